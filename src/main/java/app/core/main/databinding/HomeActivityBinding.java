/*
 * Inflates activity_home and holds its views: the page pager, a back control and a forward control
 * for the web view, and three bottom tabs (home, progress, library), each a container with an icon
 * and a label. The progress tab also holds the download badge text. The tab actions cast the
 * activity's binding to this class to reach viewPagerMain and the tab containers.
 */
package app.core.main.databinding;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvevia.snaphd.R;
import com.lanvevia.snaphd.widget.BottomControllerWebView;

/**
 * Views of activity_home.
 */
public final class HomeActivityBinding implements ViewBinding {
    public final RelativeLayout mainRelative;
    public final ViewPager2 viewPagerMain;
    public final BottomControllerWebView viewGoBackWebView;
    public final BottomControllerWebView viewNextWebView;
    public final LinearLayoutCompat viewHome;
    public final AppCompatImageView ivHome;
    public final TextView tvHome;
    public final RelativeLayout viewProgress;
    public final AppCompatImageView ivProgress;
    public final TextView tvProgress;
    public final TextView tvBadgeDownload;
    public final LinearLayoutCompat viewLibrary;
    public final AppCompatImageView ivLibrary;
    public final TextView tvLibrary;

    /**
     * Each view is looked up once here; findViewById returns null for an id not in the layout, and
     * the field then stays null.
     */
    private HomeActivityBinding(RelativeLayout root) {
        this.mainRelative = root;
        this.viewPagerMain = root.findViewById(R.id.view_pager_main);
        this.viewGoBackWebView = root.findViewById(R.id.view_go_back_web_view);
        this.viewNextWebView = root.findViewById(R.id.view_next_web_view);
        this.viewHome = root.findViewById(R.id.view_home);
        this.ivHome = root.findViewById(R.id.iv_home);
        this.tvHome = root.findViewById(R.id.tv_home);
        this.viewProgress = root.findViewById(R.id.view_progress);
        this.ivProgress = root.findViewById(R.id.iv_progress);
        this.tvProgress = root.findViewById(R.id.tv_progress);
        this.tvBadgeDownload = root.findViewById(R.id.tv_badge_download);
        this.viewLibrary = root.findViewById(R.id.view_library);
        this.ivLibrary = root.findViewById(R.id.iv_library);
        this.tvLibrary = root.findViewById(R.id.tv_library);
    }

    public static HomeActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's own layout attributes are not applied here; the
        // cast requires the layout's root to be a RelativeLayout.
        return new HomeActivityBinding((RelativeLayout) inflater.inflate(R.layout.activity_home, null, false));
    }

    @Override
    public RelativeLayout getRoot() {
        return this.mainRelative;
    }
}
