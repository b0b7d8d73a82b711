/*
 * Full-size view holding the rate prompt. The constructor inflates layout_rate_dialog into the
 * view itself, and three setters bind its no-thanks, rate-us and later buttons to caller
 * functions. Button lookups go through a small cache keyed by view id, so repeated setter calls
 * reuse the view found the first time.
 */
package app.core.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvevia.snaphd.R;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rate prompt, laid over the home screen. Each button runs the function set for it.
 */
public final class RateDialog extends ConstraintLayout {
    /**
     * Created on first lookup; maps a view id to the view found for it.
     */
    private HashMap<Integer, View> viewCache;

    public RateDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot true makes the layout's views children of this view.
        LayoutInflater.from(context).inflate(R.layout.layout_rate_dialog, this, true);
        // MATCH_PARENT in both directions so the prompt covers its parent.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    // Bits 1 and 2 of mask leave attrs and defStyleAttr at their defaults.
    public RateDialog(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 gives (context, null, 0); mask 2 drops attrs but keeps the passed
        // defStyleAttr.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public View _$_findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        // A cached null also misses here, so an id absent from the layout is searched again on
        // every call.
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    public final void setOnClickNoThank(Function0<?> action) {
        // Calling a setter again replaces the button's earlier listener.
        _$_findCachedViewById(R.id.btn_rate_no_thanks).setOnClickListener(v -> action.invoke());
    }

    public final void setOnClickRateUs(Function0<?> action) {
        _$_findCachedViewById(R.id.btn_rate_us).setOnClickListener(v -> action.invoke());
    }

    public final void setOnClickLater(Function0<?> action) {
        _$_findCachedViewById(R.id.btn_rate_later).setOnClickListener(v -> action.invoke());
    }
}
