/*
 * Shows short or long toasts from a string resource or from text; the resource form resolves the
 * string and then calls the text form.
 */
package app.core.main.ui.base;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Toaster {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final void show(Context context, int resId, ToastDuration duration) {
            // A null context makes both forms do nothing instead of throwing.
            if (context != null) {
                show(context, context.getString(resId), duration);
            }
        }

        public final void show(Context context, String message, ToastDuration duration) {
            if (context != null) {
                // Any duration other than LONG, including null, shows LENGTH_SHORT.
                Toast.makeText(context, message, duration == ToastDuration.LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        }
    }
}
