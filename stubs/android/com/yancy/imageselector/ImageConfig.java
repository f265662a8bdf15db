// Stands for ImageSelector's ImageConfig: keeps the picker's settings that the request carries.
package com.yancy.imageselector;

import java.util.ArrayList;
import java.util.List;

public class ImageConfig {

    final boolean mutiSelect;
    final int maxSize;
    final ArrayList<String> pathList;

    private ImageConfig(Builder builder) {
        mutiSelect = builder.mutiSelect;
        maxSize = builder.maxSize;
        pathList = builder.pathList;
    }

    public static class Builder {

        private boolean mutiSelect;
        private int maxSize = 9;
        private ArrayList<String> pathList = new ArrayList<>();

        /**
         * The image loader, colours, file path and camera switch are dropped; only multi-select,
         * the size limit and the path list reach the built config.
         */
        public Builder(ImageLoader imageLoader) {
        }

        public Builder titleSubmitTextColor(int color) {
            return this;
        }

        public Builder titleTextColor(int color) {
            return this;
        }

        public Builder mutiSelect() {
            mutiSelect = true;
            return this;
        }

        public Builder mutiSelectMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder pathList(List<String> pathList) {
            this.pathList = new ArrayList<>(pathList);
            return this;
        }

        public Builder filePath(String filePath) {
            return this;
        }

        public Builder showCamera() {
            return this;
        }

        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
