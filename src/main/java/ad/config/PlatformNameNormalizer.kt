/*
 * Maps a platform name, matched in any case, to one fixed spelling. For example, "Pangolin" gives
 * "pangle" and "MJUHE" gives "gromore".
 */
package ad.config

/**
 * Maps platform name aliases to their canonical names.
 */
fun normalizePlatformName(name: String): String {
    // Unknown names come back unchanged, with their original case.
    return when (name.lowercase()) {
        "pangle", "pangolin" -> "pangle"
        "gdt" -> "GDT"
        "admob" -> "admob"
        "baidu" -> "Baidu"
        "kuaishou" -> "kuaishou"
        "facebook" -> "facebook"
        "mobvista" -> "mobvista"
        "mjuhe" -> "gromore"
        "topon" -> "TopOn"
        "applovin" -> "applovin"
        else -> name
    }
}
