/*
 * Polls a video task by id until the repository returns a non-empty url, reporting success or
 * failure through the consumer. scheduleUpdate runs pollLoop on the task's own SupervisorJob scope
 * on the default dispatcher. Each round calls StockRepository.queryVideo and passes the response
 * to handleResponse, which decides the outcome and cancels the scope to end the loop. retryCount
 * is shared between empty results and thrown errors, and isPollStart makes the first wait use the
 * caller's delay while later waits use three seconds.
 */
package app.video.query

import app.callback2.ValueCallback
import e.v.g.lifecycle.Resource
import app.log2.LogManager
import app.stock.repo.StockRepository
import com.dn.stock.http.resp.TransferImageResp
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// 轮询任务
class VideoPollTask(val taskId: Long, private val consumer: ValueCallback<Resource<String>>) {
    private val scope by lazy(CoroutineScopeProvider)

    val reporter: LogManager.TaggedLogger by lazy(QueryKeyProvider)
    private var retryCount = 3 //默认重试3次

    private var isPollStart = true //是否第一次轮询

    fun handleResponse(resp: TransferImageResp): Boolean {
        reporter.info("轮询次数 $isPollStart - $retryCount")
        // The first response does not use up a retry, so with 3 retries failure comes on the
        // fourth empty response: the count goes 3, 3, 2, 1, then 0.
        if (!isPollStart)  retryCount--

        // 获取到的数据
        val url = resp.url
        if (url.isNullOrEmpty()) {
            if (retryCount <= 0) {
                consumer.accept(Resource.Failure("轮询次数3次, 获取视频结果失败, 返回", ""))
                // Cancelling the scope makes the pending delay in pollLoop throw, after which the
                // loop sees isActive false and exits.
                scope.cancel()
            } else {
                reporter.logger.info("", "轮询视ai视频任务，url为空", null)
            }
            return true
        } else {
            reporter.logger.info("", "轮询任务完成", null)
            consumer.accept(Resource.Success(url))
            scope.cancel()
            return false
        }
    }


    suspend fun scheduleUpdate(delayTime: Long) = withContext(scope) {
        pollLoop(delayTime)
    }

    /**
     * 轮询任务id，开始轮询获取结果
     *
     * @param delayTime 第一次查询后的等待时间
     */
    private suspend fun CoroutineScope.pollLoop(delayTime: Long) {
        reporter.info("轮询任务，isActive: $isActive")
        while (isActive) {
            try {
                reporter.logger.info("", "执行轮询任务，查询视频换脸结果", null)

                // A null response ends polling without calling the consumer.
                val resp = StockRepository.queryVideo(taskId) ?: break
                handleResponse(resp)
                if (isPollStart) {
                    delay(delayTime)
                    isPollStart = false
                } else {
                    delay(3_000) // 3 秒轮询
                }
            } catch (e: Exception) {
                // After a cancellation the loop checks isActive again and exits. Other errors are
                // retried after a pause until the retries run out.
                if (e is CancellationException) { // 忽略取消任务异常
                    reporter.logger.info("", "取消轮询任务", null)
                } else {
                    e.printStackTrace()
                    reporter.logger.error("", "执行轮询任务出错", null)
                    // Errors share the counter with empty results, so earlier empty rounds leave
                    // fewer retries for thrown errors.
                    if (--retryCount <= 0) {
                        consumer.accept(Resource.Failure("执行轮询任务出错", ""))
                        break
                    }
                    delay(3_000) // 3 秒轮询
                }
            }
        }
    }

    companion object {
        private object CoroutineScopeProvider : () -> CoroutineContext {
            override fun invoke(): CoroutineContext {
                return SupervisorJob() + Dispatchers.Default
            }
        }

        private object QueryKeyProvider : () -> LogManager.TaggedLogger {
            override fun invoke(): LogManager.TaggedLogger {
                return LogManager.getTaggedLogger("video:query:")
            }
        }
    }
}
