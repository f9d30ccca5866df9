package app.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * BaseBindingActivity sets a data-binding layout from getLayoutRes2 as the content view and ties
 * that binding to this activity's lifecycle; viewModelLazy builds the view model through
 * createViewModel on first access.
 */
abstract class BaseBindingActivity<T: ViewDataBinding, VM: BaseViewModel> : BaseActivity() {

    /**
     * 实例化创建 [BaseViewModel]
     */
    val viewModelLazy = lazy { createViewModel() }

    @LayoutRes
    protected abstract fun getLayoutRes2(): Int

    lateinit var binding: T
        private set

    protected abstract fun createViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutRes2()) as T
        binding.lifecycleOwner = this
        // super.onCreate is called last so that binding is already assigned when
        // BaseActivity.onCreate calls initView.
        super.onCreate(savedInstanceState)
    }

}
