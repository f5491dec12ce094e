package X2

import android.view.View
import coil.size.ViewSizeResolver

/** coil's ViewSizeResolver (an image request's size from its view) under the shrunk name the code casts to (`X2.e_2`). */
typealias e_2 = ViewSizeResolver<View>

/** The view whose size it resolves (`import X2.a`). */
val ViewSizeResolver<View>.a: View get() = view
