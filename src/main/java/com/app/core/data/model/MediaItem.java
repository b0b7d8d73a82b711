/*
 * Mutable holder: all four fields are public and non-final, so sizes can be filled in after
 * construction.
 */
package com.app.core.data.model;

import app.vimeo.config.Progressive;

import java.util.List;

/**
 * One media found on a page: its streams (sources), its size, and an optional secondary part
 * with a size of its own. A size of 0 or less is not known yet.
 */
public final class MediaItem {
    public List<Progressive> sources;
    public long fileSize;
    public String secondary;
    public long secondarySize;

    public MediaItem(List<Progressive> sources, long fileSize, String secondary, long secondarySize) {
        this.sources = sources;
        this.fileSize = fileSize;
        this.secondary = secondary;
        this.secondarySize = secondarySize;
    }

    /**
     * The url of the first source, or null without sources.
     */
    public final String sourceUrl() {
        // sources must not be null here. Example: with two sources, the first one's url is
        // returned.
        return this.sources.isEmpty() ? null : this.sources.get(0).getUrl();
    }
}
