/*
 * ContainerActivity variant with its own data-bound layout and toolbar. Fragments go into the
 * binding's container, and both setTitle overloads copy the title to the toolbar. mBinding is set
 * only in initArgs, so getContainerId or setTitle called earlier throws
 * UninitializedPropertyAccessException.
 */
package com.calrinex.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.modules.ui.R
import app.modules.ui.listener.NavigateUpListener
import app.modules.ui.databinding.ActivityContainerTitleBinding
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/ui/activity/container_title")
class ContainerTitleActivity : ContainerActivity() {

    lateinit var mBinding: ActivityContainerTitleBinding


    /**
     * Does not call super, so the parent's transparent status bar and cutout settings are not
     * applied here.
     */
    override fun initArgs(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)

        // The toolbar's navigation icon uses NavigateUpListener with this activity.
        mBinding.toolbar.setNavigationOnClickListener(NavigateUpListener(this))
    }

    override fun getContainerId(): Int = mBinding.container.id


    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        mBinding.toolbar.setTitle(titleId)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        mBinding.toolbar.setTitle(title)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
