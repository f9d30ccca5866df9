package app.counter

import app.kvstore.KvStore

class CounterKeys(
    val key: String,
    val db: KvStore
) {
    /**
     * For key "ads" these are "ads:total", "ads:daily" and "ads:last".
     */
    val totalKey = "$key:total"
    val dailyKey = "$key:daily"
    val lastKey = "$key:last"

    /** The total count, into which the event service syncs the app's active times. */
    fun getInt(default: Int) = db.getInt(totalKey, default)

    fun putInt(value: Int) = db.putInt(totalKey, value)
}
