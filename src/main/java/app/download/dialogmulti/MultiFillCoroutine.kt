/*
 * Looks up missing primary and secondary sizes for a batch of media items in parallel, then posts
 * the list to the view model once. Each lookup is a job launched on the caller's scope and writes
 * into the shared item in place.
 */
package app.download.dialogmulti

import com.app.core.data.mapper.MediaItemMapper
import com.app.core.data.model.MediaItem
import com.base.common.net.DownloadUtils
import com.lanvevia.snaphd.widget.dialogdownload.dialogmultifile.DialogMultiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class MultiFillCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: DialogMultiViewModel,
    private val items: List<MediaItem>
) {
    suspend fun fillFullData() {
        // With no missing sizes this stays empty, so joinAll returns at once and the list is
        // posted right away.
        val jobs = arrayListOf<Job>()
        items.forEach {
            // Any size of zero or below counts as unknown and triggers a lookup.
            if (it.fileSize <= 0) {
                jobs.add(scope.launch {
                    it.fileSize = DownloadUtils.fetchFileSize(it.sourceUrl())
                })
            }
            // The second size is only fetched for items that carry a secondary part
            if (it.secondary != null && it.secondarySize <= 0) {
                jobs.add(scope.launch {
                    it.secondarySize = DownloadUtils.fetchSecondarySize(it.sourceUrl())
                })
            }
        }
        // Publish once after every size lookup has finished
        jobs.joinAll()
        viewModel.itemsLiveData.postValue(MediaItemMapper.copyList(items))
    }
}
