package util.predicate

/** The empty modifier (Modifier's companion), under the name the padded content lambdas use. */
typealias ModifierCompanion = androidx.compose.ui.Modifier.Companion
