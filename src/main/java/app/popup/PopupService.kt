package app.popup

import plugin.core.Plugin

/**
 * 用于注册要开放给其他模块使用的服务
 */
interface PopupService : Plugin, PopupSource {

}
