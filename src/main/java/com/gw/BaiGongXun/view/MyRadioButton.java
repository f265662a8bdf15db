/*
 * RadioButton subclass that only forwards its two constructors and adds no behavior of its own.
 */
package com.gw.BaiGongXun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 底部导航和分类切换用的单选按钮
 */
public class MyRadioButton extends RadioButton {

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
