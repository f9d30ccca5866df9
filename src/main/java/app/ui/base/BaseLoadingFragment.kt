/*
 * Adds a lazily created, non-cancelable loading dialog and a view cache to a binding fragment; the
 * dialog is dismissed with the view, and the cache is cleared on destroy.
 */
package app.ui.base

import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.ui.loading.LoadingDialog

/**
 * 项目自有 Fragment 基类: 在 BaseBindingFragment 基础上增加 loading 弹窗 + 简易 view 缓存。
 */
abstract class BaseLoadingFragment<DB : ViewDataBinding, VM : BaseViewModel>
    : BaseBindingFragment<DB, VM>() {

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Created on first access through requireContext, so touching it before the fragment is
     * attached throws; onDestroyView creates it if it was never shown.
     */
    val loadingDialog by lazy {
        LoadingDialog(requireContext()).apply { setCancelable(false) }
    }

    /**
     * The message is updated even if the dialog is already showing, and a second call does not
     * show it twice.
     */
    fun showLoading(msg: String = "") {
        loadingDialog.message = msg
        if (!loadingDialog.isShowing) loadingDialog.show()
    }

    fun dismissLoading() {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissLoading()
    }

    open fun clearViews() {
        viewCache.clear()
    }
}
