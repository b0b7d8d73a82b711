/*
 * Shows a bottom sheet while a page's media is resolved, then hands the outcome back to the
 * caller. The constructor stores an optional result callback and sets up a lazily created
 * ProgressMediaViewModel. onCreateView inflates and binds the layout. onViewCreated then reads a
 * ProgressInfo from the fragment arguments, shows its title, starts loadMedia and observes the
 * view model's result. When a result carries data, each media item's source list is reversed in
 * place before the callback gets it; without data a short toast appears. In both cases the sheet
 * then dismisses itself.
 */
package app.ui.processmedia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.core.main.ui.base.ToastDuration;
import app.core.main.ui.base.Toaster;
import app.data.Resource;
import app.data.download.model.ProgressInfo;
import app.data.link.ProcessMediaResult;
import app.databinding.ProcessMediaBinding;

import com.app.core.data.model.MediaItem;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvevia.snaphd.R;
import com.lanvevia.snaphd.widget.dialogdownload.progress_media.ProgressMediaViewModel;

import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessMediaDialog extends BottomSheetDialogFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * May be null; then a successful result is dropped and the sheet just closes.
     */
    public Function1<? super ProcessMediaResult, Unit> onResult;
    /**
     * Holds the "arg_progress_info" argument read in onViewCreated; stays null when there are no
     * arguments or no such entry.
     */
    public ProgressInfo progressInfo;
    /**
     * Set by onCreateView, which runs before onViewCreated, so the view setup below can rely on
     * it.
     */
    public ProcessMediaBinding binding;
    /**
     * Created on first getValue with LazyThreadSafetyMode.NONE, so creation is not synchronized;
     * the provider resolves it with this fragment as the lookup source.
     */
    public final Lazy viewModel;

    public ProcessMediaDialog() {
        // No-arg constructor for framework recreation; mask 1 makes the bridge pass null, so
        // onResult starts null.
        this((Function1) null, 1, (DefaultConstructorMarker) null);
    }

    public ProcessMediaDialog(Function1<? super ProcessMediaResult, Unit> onResult) {
        this.onResult = onResult;
        // The view model is looked up with no qualifier, parameters or extras;
        // FragmentOwnerProvider supplies the owner.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProcessMediaViewModelProvider(this, null, new FragmentOwnerProvider(this), null, null));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        View inflaterView = inflater.inflate(R.layout.dialog_process_media, container, false);
        // id always holds the view being looked up, so the exception below can name the first one
        // that is missing.
        int id = R.id.pb_loading_process_media;
        ProgressBar pbLoadingProcessMedia = inflaterView.findViewById(R.id.pb_loading_process_media);
        if (pbLoadingProcessMedia != null) {
            id = R.id.tv_title_web;
            TextView tvTitleWeb = inflaterView.findViewById(R.id.tv_title_web);
            if (tvTitleWeb != null) {
                id = R.id.v_logo_web;
                View vLogoWeb = inflaterView.findViewById(R.id.v_logo_web);
                if (vLogoWeb != null) {
                    // The cast assumes the layout's root element is a ConstraintLayout.
                    ProcessMediaBinding binding = new ProcessMediaBinding((ConstraintLayout) inflaterView, pbLoadingProcessMedia, tvTitleWeb, vLogoWeb);
                    Intrinsics.checkNotNullExpressionValue(binding, "DialogProcessMediaBindin…flater, container, false)");
                    this.binding = binding;
                    return binding.root;
                }
            }
        }

        // Reached only when a lookup fails; for example, a layout without tv_title_web throws with
        // that resource's name.
        String resourceName = inflaterView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = this.getArguments();
        // Cleared first so a recreated view never reuses an earlier value.
        this.progressInfo = null;
        if (arguments != null) {
            this.progressInfo = (ProgressInfo) arguments.getParcelable("arg_progress_info");
        }

        ProgressInfo info = this.progressInfo;
        ProcessMediaBinding binding;
        if (info != null) {
            binding = this.binding;
            if (binding == null) {
                // Guards the binding that onCreateView should have set.
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }

            TextView tvTitleWeb = binding.tvTitleWeb;
            Intrinsics.checkNotNullExpressionValue(tvTitleWeb, "mViewBinding.tvTitleWeb");
            // The title is shown before loading starts.
            tvTitleWeb.setText(info.title);
            ((ProgressMediaViewModel) this.viewModel.getValue()).loadMedia(info.webType, info.data);
        } else {
            // Without progress info there is nothing to load, so the sheet closes.
            this.dismiss();
        }

        ((ProgressMediaViewModel) this.viewModel.getValue()).result.observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                // A Resource with null data counts as a failure and takes the toast branch.
                ProcessMediaResult result = (ProcessMediaResult) ((Resource) value).data;
                if (result != null) {
                    Iterator iterator = result.medias.iterator();

                    while (iterator.hasNext()) {
                        MediaItem media = (MediaItem) iterator.next();
                        // Reverses the list in place, so the caller sees the sources in opposite
                        // order: [a, b, c] becomes [c, b, a].
                        CollectionsKt.reverse(media.sources);
                    }

                    Function1<? super ProcessMediaResult, Unit> callback = ProcessMediaDialog.this.onResult;
                    if (callback != null) {
                        callback.invoke(result);
                    }

                    // Dismissed only after the callback has run, so the caller gets the result
                    // while the sheet is still attached.
                    ProcessMediaDialog.this.dismiss();
                } else {
                    Toaster.Companion.show(ProcessMediaDialog.this.getContext(),
                            ProcessMediaDialog.this.getString(R.string.txt_something_wrong), ToastDuration.SHORT);
                    ProcessMediaDialog.this.dismiss();
                }

            }
        });
    }

    // Default-argument bridge: bit 0 of mask means onResult was left out.
    public ProcessMediaDialog(Function1 onResult, int mask, DefaultConstructorMarker marker) {
        // Bit 0 set in mask replaces onResult with null; for example, mask 1 yields a sheet
        // without a callback.
        this((mask & 1) != 0 ? null : onResult);
    }

    @Override
    public void onDestroyView() {
        // Only delegates; the binding field is not cleared here.
        super.onDestroyView();
    }

    /**
     * Has no members; it exists only as the static Companion instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
