@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package l0

import androidx.compose.ui.graphics.AndroidCanvas

/** compose-ui-graphics' AndroidCanvas under the shrunk name the code casts to (`l0.b_2`). */
typealias b_2 = AndroidCanvas

/** The Android canvas it draws into (`import l0.a`). */
val AndroidCanvas.a: android.graphics.Canvas get() = internalCanvas
