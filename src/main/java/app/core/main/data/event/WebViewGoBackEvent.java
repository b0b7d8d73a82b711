package app.core.main.data.event;

/**
 * Asks the shown web page to step back through its history.
 */
public final class WebViewGoBackEvent {
}
