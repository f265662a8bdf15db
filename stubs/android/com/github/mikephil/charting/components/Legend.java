// Stands for MPAndroidChart's Legend: takes the chart's legend settings.
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendPosition {
        BELOW_CHART_CENTER
    }

    public enum LegendForm {
        LINE
    }

    /**
     * Settings are ignored here, unlike MPAndroidChart, which draws the legend by them.
     */
    public void setPosition(LegendPosition position) {
    }

    public void setForm(LegendForm form) {
    }

    public void setTextSize(float size) {
    }
}
