package sequence

/**
 * One step of a suspending sequence: it processes a value and answers the step's result
 * (app.themes.ai.ResultSuspensionWrapper is the continuation that re-enters process on resume).
 */
fun interface SequenceStep {
    suspend fun process(value: Any?): Any?
}
