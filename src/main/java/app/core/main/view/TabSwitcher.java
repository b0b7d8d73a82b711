/*
 * Groups views into tabs, each a parent container with child views. Selecting a tab sets every
 * child's selected state, and a tap also passes the tapped parent to one listener. addTab wires
 * the parent's click to select with notify on; code that changes tabs itself calls select or
 * select$default with notify off.
 */
package app.core.main.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom tabs: a tap on a tab's parent selects that tab (its children show selected, the other
 * tabs' not) and hands the parent to the click listener.
 */
public final class TabSwitcher {
    public final List<Tab> tabs = new ArrayList<>();
    /**
     * Optional; while null, taps only change the selected states.
     */
    public Function1<? super View, Unit> onTabClickListener;

    public static final class Tab {
        public final List<View> children = new ArrayList<>();
        public ViewGroup parent;

        public final void addChild(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            this.children.add(view);
        }

        public final void setParent(ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            this.parent = viewGroup;
        }
    }

    public final void addTab(Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.tabs.add(tab);
        // The tab's parent must be set before this call. A tap passes the parent itself as the
        // view, so it matches its own tab by reference.
        tab.parent.setOnClickListener(view -> select(view, true));
    }

    public final void setOnTabClickListener(Function1<? super View, Unit> listener) {
        this.onTabClickListener = listener;
    }

    /**
     * Selects the tab whose parent is the given view; with notify, the click listener gets it too.
     */
    public final void select(View parent, boolean notify) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        for (Tab tab : this.tabs) {
            // Compared by reference: a view that is no tab's parent leaves every child unselected.
            boolean selected = tab.parent == parent;
            for (View child : tab.children) {
                child.setSelected(selected);
            }
        }
        Function1<? super View, Unit> listener = this.onTabClickListener;
        if (notify && listener != null) {
            listener.invoke(parent);
        }
    }

    // Bit 1 of mask leaves notify at its default, false.
    public static final void select$default(TabSwitcher switcher, View parent, boolean notify, int mask) {
        // Example: mask 2 with notify true still gives false; mask 0 passes notify through.
        switcher.select(parent, (mask & 2) == 0 && notify);
    }
}
