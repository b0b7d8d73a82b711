/*
 * Callback that takes a bitmap and a success flag and does nothing; ImageLoader uses it as the
 * default when mask bit 0x400 is set. The flag is unboxed, so a null second argument throws.
 */
package app.media;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyBitmapCallback extends Lambda implements Function2 {
    public static final EmptyBitmapCallback INSTANCE = new EmptyBitmapCallback();

    public EmptyBitmapCallback() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Bitmap bitmap = (Bitmap) obj;
        ((Boolean) obj2).booleanValue();
        return Unit.INSTANCE;
    }
}
