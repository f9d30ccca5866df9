package app.stats.device

/**
 * Android 版本mapping工具类，用于将 SDK INT 转换为 Android 版本名称。
 */
class AndroidVersionMapper {
    companion object {
        val instance = AndroidVersionMapper()
        var cachedLabel: String = ""
    }

    /**
     * 将 SDK INT 转换为 Android 版本名称，如 34 → "Android 14"。
     * 高于 34 时返回 "Android New"，无法识别的旧版本返回 "Android Legacy"。
     */
    fun toAndroidName(sdkInt: Int): String {
        // Values not listed, including 0 and negatives, give an empty name.
        val name = when (sdkInt) {
            16 -> "4.1"    // Jelly Bean
            17 -> "4.2"    // Jelly Bean
            18 -> "4.3"    // Jelly Bean
            19 -> "4.4"    // KitKat
            20 -> "4.4W"   // KitKat Watch
            21 -> "5.0"    // Lollipop
            22 -> "5.1"    // Lollipop
            23 -> "6.0"    // Marshmallow
            24 -> "7.0"    // Nougat
            25 -> "7.1"    // Nougat
            26 -> "8.0"    // Oreo
            27 -> "8.1"    // Oreo
            28 -> "9"      // Pie
            29 -> "10"     // Q
            30 -> "11"     // R
            // Both 31 and 32 report "12".
            31, 32 -> "12" // S
            33 -> "13"     // Tiramisu
            34 -> "14"     // Upside Down Cake
            else -> ""
        }
        // Checked after the mapping. Any value above 34 gives "", so 35 → "Android New" rather
        // than "Android Legacy".
        if (sdkInt > 34) {
            return "Android New"  // 未来新版本
        }
        // Below 16, e.g. 15 → "Android Legacy".
        if (name.isEmpty()) {
            return "Android Legacy"  // 旧版本
        }
        // Examples: 34 → "Android 14", 20 → "Android 4.4W".
        return "Android $name"
    }
}
