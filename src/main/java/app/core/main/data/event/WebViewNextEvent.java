package app.core.main.data.event;

/**
 * Asks the shown web page to step forward through its history.
 */
public final class WebViewNextEvent {
}
