// Stands for NewbieGuide's Builder: takes the guide's pages; showing them is left out.
package com.app.hubert.guide.core;

import com.app.hubert.guide.model.GuidePage;

public class Builder {

    public Builder setLabel(String label) {
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        return this;
    }

    public Builder setShowCounts(int count) {
        return this;
    }

    public void show() {
    }
}
