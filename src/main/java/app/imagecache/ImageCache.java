/*
 * Keeps bitmaps in a disk cache stored under a "BITMAP_CACHE" folder, with background tasks to
 * open it, save a bitmap under a key and load one back. Opening starts in the constructor and runs
 * on a background task. The lock object guards diskCache and the initializing flag, and loaders
 * wait on that flag until opening finishes. Saves do not wait, so a save issued before the cache
 * is open reports null to its listener.
 */
package app.imagecache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class ImageCache {

    public DiskCache diskCache;
    public final Object lock = new Object();
    public boolean initializing = true;

    public ImageCache(Context context) {
        // init disk cache
        String cachePath;
        // Uses the external cache directory when external storage is mounted or built in,
        // otherwise the app's internal cache directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable()) {
            cachePath = context.getExternalCacheDir().getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }

        final File diskCacheDir = new File(cachePath + File.separator + "BITMAP_CACHE");
        new InitTask().execute(diskCacheDir);
    }


    public interface BitmapLoadListener {
        void onBitmapLoaded(Bitmap bitmap);
    }

    public interface SaveListener {
        void onSaved(String imageId);
    }

    /**
     * Saves one bitmap under its key and reports the key on success, or null when the cache is not
     * open, the key already exists or writing fails.
     */
    public class SaveTask extends AsyncTask<Bitmap, Void, String> {

        public SaveListener listener;
        public String key;

        public SaveTask(String key, SaveListener listener) {
            this.listener = listener;
            this.key = key;
        }

        @Override
        public String doInBackground(Bitmap... bitmaps) {
            DiskCache.Editor editor = null;
            synchronized (lock) {
                try {
                    if (diskCache == null || diskCache.get(key) != null) {
                        return null;
                    }

                    editor = diskCache.edit(key);
                    // Writes into value slot 0, the same index LoadTask reads from; PNG is
                    // lossless, so the quality value is ignored.
                    bitmaps[0].compress(Bitmap.CompressFormat.PNG, 95, editor.newOutputStream(0));
                    editor.commit();
                    return key;
                } catch (final IOException e) {
                    e.printStackTrace();
                    try {
                        // Only aborts when edit had returned an editor before the failure.
                        if (editor != null)
                            editor.abort();
                    } catch (final IOException ignored) {
                        // nothing to do here
                    }
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(String imageId) {
            listener.onSaved(imageId);
        }
    }

    public class LoadTask extends AsyncTask<String, Void, Bitmap> {

        public BitmapLoadListener listener;

        public LoadTask(BitmapLoadListener listener) {
            this.listener = listener;
        }

        @Override
        public Bitmap doInBackground(String... params) {
            final String imageKey = String.valueOf(params[0]);
            DiskCache.Snapshot snapshot = null;
            synchronized (lock) {
                // Blocks until InitTask has finished opening, looping so any wake-up, including an
                // interrupted one, checks the flag again.
                while (initializing) {
                    try {
                        lock.wait();
                    } catch (final InterruptedException e) {
                        // keep waiting until the cache is ready
                    }
                }

                try {
                    if (diskCache != null) {
                        snapshot = diskCache.get(imageKey);
                    }
                } catch (final Exception e1) {
                    // nothing to do here
                }
            }

            // The snapshot is decoded outside the lock so other tasks are not held up, and the
            // try-with-resources closes it after decoding.
            if (snapshot != null) {
                try (final DiskCache.Snapshot ignored = snapshot) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(snapshot.streams[0]);
                    if (bitmap != null) {
                        return bitmap;
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            listener.onBitmapLoaded(bitmap);
        }
    }


    public class InitTask extends AsyncTask<File, Void, Void> {

        public InitTask() {
        }

        @Override
        public Void doInBackground(File... params) {
            synchronized (lock) {
                final File diskCacheDir = params[0];
                try {
                    // The last argument works out to 1024 * 1024 * 20 = 20,971,520. If opening
                    // throws, diskCache stays null and later loads and saves return null.
                    diskCache = DiskCache.open(diskCacheDir, 1, 1, 1024 * 1024 * 20);
                } catch (final IOException e) {
                    e.printStackTrace();
                }
                // cleared before waking waiting loaders so they do not wait again
                initializing = false;
                lock.notifyAll();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            initializing = false;
        }
    }
}
