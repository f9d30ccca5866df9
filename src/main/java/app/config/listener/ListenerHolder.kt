/*
 * An abstract base for ListenerFactory implementations that adds no members of its own.
 */
package app.config.listener

import java.util.LinkedList

abstract class ListenerHolder : ListenerFactory {
    init {
        LinkedList<ListenerList>()
    }
}
