/*
 * An AdStateHolder placeholder that carries an ad result, AppIds, id and priority but never acts:
 * its grade is always WHITE, isReady is always false, and setAdId, drop and consume do nothing.
 */
package app.sku

import app.config.AppIds
import app.config.state.ConfigState
import ad.config.state.AdStateHolder

class StubSku(
    val adMaterial: ConfigState,
    val reqContext: AppIds,
    val id: String,
    val priority: Int
) : AdStateHolder {
    override fun getGrade(): AdStateHolder.AdGrade {
        return AdStateHolder.AdGrade.WHITE
    }

    override fun getBidResult(): ConfigState {
        return adMaterial
    }

    override fun getAdId(): String {
        return id
    }

    override fun setAdId(reason: String) {

    }

    /**
     * Unlike CachedSku, it keeps no creation time, so it never reports ready.
     */
    override fun isReady(): Boolean {
        return false
    }

    override fun drop() {

    }

    override fun consume() {

    }

    override fun getAdData(): AppIds {
        return reqContext
    }

    // The drop code it carries, under the name the worker reads it by.
    val code get() = priority
}
