// Stands for android.support.v7.app.AlertDialog (appcompat-v7): its Builder is the framework's AlertDialog.Builder.
package android.support.v7.app;

import android.content.Context;

public class AlertDialog {
    /**
     * create() gives the framework's AlertDialog here, unlike appcompat, whose Builder gives its
     * own AlertDialog.
     */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
