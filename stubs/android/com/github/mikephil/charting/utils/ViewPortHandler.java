// Stands for MPAndroidChart's ViewPortHandler: takes the chart's zoom matrix.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        return newMatrix;
    }
}
