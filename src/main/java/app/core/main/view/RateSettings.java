/*
 * Holds the two preference keys the rate actions write: a done flag and a remind time in
 * milliseconds.
 */
package app.core.main.view;

/**
 * Keys under which the rate prompt's answer is stored.
 */
public final class RateSettings {
    public static final RateSettings INSTANCE = new RateSettings();
    public static final RateSettings settings = new RateSettings();

    public final String rateDoneKey = "key_rate_done";
    public final String remindTimeKey = "key_rate_remind_time";
}
