/*
 * Click listener that holds one WebsiteWarningDialog; any click on the view it is set on dismisses
 * that dialog.
 */
package app.ui.websitewarning;

import android.view.View;

/**
 * Closes the warning sheet.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final WebsiteWarningDialog dialog;

    public CloseClickListener(WebsiteWarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
