package app.ui.websitewarning;

import l.Unit;
import l.u.b.Function2;
import l.u.c.Intrinsics;
import l.u.c.Lambda;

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
        Intrinsics.e(item, "item");
        this.warningDialog.callback.invoke(item.url);
        this.warningDialog.dismiss();
        return Unit.a;
    }
}
