package saveable

/** The scope a save step runs in: it tells which values the registry can keep (compose's SaverScope). */
typealias StateRegistry = androidx.compose.runtime.saveable.SaverScope
