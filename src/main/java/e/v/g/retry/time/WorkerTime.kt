/*
 * Gson- and Java-serializable record of a time and a boolean result, compared and hashed by both
 * fields.
 */
package e.v.g.retry.time

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WorkerTime(
    @SerializedName("time") private val time: Long,
    @SerializedName("result") private val result: Boolean

) : Serializable {

    /**
     * Milliseconds since time, negative if time lies ahead of the current clock.
     */
    fun elapsedMillis(): Long {
        return System.currentTimeMillis() - time
    }

    fun getResult(): Boolean {
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkerTime) return false

        if (time != other.time) return false
        return result == other.result
    }

    override fun hashCode(): Int {
        var result1 = time.hashCode()
        // Example: time 5 and result true give 5 * 31 + 1 = 156.
        result1 = 31 * result1 + (if (result) 1 else 0)
        return result1
    }

    override fun toString(): String {
        return "WorkerTime(time=$time, result=$result)"
    }
}
