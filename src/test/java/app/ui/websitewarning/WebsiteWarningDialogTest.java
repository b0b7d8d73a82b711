/*
 * Exercises WebsiteWarningDialog, the sheet shown for a site that cannot be downloaded from. It
 * names the site from the URL and offers a grid of recommended sites. Tapping a recommendation
 * passes that site's URL to the callback and closes the sheet, taps repeated inside a debounce
 * window are dropped, and the sheet is restored when the activity is recreated.
 */
package app.ui.websitewarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanvevia.snaphd.ui.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WebsiteWarningDialogTest {
    private final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    /**
     * Collects every URL the dialog hands to its callback, in order.
     */
    private final List<String> picked = new ArrayList<>();

    private WebsiteWarningDialog show(String url) {
        WebsiteWarningDialog dialog = new WebsiteWarningDialog(url, site -> {
            picked.add(site);
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "warning");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private View cell(WebsiteWarningDialog dialog, int position) {
        // findViewByPosition returns only views that have been laid out, which is why show idles
        // the looper first.
        return dialog.binding.rcvRecommendWebsite.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void pickingARecommendedSitePassesItsUrlAndCloses() {
        WebsiteWarningDialog dialog = show("https://m.youtube.com/watch?v=1");
        // A mobile YouTube host still produces the YOUTUBE name in the message.
        assertEquals("Downloading from YOUTUBE is not supported.", dialog.binding.tvContent1.getText().toString());
        // The grid has 4 columns holding 5 recommended sites.
        assertEquals(4, ((GridLayoutManager) dialog.binding.rcvRecommendWebsite.getLayoutManager()).getSpanCount());
        assertEquals(5, dialog.getRecommendAdapter().getItemCount());
        // The cell at position 2 is expected to carry the Twitter URL.
        cell(dialog, 2).performClick();
        assertEquals("https://twitter.com", picked.get(0));
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    @Test
    public void otherSitesAddNoName() {
        WebsiteWarningDialog dialog = show("https://example.com/video");
        // A site outside the known list leaves the name text empty.
        assertEquals("", dialog.binding.tvContent1.getText().toString());
        dialog.binding.imgCloseWarning.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertTrue(picked.isEmpty());
    }

    @Test
    public void aSecondTapInsideTheDebounceTimeIsDropped() {
        WebsiteWarningDialog dialog = show("https://www.instagram.com/p/1");
        View vimeo = cell(dialog, 0);
        vimeo.performClick();
        // The second click comes immediately after the first, inside the debounce time, so only
        // one URL (Vimeo's, from cell 0) is recorded.
        vimeo.performClick();
        assertEquals(1, picked.size());
        assertEquals("https://vimeo.com/watch", picked.get(0));
    }

    @Test
    public void theShownSheetComesBackWhenTheActivityIsRecreated() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        new WebsiteWarningDialog("https://youtube.com", site -> Unit.INSTANCE)
                .show(controller.get().getSupportFragmentManager(), "warning");
        ShadowLooper.idleMainLooper();
        // After recreation, the fragment manager must restore the sheet under the same "warning"
        // tag.
        controller.recreate();
        ShadowLooper.idleMainLooper();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("warning").isAdded());
    }
}
