/*
 * Holds mutable paging settings; by default pages start at 1 and hold twenty items.
 */
package app.paging

class PagingConfig<T>(
    var initialPage: Int = 1,
    var enablePlaceholders: Boolean = true,
    var enablePrefetch: Boolean = true,
    var pageSize: Int = 20,
    var prefetchDistance: Int = 1,
    /// 最大允许长度
    var maxSize: Int = 0
)
