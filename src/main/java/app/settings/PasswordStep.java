/*
 * Which password step to show: set a new one or enter the existing one. AppPreferences returns
 * STEP_SET_NEW_PASSWORD when none is stored.
 */
package app.settings;

public enum PasswordStep {
    STEP_SET_NEW_PASSWORD,
    STEP_ENTER_PASSWORD
}
