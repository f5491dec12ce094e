package events;

/** Told of each step of a running job: a download's bytes or a frame's time, as the listener counts it. */
public interface FrameListener {
    void dispatchFrame(long frameTimeNanos);
}
