package reporting;

/** Where the typing session sends its correction events (KeyboardSession's correctionReporter). */
public interface CorrectionReporter {
    /** Reports are made only while this is on. */
    boolean isEnabled();

    void report(CorrectionEvent event);
}
