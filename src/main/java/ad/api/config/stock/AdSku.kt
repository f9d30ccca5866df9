package ad.api.config.stock

/** A stocked ad, under the name the space waterfall receives it by. */
typealias AdSku = app.sku.CachedSku
