/*
 * The two display lengths Toaster accepts; LONG maps to Toast.LENGTH_LONG.
 */
package app.core.main.ui.base;

public enum ToastDuration {
    SHORT,
    LONG
}
