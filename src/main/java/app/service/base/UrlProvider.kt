/*
 * Declares the single call that page-naming services share; it may return null.
 */
package app.service.base

/** A service that names a page to open: a route of the app. */
interface UrlProvider {
    fun getUrl(): String?
}
