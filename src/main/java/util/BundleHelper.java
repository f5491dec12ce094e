package util;

/**
 * A performer's successful coroutine result as it is handed on: kotlin.Result keeps a success as
 * the value itself (only a failure is wrapped, in kotlin.Result.Failure), so wrap returns it as is.
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    /** Result.success(value) in its stored form: the value. */
    public static Object wrap(Object value) {
        return value;
    }
    /**
     * The shift mode of keyboard as the typing session takes it (KeyboardSession.resolveShiftMode), from
     * its element id: manual shift 1, automatic shift 5 (the cursor's caps mode decides), shift lock
     * 3 (locked, or locked and shifted), 0 for any other element or no keyboard.
     */
    public static int modeOf(app.keyboard3.Keyboard keyboard) {
        if (keyboard == null) {
            return 0;
        }
        switch (keyboard.params.mode) {
            case 1:
                return 1;
            case 2:
                return 5;
            case 3:
            case 4:
                return 3;
            default:
                return 0;
        }
    }
}
