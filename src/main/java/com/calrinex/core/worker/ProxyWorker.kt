/*
 * Runs a RetryStrategy class inside WorkManager and keeps rescheduling it while the strategy
 * allows. WorkScheduler.startWorker puts the class name into the input data and enqueues a
 * one-time ProxyWorker request as unique work named after that class. doWork loads the named class
 * by reflection, creates it with its no-argument constructor and awaits awaitRetry. Its finally
 * block then asks the same instance whether it can retry and, if so, calls startWorker again, so
 * the chain runs startWorker, doWork, startWorker until canRetry returns false.
 */
package com.calrinex.core.worker

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import e.v.g.app.AppContext
import e.v.g.retry.RetryStrategy
import java.util.concurrent.TimeUnit

private const val TAG = "ProxyWorker"

/**
 * Desc:通过Proxy方式实现："循环+重试+定时”任务逻辑，
 */
class ProxyWorker(val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * A missing name, a class that is not a RetryStrategy, a failed cast or any thrown error all
     * give Result.failure(); only a true awaitRetry gives success.
     */
    override suspend fun doWork(): Result {
        var retryStrategy: RetryStrategy? = null
        var result: Result = Result.failure()
        try {
            val clazzName = inputData.getString(WorkScheduler.KEY_CLAZZ)
            if (clazzName.isNullOrEmpty()) {
                Log.i(TAG, "doWork error: clazzName is null")
                return result
            }
            val clazz = Class.forName(clazzName)
            if (!RetryStrategy::class.java.isAssignableFrom(clazz)) {
                Log.i(TAG, "doWork error: clazz:$clazz not superclass ILoopWorker")
                return result
            }
            val worker = clazz.newInstance() as? RetryStrategy
            if (worker == null) {
                Log.i(TAG, "doWork error: newInstance error")
                return result
            }
            // Kept outside the try so that finally can still reschedule when awaitRetry throws.
            retryStrategy = worker
            val workResult = worker.awaitRetry()
            Log.i(TAG, "doWork: workResult:$workResult")
            // This runs before the canRetry check in finally.
            worker.setAutoRetry(workResult)
            result = if (workResult) Result.success() else Result.failure()
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            if (retryStrategy != null && retryStrategy.canRetry()) {
                val retryCount = retryStrategy.retryCount(true)
                // Adding 1 keeps the delay above what backoffDelay returns; for example, 0 becomes
                // 1 ms.
                val nextDelay = retryStrategy.backoffDelay(retryCount) + 1
                val clazzName = retryStrategy.javaClass
                WorkScheduler.startWorker(clazzName, nextDelay)
            }
        }
        return result
    }

    object WorkScheduler {

        const val KEY_CLAZZ = "key_clazz_name"

        /**
         * The delay is in milliseconds.
         */
        fun <T : RetryStrategy> startWorker(clazz: Class<T>, delay: Long) {
            val clazzName = clazz.name
            Log.i(TAG, "startWorker, clazzName:$clazzName delay:$delay")

            val inputData = Data.Builder()
                .putString(KEY_CLAZZ, clazzName)
                .build()

            val constraints = Constraints.Builder()
                .build()

            val work = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                //任务约束条件
                .setConstraints(constraints)
                //初始延时执行
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                //设置退避策略，线性和指数退避
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000, TimeUnit.SECONDS)
                .setInputData(inputData)
                .build()

            val workManager = WorkManager.getInstance(AppContext.app)
            // The class name is the unique work name, and REPLACE means a newer request replaces
            // an earlier one for the same strategy.
            workManager.enqueueUniqueWork(clazzName, ExistingWorkPolicy.REPLACE, work)
        }
    }
}
