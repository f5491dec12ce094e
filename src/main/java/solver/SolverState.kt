package solver

/** A constraint solver variable's goal strengths, one per strength level (nine levels). */
class SolverState {
    @JvmField
    val strengths = FloatArray(9)
}
