/*
 * Main tab screen. initView registers tab providers chosen by StockState.config, parses a built-in
 * default tab list, and copies each ComponentInfoImpl into TabManager.tabMap keyed by type. Only
 * after that does it make the window draw behind the status bar, set the tab style and let
 * TabController build and select the tabs. TabController calls back through the TabView members
 * for the tab layout, pager and items. Tab selections are forwarded to SharedViewModel, and
 * onNewIntent can switch tabs by type and set the secondary search keyword.
 */
package com.dn.sharingan

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.log2.LogManager
import app.base.BaseBindingActivity
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app.component.holder.ComponentInfoImpl
import app.tabs.view.TabController
import app.tabs.view.TabStyle
import app.tabs.view.TabView
import app.strings.ComponentRegistry
import app.strings.DefaultTab
import app.strings.TabManager
import home.SharedViewModel
import home.switchTab
import app.vision.entry.AdTabProvider
import app.vision.entry.PayTabProvider
import app.vision.tabweb.TabWebConfigProvider
import app.vision.welfare.WelfareTabProvider
import app.stock.model.SearchKeyword
import app.stock.model.StockState
import app.databinding2.TabPagerBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dolphincamera.android.R
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder

@Route(path = "/app/main")
class MainActivity: BaseBindingActivity<TabPagerBaseBinding, BaseViewModel>(), TabView {

    /**
     * Built lazily with this activity as both the context and the TabView it drives.
     */
    val tabManager: TabController by lazy { TabController(this, this) }

    /**
     * Activity-scoped SharedViewModel, created on first tab selection in updateTab.
     */
    private val viewModelLazy2: kotlin.Lazy<SharedViewModel> = lazy {
        ViewModelProvider(this).get(SharedViewModel::class.java)
    }

    override fun initView() {
        // 注册组件
        val config = StockState.config
        // With a null config or an empty extTabUrl, the web tab provider is not registered.
        if (config?.extTabUrl.isNullOrEmpty().not()) {
            ComponentRegistry.getInstance().register(TabWebConfigProvider())
        }
        // The welfare tab is added only when welfareTab is exactly true; null counts as off.
        if (StockState.config?.welfareTab == true) {
            ComponentRegistry.getInstance().register(WelfareTabProvider())
        }
        // The pay and ad providers are registered unconditionally.
        ComponentRegistry.getInstance().register(PayTabProvider())
        ComponentRegistry.getInstance().register(AdTabProvider())
        // 初始化TabManager
        val tabDataManager = TabManager.instance
        // 默认的tab列表
        val jsonData =
            "{\"aos\":0, \"acs\":0, \"data\":[{\"t\":16002, \"a\":1},{\"t\":16004},{\"t\":16006},{\"t\":16007},{\"t\":16003}]}"
        // If parsing fails, defaultTab is set to null instead of the exception propagating.
        val defaultTab = try {
            GsonBuilder().create().fromJson(jsonData, DefaultTab::class.java)
        } catch (ex : Exception) {
            ex.printStackTrace()
            null
        }
        tabDataManager.defaultTab = defaultTab
        // Registration must finish before this copy, and the copy before loadTabs. Components
        // whose info is not ComponentInfoImpl are skipped, and a repeated type overwrites the
        // earlier entry.
        ComponentRegistry.getInstance().components.forEach { entry ->
            var componentInfo = entry.value.componentInfo
            if (componentInfo is ComponentInfoImpl) {
                val type = componentInfo.getType()
                tabDataManager.tabMap[type] = componentInfo
            }
        }
        // 透明状态栏
        window.apply {
            // A transparent colour plus the layout-fullscreen flags lets the content extend under
            // the status bar.
            statusBarColor = Color.TRANSPARENT
            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // Display cutout mode exists only from API 28, so older devices skip it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                setAttributes(params)
            }
        }
        // Global tab style values, assigned before loadTabs runs.
        TabStyle.textSize = 11.0f
        TabStyle.textColorRes = R.color.bottom_text_color
        // The pager keeps up to five pages on each side alive, so the five default entries stay in
        // memory.
        binding.mainViewpager.offscreenPageLimit = 5
        tabManager.loadTabs()
        // 默认选中
        tabManager.selectTabByType(16002)
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[DefaultViewModel::class.java]
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_main
    }

    override val tabLayout: TabLayout
        get() = binding.mainBottomLayout

    override val viewPager: ViewPager
        get() = binding.mainViewpager

    override fun getTabItems(): List<ComponentInfoImpl> {
        return TabManager.instance.getDefaultTabList()
    }

    override fun updateTab(position: Int, tab: ComponentInfoImpl) {
        LogManager.getDefaultLogger().logger.info("", "onSelectTab: position:$position tab:${tab.getType()}", null)
        viewModelLazy2.value.switchTab(tab.getType())
    }

    override fun onTabsLoaded() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 处理window状态栏
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    // 处理从其他页面返回二级视图
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // When extras exist but lack home_tab, getInt returns 0, so type 0 is requested; when
        // extras are null, no tab is selected.
        val index = intent?.extras?.getInt("home_tab")
        val secTab = intent?.extras?.getString("secondary_tab")?: ""
        index?.let {
            if (it >= 0) {
                tabManager.selectTabByType(it)
            }
        }

        // The keyword is overwritten on every new intent, becoming empty when secondary_tab is
        // absent.
        SearchKeyword.keyword = secTab
    }

}
