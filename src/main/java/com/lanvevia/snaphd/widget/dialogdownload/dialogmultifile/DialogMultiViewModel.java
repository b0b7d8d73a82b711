/*
 * Its only state is one LiveData for a list of MediaItem.
 */
package com.lanvevia.snaphd.widget.dialogdownload.dialogmultifile;

import androidx.lifecycle.MutableLiveData;

import com.app.core.data.model.MediaItem;
import com.lanvevia.snaphd.ui.base.BaseViewModel;

import java.util.List;

/**
 * Holds the media list that the multi-file download dialog shows.
 */
public final class DialogMultiViewModel extends BaseViewModel {
    /**
     * Holds no value at first, so observers are not called until a list arrives.
     */
    public final MutableLiveData<List<MediaItem>> itemsLiveData = new MutableLiveData<>();
}
