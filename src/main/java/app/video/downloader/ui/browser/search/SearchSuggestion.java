/*
 * Names the sources of search suggestions; GOOGLE is the only one.
 */
package app.video.downloader.ui.browser.search;

public final class SearchSuggestion {

    public enum Source {
        GOOGLE
    }
}
