package handler;

/** Told to bring its state in step with the input controller's (syncAvailability). */
public interface UpdateListener {
    void syncAvailability();
}
