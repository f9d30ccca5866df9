/*
 * Fragment base that keeps its root view across view recreation instead of inflating again.
 * onCreateView hands back the cached root, detached from its old parent, or else creates and
 * caches one through createView. rootViewAttached marks whether the current view is new:
 * onViewCreated runs initData only for a new view, while setListeners runs every time. lazyInit in
 * onCreate also depends on that flag.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicReference

abstract class BaseFragment : Fragment() {


    private var rootView: View? = null

    /**
     * 标示根VIEW是否已经Attach
     */

    private var rootViewAttached = false

    /**
     * 可选的监听对象
     */
    val lifecycleObserver = AtomicReference<Any>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preInit()
        // lazyInit runs only if rootViewAttached is already true when onCreate is reached.
        if (rootViewAttached) {
            lazyInit()
        }
    }

    protected open fun preInit() {}

    protected open fun lazyInit() {}

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    protected open fun createView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView?.let {

            // For a reused view, the flag is cleared so that onViewCreated skips initData. The
            // view is removed from its previous parent so it can be added again.
            rootViewAttached = false
            val parent = it.parent
            (parent as? ViewGroup)?.removeView(it)
            return it
        }
        // createView returns null by default; in that case rootView stays null and the next call
        // tries to create a view again.
        return createView(inflater, container).apply {
            rootView = this
            rootViewAttached = true
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        if (rootViewAttached) {
            initData()
        }
    }

    protected open fun setListeners() {}

    protected abstract fun initData()


}
