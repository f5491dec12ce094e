package semantics

/** Compose's semantics role, under the name the selectable content uses. */
typealias Role = androidx.compose.ui.semantics.Role
