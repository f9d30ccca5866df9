/*
 * Forwards each PopupSource call unchanged to the PopupService that Router returns when this
 * object initializes; it adds no logic or state of its own.
 */
package app.popup

import app.Router
import app.callback2.ValueCallback
import androidx.lifecycle.MutableLiveData

/**
 * 弹窗模块服务代理，调用转发给注册的弹窗服务
 */
object PopupProxy: PopupSource {

    private var service = Router.getService(PopupService::class.java, "")

    override fun setPopup(popup: Boolean) {
        service.setPopup(popup)
    }

    override fun getPopupState(): MutableLiveData<Boolean> {
        return service.getPopupState()
    }

    override fun checkCompliance(update: Boolean, consumer: ValueCallback<Boolean>) {
        service.checkCompliance(update, consumer)
    }

}
