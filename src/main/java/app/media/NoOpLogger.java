package app.media;

import app.imagecache.ImageCache;

/**
 * Save listener that ignores completion, for callers that need no notification.
 */
public final class NoOpLogger implements ImageCache.SaveListener {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final void onSaved(String str) {
    }
}
