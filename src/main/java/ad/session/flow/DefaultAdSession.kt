/*
 * A module-internal concrete AdSession that adds no behavior of its own.
 */
package ad.session.flow

import ad.config.AdRequest

internal class DefaultAdSession(adMeta: AdRequest) : AdSession(adMeta)
