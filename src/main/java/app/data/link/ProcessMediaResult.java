/*
 * Holds the list of MediaItem passed in, keeping that same list rather than a copy.
 */
package app.data.link;

import com.app.core.data.model.MediaItem;

import java.util.List;

/**
 * The media found on one page.
 */
public final class ProcessMediaResult {
    public final List<MediaItem> medias;

    public ProcessMediaResult(List<MediaItem> medias) {
        this.medias = medias;
    }
}
