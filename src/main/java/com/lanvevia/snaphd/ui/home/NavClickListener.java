/*
 * Turns taps on the web back and forward controls into EventBus events: each instance holds an
 * action code, and onClick posts the matching event on the default bus. HomeActivity attaches the
 * two shared static instances to its controls.
 */
package com.lanvevia.snaphd.ui.home;

import android.view.View;

import app.core.main.data.event.WebViewGoBackEvent;
import app.core.main.data.event.WebViewNextEvent;

import org.greenrobot.eventbus.EventBus;

public final class NavClickListener
implements View.OnClickListener {

  // 0 steps the web view back, 1 steps it forward
  public final int action;

  public static final NavClickListener nextListener = new NavClickListener(1);
  public static final NavClickListener goBackListener = new NavClickListener(0);

  public NavClickListener(int action) {
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    if (action != 0) {
      if (action != 1) {
        // Any action code other than 0 or 1 ends here, since throw null raises a
        // NullPointerException.
        throw null;
      }
      EventBus.getDefault().post(new WebViewNextEvent());
      return;
    }
    EventBus.getDefault().post(new WebViewGoBackEvent());
  }

}
