/*
 * Registers with DRouter a BizPlugin that supplies the business parameters for this build.
 */
package app.debug.bizparams

import plugin.core.BizPlugin
import plugin.params.BizParams
import app.video.query.ApkChannelHolder
import com.didi.drouter.annotation.Service

@Service(function = [BizPlugin::class], priority = 1, cache = 2)
class BizParamsService : BizPlugin {
    override val name = "BizParamsService"

    /**
     * Built anew on each read; brand is the channel's BRAND value, or OCEAN_ENGINE when there is
     * no channel info or no such key.
     */
    override val params: BizParams
        get() = BizParams(
            coid = "10011",
            brand = ApkChannelHolder.getChannelInfo()?.values?.get(
                "BRAND"
            ) ?: "OCEAN_ENGINE"
        )
}
