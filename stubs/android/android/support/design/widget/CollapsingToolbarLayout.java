// Stands for android.support.design.widget.CollapsingToolbarLayout (design): a FrameLayout around the toolbar and its backdrop, shown expanded.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
