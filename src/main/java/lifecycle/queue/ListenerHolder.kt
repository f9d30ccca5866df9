/*
 * A ValueListener that also exposes a value through getValue.
 */
package lifecycle.queue

abstract class ListenerHolder<T> : ValueListener {
	abstract fun getValue(): T
}
