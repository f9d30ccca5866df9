/*
 * Debug screen that gives each button a listener built with this activity and watches the
 * environment list from EnvironmentRepository. updateDebugConfig switches the current environment
 * between debug and release. It sets the flag, resolves the matching host, sets the type and saves
 * the environment back. The pocket-test flag comes from the "debug" key-value store.
 */
package com.calrinex.debug

import androidx.lifecycle.ViewModelProvider
import app.debug.ui.DebugToggleListener
import app.debug.ui.EnvironmentObserver
import app.debug.ui.LaunchCoroutineListener
import app.debug.ui.LogToggleListener
import app.debug.ui.OpenAltUrlListener
import app.debug.ui.OpenConfigListener
import app.debug.ui.OpenEnvironmentListener
import app.debug.ui.OpenServerUrlListener
import app.debug.ui.PocketTestToggleListener
import app.modules.debug.R
import app.debug.ui.databinding.ActivityDebugBinding
import env.config.EnvironmentRepository
import env.config.EnvironmentType
import app.kvstore.AppStorage
import app.kvstore.KvStore
import app.Router
import app.base.BaseBindingActivity
import app.base.BaseViewModel
import app.base.DefaultViewModel

class DebugActivity : BaseBindingActivity<ActivityDebugBinding, BaseViewModel>() {

    @JvmField
    var isTestEnv = false

    /**
     * The store is scoped to the "debug" repository, and isPocketTest reads from it.
     */
    @JvmField
    val kvStore: KvStore = AppStorage.getInstance().forRepo("debug")

    override fun initView() {
        Router.getService(EnvironmentRepository::class.java, "")
            .apply {
                environments.observe(this@DebugActivity, EnvironmentObserver(this@DebugActivity))
                // Writes the current environment back and throws NullPointerException if
                // currentEnvironment returns null.
                setEnvironment(currentEnvironment()!!)
            }

        binding.btnDebug.setOnClickListener(DebugToggleListener(this))

        binding.btnServerUrl.setOnClickListener(OpenServerUrlListener(this))

        binding.btnEnvironment.setOnClickListener(OpenEnvironmentListener(this))

        binding.btnConfig.setOnClickListener(OpenConfigListener(this))

        binding.btnLog.setOnClickListener(LogToggleListener(this))

        binding.btnCoroutine.setOnClickListener(LaunchCoroutineListener(this))

        binding.btnAltUrl.setOnClickListener(OpenAltUrlListener(this))

        binding.btnPocketTest.setOnClickListener(PocketTestToggleListener(this))
        // The label is built once here, so it reflects the stored flag only as of initView.
        binding.btnPocketTest.text = "模拟兜底配置测试:" + isPocketTest()
    }

    /**
     * NewInstanceFactory creates DefaultViewModel through its no-argument constructor, scoped to
     * this activity.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(DefaultViewModel::class.java)

    override fun getLayoutRes2(): Int {
        return R.layout.debug_activity
    }

    fun updateDebugConfig(debug: Boolean) {
        // This gets a possibly null service from createService, and nothing changes if either the
        // repository or its current environment is null.
        val environmentRepository = Router.createService(EnvironmentRepository::class.java, "")
        val environment = environmentRepository?.currentEnvironment()
        if (environmentRepository != null && environment != null) {
            environment.debug = debug
            // The host is resolved from the new flag before the environment is saved.
            val host = environmentRepository.resolveHost(debug)
            environment.host = host
            // The type follows the flag just set: true gives DEV and false gives RELEASE.
            environment.environmentType = if (environment.debug) EnvironmentType.DEV else EnvironmentType.RELEASE
            environmentRepository.setEnvironment(environment)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Defaults to false when "pocketTest" has never been stored.
     */
    fun isPocketTest(): Boolean = kvStore.getBoolean("pocketTest", false)
}
