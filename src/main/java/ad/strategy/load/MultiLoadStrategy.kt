/*
 * Strategy that, on init, starts a WorkPool and submits one task per LoadCreator, each built by
 * the subclass's createLoadTask. The pool is kept in workPool so that stop() can shut it down.
 */
package ad.strategy.load

import app.config3.GatesConfig
import app.info.AdInfoHelper
import app.config.AppIds
import kotlin.math.min

abstract class MultiLoadStrategy(
    context: AppIds,
    slotName: String,
    private val loadCreators: ArrayList<LoadCreator>,
) :
    BaseStrategy(context, slotName) {
    init {
        GatesConfig.LoggerFactory.create("STG:normal")
    }

    override fun onInit() {
        // The pool size is the creator count capped at 10: 3 creators give 3, 25 give 10, and none
        // gives 0.
        val workPool = WorkPool(context.toString(), min(loadCreators.size, 10))
        workPool.start()
        this.workPool = workPool
        // inject loaders
        for (loadCreator in loadCreators) {
            submitLoad(loadCreator, workPool)
        }
    }

    fun submitLoad(loadCreator: LoadCreator, workPool: WorkPool) {
        // Submission is refused with a warning while lifecycleGate.get() is false.
        if (!lifecycleGate.get()) {
            logContext.warn("$context;${describe()}; can't submit a work on a stopped stg")
            return
        }
        workPool.submit(createLoadTask(loadCreator))
    }

    abstract fun createLoadTask(loadCreator: LoadCreator): SimpleLoadWorker

    /**
     * Same fields as the base version, tagged STG instead of space.
     */
    override fun describe() = "[STG:$slotName];[stg_type:${AdInfoHelper.gateSessionOf(context).note}]"
}
