/*
 * Handles a tap on a recommended website: it passes the item's url to the warning dialog's
 * callback and then dismisses that dialog. The position is unboxed but unused, and invoke always
 * returns Unit.
 */
package app.ui.websitewarning;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebsiteSelectListener extends Lambda implements Function2 {

    public final WebsiteWarningDialog warningDialog;

    public WebsiteSelectListener(WebsiteWarningDialog warningDialog) {
        super(2);
        this.warningDialog = warningDialog;
    }

    @Override
    public Object invoke(Object position, Object value) {
        ((Number) position).intValue();
        RecommendWebsite item = (RecommendWebsite) value;
        Intrinsics.checkNotNullParameter(item, "item");
        this.warningDialog.callback.invoke(item.url);
        this.warningDialog.dismiss();
        return Unit.INSTANCE;
    }
}
