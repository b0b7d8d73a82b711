/*
 * Glide request listener that hides an optional progress bar and reports the outcome to a callback
 * as (bitmap, success). Of the constructor arguments it keeps only the progress bar, the callback
 * and preferArgb8888; the rest are accepted and not stored.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function2;

public final class BitmapRequestListener implements RequestListener {
    public final ProgressBar progressBar;
    public final Function2 callback;
    public final boolean preferArgb8888;

    public BitmapRequestListener(ProgressBar progressBar, Context context, boolean argb8888, int width, int height,
            int error, Integer placeholder, boolean dontAnimate, Function2 callback, boolean preferArgb8888,
            boolean isUri, String url, ImageView imageView) {
        this.progressBar = progressBar;
        this.callback = callback;
        this.preferArgb8888 = preferArgb8888;
    }

    /**
     * Reports null and false, then returns false so Glide still runs its own failure handling,
     * such as showing the error drawable.
     */
    @Override
    public boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        this.callback.invoke(null, Boolean.FALSE);
        return false;
    }

    @Override
    public boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        Bitmap bitmap = (Bitmap) obj;
        ProgressBar progressBar = this.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        this.callback.invoke(bitmap, Boolean.TRUE);
        // Returning true tells Glide the listener handled the resource, so Glide does not set it
        // on the target; false lets Glide set the ImageView itself. The choice comes from
        // preferArgb8888.
        return this.preferArgb8888;
    }
}
