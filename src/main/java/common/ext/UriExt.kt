package common.ext

/**
 * Whether this path is a content uri (content://...) rather than a file path.
 */
fun String?.isContentUri(): Boolean = this != null && startsWith("content://")
