/*
 * Runs a waterfall strategy and, when bidding sids are configured, a bidding strategy side by side
 * for one ad slot. onInit starts a single-worker pool, builds and starts the waterfall with a
 * listener attached, and hands it to ShareStateBinder on a background coroutine. It then asks
 * BidStrategyFactory for the bidding strategy, attaches the second listener to whatever comes back
 * and calls onBidFinished. Both listeners forward each state change to this strategy's own
 * callbacks, and onStopped detaches them again.
 */
package ad.strategy.load2

import ad.config.AdStrategyManager
import ad.config.StrategyHolder
import app.info.AdInfoHelper
import ad.strategy.bidding.BidStrategyFactory
import ad.strategy.load.BaseStrategy
import ad.strategy.load.WorkPool
import ad.waterfall.wait.ShareStateBinder
import app.ad.loader.GateRuntime
import app.config.AppIds
import app.config.state.ConfigState
import app.config.worker.Worker
import app.config3.GatesConfig
import app.log2.Logger
import kotlinx.coroutines.launch

open class MixStrategy(
    ctx: AppIds,
    name: String,
    val adc: AdStrategyManager,
    val mixStrategy: StrategyHolder
) : BaseStrategy(ctx, name) {
    init {
        GatesConfig.instance.getLogger("STG:mix")
    }


    override fun onInit() {
        workPool = WorkPool("$context", 1).apply {
            start()
        }

        /**
         * require: set listener before start
         */
        val virtualNormalStrategy = WaterfallMixStrategy(
            context, adSlotName, mixStrategy.strategyType, mixStrategy.strategyName,
            mixStrategy
        )
        val normalStrategy = createWaterfall(virtualNormalStrategy).apply {
            // Registers the LoadListener on the waterfall so its state changes reach this
            // strategy's callbacks.
            bidListener.setStrategy(this)
            start()
        }
        reportWaterfall(normalStrategy)

        val strategyType = mixStrategy.strategyType
        val strategyName = mixStrategy.strategyName
        val sidList = mixStrategy.biddingSids
        // A null or empty biddingSids list skips bidding entirely, leaving only the waterfall
        // running.
        val isBlank = sidList == null || sidList.isEmpty()
        var bidResult: BidStrategyFactory.BidResult? = null
        if (!isBlank) {
            // Any exception here, including the 500001 and 500002 rejections or one thrown by
            // getTimeout, is logged and leaves bidResult null, so onBidFinished is not called.
            try {
                bidResult = BidStrategyFactory.createStrategy(
                    AdInfoHelper.toGateSession(context), adc, sidList!!, strategyName, strategyType,
                    logger, getTimeout()
                )
            } catch (e: Exception) {
                logger.warn("bid", e.message.toString(), e)
            }

            if (bidResult != null) {
                bidResult.strategy?.let {
                    //hold on
                    loadListener.setStrategy(it as BaseStrategy)
                }
                // onBidFinished runs even when strategy is null, which happens when the factory
                // neither created nor found a running one.
                onBidFinished(bidResult.strategy)
            }
        } else logContext.info("no bidding virtual strategy")

    }

    /**
     * Subclasses can substitute their own WaterfallStrategy; the default wraps the virtual
     * waterfall together with adc.
     */
    protected open fun createWaterfall(virtualNormalStrategy: WaterfallMixStrategy) =
        WaterfallStrategy(context, adSlotName, adc, virtualNormalStrategy)

    protected open fun reportWaterfall(s: WaterfallStrategy) {
        GateRuntime.ThreadPools.scope().launch(
            block = { ShareStateBinder(adSlotName, context, s, logger).bind() }
        )
    }

    private val bidListener: StrategyRef = LoadListener()
    private val loadListener: StrategyRef = BidListener()
    /**
     * The default throws; when reached from onInit the exception is caught and logged, and no
     * bidding strategy is created.
     */
    protected open fun getTimeout(): Int
        { throw NullPointerException()}
    override fun getLogger(): Logger
        =  throw NullPointerException()

    protected open fun onBidFinished(s: Worker?) {
    }

    override fun onStarted() {
    }

    /**
     * Detaches both listeners so a stopped mix strategy no longer relays state from the waterfall
     * or the bidding strategy.
     */
    override fun onStopped() {
        bidListener.clearStrategy()
        loadListener.clearStrategy()
    }

    /**
     * Relays each state change to a snapshot of this strategy's callbacks; errors and readiness
     * are ignored.
     */
    private inner class LoadListener : StrategyRef() {
        override fun onStateChanged(iBaseAd: ConfigState) {
            for (it in callbacks.snapshot()) {
                it.onStateChanged(iBaseAd)
            }
        }

        override fun onError(errorCode: Int, errMsg: String?) {
        }

        override fun onReady() {}
    }

    //callback
    private inner class BidListener : StrategyRef() {
        override fun onStateChanged(iBaseAd: ConfigState) {
            for (it in callbacks.snapshot()) {
                it.onStateChanged(iBaseAd)
            }
        }

        override fun onError(errorCode: Int, errMsg: String?) {
        }

        override fun onReady() {}
    }
}
