package a1

/** Compose's LayoutDirection under its shrunk name. */
typealias m_2 = androidx.compose.ui.unit.LayoutDirection
