// Stand-in: the maker's div-layout SDK's two-way variable binding callbacks of a view (the view tells the listener of its changes); not served to us.
package callbacks

interface CallbackHandler {
    fun setStateListener(listener: Any?)

    /** The bound variable took [value]: the view shows it (the SDK's views do; none here). */
    fun onVariableChanged(value: Any?) {}
}
