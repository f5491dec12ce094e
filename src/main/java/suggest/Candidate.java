package suggest;

/**
 * One suggestion candidate that the user committed, as the typing statistics count it
 * (app.metrics2: MetricsController queues one with each logged transaction, TypeStat gathers a
 * segment's); the statistics keep only that a candidate was committed, not its text.
 */
public final class Candidate {
}
