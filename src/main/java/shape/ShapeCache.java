package shape;

/** Which typed char pairs FontLoadTracker's size machine takes as a width/height pair: two letters. */
public final class ShapeCache {
    private ShapeCache() {
    }

    public static boolean matches(int first, int second) {
        return Character.isLetter(first) && Character.isLetter(second);
    }
}
