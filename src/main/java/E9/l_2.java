package E9;

/**
 * kotlin.Result under its shrunk name, as the decompiled bodies read a boxed result:
 * a(result) is Result.exceptionOrNull (the failure's exception, or null for a value).
 */
public final class l_2 {
    private l_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
