package focus

/**
 * The focus owner behind LocalFocusManager, under the name the keyboard-action lambdas cast it to; its implementation is
 * the library's internal class, so this is its public face, the FocusManager.
 */
typealias FocusControllerImpl = androidx.compose.ui.focus.FocusManager
