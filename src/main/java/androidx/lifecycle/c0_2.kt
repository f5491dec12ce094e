package androidx.lifecycle

/** androidx.lifecycle's SavedStateHandle under the shrunk name the code casts to (`androidx.lifecycle.c0_2`). */
typealias c0_2 = SavedStateHandle

/** Stores value under key (SavedStateHandle.set, value first as the compiled code passes it). */
fun SavedStateHandle.c(value: Any?, key: String) {
    set(key, value)
}
