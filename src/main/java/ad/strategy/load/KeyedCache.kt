/*
 * Memoizes one value per string key: getOrCreate locks the shared map, returns the stored value,
 * or builds it with creator and stores it, so a non-null value is built once per key.
 */
package ad.strategy.load

import app.model.Transformer

class KeyedCache<T>(val creator: Transformer<String, T>) {

    val cache: HashMap<String, T> = HashMap()

    fun getOrCreate(key: String): T {
        synchronized(this.cache) {
            val result = this.cache[key]
            if (result == null) {
                // Creation runs inside the lock, so concurrent callers for any key wait while one
                // value is built.
                val newValue = creator.apply(key)
                this.cache[key] = newValue
                return newValue
            } else {
                return result
            }
        }
    }

}
