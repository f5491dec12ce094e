package coroutines2;

/** A job's state before a compareAndSetJobState swap. */
public class JobState {
}
