/*
 * Holds a lazily opened Room database of KvEntity rows and deletes rows by key. The delete runs
 * either directly on the calling thread or through the rx and coroutine wrappers, which run the
 * same delete on IO threads. The database, the DAO and both wrappers are each created on first
 * access.
 */
package app.kvstore

import android.content.Context
import androidx.room.Room
import com.calrinex.kv.KvDatabase
import e.v.g.app.AppContext
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

object KvLite {
    /**
     * Multi-instance invalidation keeps other open instances of "lite-db" in step, and
     * KvMigration1To2 upgrades version 1 files.
     */
    private val databaseLazy = lazy {
        Room
            .databaseBuilder(context, KvDatabase::class.java, "lite-db")
            .enableMultiInstanceInvalidation()
            .addMigrations(KvMigration1To2())
            .build()
    }

    private val daoLazy = lazy { database.kvDao() }

    private val rxDelegateLazy = lazy { KvRxDelegate() }

    private val coroutineDelegateLazy = lazy { CoroutineDelegate() }

    private val context: Context get() = AppContext.app

    private val database: KvDatabase get() = databaseLazy.value

    fun delete(key: String): Boolean {
        // Only the key is filled in because @Delete matches rows by primary key; true means a row
        // was removed, and false means the key was absent.
        return dao.deleteEntity(KvEntity(key = key)) > 0
    }

    private val dao: KvBaseDao get() = daoLazy.value

    val rx get() = rxDelegateLazy.value

    val coroutine get() = coroutineDelegateLazy.value

    class KvRxDelegate {
        fun delete(key: String): Single<Boolean> {
            // Nothing runs until subscription; the delete then happens on the io scheduler.
            val source = Single.fromCallable(Callable { KvLite.delete(key) })
            val scheduler = Schedulers.io()
            return source.subscribeOn(
                scheduler
            )
        }
    }

    class CoroutineDelegate {
        private val dispatcher = Dispatchers.IO
        private val job = Job()
        private val coroutineContext = dispatcher + job
        private val scope = CoroutineScope(coroutineContext)

        suspend fun delete(key: String): Boolean = withContext(coroutineContext) {
            KvLite.delete(key)
        }
    }
}
