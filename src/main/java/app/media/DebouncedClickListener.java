/*
 * Click listener that lets a click through only while enabled. It then disables both itself and
 * the view, runs the subclass action, and posts a task that re-enables both after debounceMillis.
 * The enabled flag is shared between onClick and ReEnableRunnable.
 */
package app.media;

import android.os.Handler;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long debounceMillis;
    public boolean enabled;

    // Re-enables clicks once the debounce delay has passed.
    public static final class ReEnableRunnable implements Runnable {
        public final DebouncedClickListener listener;
        public final View view;

        public ReEnableRunnable(DebouncedClickListener listener, View view) {
            this.listener = listener;
            this.view = view;
        }

        @Override
        public final void run() {
            this.listener.enabled = true;
            // The flag is already reset before this call, so a swallowed setEnabled failure still
            // leaves clicks allowed.
            try {
                this.view.setEnabled(true);
            } catch (Exception e) {
            }
        }
    }

    public DebouncedClickListener(boolean enabled, long debounceMillis) {
        this.debounceMillis = debounceMillis;
        this.enabled = enabled;
    }

    public DebouncedClickListener(boolean enabled, long debounceMillis, int mask, DefaultConstructorMarker marker) {
        // Bit 0 of mask selects enabled = true and bit 1 selects a 300 ms delay. The no-arg
        // constructor passes 3, so it starts enabled with 300 ms.
        this((mask & 1) != 0 ? true : enabled, (mask & 2) != 0 ? 300L : debounceMillis);
    }

    public DebouncedClickListener() {
        this(false, 0L, 3, null);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.enabled) {
            this.enabled = false;
            view.setEnabled(false);
            // The action runs before the re-enable task is posted. If it throws, no task is posted
            // and the listener stays disabled.
            onDebouncedClick(view);
            // The no-arg Handler binds to the calling thread's Looper, so onClick needs a thread
            // that has one.
            new Handler().postDelayed(new ReEnableRunnable(this, view), this.debounceMillis);
        }
    }

    public abstract void onDebouncedClick(View view);
}
