/*
 * Static helpers that take a view, context or function and act on it: they read the screen width,
 * switch a view's visibility, attach a tap handler through DebouncedClickListener, start a
 * coroutine on the IO dispatcher, or post work to the main thread. They share no state, so calls
 * are independent of each other and of their order. launch and runOnMain hand the work on and
 * return before it runs, so callers must not expect its results on return.
 */
package app.common.utils.ext;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.media.DebouncedClickListener;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * View and thread helpers: screen size, visibility, debounced clicks, background and main work.
 */
public final class MediaSizeProbe {

    /**
     * Reads the width in pixels from the context's current display metrics, so the value follows
     * the current configuration, such as a rotation.
     */
    public static final int getScreenWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static final void setVisible(View view, boolean visible, int hiddenVisibility) {
        Intrinsics.checkNotNullParameter(view, "$this$setVisible");
        view.setVisibility(visible ? View.VISIBLE : hiddenVisibility);
    }

    // Bit 1 of mask leaves hiddenVisibility at its default, GONE.
    public static final void setVisible$default(View view, boolean visible, int hiddenVisibility, int mask) {
        // Example: with mask 2 a hidden view becomes GONE whatever was passed; with mask 0,
        // passing INVISIBLE hides it as INVISIBLE.
        setVisible(view, visible, (mask & 2) != 0 ? View.GONE : hiddenVisibility);
    }

    public static final void show(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$show");
        view.setVisibility(View.VISIBLE);
    }

    public static final void hide(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$hide");
        view.setVisibility(View.GONE);
    }

    /**
     * Runs action on a tap, dropping further taps until the debounce time has passed.
     */
    public static final void setOnSingleClick(View view, final Function0<?> action) {
        Intrinsics.checkNotNullParameter(view, "$this$setOnSingleClick");
        Intrinsics.checkNotNullParameter(action, "action");
        // Each call installs a new listener, replacing any earlier one on the view.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                action.invoke();
            }
        });
    }

    /**
     * Starts block on the IO dispatcher.
     */
    public static final Job launch(Function2 block) {
        // A new scope is built on every call, so the returned Job is the only handle for
        // cancelling the work.
        return BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, block);
    }

    /**
     * Posts action to the main thread and returns at once.
     */
    public static final Object runOnMain(final Function0<?> action) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                action.invoke();
            }
        });
        return Unit.INSTANCE;
    }
}
