package com.landaria.demo;

public final class R {
    public static final class drawable {

        public static final int ic_launcher = 0x7f0200dd;
        public static final int selector_slide_listview_item = 0x7f02019a;
        public static final int selector_test_listview_item = 0x7f02019b;
        public static final int shape = 0x7f02019e;
    }

    public static final class layout {

        public static final int activity_main = 0x7f040038;
        public static final int listview_item = 0x7f0400e3;
        public static final int merge_slide_view = 0x7f0400e6;
        public static final int slide_content = 0x7f040122;
    }

    public static final class menu {
        public static final int main = 0x7f100000;
    }

    public static final class string {

        public static final int action_settings = 0x7f0800ad;
        public static final int app_name = 0x7f080018;

        public static final int hello_world = 0x7f0800d3;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0a000c;

        public static final int AppTheme = 0x7f0a00a4;

    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f090018;
        public static final int slide_content_width = 0x7f0900a2;

    }

    public static final class color {
        public static final int red = 0x7f0d00af;
        public static final int slide_listview_item_bg = 0x7f0d00bb;
        public static final int slide_listview_item_bg_selected = 0x7f0d00bc;
        public static final int slideview_bg = 0x7f0d00bd;
        public static final int text_color_blue = 0x7f0d00cb;
        public static final int text_date_gray = 0x7f0d00d7;

    }

    public static final class id {
        public static final int action_settings = 0x7f0f0596;
        public static final int brand = 0x7f0f049b;
        public static final int buness = 0x7f0f0498;
        public static final int deleteButton = 0x7f0f0587;
        public static final int itemContentView = 0x7f0f04ff;
        public static final int listView = 0x7f0f0165;
        public static final int my_provider_name = 0x7f0f04f3;
        public static final int slideContentView = 0x7f0f0500;
        public static final int tv_mycollect = 0x7f0f04f7;
        public static final int tv_pro_address = 0x7f0f04f5;
        public static final int tv_pro_brand_name = 0x7f0f04f6;
        public static final int tv_pro_buness_name = 0x7f0f04f4;

    }
}
