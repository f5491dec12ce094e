package screen;

/** The outcome of a stories screen show request that its result handler receives (NONE: nothing was shown). */
public enum ScreenResult {
    NONE
}
