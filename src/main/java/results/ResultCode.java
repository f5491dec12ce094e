package results;

/**
 * The result code an activity finished with (Activity.RESULT_OK -1, RESULT_CANCELED 0, or a code
 * of the screen's own), as the sign-in router hands it back.
 */
public final class ResultCode {
    public static final ResultCode OK = new ResultCode(-1);
    public static final ResultCode CANCELED = new ResultCode(0);

    public final int code;

    public ResultCode(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultCode && ((ResultCode) other).code == code;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(code);
    }

    @Override
    public String toString() {
        return "ResultCode(code=" + code + ')';
    }
}
