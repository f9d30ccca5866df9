/*
 * Deletes files and directory trees given as paths or File objects, and reports success as a
 * Boolean. Each directory walk deletes children one by one and stops at the first failure, so
 * entries already deleted stay deleted.
 */
package app.common

import java.io.File

object FileUtils {

    /**
     * 清空目录中的内容，目录本身保留
     */
    fun clearDirectory(directoryPath: String?): Boolean {
        // A null or empty path gives false, a missing directory counts as already empty (true),
        // and a path to a plain file gives false.
        val directory = toFile(directoryPath) ?: return false
        if (!directory.exists()) {
            return true
        }
        if (!directory.isDirectory) {
            return false
        }
        val files = directory.listFiles()
        // listFiles returns null on an I/O error; that case is treated like an empty directory and
        // returns true.
        if (files != null && files.isNotEmpty()) {
            for (file in files) {
                if (file.isFile) {
                    if (!file.delete()) {
                        return false
                    }
                } else if (file.isDirectory) {
                    if (!deleteRecursively(file)) {
                        return false
                    }
                }
            }
        }
        return true
    }

    fun delete(file: File?): Boolean {
        return when {
            // Results by case: a null file gives false, a directory is removed with its contents,
            // and an existing file is deleted. Otherwise the result is true only if nothing exists
            // at the path.
            file == null -> false
            file.isDirectory -> deleteRecursively(file)
            file.exists() && file.isFile -> file.delete()
            else -> !file.exists()
        }
    }

    fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) {
            return true
        } else if (!file.isDirectory) {
            return false
        }
        val files = file.listFiles()
        if (files != null && files.isNotEmpty()) {
            for (child in files) {
                if (child.isFile) {
                    if (!child.delete()) {
                        return false
                    }
                } else if (child.isDirectory) {
                    if (!deleteRecursively(child)) {
                        return false
                    }
                }
            }
        }
        // Entries that are neither files nor directories are skipped, and in that case this final
        // delete fails because the directory is not empty.
        return file.delete()
    }

    fun toFile(filePath: String?): File? {
        return if (filePath.isNullOrEmpty()) {
            null
        } else File(filePath)
    }

    fun delete(filePath: String?): Boolean {
        return delete(toFile(filePath))
    }
}
