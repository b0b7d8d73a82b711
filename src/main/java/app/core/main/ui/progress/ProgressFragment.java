/*
 * Shows fragment_progress as a page of the home pager; its companion has no members.
 */
package app.core.main.ui.progress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.home.base.BackHandler;

import com.lanvevia.snaphd.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The progress tab's page. Back on it returns to the home tab.
 */
public final class ProgressFragment extends Fragment implements BackHandler {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_progress, container, false);
    }

    @Override
    public boolean canGoBack() {
        // Always true: the page never uses a back press itself, so the host handles every one.
        return true;
    }
}
