package app.ui

/** foundation's BringIntoViewSpec (where a bring-into-view scroll puts the content) under the name the animation code takes it by. */
typealias ScrollSpec = androidx.compose.foundation.gestures.BringIntoViewSpec
