/*
 * Wraps one HomeContentFragment, fixed at construction, for the actions that page builds.
 */
package app.home.tabs;

/**
 * The home page that the home tab's actions act from.
 */
public final class TabOwner {
    public final HomeContentFragment host;

    public TabOwner(HomeContentFragment host) {
        this.host = host;
    }
}
