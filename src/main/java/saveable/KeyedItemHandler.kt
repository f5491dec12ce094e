package saveable

/** Saves one value into something the state registry can keep (a Saver's save step), within scope. */
interface KeyedItemHandler {
    fun invokeItem(scope: StateRegistry, value: Any?): Any?
}
