/*
 * Hosts one WebView as a page. onCreateView builds the WebView with JavaScript on and the blocking
 * client. onViewCreated subscribes to the event bus and loads the address from the arguments.
 * After that, back and forward events step the WebView's history on the main thread, and each step
 * posts WebViewShowEvent. onDestroyView ends the subscription, so events arrive only while the
 * view exists.
 */
package app.home.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.adblock.AdBlocker;
import app.core.main.data.event.WebViewGoBackEvent;
import app.core.main.data.event.WebViewNextEvent;
import app.core.main.data.event.WebViewShowEvent;
import app.home.base.BackHandler;
import app.settings.AppPreferences;

import java.io.ByteArrayInputStream;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Browser page of the home tab: loads the address under "arg_url", moves through its history on
 * the bar's back and forward events, and with ad blocking on loads nothing from blocked hosts.
 */
public final class WebViewFragment extends Fragment implements BackHandler {
    public static final Companion Companion = new Companion(null);

    public ViewBinding mViewBinding;
    public WebView mWebView;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Answers requests to blocked hosts with an empty response while ad blocking is on.
     */
    public static final class AdBlockWebViewClient extends WebViewClient {
        /**
         * WebView calls this off the main thread for every resource. A non-null response replaces
         * the network load, while super's null lets the load go ahead.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (AppPreferences.instance.isAdBlockEnabled()
                    && AdBlocker.companion.getInstance().isBlocked(request.getUrl().getHost())) {
                // A zero-length stream: the first read returns -1, so the page receives no bytes.
                return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            EventBus.getDefault().post(new WebViewShowEvent(true, false, false));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AdBlockWebViewClient());
        this.mWebView = webView;
        // ViewBinding's one method is getRoot, so this lambda makes the WebView its own binding
        // root.
        this.mViewBinding = () -> webView;
        return webView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView. EventBus throws if one subscriber registers
        // twice, so each view lifetime must register exactly once.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        String url = arguments != null ? arguments.getString("arg_url") : null;
        if (url != null) {
            this.mWebView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        this.mViewBinding = null;
        super.onDestroyView();
    }

    /**
     * MAIN delivers on the main thread whatever thread posted, as WebView calls require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGoBack(WebViewGoBackEvent event) {
        // The result is ignored: with no history left, nothing happens.
        canGoBack();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onGoNext(WebViewNextEvent event) {
        if (this.mWebView.canGoForward()) {
            this.mWebView.goForward();
            EventBus.getDefault().post(new WebViewShowEvent(true, false, false));
        }
    }

    /**
     * Steps back through the page's history; true when there is none left to step through.
     */
    @Override
    public boolean canGoBack() {
        // The null check covers back presses that come before the view exists. Example: after
        // loading A and then B, on B this returns to A and gives false; on A it gives true.
        if (this.mWebView != null && this.mWebView.canGoBack()) {
            this.mWebView.goBack();
            EventBus.getDefault().post(new WebViewShowEvent(true, false, false));
            return false;
        }
        return true;
    }
}
