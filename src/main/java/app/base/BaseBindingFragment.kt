package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    /**
     * 实例化创建 [BaseViewModel]
     */
    private val viewModelLazy = lazy { createViewModel() }

    val viewModel: VM
        get() = viewModelLazy.value

    /**
     * Binding操作
     */
    protected lateinit var binding: T

    protected abstract fun createViewModel():VM

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so the root is not added to container here.
        return g.m.e_2.d<ViewDataBinding>(inflater, getLayoutRes(), container, false).let {
            @Suppress("UNCHECKED_CAST")
            binding = it as T
            binding.d_3
        }
    }

    override fun c0(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs for both fresh and reused root views.
        return super.c0(inflater, container, savedInstanceState).apply {
            binding.z(O())
        }
    }

    /**
     * binding must already be set by createView, or lateinit access throws here.
     */
    override fun e0() {
        super.e0()
        binding.A()
        binding.z(null)
    }

}
