/*
 * INSTANCE is one shared object, so callers need not create their own.
 */
package app.media;

import app.imagecache.ImageCache;

/**
 * Save listener that ignores completion, for callers that need no notification.
 */
public final class NoOpSaveListener implements ImageCache.SaveListener {
    public static final NoOpSaveListener INSTANCE = new NoOpSaveListener();

    @Override
    public final void onSaved(String str) {
    }
}
