/*
 * Shows ProcessMediaDialog on a real HomeActivity with a ProgressInfo argument and checks what it
 * does with the data. A Vimeo config is turned into a single MediaItem whose progressive streams
 * become its sources, passed to the callback, and then the dialog closes. Unreadable data shows a
 * toast and closes without calling back, and a missing argument simply closes.
 */
package app.ui.processmedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import app.data.download.model.ProgressInfo;
import app.data.link.ProcessMediaResult;

import com.app.core.data.model.MediaItem;
import com.lanvevia.snaphd.ui.home.HomeActivity;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProcessMediaDialogTest {
    private final HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    /**
     * Set only by the callback, so it stays null when processing fails.
     */
    private ProcessMediaResult result;

    private ProcessMediaDialog show(ProgressInfo info) {
        ProcessMediaDialog dialog = new ProcessMediaDialog(media -> {
            result = media;
            return Unit.INSTANCE;
        });
        Bundle arguments = new Bundle();
        // The dialog reads its input from the "arg_progress_info" argument.
        arguments.putParcelable("arg_progress_info", info);
        dialog.setArguments(arguments);
        dialog.show(activity.getSupportFragmentManager(), "process");
        // Idling lets the dialog show and finish its processing before the test reads the result.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void vimeoConfigGivesTheStreamsAsSources() {
        // The JSON lists 360p before 720p, but the result must list 720p first, and the item's
        // source URL is the 720p one.
        String config = "{\"request\":{\"files\":{\"progressive\":["
                + "{\"quality\":\"360p\",\"url\":\"https://cdn.example/360.mp4\",\"width\":640,\"height\":360},"
                + "{\"quality\":\"720p\",\"url\":\"https://cdn.example/720.mp4\",\"width\":1280,\"height\":720}]}}}";
        ProcessMediaDialog dialog = show(new ProgressInfo("A video", "vimeo", config));
        MediaItem media = result.medias.get(0);
        assertEquals(1, result.medias.size());
        assertEquals("720p", media.sources.get(0).getQuality());
        assertEquals("360p", media.sources.get(1).getQuality());
        assertEquals("https://cdn.example/720.mp4", media.sourceUrl());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void unreadableDataFailsAndCloses() {
        // The first string is cut off mid-object; the second parses but has dash and no
        // progressive list.
        String[] unreadable = {"{\"request\":{\"files\":", "{\"request\":{\"files\":{\"dash\":{}}}}"};
        for (String data : unreadable) {
            ShadowToast.reset();
            ProcessMediaDialog dialog = show(new ProgressInfo("A video", "vimeo", data));
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
            assertFalse(dialog.isAdded());
        }
        // Neither failing input may reach the callback.
        assertNull(result);
    }

    @Test
    public void noProgressInfoCloses() {
        // With no arguments at all, the dialog must close itself once shown.
        ProcessMediaDialog dialog = new ProcessMediaDialog();
        dialog.show(activity.getSupportFragmentManager(), "process");
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
