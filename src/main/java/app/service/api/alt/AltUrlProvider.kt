package app.service.api.alt

import app.service.base.UrlProvider

/** The page that the debug panel's second entry opens. */
interface AltUrlProvider : UrlProvider
