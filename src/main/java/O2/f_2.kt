@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package O2

import coil.disk.DiskLruCache
import compose.libraryField
import compose.setLibraryField

/** coil's DiskLruCache under the shrunk name its journal writer's error callback casts to (`O2.f_2`). */
typealias f_2 = DiskLruCache

/** Its private hasJournalErrors flag (`import O2.k`): set when writing the journal failed, so the journal is rebuilt. */
var DiskLruCache.k: Boolean
    get() = libraryField("hasJournalErrors") as Boolean
    set(value) = setLibraryField("hasJournalErrors", value)
