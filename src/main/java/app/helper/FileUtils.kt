/*
 * Folder creation and byte-count conversion for downloads. byte2Size divides by the byte count of
 * a unit from the SizeUnit enum below, giving a fractional result.
 */
package app.helper

import java.io.File

/**
 * File helpers for downloads.
 */
object FileUtils {

    /** True when the folder exists or could be made. */
    fun createOrExistsDir(path: String): Boolean {
        val dir = File(path)
        // An existing path that is a file returns false; mkdirs also creates any missing parents.
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    /** A byte count in the given unit. */
    fun byte2Size(bytes: Long, unit: SizeUnit): Double = bytes.toDouble() / unit.bytes
}

/** Units of memory size. */
enum class SizeUnit(val bytes: Long) {
    /**
     * Binary multiples: byte2Size(1536, KB) gives 1.5, and byte2Size(1048576, MB) gives 1.0.
     */
    B(1), KB(1024), MB(1024 * 1024), GB(1024L * 1024 * 1024)
}
