package outcomes

import results.Outcome

/** The success side of an outcome. */
class RightOutcome(val value: Any?) : Outcome()
