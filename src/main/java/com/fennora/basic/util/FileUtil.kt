package com.fennora.basic.util

import java.io.File

object FileUtil {

    /**
     * Deletes a file or a whole directory; a null or missing path deletes nothing.
     */
    @JvmStatic
    fun deleteFile(path: String?): Boolean = path != null && File(path).deleteRecursively()

    /**
     * True when the directory already exists; false when a plain file occupies the path.
     */
    @JvmStatic
    fun makeDirs(path: String?): Boolean = path != null && (File(path).isDirectory || File(path).mkdirs())
}
