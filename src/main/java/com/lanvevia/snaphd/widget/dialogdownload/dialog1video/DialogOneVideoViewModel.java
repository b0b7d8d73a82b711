/*
 * The only state is a single LiveData holding a MediaItem list.
 */
package com.lanvevia.snaphd.widget.dialogdownload.dialog1video;

import androidx.lifecycle.MutableLiveData;

import com.app.core.data.model.MediaItem;
import com.lanvevia.snaphd.ui.base.BaseViewModel;

import java.util.List;

/**
 * Holds the media list that the one-video download dialog shows.
 */
public final class DialogOneVideoViewModel extends BaseViewModel {
    /**
     * Starts unset, so observers get nothing until a list is set or posted.
     */
    public final MutableLiveData<List<MediaItem>> itemsLiveData = new MutableLiveData<>();
}
