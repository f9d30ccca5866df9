/*
 * Requests the camera permission through RxPermissions, then writes a title and message into the
 * shared TimedCache and opens the permission guide route with ARouter. The cache entries are
 * written before navigation, so they are in place when the route opens. The grant result goes to
 * PermissionResultCallback, whose invoke body is empty.
 */
package app.compress.callback

import android.Manifest
import app.common.TimedCache
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.sharingan.DebugMainActivity
import com.tbruyelle.rxpermissions3.RxPermissions

object PermissionGuideTask {

    fun run(activity: DebugMainActivity) {

        val require = arrayOf(Manifest.permission.CAMERA)
        val permissions = listOf(*require)
        // Subscribing does not wait for the user's answer, so the cache writes and navigation
        // below run at once, whether or not the permission is granted.
        RxPermissions(activity)
            .request(*permissions.toTypedArray())
            .subscribe { PermissionResultCallback(it) }

        // Title and message shown by the permission guide page
        val params = TimedCache.instance
        params.put("EXTRA_TITLE", "相机储存权限")
        params.put("EXTRA_MESSAGE", "“微咔相机”想访问您的相册，用于读取和写入相册内容及属性信息，帮助存储拍摄、美化的照片和视频，我们会严格对您上传的图片保密并及时销毁。如果您想要上传他人的图片，请您在上传前取得当事人同意后再进行操作，以免出现肖像权问题等隐私纠纷。如您不允许，将无法正常存储内容。")
        ARouter.getInstance().build("/vision_common/permission/guide").navigation()
    }

    object PermissionResultCallback : (Boolean) -> Unit {
        override fun invoke(granted: Boolean) {}
    }
}
