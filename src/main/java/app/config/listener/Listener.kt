/*
 * A callback that receives its owning list; returning true removes it after that notification.
 */
package app.config.listener

interface Listener {
    fun onNotify(obj: Any): Boolean
}
