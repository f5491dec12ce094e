package androidx.lifecycle

/** androidx.lifecycle's ViewModelStoreOwner under the shrunk name the code casts to (`androidx.lifecycle.s0_2`). */
typealias s0_2 = ViewModelStoreOwner
