// Stands for android.support.v7.widget.Toolbar (appcompat-v7): the framework's Toolbar under the support name.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    /**
     * Only this constructor here; the appcompat Toolbar also takes a Context alone.
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
