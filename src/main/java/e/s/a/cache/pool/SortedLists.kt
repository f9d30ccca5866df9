/*
 * Helpers for lists that are already sorted. mergeSorted folds any number of ad-candidate lists
 * into one by merging them two at a time. binarySearch returns either an index or an encoded
 * insertion point.
 */
package e.s.a.cache.pool

import ad.config.state.AdStateHolder as AdCandidate

object SortedLists {

    fun mergeSorted(comparator: Comparator<in AdCandidate>, vararg lists: List<AdCandidate>?): List<AdCandidate> {
        var result: List<AdCandidate>? = null
        for (list in lists) {
            // While the result so far is null or empty, the next list simply replaces it. With
            // only one non-empty input, that list itself is returned, not a copy.
            if (result == null || result.isEmpty()) {
                result = list
            } else if (!list.isNullOrEmpty()) {
                val merged = ArrayList<AdCandidate>(result.size + list.size)
                var i = 0
                var j = 0
                var k = 0
                // The loop ends through one of the breaks once either side runs out; the bound on
                // k only guards it.
                while (k < result.size + list.size) {
                    if (i >= result.size) {
                        if (j < list.size) {
                            val remaining = list.subList(j, list.size)
                            merged.addAll(remaining)
                        }
                        break
                    }
                    if (j >= list.size) {
                        val remaining = result!!.subList(i, result.size)
                        merged.addAll(remaining)
                        break
                    }
                    val item1 = result[i]
                    val item2 = list[j]
                    // Ties take the item from the earlier result, so items that compare equal keep
                    // their list order.
                    if (comparator.compare(item1, item2) <= 0) {
                        merged.add(item1)
                        i++
                    } else {
                        merged.add(item2)
                        j++
                    }
                    k++
                }
                result = merged
            }
        }
        // If every input is null, an empty list is returned.
        return result ?: emptyList()
    }

    fun <T> binarySearch(list: List<T>, element: T, comparator: Comparator<T>): Int {
        var low = 0
        var high = list.lastIndex
        while (low <= high) {
            // The unsigned shift halves the sum without the sign problems of an int overflow.
            val mid = (low + high) ushr 1
            val midElement = list[mid]
            val result = comparator.compare(midElement, element)
            when {
                result < 0 -> low = mid + 1
                result > 0 -> high = mid - 1
                else -> return mid
            }
        }
        // Returns -(insertion point) - 1. Searching for 5 in [1, 3, 7] ends with low = 2 and
        // returns -3.
        return low.inv()
    }
}
