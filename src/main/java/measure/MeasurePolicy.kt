package measure

/** Compose's measure policy, under the name the padded content uses. */
typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
