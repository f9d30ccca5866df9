/*
 * Turns a dialog button code into a Boolean for the callback; any other code, such as the neutral
 * button, is ignored and the callback is not called.
 */
package app.splash

import android.content.DialogInterface
import app.callback2.ValueCallback
import io.reactivex.rxjava3.functions.Consumer

/**
 * The privacy dialog's button as the splash's answer: agree is true, refuse is false.
 */
class PrivacyResultConsumer(private val consumer: ValueCallback<Boolean>) : Consumer<Int> {
    override fun accept(button: Int) {
        when (button) {
            DialogInterface.BUTTON_POSITIVE -> consumer.accept(true)
            DialogInterface.BUTTON_NEGATIVE -> consumer.accept(false)
        }
    }
}
