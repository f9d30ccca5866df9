/*
 * Fragment that lists strings in a RecyclerView: initData sets a vertical layout manager and a
 * lazily built MultiTypeAdapter, then observes the environments LiveData of the
 * EnvironmentRepository service obtained through Router, using a ServiceListObserver given this
 * fragment.
 */
package app.debug.ui

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import env.config.EnvironmentRepository
import app.debug.ui.databinding.ActivityDebugEnvironmentBinding
import app.modules.debug.R
import app.Router
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.base.DefaultViewModel
import multitype.MultiTypeAdapter

@Route(path = "/debug/environment")
class DebugEnvironmentActivity : BaseBindingFragment<ActivityDebugEnvironmentBinding, BaseViewModel>() {

    /**
     * Created on first access in initData; registering String sends every String item to
     * HostListAdapter's view holders.
     */
    val adapter: MultiTypeAdapter by lazy {
        val adapter = MultiTypeAdapter().apply {
            register(String::class, HostListAdapter())
        }
        adapter
    }

    override fun initData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        // Observation is tied to this fragment's lifecycle and stops once it is destroyed.
        Router.getService(
            EnvironmentRepository::class.java, "").environments.observe(this, ServiceListObserver(this)
        )

    }

    override fun getLayoutRes(): Int {
        return R.layout.debug_environment_fragment
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(DefaultViewModel::class.java)
    }

}
