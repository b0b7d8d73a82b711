/*
 * Wraps DiskLruCache and keeps no state of its own. open builds the cache, and get turns a stored
 * entry into a Snapshot with its first stream open. edit returns an Editor that writes one entry
 * until commit or abort.
 */
package app.imagecache;

import com.jakewharton.disklrucache.DiskLruCache;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The disk cache ImageCache uses: a thin face over DiskLruCache.
 */
public final class DiskCache {
    public final DiskLruCache cache;

    private DiskCache(DiskLruCache cache) {
        this.cache = cache;
    }

    /**
     * Throws IOException when the directory can't be used. valueCount fixes how many values each
     * entry holds, and maxSize is in bytes.
     */
    public static DiskCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        return new DiskCache(DiskLruCache.open(directory, appVersion, valueCount, maxSize));
    }

    /**
     * Null when nothing is stored under key.
     */
    public Snapshot get(String key) throws IOException {
        DiskLruCache.Snapshot snapshot = cache.get(key);
        return snapshot == null ? null : new Snapshot(snapshot);
    }

    public Editor edit(String key) throws IOException {
        return new Editor(cache.edit(key));
    }

    public static final class Snapshot implements Closeable {
        public final DiskLruCache.Snapshot snapshot;
        public final InputStream[] streams;

        Snapshot(DiskLruCache.Snapshot snapshot) {
            this.snapshot = snapshot;
            // Only value 0 is opened, so streams has one element whatever valueCount is.
            this.streams = new InputStream[]{snapshot.getInputStream(0)};
        }

        @Override
        public void close() {
            // Closing the library snapshot also closes the stream held in streams.
            snapshot.close();
        }
    }

    public static final class Editor {
        public final DiskLruCache.Editor editor;

        Editor(DiskLruCache.Editor editor) {
            this.editor = editor;
        }

        /**
         * index must be below the valueCount passed to open.
         */
        public OutputStream newOutputStream(int index) throws IOException {
            return editor.newOutputStream(index);
        }

        public void commit() throws IOException {
            editor.commit();
        }

        public void abort() throws IOException {
            editor.abort();
        }
    }
}
