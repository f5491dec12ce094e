package toggle

/** Whether a settings toggle is on or off; select gives the value that belongs to the state. */
enum class ToggleState {
    ON,
    OFF;

    fun select(onValue: Any?, offValue: Any?): Any? = if (this == ON) onValue else offValue
}
