package fetch;

/** The parameters a fetch takes when its caller gives none. */
public final class DefaultParams {
    public static final DefaultParams INSTANCE = new DefaultParams();

    private DefaultParams() {
    }
}
