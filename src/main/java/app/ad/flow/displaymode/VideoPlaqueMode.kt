package app.ad.flow.displaymode

import kotlinx.coroutines.CoroutineScope

/**
 * The video-plaque overlay space (type 6): as with the splash one, the second slot's ad shows in a
 * pop-up once the first one has closed.
 */
internal class VideoPlaqueMode(scope: CoroutineScope) : SplashPlaqueMode(scope)
