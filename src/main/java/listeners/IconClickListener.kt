package listeners

/** A tap on an input field's trailing icon (KeyboardInputField.setTrailingIconClickListener). */
fun interface IconClickListener {
    fun onClick()
}
