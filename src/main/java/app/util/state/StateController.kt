/*
 * Contract for setting an enabled flag, mapping a flag to a code, suspending to await a flag, and
 * deriving a delay from an int.
 */
package app.util.state

interface StateController {

    /**
     * 设置状态
     */
    fun setEnabled(enabled: Boolean)

    /**
     * 解析状态码
     */
    fun resolveCode(enabled: Boolean): Int


    /**
     * 检查状态
     */
    suspend fun awaitFlag(): Boolean

    fun getDelay(value: Int): Long

    /**
     * 是否激活
     */
    val isEnabled: Boolean

}
