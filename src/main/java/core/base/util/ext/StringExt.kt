package core.base.util.ext

/** A title as a list header shows it: without surrounding blanks. */
fun String.formatTitle(): String = trim()
