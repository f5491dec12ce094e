package app.screen

/**
 * What the panel divider composable (kotlin.jvm.internal.k_2.a, compiled form (content, composer, changed)) is
 * drawn for: its content argument, which it takes untyped (ui.compose.DispatchFunction kind 0 is its restart lambda).
 */
typealias ScreenModel = Any
