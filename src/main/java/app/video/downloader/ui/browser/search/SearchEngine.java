/*
 * Lists search engines; each Source carries the origin url that getOriginUrl returns.
 */
package app.video.downloader.ui.browser.search;

public final class SearchEngine {

    public enum Source {
        /**
         * GOOGLE is the only source.
         */
        GOOGLE("https://www.google.com");

        private final String originUrl;

        Source(String originUrl) {
            this.originUrl = originUrl;
        }

        public final String getOriginUrl() {
            return this.originUrl;
        }
    }
}
