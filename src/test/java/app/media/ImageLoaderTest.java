/*
 * Tests ImageLoader and BitmapCacheLoader, which take a frame from a video URL and load images
 * from files, both with real bitmaps. Video frames come from ShadowMediaMetadataRetriever, which
 * addFrame fills in. Images go through the app's image path and report back through a shared
 * callback that records the bitmap and a success flag. Loads finish off the test thread, so await
 * idles the main looper and sleeps until a condition holds.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import app.video.downloader.ui.files.list.model.MediaType;

import com.lanvevia.snaphd.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * Native graphics mode gives bitmaps real sizes and real PNG encoding and decoding, which the size
 * checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    private final ImageView imageView = new ImageView(RuntimeEnvironment.getApplication());
    private Bitmap delivered;
    private Boolean success;
    /**
     * Keeps only the latest result; tests set success back to null before a second load so that
     * await waits for a new callback.
     */
    private final Function2<Bitmap, Boolean, Unit> callback = (bitmap, ok) -> {
        delivered = bitmap;
        success = ok;
        return Unit.INSTANCE;
    };

    /**
     * Tries up to 500 times with a 10 ms sleep (about 5 s) and idles the main looper each time so
     * main-thread posts run; fails through the final assert if the condition never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void addFrame(String url, int width, int height) {
        // Registers one frame for the URL at time 1 with empty headers; a URL with no registered
        // frame gives no frame.
        ShadowMediaMetadataRetriever.addFrame(url, new HashMap<>(), 1, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
    }

    private void loadVideo(String url) throws InterruptedException {
        // The drawable is cleared so that await waits for the result of this load and not the
        // previous one.
        imageView.setImageDrawable(null);
        ImageLoader.loadImage(ImageLoader.INSTANCE, null, null, imageView, url, 0, 0, 0, false, false, false, null,
                false, null, MediaType.VIDEO, 0x1ff0);
        await(() -> imageView.getDrawable() != null);
    }

    private Bitmap shown() {
        return ((BitmapDrawable) imageView.getDrawable()).getBitmap();
    }

    @Test
    public void aVideoFrameIsTakenThenServedFromTheCache() throws Exception {
        String url = "https://cdn.example/video.mp4";
        addFrame(url, 1000, 500);
        loadVideo(url);
        // A 1000×500 frame shown in a 128 box keeps its 2:1 ratio: 1000 is scaled down to 128 and
        // 500 to 64.
        assertEquals(128, shown().getWidth());
        assertEquals(64, shown().getHeight());

        // After the reset the retriever has no frames, so the second load can only come from the
        // cache, and it shows the frame at its full 1000×500.
        ShadowMediaMetadataRetriever.reset();
        loadVideo(url);
        assertEquals(1000, shown().getWidth());
        assertEquals(500, shown().getHeight());
    }

    @Test
    public void framesAreFittedWithinTheBox() throws Exception {
        addFrame("https://cdn.example/tall.mp4", 500, 1000);
        // A 500×1000 frame fitted into a 128×128 box is limited by its height: 1000 becomes 128
        // and 500 becomes 64.
        new BitmapCacheLoader("https://cdn.example/tall.mp4", 128, 128, MyApplication.bitmapDiskCache, "tall", callback)
                .onBitmapLoaded(null);
        await(() -> success != null);
        assertEquals(64, delivered.getWidth());
        assertEquals(128, delivered.getHeight());

        success = null;
        // No frame is registered for this URL, so the loader must report failure with a null
        // bitmap.
        new BitmapCacheLoader("https://cdn.example/none.mp4", 128, 128, MyApplication.bitmapDiskCache, "none", callback)
                .onBitmapLoaded(null);
        await(() -> success != null);
        assertFalse(success);
        assertNull(delivered);
    }

    @Test
    public void anImageLoadsThroughGlide() throws Exception {
        // A real 40×30 PNG is written to the cache directory so the load has an actual file to
        // decode.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageLoader.loadImage(ImageLoader.INSTANCE, RuntimeEnvironment.getApplication(), null, imageView, file.getPath(),
                0, 0, 0, false, false, false, callback, false, null, null, 0x3bf2);
        await(() -> success != null);
        assertTrue(success);
        assertEquals(40, delivered.getWidth());
        assertNotNull(imageView.getDrawable());
    }

    @Test
    public void aFailedImageShowsTheErrorColour() throws Exception {
        ImageLoader.loadImage(ImageLoader.INSTANCE, RuntimeEnvironment.getApplication(), null, imageView, "/no/such/picture.png",
                0, 0, 0, false, false, false, callback, false, null, null, 0x3bf2);
        await(() -> success != null);
        assertFalse(success);
        assertNull(delivered);
        // A path that does not exist must leave the view showing a ColorDrawable of 0xFFBDBDBD.
        assertEquals(0xFFBDBDBD, ((ColorDrawable) imageView.getDrawable()).getColor());
    }
}
