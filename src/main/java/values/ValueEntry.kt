package values

/** An entry of a value list, compared by equality (InternalUtils.isSameOrEqual). */
interface ValueEntry
