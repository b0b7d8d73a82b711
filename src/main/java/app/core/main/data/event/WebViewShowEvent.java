/*
 * Carries three flags fixed at construction: whether the web page is shown, still loading, or
 * failed, read together by whoever receives the event.
 */
package app.core.main.data.event;

/**
 * Tells the bottom bar whether a web page shows in the home tab, and that its state changed.
 */
public final class WebViewShowEvent {
    public final boolean visible;
    public final boolean isLoading;
    public final boolean isError;

    public WebViewShowEvent(boolean visible, boolean isLoading, boolean isError) {
        this.visible = visible;
        this.isLoading = isLoading;
        this.isError = isError;
    }
}
