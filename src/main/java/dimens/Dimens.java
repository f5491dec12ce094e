package dimens;

/** The settings screens' shared sizes, in dp. */
public final class Dimens {
    /** The bottom padding of the last row of a settings list (the footer switch row); 16 dp is a guess at the list's item spacing. */
    public static final float itemPadding = 16.0f;

    private Dimens() {
    }
}
