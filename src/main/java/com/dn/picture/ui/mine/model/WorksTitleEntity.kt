package com.dn.picture.ui.mine.model

/**
 * 作品标题
 * @param id 标签id
 * @param title 作品标题
 */
data class WorksTitleEntity(val id: Int, val title: String)
