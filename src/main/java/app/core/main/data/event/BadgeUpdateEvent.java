/*
 * Carries one count for the download badge, fixed at construction.
 */
package app.core.main.data.event;

/**
 * Number of downloads shown on the Progress tab's badge.
 */
public final class BadgeUpdateEvent {
    public final int count;

    public BadgeUpdateEvent(int count) {
        this.count = count;
    }
}
