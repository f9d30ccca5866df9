package app.popup

import app.callback2.ValueCallback
import androidx.lifecycle.MutableLiveData

/**
 * 弹窗业务能力及服务接口定义
 */
interface PopupSource {
    /**
     * checkCompliance returns nothing. Its result arrives only through the callback.
     */
    fun setPopup(popup: Boolean)
    fun getPopupState(): MutableLiveData<Boolean>
    /**
     * 检测是否合规启动
     *
     * @param update 是否调用接口获取数据
     * @param callback 完成回调
     */
    fun checkCompliance(update: Boolean = false, callback: ValueCallback<Boolean>)
}
