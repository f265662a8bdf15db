// Stands for NewbieGuide's entry point: builds a guide that shows nothing.
package com.app.hubert.guide;

import android.support.v4.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    /**
     * The fragment is ignored here; NewbieGuide's Builder keeps it to show the guide.
     */
    public static Builder with(Fragment fragment) {
        return new Builder();
    }
}
