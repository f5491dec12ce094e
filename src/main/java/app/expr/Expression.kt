package app.expr

/**
 * An expression of the template language, evaluated by the evaluator that runs it
 * (MultiAdapter.evaluate, which turns its failures into EvaluationException).
 */
abstract class Expression {
    abstract fun evaluate(evaluator: Any): Any?
}
