/*
 * Dialog fragment with exit and cancel buttons; cancel dismisses it, while exit only runs onExit
 * and leaves any dismissing to that function.
 */
package app.core.main.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.lanvevia.snaphd.R;

import kotlin.jvm.functions.Function0;

/**
 * Asks before leaving the app; its exit button runs onExit.
 */
public final class ExitDialog extends DialogFragment {
    /**
     * Given at construction and run on every tap of the exit button.
     */
    public final Function0<?> onExit;

    public ExitDialog(Function0<?> onExit) {
        this.onExit = onExit;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the DialogFragment places the returned view in its dialog.
        View view = inflater.inflate(R.layout.dialog_exit, container, false);
        view.findViewById(R.id.btn_exit).setOnClickListener(v -> onExit.invoke());
        view.findViewById(R.id.btn_cancel_exit).setOnClickListener(v -> dismiss());
        return view;
    }
}
