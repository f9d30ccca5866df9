/*
 * Fragment base whose view comes from a data-binding layout inflated in createView, which
 * BaseFragment.onCreateView calls. After the view is returned, this class points the binding at
 * the view lifecycle owner; onDestroyView unbinds it and clears the owner. The view model is built
 * lazily through createViewModel.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    /**
     * 实例化创建 [BaseViewModel]
     */
    private val viewModelLazy = lazy { createViewModel() }

    /**
     * Created by createViewModel on first read and reused on every later read.
     */
    val viewModel: VM
        get() = viewModelLazy.value

    /**
     * Binding操作
     */
    lateinit var binding: T

    /** The same binding, under the name the screens read it by. */
    val mBinding: T
        get() = binding

    protected abstract fun createViewModel():VM

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflates without attaching to container; the fragment manager adds the returned root
        // itself.
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutRes(), container, false).let {
            @Suppress("UNCHECKED_CAST")
            binding = it as T
            binding.root
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super returns either a root just inflated through createView or the cached root, and
        // binding is assigned in both cases before this runs.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.lifecycleOwner = viewLifecycleOwner
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
        binding.lifecycleOwner = null
    }

}
