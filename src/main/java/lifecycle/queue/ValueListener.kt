/*
 * Two callbacks, attach and change, each given an untyped data value.
 */
package lifecycle.queue

interface ValueListener {
	fun onAttach(data: Any?)

	fun onChanged(data: Any?)
}
