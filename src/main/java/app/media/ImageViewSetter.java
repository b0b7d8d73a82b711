/*
 * Callback that sets a non-null bitmap on the held ImageView and leaves the current image in place
 * on null. The success flag is unboxed but otherwise unused, so a null flag throws.
 */
package app.media;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageViewSetter extends Lambda implements Function2 {
    public final ImageView imageView;

    public ImageViewSetter(ImageView imageView) {
        super(2);
        this.imageView = imageView;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Bitmap bitmap = (Bitmap) obj;
        ((Boolean) obj2).booleanValue();
        if (bitmap != null) {
            this.imageView.setImageBitmap(bitmap);
        }
        return Unit.INSTANCE;
    }
}
