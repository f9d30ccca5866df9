/*
 * Maps an Android API level to a display label such as "Android 9", with fallback labels for
 * levels outside its table.
 */
package ad.report.params

object AndroidVersionMapper {
    var cachedVersion = ""

    fun versionName(apiLevel: Int): String {
        val versionCode = when (apiLevel) {
            16 -> "4.1"
            17 -> "4.2"
            18 -> "4.3"
            19 -> "4.4"
            20 -> "4.4W"
            21 -> "5.0"
            22 -> "5.1"
            23 -> "6.0"
            24 -> "7.0"
            25 -> "7.1"
            26 -> "8.0"
            27 -> "8.1"
            28 -> "9"
            29 -> "10"
            30 -> "11"
            31, 32 -> "12"
            33 -> "13"
            else -> ""
        }
        // Levels above 33 are checked first, so 34 gives "Android New"; levels below 16 fall to
        // the empty else branch and give "Android Legacy"; 31 and 32 both give "Android 12".
        return when {
            apiLevel > 33 -> "Android New"
            versionCode.isEmpty() -> "Android Legacy"
            else -> "Android $versionCode"
        }
    }
}
