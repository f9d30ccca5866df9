package app.info

import android.content.Context
import app.info.model.AppConfig
import plugin.core.Plugin

/**
 * 用于注册要开放给其他模块使用的服务
 */
interface AppInfoProvider : Plugin {

    /**
     * 获取设备 ID
     * @return 设备 ID
     */
    fun getDeviceId(): String

    /**
     * 获取 AppKey
     * @return AppKey
     */
    fun getAppKey(): String

    /**
     * 构建 AppConfig 配置对象
     * @param context 参数 context
     * @return AppConfig 配置对象
     */
    fun buildAppConfig(context: Context): AppConfig?

    /**
     * 构建 DeviceInfo 配置对象
     * @param context 参数 context
     * @return DeviceInfo 配置字典
     */
    fun getDeviceInfo(context: Context): Map<String, Any>

}
