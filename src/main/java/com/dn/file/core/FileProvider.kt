/*
 * Subclasses androidx's FileProvider unchanged, left open so it can be extended.
 */
package com.dn.file.core

open class FileProvider : androidx.core.content.FileProvider()
