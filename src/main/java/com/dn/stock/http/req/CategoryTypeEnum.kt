/*
 * Pairs each category's wire string with a Chinese display description.
 */
package com.dn.stock.http.req

enum class CategoryTypeEnum(val typeStr: String, val desc: String) {
    IMAGE("image", "万花筒"),
    VIDEO("video", "视频")
}
