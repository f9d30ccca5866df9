/*
 * Every request runs a fresh MediaStore query on one shared single-thread executor, so requests
 * run one at a time in call order. Results reach the main thread through a Handler. loadPage pages
 * through one bucket by cursor position, and getMoreFolders walks every picture once to build the
 * folder list. Both read ids, bucket ids, bucket names and mime types, and build each picture's
 * content uri from its id.
 */
package com.app.album.core.loader

import android.content.ContentUris
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import album.home.CloseHolder
import camera.settings.CaptureSettings
import com.app.album.core.entity.LocalMedia
import com.app.album.core.entity.LocalMediaFolder
import com.app.album.core.listener.MediaLoadListener
import java.util.concurrent.Executors

/**
 * Reads the device's pictures from MediaStore, newest first, on a background thread; answers on
 * the main thread. Bucket -1 means all pictures; pages start at 1.
 */
class MediaLoader(private val context: Context, private val config: CaptureSettings) {

    private val main = Handler(Looper.getMainLooper())

    /** The first [size] pictures from page [page] on, pages being [size] long. */
    fun loadMedia(bucketId: Long, page: Int, size: Int, listener: MediaLoadListener<LocalMedia>) {
        // Only delegates, so both names behave identically.
        loadPage(bucketId, page, size, listener)
    }

    fun loadPage(bucketId: Long, page: Int, size: Int, listener: MediaLoadListener<LocalMedia>) {
        worker.execute {
            // Pages are 1-based, and page 0 or below counts as page 1. Page 3 with size 20 starts
            // at row 40.
            val offset = (page - 1).coerceAtLeast(0) * size
            val result = ArrayList<LocalMedia>()
            var total = 0
            // A null cursor leaves total at 0 and the result empty, so the listener is still
            // called, with hasMore false.
            query(bucketId)?.use { cursor ->
                total = cursor.count
                // _ID must exist (otherwise this throws); bucket and mime are optional and fall
                // back to -1 and empty text.
                val id = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val bucket = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
                val mime = cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)
                // An offset past the last row fails to move, which gives an empty page.
                if (cursor.moveToPosition(offset)) {
                    do {
                        val mediaId = cursor.getLong(id)
                        result += LocalMedia(
                            id = mediaId,
                            path = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaId).toString(),
                            bucketId = if (bucket >= 0) cursor.getLong(bucket) else -1L,
                            mimeType = if (mime >= 0) cursor.getString(mime).orEmpty() else ""
                        )
                    } while (result.size < size && cursor.moveToNext())
                }
            }
            // With total 45, page 3 and size 20, the offset is 40 and 5 rows are read; 45 < 45 is
            // false, so hasMore is false.
            val hasMore = offset + result.size < total
            // Posting hands the result to the listener on the main thread.
            main.post { listener.onLoaded(result, hasMore) }
        }
    }

    /**
     * The folders for the folder row: all pictures first (named by the settings' label), then
     * one per bucket; handed to the album's CloseHolder.
     */
    fun getMoreFolders(holder: CloseHolder) {
        worker.execute {
            val all = LocalMediaFolder().apply { bucketId = -1L; folderName = config.label }
            val buckets = LinkedHashMap<Long, LocalMediaFolder>()
            query(-1L)?.use { cursor ->
                val id = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                val bucket = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID)
                val name = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
                while (cursor.moveToNext()) {
                    val path = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(id)).toString()
                    // The post-increment makes the first row, the newest by DATE_MODIFIED, the
                    // cover of the all-pictures folder.
                    if (all.imageCount++ == 0) all.firstImagePath = path
                    // Without a bucket column, pictures only count toward the all-pictures folder.
                    if (bucket < 0) continue
                    // LinkedHashMap keeps first-seen order, so buckets come out ordered by their
                    // newest picture, and that picture becomes each bucket's cover.
                    val folder = buckets.getOrPut(cursor.getLong(bucket)) {
                        LocalMediaFolder().apply {
                            bucketId = cursor.getLong(bucket)
                            folderName = if (name >= 0) cursor.getString(name).orEmpty() else ""
                            firstImagePath = path
                        }
                    }
                    folder.imageCount++
                }
            }
            val folders = ArrayList<LocalMediaFolder>().apply { add(all); addAll(buckets.values) }
            main.post { holder.onFolders(folders) }
        }
    }

    /**
     * Bucket -1 queries without a selection, while any other id is bound as a selection argument.
     * The newest-first order is what the paging offsets and the cover choice rely on.
     */
    private fun query(bucketId: Long) = context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE
        ),
        if (bucketId == -1L) null else MediaStore.Images.Media.BUCKET_ID + "=?",
        if (bucketId == -1L) null else arrayOf(bucketId.toString()),
        MediaStore.Images.Media.DATE_MODIFIED + " DESC"
    )

    private companion object {
        // Living in the companion, this one thread serves every MediaLoader instance.
        val worker = Executors.newSingleThreadExecutor()
    }
}
