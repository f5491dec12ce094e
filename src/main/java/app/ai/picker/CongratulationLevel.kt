package app.ai.picker

/**
 * How festive a congratulation is, from First to Third.
 */
enum class CongratulationLevel {
    First,
    Second,
    Third,
}
