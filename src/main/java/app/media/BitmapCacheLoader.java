/*
 * Acts as the cache-load callback for video thumbnails. When the image cache returns a bitmap, it
 * goes straight to onResult with true. On a miss, a coroutine pulls a frame from the video and
 * fits it into width by height. On the path through runOnMain it then saves the unscaled frame to
 * the cache under cacheKey and calls onResult with the bitmap and whether one exists. The loader
 * instance carries the URL, size, cache and key into the coroutine, which reads them from its
 * loader field.
 */
package app.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.webkit.CookieManager;

import app.common.utils.ext.MediaSizeProbe;
import app.imagecache.ImageCache;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class BitmapCacheLoader implements ImageCache.BitmapLoadListener {
    public final String cacheKey;
    /**
     * Called with a Bitmap, or null, and a Boolean that is true exactly when the bitmap is
     * non-null.
     */
    public final Function2 onResult;
    public final ImageCache cache;
    /**
     * height and width bound the scaled frame; if either is zero or negative, scaling is skipped
     * and the full frame is used.
     */
    public final int height;
    public final int width;
    public final String videoUrl;

    public BitmapCacheLoader(String videoUrl, int width, int height, ImageCache cache, String cacheKey, Function2 onResult) {
        this.videoUrl = videoUrl;
        this.width = width;
        this.height = height;
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.onResult = onResult;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap is treated as a cache miss, so frame extraction is started instead of
        // calling onResult here.
        if (bitmap == null) {
            MediaSizeProbe.launch(new ExtractFrame(this, null));
            return;
        }
        this.onResult.invoke(bitmap, Boolean.TRUE);
    }

    // Extracts a frame from the video when nothing is cached yet.
    @DebugMetadata(c = "com.lanvevia.snaphd.utils.ImageLoader$loadImageFromVideoUrl$2$1", f = "ImageLoader.kt", l = {}, m = "invokeSuspend")
    public static final class ExtractFrame extends SuspendLambda implements Function2<Object, Object, Object> {
        private final BitmapCacheLoader loader;

        ExtractFrame(BitmapCacheLoader loader, Continuation continuation) {
            super(2, continuation);
            this.loader = loader;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // Each coroutine start gets a fresh instance bound to the same loader.
            Intrinsics.checkNotNullParameter(continuation, "completion");
            return (Continuation<Unit>) (Continuation) new ExtractFrame(this.loader, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            Continuation continuation = (Continuation) obj2;
            Intrinsics.checkNotNullParameter(continuation, "completion");
            // Creates a new instance rather than reusing this one, and runs its body at once with
            // Unit.
            return new ExtractFrame(this.loader, continuation).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            try {
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(obj);
                String url = this.loader.videoUrl;
                MediaMetadataRetriever retriever = null;
                Bitmap frame;
                try {
                    retriever = new MediaMetadataRetriever();
                    // Case-sensitive substring test; a null URL skips the extra headers.
                    boolean isTikTok = url != null && StringsKt.contains(url, "tiktok", false);
                    HashMap<String, String> headers = new HashMap<>();
                    if (isTikTok) {
                        headers.put("Referer", "https://www.tiktok.com/");
                        headers.put("Cookie", CookieManager.getInstance().getCookie("https://www.tiktok.com/"));
                    }
                    // Any exception from opening the source or reading the frame leaves frame
                    // null. The finally block releases the retriever whenever it was created; it
                    // is null only if the constructor itself threw.
                    retriever.setDataSource(url, headers);
                    frame = retriever.getFrameAtTime();
                } catch (Exception e) {
                    frame = null;
                } finally {
                    if (retriever != null) {
                        retriever.release();
                    }
                }
                int width = this.loader.width;
                int height = this.loader.height;
                Bitmap scaled = null;
                if (frame != null) {
                    if (height > 0 && width > 0) {
                        try {
                            // Fit the frame into the requested box, keeping its aspect ratio.
                            float ratio = ((float) frame.getWidth()) / frame.getHeight();
                            float targetWidth = (float) width;
                            float targetHeight = (float) height;
                            // Example: a 1920x1080 frame has ratio 1.78, and a 128x128 box has
                            // ratio 1.0, which is not greater. So height becomes (int)(128 / 1.78)
                            // = 72 and the result is 128x72. A 1080x1920 frame has ratio 0.5625,
                            // so width becomes 72 and the result is 72x128.
                            if (targetWidth / targetHeight > ratio) {
                                width = (int) (targetHeight * ratio);
                            } else {
                                height = (int) (targetWidth / ratio);
                            }
                            // If a computed side rounds to 0, for example on a very wide frame,
                            // createScaledBitmap throws. The catch then leaves scaled null.
                            scaled = Bitmap.createScaledBitmap(frame, width, height, true);
                        } catch (Exception e) {
                        }
                    } else {
                        scaled = frame;
                    }
                }
                // Falls back to the unscaled frame when scaling failed. result is still null only
                // when extraction failed, so result is non-null exactly when original is.
                if (scaled == null) {
                    scaled = frame;
                }
                final Bitmap result = scaled;
                final Bitmap original = frame;

                // Caches the original frame and hands the (possibly scaled) bitmap to the callback.
                final class DeliverResult extends Lambda implements Function0 {
                    DeliverResult() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        Bitmap bitmap = result;
                        if (bitmap != null) {
                            BitmapCacheLoader owner = loader;
                            // The unscaled frame is stored, not the scaled copy, and
                            // onBitmapLoaded passes cached bitmaps on without scaling them.
                            owner.cache.new SaveTask(owner.cacheKey, NoOpSaveListener.INSTANCE)
                                    .execute(new Bitmap[]{original});
                        }
                        loader.onResult.invoke(result, Boolean.valueOf(result != null));
                        return Unit.INSTANCE;
                    }
                }
                // The cache save and the callback are wrapped in DeliverResult and handed to
                // MediaSizeProbe.runOnMain. Its return value becomes the coroutine result.
                return MediaSizeProbe.runOnMain(new DeliverResult());
            } catch (Throwable throwable) {
                // Lets any throwable, checked or not, escape unwrapped.
                throw sneakyThrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
