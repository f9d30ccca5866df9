/*
 * Puts a password prompt behind repeated calls: each run counts a tick, and once enough calls have
 * been made and the activity is not destroyed, it shows one AlertDialog with a length-limited
 * password field, reusing that dialog on later calls.
 */
package app.debug.ui

import android.text.InputFilter
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import java.util.concurrent.atomic.AtomicLong

internal class PasswordDialog(@JvmField val activity: FragmentActivity) : Runnable {

    /**
     * Never reset in this class, so calls one to seven return early and every call from the eighth
     * on reaches the dialog step.
     */
    private var tickCount = 0

    @JvmField
    val passwordKey = "verifiedConsolePassword"

    private val maxTicks = 8

    private val lastRunTime = AtomicLong()

    @JvmField
    val storage: MMKV = MMKV.defaultMMKV()

    private var dialog: AlertDialog? = null

    override fun run() {

        lastRunTime.set(System.currentTimeMillis())

        tickCount++

        // The password prompt only appears once maxTicks calls have been made
        if (tickCount < maxTicks) {
            return
        }

        if (activity.isDestroyed) {
            return
        }

        if (System.currentTimeMillis() - lastRunTime.get() > 3 * 1000) {
            return
        }

        // The dialog is built once per instance; later calls only show it again if it has been
        // dismissed.
        if (dialog == null) {

            val input = EditText(activity)
            input.hint = "请输入密码"
            input.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Room for the password: PasswordConfirmListener's 16-letter prefix and the 6-digit date.
            input.filters = arrayOf(InputFilter.LengthFilter(22))

            dialog = AlertDialog.Builder(activity, android.R.style.Theme_Material_Light_Dialog)
                .setTitle("验证")
                .setView(input)
                .setPositiveButton("确定", PasswordConfirmListener(input, this))
                .create()

            dialog?.show()
        } else {
            if (!dialog!!.isShowing) {
                dialog?.show()
            }
        }

        lastRunTime.compareAndSet(0, System.currentTimeMillis())
        lastRunTime.set(System.currentTimeMillis())
    }
}
