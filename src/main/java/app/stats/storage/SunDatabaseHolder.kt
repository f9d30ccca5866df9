/*
 * Opens one Room SunDatabase lazily in the companion and hands out its DAOs and the SDK's
 * persistence dispatcher. Every holder instance reads the same companion lazy, so creating another
 * holder never opens a second database. Kotlin's default lazy is synchronized, so concurrent first
 * calls still build it only once. The companion's dispatcher and staticPropsDao getters forward to
 * the shared instance on each access.
 */
package app.stats.storage

import androidx.room.Room
import app.core.AppContextHolder
import app.sdk.SunDataSdk
import app.stats.storage.dao.EventDao
import app.stats.storage.dao.Migration1To2
import app.stats.storage.dao.StaticPropsDao
import com.mc.gates.event_sundata.persistent.db.SunDatabase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Sun 数据库持有者。
 *
 * 持有 [SunDatabase] Room 实例，并提供 DAO 访问方法。
 *
 * DAO 访问说明：
 * - [staticPropsDao2] 获取静态属性数据访问对象
 * - [eventDao2] 获取事件数据访问对象
 */
class SunDatabaseHolder {

    companion object {
        val instance = SunDatabaseHolder()

        /** Room 数据库单例，延迟初始化 */
        val databaseLazy: SunDatabase by lazy {

            // Opens the "sundata-db" file, and Migration1To2 lets an existing version 1 database
            // be upgraded by adding the flags index.
            Room.databaseBuilder(
                AppContextHolder.context,
                SunDatabase::class.java,
                "sundata-db",
            ).addMigrations(Migration1To2())
                .build()
        }

        val dispatcher get() = instance.getDispatcher()
        val staticPropsDao get() = instance.staticPropsDao2()
    }

    /**
     * 获取持久化使用的协程调度器。
     */
    fun getDispatcher(): CoroutineDispatcher = SunDataSdk.getInstance().persistentScheduler.dispatcher

    /**
     * 获取 SunDatabase 实例。
     */
    fun getDatabase(): SunDatabase = databaseLazy

    /**
     * 获取 [StaticPropsDao]，读写静态属性数据。
     */
    fun staticPropsDao2(): StaticPropsDao = getDatabase().staticPropsDao()

    /**
     * 获取 [EventDao]，读写事件数据。
     */
    fun eventDao2(): EventDao = getDatabase().eventDao()
}
