package popup

/**
 * A transient bar as the bar manager sees it: the manager shows or dismisses it by posting
 * [token] (the bar's view side) to [TargetHost.handler].
 */
interface ActionTarget {
    val token: TargetHost.Bar
}
