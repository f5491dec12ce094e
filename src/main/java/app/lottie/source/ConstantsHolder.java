package app.lottie.source;

public interface ConstantsHolder {
    /**
     * Interface fields are implicitly public static final. Reading this initializes Factories.
     */
    Factories asDefaults = Factories.defaultInstance;
}
