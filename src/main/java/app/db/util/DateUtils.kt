/*
 * Room type converters between Date and epoch milliseconds.
 */
package app.db.util

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateUtils {
    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }

    @TypeConverter
    open fun toDate(millis: Long?): Date = if (millis == null) Date() else Date(millis)

    @TypeConverter
    fun toMillis(date: Date?): Long = (if (date == null) Date() else date).time
}
