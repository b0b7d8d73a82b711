/*
 * Loads an image into an ImageView by one of two paths. For MediaType.VIDEO, the URL is hashed to
 * an MD5 hex key and the shared bitmap disk cache is queried; a hit, or a frame extracted on a
 * miss, reaches the view through ImageViewSetter. For other types, a Glide bitmap request is built
 * from the options and loaded into the view, with BitmapRequestListener reporting the outcome. The
 * static loadImage applies defaults from a bit mask before choosing a path.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.ProgressBar;

import app.imagecache.ImageCache;
import app.video.downloader.ui.files.list.model.MediaType;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanvevia.snaphd.MyApplication;
import com.lanvevia.snaphd.R;

import java.security.MessageDigest;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    // Each set bit of mask makes the matching parameter take its default value.
    public static void loadImage(ImageLoader loader, Context context, ProgressBar progressBar, ImageView imageView,
            String url, int height, int width, int error, boolean dontAnimate, boolean isUri, boolean argb8888,
            Function2 onSuccess, boolean preferArgb8888, Integer placeholder, MediaType mediaType, int mask) {
        try {
            int progressBarDefault = mask & 2;
            if ((mask & 0x10) != 0) {
                // Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so by default the image
                // loads at its source size. Mask 0x30 sets both sides this way.
                height = Integer.MIN_VALUE;
            }
            if ((mask & 0x20) != 0) {
                width = Integer.MIN_VALUE;
            }
            if ((mask & 0x40) != 0) {
                error = R.color.image_error;
            }
            if ((mask & 0x80) != 0) {
                dontAnimate = false;
            }
            if ((mask & 0x100) != 0) {
                isUri = false;
            }
            if ((mask & 0x200) != 0) {
                argb8888 = false;
            }
            Function2 callback;
            if ((mask & 0x400) != 0) {
                callback = EmptyBitmapCallback.INSTANCE;
            } else {
                callback = onSuccess;
            }
            boolean preferArgb = (mask & 0x800) != 0 ? false : preferArgb8888;
            Integer placeholderId;
            if ((mask & 0x1000) != 0) {
                placeholderId = null;
            } else {
                placeholderId = placeholder;
            }
            MediaType type;
            if ((mask & 0x2000) != 0) {
                type = MediaType.IMAGE;
            } else {
                type = mediaType;
            }
            // Null checks run after the defaults, so a null onSuccess is accepted when bit 0x400
            // supplies the empty callback.
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(callback, "onSuccess");
            Intrinsics.checkNotNullParameter(type, "mediaType");
            // The video path ignores context, width, height, error, the placeholder and the format
            // flags.
            if (type == MediaType.VIDEO) {
                ImageCache cache = MyApplication.bitmapDiskCache;
                if (cache == null) {
                    // Throws if the app-wide bitmap disk cache was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("bitmapDiskCache");
                    throw null;
                }
                ImageViewSetter setter = new ImageViewSetter(imageView);
                // The cache key is the MD5 hex digest of the video URL.
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] bytes = url.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                byte[] hash = digest.digest(bytes);
                Intrinsics.checkNotNullExpressionValue(hash, "bytes");
                HexFormatter formatter = HexFormatter.INSTANCE;
                StringBuilder builder = new StringBuilder();
                // The key is 32 lowercase hex characters. For example, bytes 0x0f, 0xa0 give "0fa0".
                for (byte b : hash) {
                    builder.append(formatter.invoke(Byte.valueOf(b)));
                }
                String key = builder.toString();
                // Extracted frames are fitted to a fixed 128 by 128 box, whatever width and height
                // were passed.
                BitmapCacheLoader cacheLoader = new BitmapCacheLoader(url, 128, 128, cache, key, setter);
                // The same key is given to the loader for saving and to LoadTask for lookup, so a
                // later load of the same URL finds the saved frame.
                cache.new LoadTask(cacheLoader).execute(new String[]{key});
            } else if (context != null) {
                RequestBuilder<Bitmap> request = Glide.with(context).asBitmap()
                        .format(argb8888 ? DecodeFormat.PREFER_ARGB_8888 : DecodeFormat.PREFER_RGB_565)
                        .override(width, height);
                // -1 means no error drawable; the mask default is R.color.image_error.
                if (error != -1) {
                    request.error(error);
                }
                if (placeholderId != null) {
                    request.placeholder(placeholderId.intValue());
                }
                if (dontAnimate) {
                    request.dontAnimate();
                }
                // Passes null as the progress bar, so the listener never hides one.
                RequestBuilder listened = (RequestBuilder) request.listener(new BitmapRequestListener(null, context, argb8888,
                        width, height, error, placeholderId, dontAnimate, callback, preferArgb, isUri, url, imageView))
                        .diskCacheStrategy(DiskCacheStrategy.DATA);
                if (isUri) {
                    listened.load(Uri.parse(url));
                } else {
                    listened.load(url);
                }
                listened.into(imageView);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
