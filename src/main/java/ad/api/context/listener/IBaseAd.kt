package ad.api.context.listener

/** A loaded ad, under the name the space waterfall handles it by. */
typealias IBaseAd = app.config.state.ConfigState
