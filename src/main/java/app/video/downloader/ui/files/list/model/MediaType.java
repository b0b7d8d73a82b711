/*
 * Two media kinds, IMAGE and VIDEO, with no data of their own.
 */
package app.video.downloader.ui.files.list.model;

public enum MediaType {
    IMAGE,
    VIDEO
}
