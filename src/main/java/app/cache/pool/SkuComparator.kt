/*
 * Orders pool entries: nulls last, then ready entries after non-ready ones, with all ready entries
 * tying, and non-ready entries by descending priority, so priorities 5 and 3 sort as 5 then 3.
 */
package app.cache.pool

import ad.config.state.AdStateHolder

class SkuComparator : java.util.Comparator<AdStateHolder?> {
    override fun compare(lhs: AdStateHolder?, rhs: AdStateHolder?): Int {
        if (lhs == null && rhs == null) return 0
        if (lhs == null) return 1
        if (rhs == null) return -1
        // check if ready
        val isLReady = lhs.isReady()
        val isRReady = rhs.isReady()
        if (isLReady && isRReady) return 0
        if (isLReady) return 1
        if (isRReady) return -1

        val left = lhs.getBidResult().priority
        val right = rhs.getBidResult().priority

        if (left == right) {
            return 0
        }

        if (left >= right) {
            return -1
        }

        return 1
    }
}
