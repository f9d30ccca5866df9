package app.service.api.server

import app.service.base.UrlProvider

/** The page that the debug panel's first entry opens. */
interface ServerUrlProvider : UrlProvider
