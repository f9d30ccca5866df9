/*
 * Checks whether the day of year of this epoch-millisecond value equals today's, and returns that
 * flag together with the current Calendar.
 */
package app.timer.time

import java.util.Calendar

fun Long.isSameDay(): Pair<Boolean, Calendar> {
    // 获取当前日历实例
    val currentCalendar = Calendar.getInstance()

    // 创建目标日期的日历实例
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    // 比较两个日期在一年中的第几天
    return (currentCalendar[Calendar.DAY_OF_YEAR] == calendar[Calendar.DAY_OF_YEAR]) to currentCalendar
}
