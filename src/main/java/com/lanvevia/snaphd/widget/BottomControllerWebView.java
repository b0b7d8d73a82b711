/*
 * Text view used as a bar control; its only addition is setEnableView.
 */
package com.lanvevia.snaphd.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Back or forward control of the bottom bar; a disabled one shows greyed and takes no tap.
 */
public final class BottomControllerWebView extends AppCompatTextView {

    public BottomControllerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A plain call to setEnabled; no other state changes.
     */
    public final void setEnableView(boolean enabled) {
        setEnabled(enabled);
    }
}
