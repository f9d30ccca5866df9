/*
 * Base activity that reads arguments through initArgs and then builds views through initView
 * during onCreate. It also forwards resume and pause to whatever ValueListener is stored in
 * lifecycleObserver. On resume the listener's onChanged receives this activity, and on pause its
 * onAttach does.
 */
package app.base

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import lifecycle.queue.ValueListener
import java.util.concurrent.atomic.AtomicReference

abstract class BaseActivity : AppCompatActivity() {

    private var finished:Boolean = false

    /**
     * 可选的监听对象，页面暂停和恢复时回调
     */
    protected val lifecycleObserver = AtomicReference<Any>()

    /**
     * 页面初始化标志
     */
    private var created:Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initArgs runs before initView, so subclasses can read the saved state bundle before
        // their views are built.
        initArgs(savedInstanceState)
        created = true

        if (!created) {
            finish()
        } else {
            initView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!finished) {
            finished = true
        }
    }

    abstract fun initView()

    protected open fun initArgs(bundle: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // The reference may hold any object; only a ValueListener is called back, and anything
        // else stored here is ignored.
        lifecycleObserver.get()?.let {
            if (it is ValueListener) {
                @Suppress("UNCHECKED_CAST")
                (it as ValueListener).apply {
                    onChanged(this@BaseActivity)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        lifecycleObserver.get()?.let {
            if (it is ValueListener) {
                @Suppress("UNCHECKED_CAST")
                (it as ValueListener).apply {
                    onAttach(this@BaseActivity)
                }
            }
        }
        if (this.isFinishing && !finished) {
            finished = true
        }
    }

}
