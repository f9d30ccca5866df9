/*
 * Hands out one StrategyGroup per strategy type, created on first request, whose limits are read
 * from a key-value repo. A group is returned only when a current config exists and holds an entry
 * for the requested strategy name.
 */
package ad.waterfall.limit

import app.config3.GatesConfig
import app.ad.loader.AdLoader
import app.kvstore.AppStorage
import java.util.HashMap

object StrategyCache {

    val store by lazy {
        AppStorage.getInstance().forRepo("gates:stg:wf")
    }

    /**
     * The map has no lock, and it is keyed by type rather than strategy name, so different
     * strategy names with the same type share one group.
     */
    private val strategies = HashMap<String, StrategyGroup>(16)

    fun getStrategy(strategyName: String): StrategyGroup? {
        val config = AdLoader.instance.currentConfig()
        if (null == config) {
            GatesConfig.LoggerFactory.create("ctl:gStg").warn("", "no cfg found")
            return null
        }
        val groupConfig = config.getStrategyConfig(strategyName)
        if (null == groupConfig) {
            GatesConfig.LoggerFactory.create("ctl:gStg").warn("", "no group found")
            return null
        }
        val groupName = config.getStrategyType(strategyName)
        var sg = strategies[groupName]
        if (null == sg) {
            sg = StrategyGroup(groupName)
            strategies[groupName] = sg
        }
        return sg
    }

    class StrategyGroup(val name: String) {

        val logger = GatesConfig.LoggerFactory.create("ctl:gStg:${name}")

        /**
         * Keys are prefixed with the group name so each group reads its own values; the "upd" key
         * is not read by the getters shown here.
         */
        val versionKeys = arrayOf(
            "${name}:uv:high",
            "${name}:uv:low",
            "${name}:uv:upd",
            "${name}:uv:loopc",
            "${name}:uv:uplc"
        )

        fun getUpdateHighLimit() = store.getInt(versionKeys[0], 0x1FFFFFFF)

        /**
         * Missing keys fall back to 0 for the up limit and the loop count.
         */
        fun getUpLimit() = store.getInt(versionKeys[4], 0)

        fun getLoopCount() = store.getInt(versionKeys[3], 0)

    }

}
