package outcomes

import results.Outcome

/** The failure side of an outcome. */
class LeftOutcome(val value: Any?) : Outcome()
