// Stands for MPAndroidChart's YAxis: takes the chart's y axis settings.
package com.github.mikephil.charting.components;

public class YAxis {

    public enum AxisDependency {
        LEFT
    }

    /**
     * Ignored here; MPAndroidChart hides the axis when it is disabled.
     */
    public void setEnabled(boolean enabled) {
    }
}
