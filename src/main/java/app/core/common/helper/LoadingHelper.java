/*
 * Holds at most one LoadingDialog in a static singleton. Because show always dismisses first, two
 * shows in a row leave only the second open, and one dismiss closes it.
 */
package app.core.common.helper;

import android.app.Activity;
import android.content.Context;

import app.common.ui.LoadingDialog;

/**
 * The one loading dialog of the app: show opens it over the given screen (closing one that is
 * already open), dismiss closes it whichever screen opened it.
 */
public class LoadingHelper {

    private static final LoadingHelper INSTANCE = new LoadingHelper();

    private LoadingDialog dialog;

    public static LoadingHelper getInstance() {
        return INSTANCE;
    }

    public void show(Context context, String message) {
        dismiss();
        // A null context or a finishing activity gets no new dialog, though the old one has
        // already been closed.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dialog = new LoadingDialog(context, message);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared in either case, so a closed dialog and its context aren't kept.
            dialog = null;
        }
    }
}
