package measure

/** Compose's measure policy, under the name the subcompose lambdas use. */
typealias LayoutPolicy = androidx.compose.ui.layout.MeasurePolicy
