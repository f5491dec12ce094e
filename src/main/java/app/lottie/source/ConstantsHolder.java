package app.lottie.source;

public interface ConstantsHolder {
    /**
     * Interface fields are implicitly public static final. Reading this initializes Factories.
     */
    Factories asDefaults = Factories.defaultInstance;

    /** The same shared instance under the name the lottie binder reads. */
    Factories DEFAULT = Factories.defaultInstance;
}
