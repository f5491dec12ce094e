package app.spinner;

public abstract class HexPatternHolder {
    /**
     * Accepts zero to six hex digits with no "#"; the "#" is added only for display.
     */
    public static final ba.i hexPattern = new ba.i("^[a-fA-F0-9]{0,6}$");
}
