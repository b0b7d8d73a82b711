/*
 * Shows fragment_library as a page of the home pager and answers back queries with true, so the
 * host handles the press.
 */
package app.core.main.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.home.base.BackHandler;

import com.lanvevia.snaphd.R;

/**
 * The library tab's page. Back on it returns to the home tab.
 */
public final class LibraryFragment extends Fragment implements BackHandler {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached here; the fragment manager adds the returned view to the container.
        return inflater.inflate(R.layout.fragment_library, container, false);
    }

    @Override
    public boolean canGoBack() {
        return true;
    }
}
