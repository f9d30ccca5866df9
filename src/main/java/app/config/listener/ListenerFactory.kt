/*
 * Maps a sku id string to the ListenerList that serves it.
 */
package app.config.listener

interface ListenerFactory {

    fun getListener(skuId: String): ListenerList

}
