package app.events

/** Told each new value of a yes/no state. */
fun interface BooleanListener {
    fun onChanged(value: Boolean)
}
