package app.settings2;

/**
 * Every implementation shown builds getKey from the same string that getName returns.
 */
public interface Setting {
    String getSummary();

    V1.f_2 getKey();

    boolean isEnabled();

    kotlin.jvm.functions.Function1 getValidator();

    String getName();
}
