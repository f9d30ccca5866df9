/*
 * Implementations receive the Android context and a possibly null JSON message, and answer through
 * a BiTransform.
 */
package bridge.commands

import android.content.Context
import app.callback2.BiTransform
import com.google.gson.JsonObject

/**
 * 命令接口：处理一条消息，结果通过 callback 返回
 */
interface CommandExecutor {
    fun execute(context: Context, message: JsonObject?, callback: BiTransform<String, String, Unit>)
}
