package coroutines2;

/** The state a job moves to in a compareAndSetJobState swap. */
public class JobStateResult {
}
