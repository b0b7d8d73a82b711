/*
 * loadMedia picks a reader by web type, and only "vimeo" has one. That reader parses the data as a
 * player config with Gson and walks request, files and progressive to reach the streams. Any
 * failure along the way yields null, and result always receives a new Resource, with or without
 * media.
 */
package com.lanvevia.snaphd.widget.dialogdownload.progress_media;

import androidx.lifecycle.MutableLiveData;

import app.data.Resource;
import app.data.link.ProcessMediaResult;
import app.vimeo.config.Files;
import app.vimeo.config.Progressive;
import app.vimeo.config.Request;
import app.vimeo.config.VimeoUrlConfigResponse;

import com.app.core.data.model.MediaItem;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanvevia.snaphd.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the media of a page from the data taken from it. A Vimeo page's data is its player config
 * JSON; its progressive streams become the media's sources.
 */
public final class ProgressMediaViewModel extends BaseViewModel {
    public static final String WEB_TYPE_VIMEO = "vimeo";

    public final MutableLiveData<Resource<ProcessMediaResult>> result = new MutableLiveData<>();

    /**
     * Sets result to the media read from data, or to a Resource without data when none can be read.
     */
    public final void loadMedia(String webType, String data) {
        ProcessMediaResult media = null;
        // Calling equals on the constant means a null webType simply does not match.
        if (WEB_TYPE_VIMEO.equals(webType)) {
            media = readVimeoConfig(data);
        }
        // setValue must run on the main thread, as LiveData requires.
        this.result.setValue(new Resource<>(media));
    }

    private static ProcessMediaResult readVimeoConfig(String data) {
        VimeoUrlConfigResponse config;
        try {
            config = new Gson().fromJson(data, VimeoUrlConfigResponse.class);
        } catch (JsonParseException e) {
            return null;
        }
        Request request = config != null ? config.getRequest() : null;
        Files files = request != null ? request.getFiles() : null;
        List<Progressive> streams = files != null ? files.getProgressive() : null;
        if (streams == null || streams.isEmpty()) {
            return null;
        }
        List<MediaItem> medias = new ArrayList<>();
        // Example: a config whose progressive list holds three streams gives one MediaItem. Its
        // sources are those three streams, both sizes are 0 and there is no secondary part.
        medias.add(new MediaItem(new ArrayList<>(streams), 0L, null, 0L));
        return new ProcessMediaResult(medias);
    }
}
