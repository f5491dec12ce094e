package Ja

import java.io.File

/** Shrunk name: the path of a file by name under a directory (kotlin.io's File.resolve, as a path string). */
object l_2 {
    @JvmStatic
    fun r(directory: File, name: String): String = File(directory, name).path
}
