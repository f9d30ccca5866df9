package com.app.album.core.listener

/**
 * Hears one page of a MediaLoader query, on the main thread.
 */
abstract class MediaLoadListener<T> {
    /** [hasMore] is true while a next page may follow. */
    abstract fun onLoaded(result: ArrayList<T>, hasMore: Boolean)
}
