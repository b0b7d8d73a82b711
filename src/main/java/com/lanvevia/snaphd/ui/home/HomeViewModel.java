/*
 * Home screen view model that adds no members to BaseViewModel; its constructor only builds a
 * shared flow with zero replay, zero extra buffer and suspending overflow.
 */
package com.lanvevia.snaphd.ui.home;

import com.lanvevia.snaphd.ui.base.BaseViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class HomeViewModel extends BaseViewModel {

  public HomeViewModel() {
    BufferOverflow overflow = BufferOverflow.SUSPEND;
    new SharedFlowImpl<>(0, 0, overflow);
  }
}
