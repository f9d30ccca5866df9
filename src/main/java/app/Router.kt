/*
 * Puts DRouter and ARouter behind one object, covering service lookup, page navigation and
 * asynchronous path requests. getService builds on createService and turns a missing service into
 * a NullPointerException that names the class and the alias. navigate first resolves the route's
 * type and then decides how to open the page. call configures a DRouter request through a receiver
 * lambda and hands its result back through a private callback adapter.
 */
package app

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter
import com.didi.drouter.api.DRouter
import com.didi.drouter.router.Request
import com.didi.drouter.router.Result

object Router {
    fun <T> getService(clss: Class<T>, alias: String): T {
        createService(clss, alias).let {
            return it ?: throw NullPointerException("srv [${clss}, (${alias})]" + " no found")
        }
    }

    /**
     *  通过clss 获取相关的服务
     *  如果clss中有类似@service(alias="xxx")等标识
     *  可将alias去除
     *  或者直接传递 ""
     */
    fun <T> createService(clss: Class<T>, alias: String): T? {
        DRouter.build(clss).let {
            // With an empty alias the builder gets no alias, so the lookup goes by class only.
            if (alias.isNotEmpty()) {
                it.setAlias(alias)
            }
            return it.getService()
        }
    }
    /**
     * Opens the page of an ARouter path: an activity directly, a fragment inside ContainerActivity,
     * which shows the fragment of its extra "component:path", or inside ContainerTitleActivity, under
     * a toolbar, when the extras give a "title".
     */
    fun navigate(context: Context, path: String, extras: Bundle? = null) {
        val postcard = ARouter.getInstance().build(path).with(extras)
        // completion fills in the postcard's route type from ARouter's route table, and the type
        // check below depends on it.
        LogisticsCenter.completion(postcard)
        if (postcard.type == RouteType.ACTIVITY) {
            postcard.navigation(context)
        } else {
            // For example, extras of {"title": "X"} route a fragment path to
            // "/ui/activity/container_title", while null extras route it to
            // "/ui/activity/container".
            val container = if (extras?.containsKey("title") == true) "/ui/activity/container_title" else "/ui/activity/container"
            ARouter.getInstance().build(container).with(extras).withString("component:path", path).navigation(context)
        }
    }

    fun call(path: String, buildRequest: (Request.() -> Unit), onResults: (Result.() -> Unit)) {
        // The request is started with DRouter's own context rather than a caller's context.
        DRouter.build(path).also { r -> r.buildRequest() }.let { request: Request ->
            request.start(DRouter.getContext(), RouterCallback(onResults))
        }
    }
    /**
     * Adapts a plain lambda to DRouter's callback interface so call can take a Result receiver
     * block.
     */
    private class RouterCallback(private val onResults: (Result) -> Unit) : com.didi.drouter.router.RouterCallback {
        override fun onResult(result: Result) {
            onResults(result)
        }
    }
}
