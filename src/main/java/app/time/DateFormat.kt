/*
 * Lists date pattern strings: full date-time, or year-month-day only.
 */
package app.time

enum class DateFormat(val ruleStr: String) {

    All("yyyy-MM-dd HH:mm:ss"), YEAR_MONTH_DAY("yyyy-MM-dd")
}
