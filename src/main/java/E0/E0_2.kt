package E0

/**
 * The software keyboard controller the code casts to before hiding the keyboard (`E0.E0_2`): compose-ui's
 * implementation class is internal, so the name stands for the public controller interface it implements.
 */
typealias E0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
