/*
 * Network helpers: launchBackground starts a block on the IO dispatcher, and both size lookups
 * read the content length of a HEAD request.
 */
package com.base.common.net

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL

object DownloadUtils {
    /**
     * The scope is new and bound to no lifecycle, so only the returned Job can cancel the block.
     */
    fun launchBackground(block: suspend CoroutineScope.() -> Unit): Job =
        CoroutineScope(Dispatchers.IO).launch(block = block)

    /** The length the server gives for url, or -1 when it gives none or does not answer. */
    fun fetchFileSize(url: String?): Long = contentLength(url)

    fun fetchSecondarySize(url: String?): Long = contentLength(url)

    /**
     * A null or malformed url throws inside the try and so also gives -1.
     */
    private fun contentLength(url: String?): Long = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            connection.contentLengthLong
        } finally {
            connection.disconnect()
        }
    } catch (e: Exception) {
        -1L
    }
}
