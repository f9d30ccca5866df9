/*
 * Holds a capacity value and a list of untyped items that starts empty.
 */
package ad.config

class AdBucket(val capacity: Int) {
    val items = ArrayList<Any?>(4)
}
