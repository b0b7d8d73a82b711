/*
 * Looks up missing primary and secondary sizes for media items in fire-and-forget background
 * tasks. Each task writes into the shared item, then posts the whole list again, so observers see
 * several updates.
 */
package app.download.dialogone

import com.app.core.data.mapper.MediaItemMapper
import com.app.core.data.model.MediaItem
import com.base.common.net.DownloadUtils
import com.lanvevia.snaphd.widget.dialogdownload.dialog1video.DialogOneVideoViewModel

class OneVideoFillCoroutine(
    private val viewModel: DialogOneVideoViewModel,
    private val items: List<MediaItem>
) {
    /**
     * Returns without waiting for the lookups, even though it is a suspend function.
     */
    suspend fun fillFullData() {
        items.forEach {
            if (it.fileSize <= 0) {
                DownloadUtils.launchBackground {
                    it.fileSize = DownloadUtils.fetchFileSize(it.sourceUrl())
                    viewModel.itemsLiveData.postValue(MediaItemMapper.copyList(items))
                }
            }
            // The second size is only fetched for items that carry a secondary part
            if (it.secondary != null && it.secondarySize <= 0) {
                DownloadUtils.launchBackground {
                    it.secondarySize = DownloadUtils.fetchSecondarySize(it.sourceUrl())
                    viewModel.itemsLiveData.postValue(MediaItemMapper.copyList(items))
                }
            }
            // Posted once per item, so current values show at once. LiveData may merge posts that
            // arrive close together into the last one.
            viewModel.itemsLiveData.postValue(MediaItemMapper.copyList(items))
        }
    }
}
