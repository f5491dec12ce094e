/*
 * Opens the file through a buffered stream and takes the digest text from
 * BigIntegerLimits.readAll, throwing if that call returns null.
 */
package app.modules

import numbers.BigIntegerLimits
import com.yandex.passport.internal.util.r_2
import java.io.BufferedInputStream
import java.io.FileInputStream

/** Hashes a file with MD5 and returns its digest string. */
object Md5Hasher {
  operator fun invoke(path: String): String {
    val limit = BigIntegerLimits.VALUE
    var stream: BufferedInputStream? = null
    try {
      val input = BufferedInputStream(FileInputStream(path))
      stream = input
      val hex = BigIntegerLimits.readAll(input)
      return hex ?: throw Exception("MD5 is not supported!")
    } finally {
      // Runs whether reading succeeded or threw. stream is still null here if opening the file
      // failed.
      r_2.m(stream)
    }
  }
}
