/*
 * Debug fragment routed at /debug/cfg that observes two ConfigProxy LiveData streams, the advance
 * config and the activity config, each with its own observer given this fragment; both
 * observations end when the fragment's lifecycle is destroyed.
 */
package app.debug.ui

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.version.config.ConfigProxy
import app.base.BaseBindingFragment
import app.debug.ui.databinding.ActivityDebugConfigBinding
import app.modules.debug.R
import app.base.BaseViewModel
import app.base.DefaultViewModel

@Route(path = "/debug/cfg")
class DebugConfigActivity : BaseBindingFragment<ActivityDebugConfigBinding, BaseViewModel>() {

    override fun initData() {
        ConfigProxy.advanceCfgLiveData.observe(this, AuditStatusObserver(this))
        ConfigProxy.activityCfgLiveData.observe(this, AdStatusObserver(this))
    }

    override fun getLayoutRes(): Int {
        return R.layout.debug_cfg_fragment
    }

    /**
     * Builds DefaultViewModel through NewInstanceFactory, which needs a no-argument constructor.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(DefaultViewModel::class.java)
    }

}
