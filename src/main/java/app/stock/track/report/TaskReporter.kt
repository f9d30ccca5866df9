/*
 * Builds analytics events from up to seven positional string fields and sends them through
 * BaseTracker under the event name task_process. Both methods fill an insertion-ordered map by the
 * same rules. They differ only in sending a click versus a show event.
 */
package app.stock.track.report

import android.text.TextUtils
import app.stock.track.BaseTracker
import app.util.StorageUtil

object TaskReporter : BaseTracker() {

    fun reportTaskProcess(
        p1: String = "",
        p2: String = "",
        p3: String = "",
        p4: String = "",
        p5: String = "",
        p6: String = "",
        p7: String = ""
    ) {
        // Empty fields are skipped rather than sent blank, so callers pass "" to leave a slot out.
        // LinkedHashMap keeps the present fields in p1-to-p7 order.
        val event = LinkedHashMap<String, String>().apply {
            if (!TextUtils.isEmpty(p1)) StorageUtil.putP1(this, p1)
            if (!TextUtils.isEmpty(p2)) StorageUtil.putP2(this, p2)
            if (!TextUtils.isEmpty(p3)) StorageUtil.putP3(this, p3)
            if (!TextUtils.isEmpty(p4)) StorageUtil.putP4(this, p4)
            if (!TextUtils.isEmpty(p5)) StorageUtil.putP5(this, p5)
            if (!TextUtils.isEmpty(p6)) StorageUtil.putP6(this, p6)
            if (!TextUtils.isEmpty(p7)) StorageUtil.putP7(this, p7)
        }
        trackClick("task_process", event)
    }

    fun reportTaskFinish(
        p1: String = "",
        p2: String = "",
        p3: String = "",
        p4: String = "",
        p5: String = "",
        p6: String = "",
        p7: String = ""
    ) {
        val event = LinkedHashMap<String, String>().apply {
            if (!TextUtils.isEmpty(p1)) StorageUtil.putP1(this, p1)
            if (!TextUtils.isEmpty(p2)) StorageUtil.putP2(this, p2)
            if (!TextUtils.isEmpty(p3)) StorageUtil.putP3(this, p3)
            if (!TextUtils.isEmpty(p4)) StorageUtil.putP4(this, p4)
            if (!TextUtils.isEmpty(p5)) StorageUtil.putP5(this, p5)
            if (!TextUtils.isEmpty(p6)) StorageUtil.putP6(this, p6)
            if (!TextUtils.isEmpty(p7)) StorageUtil.putP7(this, p7)
        }
        // This uses the same event name as reportTaskProcess, so only the show track type sets a
        // finish apart.
        trackShow("task_process", event)
    }
}
