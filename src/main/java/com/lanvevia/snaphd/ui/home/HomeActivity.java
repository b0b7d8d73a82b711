/*
 * Hosts the main screen: a ViewPager2 holding home, progress and library fragments as pages 0, 1
 * and 2, driven by a custom bottom tab bar instead of swipes. init loads the config, registers on
 * EventBus, computes tab widths from the screen width, builds the pager and requests permissions;
 * initViews then wires the tabs and the web back/forward controls using those widths.
 * updateNavigationState is the shared point that shows or hides the web controls and resizes the
 * three tabs; it is called from tab clicks and from WebViewShowEvent posts. Back presses lead to a
 * rate prompt, the exit dialog or a return to the home tab, and the current page survives
 * recreation under the "page_number" key.
 */
package com.lanvevia.snaphd.ui.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.sdk.core.full.interstitial.InterstitialManager;
import app.common.utils.ext.MediaSizeProbe;
import app.core.main.data.config.ConfigManager;
import app.core.main.data.event.BadgeUpdateEvent;
import app.core.main.data.event.WebViewShowEvent;
import app.settings.PrefsManager;
import app.core.main.databinding.HomeActivityBinding;
import app.home.base.BackHandler;
import app.core.main.ui.base.ToastDuration;
import app.core.main.ui.base.Toaster;
import app.core.main.ui.base.activity.BaseActivity;
import app.core.main.ui.base.activity.permission.PermissionListener;
import app.home.browser.WebViewFragment;
import app.home.tabs.HomeFragment;
import app.core.main.ui.home.OpenLibraryTabAction;
import app.core.main.ui.home.OpenProgressTabAction;
import app.core.main.ui.home.RateLaterAction;
import app.core.main.ui.home.RateNoThanksAction;
import app.core.main.ui.home.RateUsAction;
import app.home.tabs.favorite.FavoritePagerAdapter;
import app.core.main.ui.library.LibraryFragment;
import app.core.main.ui.progress.ProgressFragment;
import app.core.main.view.ExitDialog;
import app.core.main.view.RateDialog;
import app.core.main.view.RateSettings;
import app.core.main.view.TabSwitcher;

import com.lanvevia.snaphd.R;
import com.lanvevia.snaphd.widget.BottomControllerWebView;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class HomeActivity extends BaseActivity {

  /**
   * Holds the three tab containers registered in initViews; select marks one as current and its
   * click listener reports which container was tapped.
   */
  public TabSwitcher tabSwitcher = new TabSwitcher();
  /**
   * Created once with the activity and reused as page 0 for its whole life, so tab clicks and back
   * handling can compare against this same instance.
   */
  public final HomeFragment homeFragment = new HomeFragment();
  /**
   * Page 1, given an empty arguments bundle in the constructor.
   */
  public final ProgressFragment progressFragment;
  /**
   * Page 2 of the pager.
   */
  public final LibraryFragment libraryFragment = new LibraryFragment();
  /**
   * Built on the first back press that reaches the exit branch, then reused, so later presses can
   * test whether it is still showing.
   */
  public ExitDialog exitDialog;
  /**
   * Screen width / 4, for example 270 px on a 1080 px screen; used for every tab while the web
   * controls are visible and for the controls themselves.
   */
  public int tabWidthSelected;
  /**
   * Screen width / 3, for example 360 px on a 1080 px screen; used for every tab while the web
   * controls are hidden.
   */
  public int tabWidthCollapsed;

  /**
   * Assigned in init; onBackPressed throws an uninitialized-property exception if it runs before
   * that.
   */
  public FavoritePagerAdapter tabMainAdapter;

  /**
   * The rate dialog view is built on the first getRateDialog call and the same instance is
   * returned after that, so adding and removing it always acts on one view.
   */
  public final Lazy<RateDialog> rateDialogLazy;

  /**
   * Constant answer returned by isBottomBarEnabled.
   */
  public final boolean bottomBarEnabled = true;

  public HomeActivity() {
    ProgressFragment fragment = new ProgressFragment();
    fragment.setArguments(new Bundle());
    this.progressFragment = fragment;
    this.rateDialogLazy = LazyKt.lazy(new Function0<RateDialog>() {
      @Override
      public final RateDialog invoke() {
        return new RateDialog(HomeActivity.this, null, 0, 6, null);
      }
    });
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_home;
  }

  @Override
  public ViewBinding createViewBinding(LayoutInflater layoutInflater) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    HomeActivityBinding binding = HomeActivityBinding.inflate(layoutInflater);
    Intrinsics.checkNotNullExpressionValue(binding, "ActivityHomeBinding.inflate(inflater)");
    return binding;
  }

  @Override
  public void init() {
    InterstitialManager.getInstance();
    if (ConfigManager.instance == null) {
      ConfigManager.instance = new ConfigManager();
    }
    ConfigManager configManager = ConfigManager.instance;
    if (configManager != null) {
      configManager.load(this);
    }
    // Subscribes onUpdateBadge and onEventWebViewShow; the matching unregister is in onDestroy.
    EventBus.getDefault().register(this);

    // Both widths come from the same screen width; for 1080 px this gives 360 collapsed and 270
    // selected.
    this.tabWidthCollapsed = MediaSizeProbe.getScreenWidth(this) / 3;
    this.tabWidthSelected = MediaSizeProbe.getScreenWidth(this) / 4;
    FragmentManager childFragmentManager = getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "supportFragmentManager");
    Lifecycle lifecycle = getLifecycle();
    Intrinsics.checkNotNullExpressionValue(lifecycle, "this.lifecycle");
    // List order fixes the page indices: 0 home, 1 progress, 2 library. The tab listener,
    // updateNavigationState, onBackPressed and onRestoreInstanceState all depend on these numbers.
    ArrayList<Fragment> arrayList = new ArrayList<>();
    arrayList.add(this.homeFragment);
    arrayList.add(this.progressFragment);
    arrayList.add(this.libraryFragment);
    this.tabMainAdapter = new FavoritePagerAdapter(arrayList, childFragmentManager, lifecycle);
    ViewPager2 viewPager2 = ((HomeActivityBinding) getMViewBinding()).viewPagerMain;
    Intrinsics.checkNotNullExpressionValue(viewPager2, "mViewBinding.viewPagerMain");
    FavoritePagerAdapter favoritePagerAdapter = this.tabMainAdapter;
    if (favoritePagerAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mTabMainAdapter");
      throw null;
    }
    viewPager2.setAdapter(favoritePagerAdapter);
    ViewPager2 viewPager22 = ((HomeActivityBinding) getMViewBinding()).viewPagerMain;
    Intrinsics.checkNotNullExpressionValue(viewPager22, "mViewBinding.viewPagerMain");
    // Swiping is turned off, so pages change only when code calls setCurrentItem, keeping the tab
    // bar and the pager in step.
    viewPager22.setUserInputEnabled(false);
    ViewPager2 viewPager23 = ((HomeActivityBinding) getMViewBinding()).viewPagerMain;
    Intrinsics.checkNotNullExpressionValue(viewPager23, "mViewBinding.viewPagerMain");
    // With three pages and a limit of 3, no page is ever outside the offscreen window, so all
    // three fragments stay created while switching tabs.
    viewPager23.setOffscreenPageLimit(3);
    // Nothing extra happens on grant; a permanent denial offers the system settings page and a
    // plain denial shows a short toast.
    checkPermissions(new PermissionListener() {
      @Override
      public void onGranted() {
      }

      @Override
      public void onPermanentlyDenied() {
        // Lets the user open this app's system settings page
        HomeActivity.this.getSettingsDialog().show(new Function0<Unit>() {
          @Override
          public Unit invoke() {
            Context context = HomeActivity.this;
            if (context != null) {
              // Opens the system app-details screen for this package, identified by a package: URI
              // built from the package name.
              Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
              intent.setData(Uri.fromParts("package", context.getPackageName(), null));
              context.startActivity(intent);
            }
            return Unit.INSTANCE;
          }
        });
      }

      @Override
      public void onDenied() {
        Toaster.Companion.show(HomeActivity.this, R.string.permission_denied, ToastDuration.SHORT);
      }
    });
  }

  @Override
  public void initViews() {
    updateNavigationState(false);
    BottomControllerWebView bottomControllerWebView = ((HomeActivityBinding) getMViewBinding()).viewGoBackWebView;
    Intrinsics.checkNotNullExpressionValue(bottomControllerWebView, "mViewBinding.viewGoBackWebView");
    setViewWidth(bottomControllerWebView, this.tabWidthSelected);
    BottomControllerWebView bottomControllerWebView2 = ((HomeActivityBinding) getMViewBinding()).viewNextWebView;
    Intrinsics.checkNotNullExpressionValue(bottomControllerWebView2, "mViewBinding.viewNextWebView");
    setViewWidth(bottomControllerWebView2, this.tabWidthSelected);
    ((HomeActivityBinding) getMViewBinding()).viewGoBackWebView.setOnClickListener(NavClickListener.goBackListener);
    ((HomeActivityBinding) getMViewBinding()).viewNextWebView.setOnClickListener(NavClickListener.nextListener);
    // Each tab groups its icon and label under a container view; that container is what the click
    // listener receives and what select is given.
    TabSwitcher tabSwitcher = this.tabSwitcher;
    TabSwitcher.Tab homeTab = new TabSwitcher.Tab();
    AppCompatImageView appCompatImageView = ((HomeActivityBinding) getMViewBinding()).ivHome;
    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "mViewBinding.ivHome");
    homeTab.addChild(appCompatImageView);
    TextView textView = ((HomeActivityBinding) getMViewBinding()).tvHome;
    Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvHome");
    homeTab.addChild(textView);
    LinearLayoutCompat linearLayoutCompat = ((HomeActivityBinding) getMViewBinding()).viewHome;
    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mViewBinding.viewHome");
    homeTab.setParent(linearLayoutCompat);
    tabSwitcher.addTab(homeTab);

    TabSwitcher tabSwitcher2 = this.tabSwitcher;
    TabSwitcher.Tab progressTab = new TabSwitcher.Tab();
    AppCompatImageView appCompatImageView2 = ((HomeActivityBinding) getMViewBinding()).ivProgress;
    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "mViewBinding.ivProgress");
    progressTab.addChild(appCompatImageView2);
    TextView textView2 = ((HomeActivityBinding) getMViewBinding()).tvProgress;
    Intrinsics.checkNotNullExpressionValue(textView2, "mViewBinding.tvProgress");
    progressTab.addChild(textView2);
    RelativeLayout relativeLayout = ((HomeActivityBinding) getMViewBinding()).viewProgress;
    Intrinsics.checkNotNullExpressionValue(relativeLayout, "mViewBinding.viewProgress");
    progressTab.setParent(relativeLayout);
    tabSwitcher2.addTab(progressTab);

    TabSwitcher tabSwitcher3 = this.tabSwitcher;
    TabSwitcher.Tab libraryTab = new TabSwitcher.Tab();
    AppCompatImageView appCompatImageView3 = ((HomeActivityBinding) getMViewBinding()).ivLibrary;
    Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "mViewBinding.ivLibrary");
    libraryTab.addChild(appCompatImageView3);
    TextView textView3 = ((HomeActivityBinding) getMViewBinding()).tvLibrary;
    Intrinsics.checkNotNullExpressionValue(textView3, "mViewBinding.tvLibrary");
    libraryTab.addChild(textView3);
    LinearLayoutCompat linearLayoutCompat2 = ((HomeActivityBinding) getMViewBinding()).viewLibrary;
    Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "mViewBinding.viewLibrary");
    libraryTab.setParent(linearLayoutCompat2);
    tabSwitcher3.addTab(libraryTab);

    TabSwitcher tabSwitcher4 = this.tabSwitcher;
    LinearLayoutCompat homeView = ((HomeActivityBinding) getMViewBinding()).viewHome;
    Intrinsics.checkNotNullExpressionValue(homeView, "mViewBinding.viewHome");
    // Marks the home container as current to match the pager, which starts on page 0.
    TabSwitcher.select$default(tabSwitcher4, homeView, false, 2);
    this.tabSwitcher.setOnTabClickListener(new Function1<View, Unit>() {
      @Override
      public Unit invoke(View view) {
        View view2 = view;
        Intrinsics.checkNotNullParameter(view2, "viewParent");
        // Tapping home while already on page 0 resets the home fragment to its own inner home
        // child; the pager then moves to page 0 without animation in both cases.
        if (Intrinsics.areEqual(view2, ((HomeActivityBinding) HomeActivity.this.getMViewBinding()).viewHome)) {
          ViewPager2 viewPager2 = ((HomeActivityBinding) HomeActivity.this.getMViewBinding()).viewPagerMain;
          Intrinsics.checkNotNullExpressionValue(viewPager2, "mViewBinding.viewPagerMain");
          if (viewPager2.getCurrentItem() == 0) {
            HomeFragment home = HomeActivity.this.homeFragment;
            home.showFragment(home.homeFragment);
          }
          ((HomeActivityBinding) HomeActivity.this.getMViewBinding()).viewPagerMain.setCurrentItem(0, false);
        } else if (Intrinsics.areEqual(view2, ((HomeActivityBinding) HomeActivity.this.getMViewBinding()).viewProgress)) {
          ViewPager2 viewPager22 = ((HomeActivityBinding) HomeActivity.this.getMViewBinding()).viewPagerMain;
          Intrinsics.checkNotNullExpressionValue(viewPager22, "mViewBinding.viewPagerMain");
          // Progress and library are opened only when not already current, and the switch is
          // handed to InterstitialManager.show with an action object instead of changing the page
          // here.
          if (viewPager22.getCurrentItem() != 1) {
            InterstitialManager.getInstance().show(HomeActivity.this, new OpenProgressTabAction(HomeActivity.this));
          }
        } else if (Intrinsics.areEqual(view2, ((HomeActivityBinding) HomeActivity.this.getMViewBinding()).viewLibrary)) {
          ViewPager2 viewPager23 = ((HomeActivityBinding) HomeActivity.this.getMViewBinding()).viewPagerMain;
          Intrinsics.checkNotNullExpressionValue(viewPager23, "mViewBinding.viewPagerMain");
          if (viewPager23.getCurrentItem() != 2) {
            InterstitialManager.getInstance().show(HomeActivity.this, new OpenLibraryTabAction(HomeActivity.this));
          }
        }
        // Web view controls only show on the home tab while a web page is open
        boolean isHomeTab = Intrinsics.areEqual(view2, ((HomeActivityBinding) HomeActivity.this.getMViewBinding()).viewHome);
        // True only for a home tap while the home fragment is showing a WebViewFragment; any other
        // tap hides the controls and collapses the tabs.
        HomeActivity.this.updateNavigationState(isHomeTab && (HomeActivity.this.homeFragment.currentFragment instanceof WebViewFragment));
        return Unit.INSTANCE;
      }
    });
  }

  @Override
  public boolean isBottomBarEnabled() {
    return bottomBarEnabled;
  }

  /**
   * Changes the width on the view's existing layout params and sets them back so the new width
   * takes effect at the next layout.
   */
  public final void setViewWidth(View view, int i) {
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    layoutParams.width = i;
    view.setLayoutParams(layoutParams);
  }

  /**
   * The visible flag takes effect only when the pager is on page 0. For example, a
   * WebViewShowEvent with visible true while the library page is current still hides the controls
   * and collapses the tabs.
   */
  public final void updateNavigationState(boolean visible) {
    boolean showWebControls;
    if (visible) {
      ViewPager2 viewPager2 = ((HomeActivityBinding) getMViewBinding()).viewPagerMain;
      Intrinsics.checkNotNullExpressionValue(viewPager2, "mViewBinding.viewPagerMain");
      showWebControls = viewPager2.getCurrentItem() == 0;
    } else {
      showWebControls = false;
    }
    if (showWebControls) {
      LinearLayoutCompat linearLayoutCompat = ((HomeActivityBinding) getMViewBinding()).viewHome;
      Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "mViewBinding.viewHome");
      // All three tabs shrink to the selected width to make room for the back and forward controls
      // shown below.
      setViewWidth(linearLayoutCompat, this.tabWidthSelected);

      LinearLayoutCompat linearLayoutCompat2 = ((HomeActivityBinding) getMViewBinding()).viewLibrary;
      Intrinsics.checkNotNullExpressionValue(linearLayoutCompat2, "mViewBinding.viewLibrary");
      setViewWidth(linearLayoutCompat2, this.tabWidthSelected);

      RelativeLayout relativeLayout = ((HomeActivityBinding) getMViewBinding()).viewProgress;
      Intrinsics.checkNotNullExpressionValue(relativeLayout, "mViewBinding.viewProgress");
      setViewWidth(relativeLayout, this.tabWidthSelected);

      BottomControllerWebView bottomControllerWebView = ((HomeActivityBinding) getMViewBinding()).viewGoBackWebView;
      Intrinsics.checkNotNullExpressionValue(bottomControllerWebView, "mViewBinding.viewGoBackWebView");
      MediaSizeProbe.setVisible$default(bottomControllerWebView, showWebControls, 0, 2);
      BottomControllerWebView bottomControllerWebView2 = ((HomeActivityBinding) getMViewBinding()).viewNextWebView;
      Intrinsics.checkNotNullExpressionValue(bottomControllerWebView2, "mViewBinding.viewNextWebView");
      MediaSizeProbe.setVisible$default(bottomControllerWebView2, showWebControls, 0, 2);

      BottomControllerWebView bottomControllerWebView3 = ((HomeActivityBinding) getMViewBinding()).viewNextWebView;
      // The forward control is enabled only if the home fragment's current child is a
      // WebViewFragment whose binding exists and whose web view can go forward; otherwise it stays
      // disabled.
      Fragment fragment = this.homeFragment.currentFragment;
      boolean canGoForward = false;

      if (!(fragment instanceof WebViewFragment)) {
        fragment = null;
      }
      WebViewFragment webViewFragment = (WebViewFragment) fragment;
      // Once a binding exists, mWebView is expected to be set; if it is not, the
      // uninitialized-property exception is thrown.
      if (webViewFragment != null && webViewFragment.mViewBinding != null) {
        WebView webView = webViewFragment.mWebView;
        if (webView == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mWebView");
          throw null;
        }
        canGoForward = webView.canGoForward();
      }
      bottomControllerWebView3.setEnableView(canGoForward);
      BottomControllerWebView bottomControllerWebView4 = ((HomeActivityBinding) getMViewBinding()).viewGoBackWebView;
      // Same check as for forward, using canGoBack for the back control.
      Object current = this.homeFragment.currentFragment;
      boolean canGoBack = false;
      if (!(current instanceof WebViewFragment)) {
        current = null;
      }

      WebViewFragment fragmentWeb = (WebViewFragment) current;
      if (fragmentWeb != null && fragmentWeb.mViewBinding != null) {
        WebView webView2 = fragmentWeb.mWebView;
        if (webView2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mWebView");
          throw null;
        }
        canGoBack = webView2.canGoBack();
      }
      bottomControllerWebView4.setEnableView(canGoBack);
    } else {
      // Hides both web controls and restores the collapsed width on every tab.
      BottomControllerWebView bottomControllerWebView5 = ((HomeActivityBinding) getMViewBinding()).viewGoBackWebView;
      Intrinsics.checkNotNullExpressionValue(bottomControllerWebView5, "mViewBinding.viewGoBackWebView");
      MediaSizeProbe.setVisible$default(bottomControllerWebView5, showWebControls, 0, 2);
      BottomControllerWebView bottomControllerWebView6 = ((HomeActivityBinding) getMViewBinding()).viewNextWebView;
      Intrinsics.checkNotNullExpressionValue(bottomControllerWebView6, "mViewBinding.viewNextWebView");
      MediaSizeProbe.setVisible$default(bottomControllerWebView6, showWebControls, 0, 2);

      LinearLayoutCompat linearLayoutCompat3 = ((HomeActivityBinding) getMViewBinding()).viewHome;
      Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "mViewBinding.viewHome");
      setViewWidth(linearLayoutCompat3, this.tabWidthCollapsed);

      LinearLayoutCompat linearLayoutCompat4 = ((HomeActivityBinding) getMViewBinding()).viewLibrary;
      Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "mViewBinding.viewLibrary");
      setViewWidth(linearLayoutCompat4, this.tabWidthCollapsed);

      RelativeLayout relativeLayout2 = ((HomeActivityBinding) getMViewBinding()).viewProgress;
      Intrinsics.checkNotNullExpressionValue(relativeLayout2, "mViewBinding.viewProgress");
      setViewWidth(relativeLayout2, this.tabWidthCollapsed);
    }
  }

  @Override
  public void onBackPressed() {

    // Throws an uninitialized-property exception if init has not yet created the adapter.
    FavoritePagerAdapter favoritePagerAdapter = this.tabMainAdapter;
    if (favoritePagerAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mTabMainAdapter");
      throw null;
    }
    ViewPager2 viewPager2 = ((HomeActivityBinding) getMViewBinding()).viewPagerMain;
    Intrinsics.checkNotNullExpressionValue(viewPager2, "mViewBinding.viewPagerMain");

    // getOrNull returns null for an index outside the fragment list, so the BackHandler cast below
    // then yields null.
    Fragment currentFragment = CollectionsKt.getOrNull(favoritePagerAdapter.fragments, viewPager2.getCurrentItem());
    Fragment fragment = currentFragment;
    if (!(fragment instanceof BackHandler)) {
      fragment = null;
    }
    BackHandler backHandler = (BackHandler) fragment;
    // Acts only when the current page is a BackHandler whose canGoBack returns true; otherwise the
    // method returns with no further action.
    if (backHandler != null && backHandler.canGoBack()) {
      // On the home page a back press leads to the rate prompt or the exit flow; on any other page
      // it returns to home.
      boolean isHomeTab = backHandler instanceof HomeFragment;
      if (isHomeTab) {
        RateSettings rateSettings = RateSettings.settings;
        Objects.requireNonNull(rateSettings);
        PrefsManager.Companion prefsManager = PrefsManager.INSTANCE;
        // The rate prompt shows until it is answered, once no remind time is set or it has passed
        boolean showRate = true;
        if (!prefsManager.getPrefs().get(rateSettings.rateDoneKey, boolean.class, Boolean.FALSE).booleanValue()) {
          // A default of -1 means no remind time is stored. Example: a remind time one day ahead
          // makes the difference negative, so the prompt is held back.
          long longValue = ((Number) prefsManager.getPrefs().get(rateSettings.remindTimeKey, long.class, -1L)).longValue();
          if (longValue >= 0 && System.currentTimeMillis() - longValue < 0) {
            showRate = false;
          }
        } else {
          showRate = false;
        }
        if (showRate) {
          boolean attached = false;
          ViewGroup viewGroup = ((HomeActivityBinding) getMViewBinding()).mainRelative;
          Intrinsics.checkNotNullExpressionValue(viewGroup, "mViewBinding.mainRelative");
          // indexOfChild returns -1 when the dialog is not attached. The check stops a second
          // addView, which would fail because the view already has a parent.
          if (viewGroup.indexOfChild(getRateDialog()) != -1) {
            attached = true;
          }
          if (!attached) {
            ((HomeActivityBinding) getMViewBinding()).mainRelative.addView(getRateDialog());
            RateDialog rateDialog = getRateDialog();
            // On first attach, shows the dialog's main content group and hides its dark background
            // view.
            Group group = (Group) rateDialog._$_findCachedViewById(R.id.layout_rate_dialog_main_content_group);
            Intrinsics.checkNotNullExpressionValue(group, "layoutRateDialogMainContentGroup");
            MediaSizeProbe.show(group);
            View view = rateDialog._$_findCachedViewById(R.id.bg_black_view_in_rate);
            Intrinsics.checkNotNullExpressionValue(view, "bgBlackViewInRate");
            MediaSizeProbe.hide(view);
          }
          // The three button actions are set again on every qualifying back press, whether or not
          // the dialog was already attached.
          getRateDialog().setOnClickNoThank(new RateNoThanksAction(this));
          getRateDialog().setOnClickRateUs(new RateUsAction(this));
          getRateDialog().setOnClickLater(new RateLaterAction(this));
        } else {
          // First press creates and shows the exit dialog, whose confirm callback finishes the
          // activity. A press while it is visible finishes at once; any later press shows it again
          // under the same tag.
          Fragment exitFragment = this.exitDialog;
          if (exitFragment == null) {
            this.exitDialog = new ExitDialog(new Function0<Unit>() {
              @Override
              public Unit invoke() {
                HomeActivity.this.finish();
                return Unit.INSTANCE;
              }
            });
            this.exitDialog.show(getSupportFragmentManager(), "DialogExit");
          } else if (exitFragment != null && exitFragment.isVisible()) {
            finish();
          } else {
            DialogFragment dialogFragment = this.exitDialog;
            if (dialogFragment != null) {
              dialogFragment.show(getSupportFragmentManager(), "DialogExit");
            }
          }
        }
      } else {
        // From the progress or library page, back selects the home tab and jumps to page 0 without
        // animation.
        TabSwitcher tabSwitcher = this.tabSwitcher;
        LinearLayoutCompat homeView = ((HomeActivityBinding) getMViewBinding()).viewHome;
        Intrinsics.checkNotNullExpressionValue(homeView, "mViewBinding.viewHome");
        TabSwitcher.select$default(tabSwitcher, homeView, false, 2);
        ((HomeActivityBinding) getMViewBinding()).viewPagerMain.setCurrentItem(0, false);
      }
    }
  }

  /**
   * The first call builds the dialog through the lazy holder; later calls return the same view.
   */
  public final RateDialog getRateDialog() {
    return this.rateDialogLazy.getValue();
  }

  /**
   * Detaching the view makes indexOfChild return -1 again, so the next qualifying back press
   * re-adds the dialog with its content shown.
   */
  public static final void removeRateDialog(HomeActivity homeActivity) {
    ((HomeActivityBinding) homeActivity.getMViewBinding()).mainRelative.removeView(homeActivity.getRateDialog());
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "outState");
    super.onSaveInstanceState(bundle);

    ViewPager2 viewPager2 = ((HomeActivityBinding) getMViewBinding()).viewPagerMain;
    Intrinsics.checkNotNullExpressionValue(viewPager2, "mViewBinding.viewPagerMain");

    bundle.putInt("page_number", viewPager2.getCurrentItem());
  }

  @Override
  public void onRestoreInstanceState(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "savedInstanceState");
    super.onRestoreInstanceState(bundle);
    int i = bundle.getInt("page_number", 0);
    TabSwitcher tabSwitcher = this.tabSwitcher;

    ViewGroup tabView;
    String expression;
    if (i == 0) {
      tabView = ((HomeActivityBinding) getMViewBinding()).viewHome;
      expression = "mViewBinding.viewHome";
    } else if (i == 1) {
      tabView = ((HomeActivityBinding) getMViewBinding()).viewProgress;
      expression = "mViewBinding.viewProgress";
    } else {
      tabView = ((HomeActivityBinding) getMViewBinding()).viewLibrary;
      expression = "mViewBinding.viewLibrary";
    }
    Intrinsics.checkNotNullExpressionValue(tabView, expression);
    TabSwitcher.select$default(tabSwitcher, tabView, false, 2);

    ((HomeActivityBinding) getMViewBinding()).viewPagerMain.setCurrentItem(i, false);
  }

  @Override
  public void onDestroy() {
    // Unregisters the EventBus subscription made in init.
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onUpdateBadge(BadgeUpdateEvent badgeUpdateEvent) {
    Intrinsics.checkNotNullParameter(badgeUpdateEvent, "event");
    if (this.mViewBinding != null) {
      TextView textView = ((HomeActivityBinding) getMViewBinding()).tvBadgeDownload;
      Intrinsics.checkNotNullExpressionValue(textView, "mViewBinding.tvBadgeDownload");

      boolean hasDownloads = badgeUpdateEvent.count > 0;
      MediaSizeProbe.setVisible$default(textView, hasDownloads, 0, 2);
      TextView textView2 = ((HomeActivityBinding) getMViewBinding()).tvBadgeDownload;
      Intrinsics.checkNotNullExpressionValue(textView2, "mViewBinding.tvBadgeDownload");

      textView2.setText(String.valueOf(badgeUpdateEvent.count));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onEventWebViewShow(WebViewShowEvent webViewShowEvent) {
    Intrinsics.checkNotNullParameter(webViewShowEvent, "event");
    if (this.mViewBinding != null) {
      updateNavigationState(webViewShowEvent.visible);
    }
  }

  /**
   * Declares no fields or methods; the static block below only constructs one instance.
   */
  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }
  }

  static {
    new Companion(null);
  }
}
