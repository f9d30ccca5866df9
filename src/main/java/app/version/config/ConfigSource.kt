/*
 * Declares the config operations that ConfigService implements and ConfigProxy forwards. The
 * suspend fetches take update to decide whether to call the interface, and the plain getters
 * return their value synchronously or null.
 */
package app.version.config

import app.version.config.model.ActivityCfg
import app.version.config.model.AdvanceCfg
import app.version.config.model.AppVersionCfg

/**
 * 配置业务能力及服务接口定义
 */
interface ConfigSource {

     fun isBlocked(): Boolean
    /**
     * 获取应用版本数据
     */
    fun getAppVersionCfg(): AppVersionCfg?

    /**
     * 获取远程广告相关数据
     *
     * @param update 是否调用接口获取数据
     */
    suspend fun fetchConfigData(update: Boolean = false): AdvanceCfg?
    fun getActivityCfg(): ActivityCfg?

    /**
     * 获取远程app基础信息
     *
     * @param update 是否调用接口获取数据
     */
    suspend fun fetchConfigInfo(update: Boolean = false): AppVersionCfg?
}
