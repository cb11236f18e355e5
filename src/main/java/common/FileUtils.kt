package common

import java.io.File

object FileUtils {
    /** The whole file as text (the launcher file holds one line, `msisdn|sessionKey`). */
    @JvmStatic
    fun readFromFile(file: File): String = file.readText().trim()
}
