package app.metrics

/**
 * One point of a score curve: after millis the score is value (100 at the start, falling to 0).
 */
data class ScorePoint(val millis: Long, val value: Double)
