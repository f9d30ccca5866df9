/*
 * A strategy filter that also accepts string key-value extras.
 */
package ad.config

interface ExtraAdData : StrategyFilter {
    fun putExtra(key: String, value: String)
}
