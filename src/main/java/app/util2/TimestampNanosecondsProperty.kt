/*
 * A Timestamp nanoseconds property reference as an object; get casts its receiver, so any
 * non-Timestamp receiver throws.
 */
package app.util2

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

// Property reference to Timestamp.nanoseconds
object TimestampNanosecondsProperty : PropertyReference1Impl(
  Timestamp::class.java, "nanoseconds", "getNanoseconds()I", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as Timestamp).nanoseconds
}
