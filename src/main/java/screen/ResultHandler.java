package screen;

/** Receives the outcome of a stories screen show or dismiss request (ScreenController.show/dismiss). */
public interface ResultHandler {
    void onResult(ScreenResult result);
}
