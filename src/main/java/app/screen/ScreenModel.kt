package app.screen

/**
 * What the panel divider (bars.PanelBar.divider) is drawn under: the panel's content, held untyped
 * (ui.compose.DispatchFunction kind 0, the divider's restart lambda, captures it).
 */
typealias ScreenModel = Any
