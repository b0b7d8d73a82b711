/*
 * Home-tab page that inflates fragment_document and adds nothing else; all of its content comes
 * from the layout.
 */
package app.home.document;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lanvevia.snaphd.R;

/**
 * The document page of the home tab.
 */
public final class DocumentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container only supplies layout parameters; false leaves adding the view to the fragment
        // manager.
        return inflater.inflate(R.layout.fragment_document, container, false);
    }
}
