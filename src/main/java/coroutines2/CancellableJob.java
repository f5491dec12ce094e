package coroutines2;

/** The banner controller's show, hide and update jobs: coroutine jobs it can cancel (Cancellable). */
public interface CancellableJob extends Cancellable {
}
