// Stands for MPAndroidChart's XAxis: takes the chart's x axis settings.
package com.github.mikephil.charting.components;

public class XAxis {

    public enum XAxisPosition {
        BOTTOM
    }

    /**
     * Settings are ignored here, unlike MPAndroidChart, which draws the axis by them.
     */
    public void setTextSize(float size) {
    }

    public void setPosition(XAxisPosition position) {
    }

    public void setTextColor(int color) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setSpaceBetweenLabels(int spaceCharacters) {
    }
}
