/*
 * Robolectric tests of the ad blocker filled at app start and of the browser's request
 * interception. The @Before method waits for the host list, then loads the config so
 * PrefsManager's store exists. intercept feeds a hand-made request for one url to a fresh
 * AdBlockWebViewClient. The tests check which hosts are blocked, the error from an unset blocker,
 * and that blocking happens only once the setting is stored as on.
 */
package app.adblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.core.main.data.config.ConfigManager;
import app.home.browser.WebViewFragment;
import app.settings.PrefsManager;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdBlockerTest {

    @Before
    public void awaitHostsLoadedAtStart() throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds. If loading hasn't finished by then
        // it goes on anyway, and the loaded assertion reports it.
        for (int i = 0; i < 500 && !AdBlocker.companion.getInstance().loaded; i++) {
            Thread.sleep(10);
        }
        ConfigManager.INSTANCE.load(RuntimeEnvironment.getApplication());
    }

    @Test
    public void startLoadsTheHostListIntoTheBlocker() {
        AdBlocker blocker = AdBlocker.companion.getInstance();
        assertTrue(blocker.loaded);
        assertTrue(blocker.isBlocked("doubleclick.net"));
        assertTrue(blocker.isBlocked("static.ads.doubleclick.net"));
        assertFalse(blocker.isBlocked("example.com"));
        // A blocked name matches itself and its subdomains, but not a host that merely contains
        // it.
        assertFalse(blocker.isBlocked("doubleclick.net.example.com"));
        assertFalse(blocker.isBlocked(""));
    }

    @Test
    public void anUnsetBlockerThrowsItsOwnMessage() {
        AdBlocker.instance = null;
        try {
            AdBlocker.companion.getInstance();
            throw new AssertionError("no exception");
        } catch (RuntimeException e) {
            assertEquals("Please init AdBlocker!!", e.getMessage());
        }
    }

    private static WebResourceResponse intercept(String url) {
        // The client reads only getUrl; the other methods return fixed values.
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
        return new WebViewFragment.AdBlockWebViewClient()
                .shouldInterceptRequest(new WebView(RuntimeEnvironment.getApplication()), request);
    }

    @Test
    public void theBrowserLoadsNothingFromBlockedHostsOnlyWhileBlockingIsOn() throws Exception {
        // Before the setting is stored, the client returns null even for a blocked host.
        assertNull(intercept("https://ad.doubleclick.net/banner.js"));

        PrefsManager.Companion.getStore().put("key_ad_block", true);
        WebResourceResponse blocked = intercept("https://ad.doubleclick.net/banner.js");
        assertNotNull(blocked);
        // -1 on the first read shows that the replacement body is empty.
        assertEquals(-1, blocked.getData().read());
        assertNull(intercept("https://www.vimeo.com/watch"));
    }
}
