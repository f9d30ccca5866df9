/*
 * A callback passed to ConfigState.tryShow, with a single onFinish method.
 */
package app.config.state

interface StateCallback {
    fun onFinish()
}
