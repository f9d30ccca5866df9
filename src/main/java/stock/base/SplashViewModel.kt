/*
 * A thin view model that hands both compliance steps to PopupProxy: the check turns the proxy's
 * Boolean answer into an Int, and initSdk stores the agreement.
 */
package stock.base

import app.base.BaseViewModel
import app.callback2.ValueCallback
import app.popup.PopupProxy

/**
 * The splash's compliance steps: whether the user has agreed to the privacy terms, and keeping
 * that agreement once the splash goes on.
 */
class SplashViewModel : BaseViewModel() {

    /**
     * Answers 0 (first launch: the privacy dialog is due) until the user has agreed, 1 after.
     */
    fun checkCompliance(consumer: ValueCallback<Int?>) {
        // Passes false as the first argument; an answer of true becomes 1 and false becomes 0, and
        // the result arrives through the callback, not as a return value.
        PopupProxy.checkCompliance(false, ValueCallback<Boolean> { agreed -> consumer.accept(if (agreed) 1 else 0) })
    }

    /**
     * Keeps the agreement, which releases the plugin services (the SDKs' full start).
     */
    fun initSdk() {
        PopupProxy.setPopup(true)
    }
}
