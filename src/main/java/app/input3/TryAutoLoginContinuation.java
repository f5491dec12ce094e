package app.input3;

/**
 * The shared continuation that RuntimeComponents gives every command it creates.
 */
public final class TryAutoLoginContinuation {
    public static final TryAutoLoginContinuation INSTANCE = new TryAutoLoginContinuation();

    private TryAutoLoginContinuation() {
    }
}
