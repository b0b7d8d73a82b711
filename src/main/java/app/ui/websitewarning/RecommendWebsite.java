/*
 * Immutable value with an id, url, title and int icon, all set once by the constructor and read
 * through public final fields.
 */
package app.ui.websitewarning;

/**
 * A site offered instead of one that can't be downloaded from.
 */
public final class RecommendWebsite {
    public final long id;
    public final String url;
    public final String title;
    public final int icon;

    public RecommendWebsite(long id, String url, String title, int icon) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.icon = icon;
    }
}
