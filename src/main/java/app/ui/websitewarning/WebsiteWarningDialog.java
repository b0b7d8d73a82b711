/*
 * Shows a bottom sheet that says the entered site can't be downloaded and offers other websites
 * instead. The constructor takes the url and a callback. onCreateView binds the layout.
 * onViewCreated expands the sheet, wires the close icon and sets up a four-column grid. It also
 * names YouTube, Facebook or Instagram in the warning text when the url contains that domain, then
 * fills the adapter with a fixed list. A tap on a recommendation goes through
 * WebsiteSelectListener, which hands that site's url to the callback and closes the sheet.
 */
package app.ui.websitewarning;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.base.adapter.BaseFavoriteAdapter;
import app.databinding.WebsiteWarningBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvevia.snaphd.R;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class WebsiteWarningDialog extends BottomSheetDialogFragment {

    /**
     * Set by onCreateView; onViewCreated throws if it is missing.
     */
    public WebsiteWarningBinding binding;
    public String url;
    /**
     * Receives the url of the recommendation the user taps.
     */
    public Function1<? super String, Unit> callback;
    /**
     * Built through AdapterFactory with Kotlin's default synchronized lazy, so there is one
     * adapter per dialog instance.
     */
    public final Lazy recommendAdapter;

    /**
     * Used by the framework when it recreates a shown sheet. The url and callback are not kept, so
     * the restored sheet names no site and a tap on a recommendation only closes it.
     */
    public WebsiteWarningDialog() {
        this("", site -> Unit.INSTANCE);
    }

    public WebsiteWarningDialog(String url, Function1<? super String, Unit> mCallBack) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(mCallBack, "mCallBack");
        // The adapter is not created yet; the first getRecommendAdapter call builds it.
        this.recommendAdapter = LazyKt.lazy(AdapterFactory.INSTANCE);
        this.url = url;
        this.callback = mCallBack;
    }

    public final RecommendWebsiteAdapter getRecommendAdapter() {
        return (RecommendWebsiteAdapter) recommendAdapter.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflaterView = inflater.inflate(R.layout.dialog_warning_website_cant_download, container, false);
        // id follows each of the five lookups so the exception names the first missing view.
        int id = R.id.img_close_warning;
        AppCompatImageView imgCloseWarning = inflaterView.findViewById(R.id.img_close_warning);
        if (imgCloseWarning != null) {
            id = R.id.rcv_recommend_website;
            RecyclerView rcvRecommendWebsite = inflaterView.findViewById(R.id.rcv_recommend_website);
            if (rcvRecommendWebsite != null) {
                id = R.id.tv_content1;
                TextView tvContent1 = inflaterView.findViewById(R.id.tv_content1);
                if (tvContent1 != null) {
                    id = R.id.tv_content2;
                    TextView tvContent2 = inflaterView.findViewById(R.id.tv_content2);
                    if (tvContent2 != null) {
                        id = R.id.tv_title_warning;
                        TextView tvTitleWarning = inflaterView.findViewById(R.id.tv_title_warning);
                        if (tvTitleWarning != null) {
                            WebsiteWarningBinding binding = new WebsiteWarningBinding((ConstraintLayout) inflaterView,
                                    imgCloseWarning, rcvRecommendWebsite, tvContent1, tvContent2, tvTitleWarning);
                            Intrinsics.checkNotNullExpressionValue(binding, "DialogWarningWebsiteCant…flater, container, false)");
                            this.binding = binding;
                            ConstraintLayout root = binding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "mViewBinding.root");
                            return root;
                        }
                    }
                }
            }
        }

        String resourceName = inflaterView.getResources().getResourceName(id);
        // For example, a layout without rcv_recommend_website fails here with that resource's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // getDialog can return any Dialog or null; only a BottomSheetDialog exposes a behavior to
        // adjust.
        Dialog dialog = this.getDialog();
        if (!(dialog instanceof BottomSheetDialog)) {
            dialog = null;
        }

        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
        if (bottomSheetDialog != null) {
            BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog.getBehavior();
            if (behavior != null) {
                // The sheet height follows its content, and the sheet is expanded each time the
                // view is created.
                behavior.setFitToContents(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }

        WebsiteWarningBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }

        // The close listener gets this dialog, so it can act on the same sheet.
        viewBinding.imgCloseWarning.setOnClickListener(new CloseClickListener(this));

        RecyclerView rcvRecommendWebsite = viewBinding.rcvRecommendWebsite;
        Intrinsics.checkNotNullExpressionValue(rcvRecommendWebsite, "mViewBinding.rcvRecommendWebsite");
        // Four columns stacked vertically, so the five recommendations fill one row of four and a
        // second row of one.
        rcvRecommendWebsite.setLayoutManager(new GridLayoutManager(this.getContext(), 4, RecyclerView.VERTICAL, false));
        rcvRecommendWebsite.setAdapter(this.getRecommendAdapter());

        // Names the unsupported site inside the existing warning text.
        if (StringsKt.contains(this.url, "youtube.com", false)) {
            WebsiteWarningBinding contentBinding = this.binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }

            TextView tvContent1 = contentBinding.tvContent1;
            Intrinsics.checkNotNullExpressionValue(tvContent1, "mViewBinding.tvContent1");
            StringBuilder sb = new StringBuilder();
            sb.append(tvContent1.getText());
            sb.append(this.getResources().getString(R.string.txt_scan_link_is_not_support));
            sb.append(" YOUTUBE ");
            sb.append(this.getResources().getString(R.string.app_web));
            tvContent1.setText(sb.toString());
        } else if (StringsKt.contains(this.url, "facebook.com", false)) {
            // Reached only when the url lacks youtube.com, so a url containing both domains names
            // only YOUTUBE.
            WebsiteWarningBinding contentBinding = this.binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }

            TextView tvContent1 = contentBinding.tvContent1;
            Intrinsics.checkNotNullExpressionValue(tvContent1, "mViewBinding.tvContent1");
            StringBuilder sb = new StringBuilder();
            sb.append(tvContent1.getText());
            sb.append(this.getResources().getString(R.string.txt_scan_link_is_not_support));
            sb.append(" FACEBOOK ");
            sb.append(this.getResources().getString(R.string.app_web));
            tvContent1.setText(sb.toString());
        } else if (StringsKt.contains(this.url, "instagram.com", false)) {
            // A url matching none of the three domains leaves tvContent1 with the layout's
            // wording.
            WebsiteWarningBinding contentBinding = this.binding;
            if (contentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }

            TextView tvContent1 = contentBinding.tvContent1;
            Intrinsics.checkNotNullExpressionValue(tvContent1, "mViewBinding.tvContent1");
            StringBuilder sb = new StringBuilder();
            sb.append(tvContent1.getText());
            sb.append(this.getResources().getString(R.string.txt_scan_link_is_not_support));
            sb.append(" INSTAGRAM ");
            sb.append(this.getResources().getString(R.string.app_web));
            tvContent1.setText(sb.toString());
        }

        BaseFavoriteAdapter adapter = this.getRecommendAdapter();
        // The order here sets the grid order. Ids run from 3 to 7 and each entry pairs a url and
        // title with a drawable.
        ArrayList list = new ArrayList();
        list.add(new RecommendWebsite(3L, "https://vimeo.com/watch", "Vimeo", R.drawable.img_vimeo));
        list.add(new RecommendWebsite(4L, "https://dailymotion.com", "Dailymotion", R.drawable.img_dailymotion));
        list.add(new RecommendWebsite(5L, "https://twitter.com", "Twitter", R.drawable.img_twitter));
        list.add(new RecommendWebsite(6L, "https://liveleak.com", "LiveLeak", R.drawable.img_leaklive));
        list.add(new RecommendWebsite(7L, "https://vlive.tv/", "Vlive", R.drawable.img_vlive));
        adapter.setData(list);
        // The listener is reset on each view creation and refers to this dialog, so the callback
        // and dismiss act on this sheet.
        this.getRecommendAdapter().onItemClick = new WebsiteSelectListener(this);
    }

    @Override
    public void onDestroyView() {
        // Only delegates; the binding field keeps its old value.
        super.onDestroyView();
    }

    /**
     * One shared factory; each invoke builds a new adapter, and the Lazy field calls it once per
     * dialog.
     */
    public static final class AdapterFactory extends Lambda implements Function0 {

        public static final AdapterFactory INSTANCE = new AdapterFactory();

        public AdapterFactory() {
            super(0);
        }

        @Override
        public RecommendWebsiteAdapter invoke() {
            return new RecommendWebsiteAdapter();
        }
    }
}
