/*
 * Declaration order sets the ordinals: TYPE_MSG is 0, TYPE_UNKNOWN 4.
 */
package ad.waterfall.limit

/** The ad types whose daily counters LimitChecker compares with a strategy's limits. */
enum class AdType {
    TYPE_MSG, TYPE_SPLASH, TYPE_VIDEO, TYPE_PLAQUE, TYPE_UNKNOWN
}
