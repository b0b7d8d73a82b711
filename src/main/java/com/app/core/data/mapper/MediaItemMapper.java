/*
 * Copies media lists item by item, so the result shares no MediaItem or sources list with its
 * input.
 */
package com.app.core.data.mapper;

import com.app.core.data.model.MediaItem;

import java.util.ArrayList;
import java.util.List;

public final class MediaItemMapper {

    /**
     * A new list of copies, so observers never see items that later lookups change.
     */
    public static List<MediaItem> copyList(List<MediaItem> items) {
        List<MediaItem> copies = new ArrayList<>(items.size());
        for (MediaItem item : items) {
            // The sources list is copied, but the Progressive objects in it are shared.
            copies.add(new MediaItem(new ArrayList<>(item.sources), item.fileSize, item.secondary, item.secondarySize));
        }
        return copies;
    }
}
