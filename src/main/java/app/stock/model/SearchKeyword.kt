/*
 * Holds one mutable keyword string shared across the app, starting empty.
 */
package app.stock.model

/**
 * 选择分类参数
 */
object SearchKeyword {
   var keyword: String = ""
}
