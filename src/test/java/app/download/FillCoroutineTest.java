/*
 * Checks that the two fill coroutines look up each media item's file size and its secondary size
 * over HTTP and post the filled list to their view model. A local HttpServer answers every request
 * with headers only, so a size can come only from the Content-Length header. Each test runs
 * fillFullData to completion with runBlocking, then drains the Robolectric main looper so values
 * posted to the LiveData arrive. The multi variant is checked right after the run; the one-video
 * variant is polled until all three sizes appear. A port with no listener covers the failed
 * lookup.
 */
package app.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.download.dialogmulti.MultiFillCoroutine;
import app.download.dialogone.OneVideoFillCoroutine;
import app.vimeo.config.Progressive;

import com.app.core.data.model.MediaItem;
import com.lanvevia.snaphd.widget.dialogdownload.dialog1video.DialogOneVideoViewModel;
import com.lanvevia.snaphd.widget.dialogdownload.dialogmultifile.DialogMultiViewModel;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FillCoroutineTest {
    /**
     * Created fresh before each test and stopped after it, so no test sees another test's server.
     */
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 makes the system pick a free port, which twoItems reads back from getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the path /small.mp4 answers 1000; every other path answers 2345, so any lookup
            // that is not for the small file reports 2345.
            int length = exchange.getRequestURI().getPath().equals("/small.mp4") ? 1000 : 2345;
            exchange.getResponseHeaders().add("Content-Length", String.valueOf(length));
            // A length of -1 tells the server that no body follows, so the code under test must
            // read the size from the header added above.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once instead of waiting for open exchanges to finish.
        server.stop(0);
    }

    private static MediaItem item(String url, String secondary) {
        // Each item gets a single 720p Progressive source whose URL is the lookup target, and the
        // secondary value goes in the third argument.
        return new MediaItem(new ArrayList<>(Collections.singletonList(new Progressive(null, "720p", url, null))), 0, secondary, 0);
    }

    private List<MediaItem> twoItems() {
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The first item has no secondary value and the second has "audio", so only the second
        // item should get a secondary size (2345, as above).
        return Arrays.asList(item(base + "/small.mp4", null), item(base + "/large.mp4", "audio"));
    }

    @Test
    public void multiPostsEverySizeOnceAllLookupsEnd() throws Exception {
        DialogMultiViewModel viewModel = new DialogMultiViewModel();
        List<MediaItem> items = twoItems();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new MultiFillCoroutine(scope, viewModel, items).fillFullData(continuation));
        // The view model value is posted to the main thread, so it becomes readable only after the
        // looper is idled.
        ShadowLooper.idleMainLooper();
        List<MediaItem> posted = viewModel.itemsLiveData.getValue();
        assertEquals(1000, posted.get(0).fileSize);
        assertEquals(0, posted.get(0).secondarySize);
        assertEquals(2345, posted.get(1).fileSize);
        assertEquals(2345, posted.get(1).secondarySize);
        // The posted list must hold new MediaItem objects rather than the items passed in.
        assertNotSame(items.get(0), posted.get(0));
    }

    @Test
    public void oneVideoPostsAsEachLookupEnds() throws Exception {
        DialogOneVideoViewModel viewModel = new DialogOneVideoViewModel();
        List<MediaItem> items = twoItems();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new OneVideoFillCoroutine(viewModel, items).fillFullData(continuation));
        List<MediaItem> posted = null;
        // Polls at most 500 times, 10 ms apart (about 5 s), and stops once both file sizes and the
        // second secondary size are positive, because this variant posts after each lookup ends.
        for (int i = 0; i < 500 && (posted == null || posted.get(0).fileSize <= 0 || posted.get(1).fileSize <= 0
                || posted.get(1).secondarySize <= 0); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            posted = viewModel.itemsLiveData.getValue();
        }
        assertEquals(1000, posted.get(0).fileSize);
        assertEquals(2345, posted.get(1).fileSize);
        assertEquals(2345, posted.get(1).secondarySize);
    }

    @Test
    public void anAddressThatDoesNotAnswerLeavesTheSizeUnknown() throws Exception {
        int closedPort;
        // Opening a socket on port 0 and closing it right away leaves a port number that nothing
        // is listening on.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        DialogMultiViewModel viewModel = new DialogMultiViewModel();
        List<MediaItem> items = Collections.singletonList(item("http://127.0.0.1:" + closedPort + "/gone.mp4", null));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new MultiFillCoroutine(scope, viewModel, items).fillFullData(continuation));
        ShadowLooper.idleMainLooper();
        // A lookup that cannot connect must leave the size at zero or below rather than fail the
        // run.
        assertTrue(viewModel.itemsLiveData.getValue().get(0).fileSize <= 0);
    }
}
