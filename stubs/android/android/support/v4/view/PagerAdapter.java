// Stands for android.support.v4.view.PagerAdapter (support-core-ui): the framework's internal PagerAdapter under the support name.
package android.support.v4.view;

public abstract class PagerAdapter extends com.android.internal.widget.PagerAdapter {
}
