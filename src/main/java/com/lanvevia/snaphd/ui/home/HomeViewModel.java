package com.lanvevia.snaphd.ui.home;

import com.lanvevia.snaphd.ui.base.BaseViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.internal.Symbol;

public final class HomeViewModel extends BaseViewModel {

  public HomeViewModel() {
    Symbol noValue = SharedFlowKt.NO_VALUE;
    BufferOverflow overflow = BufferOverflow.SUSPEND;
    if (!(overflow == overflow)) {
      String message = "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
          + overflow;
      throw new IllegalArgumentException(message.toString());
    }
    // No replay and no extra buffer with SUSPEND overflow, so an emitter waits until every
    // subscriber has taken each value.
    new SharedFlowImpl<>(0, 0, overflow);
  }
}
