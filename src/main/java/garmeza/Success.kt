/*
 * Carries a log list and its signature as raw bytes, and compares, hashes and prints them by array
 * content rather than by array identity.
 */
package garmeza

class Success(val logList: ByteArray, val signature: ByteArray) : RawLogListResult() {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Comparing javaClass rather than using is means an instance of a subclass never equals a
		// Success.
		if (javaClass != other?.javaClass) return false
		val that = (other as Success)
		if (!logList.contentEquals(that.logList)) return false
		if (!signature.contentEquals(that.signature)) return false
		return true
	}

	override fun hashCode(): Int {
		var result = logList.contentHashCode()
		result = 31 * result + signature.contentHashCode()
		return result
	}

	override fun toString(): String {
		return "Success(logList=${logList.contentToString()}, signature=${signature.contentToString()})"
	}
}
