/*
 * Writes the whole source stream into the file and returns the byte count from copyTo.
 */
package app.actions

import java.io.File
import java.io.FileOutputStream

suspend fun copyToFile(file: File, source: ByteSource): Long {
    file.createNewFile()
    return source.openStream().use { input ->
        FileOutputStream(file).use { output ->
            input.copyTo(output)
        }
    }
}
