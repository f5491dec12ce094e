package measure

/** Compose's subcompose measure scope, under the name the composition lambdas use. */
typealias SubcomposeScope = androidx.compose.ui.layout.SubcomposeMeasureScope
