/*
 * Observes inserted ranges by count and items prepended at an index.
 */
package app.paging.callback

interface PageDataObserver<in T> {

    fun onRangeInserted(index: Int, count: Int)

    fun onItemsPrepended(index: Int, content: List<T>)
}
