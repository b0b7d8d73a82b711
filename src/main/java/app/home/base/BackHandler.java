/*
 * Lets the host ask the current page first when back is pressed.
 */
package app.home.base;

/**
 * A page that handles back itself. canGoBack returns false when it used the press (for example a
 * web page stepping back), true when the host may act on it.
 */
public interface BackHandler {
    boolean canGoBack();
}
