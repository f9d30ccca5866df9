/*
 * Receives page updates as inserted items or a changed position range.
 */
package app.paging.callback

/**
 * 分页回调, 定义了分页基本逻辑
 * */
interface PageDataCallback<T> {

    fun onItemsInserted(position: Int, content: List<T>)

    fun onRangeChanged(position: Int, count: Int)
}
