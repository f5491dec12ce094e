package results

/** A value that is either a failure (outcomes.LeftOutcome) or a success (outcomes.RightOutcome). */
abstract class Outcome
