/*
 * Exposes one lazily created, untyped LiveData holding the liked list.
 */
package app.mine.vip.list

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel

/**
 * 收藏列表
 */
class LikedViewModel: BaseViewModel() {
    val likedList by lazy { MutableLiveData<Any>() }
}
