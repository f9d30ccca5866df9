/*
 * ConfigState routes setAdId to isExcluded and setLoss to inTimes.
 */
package app.config.state

interface StateCheck {
    val isEnabled: Boolean

    fun isExcluded(value: Int): Boolean

    fun inTimes(pauseStart: Int, pauseEnd: Int, text: String): Boolean
}
