/*
 * Pairs a found key with whether it was hit; EMPTY carries no key and no hit.
 */
package app.keyboard3;

public final class KeyResult {

    public static final KeyResult EMPTY = new KeyResult(null, false);

    public final Key key;
    public final boolean isHit;

    public KeyResult(Key key, boolean isHit) {
        this.key = key;
        this.isHit = isHit;
    }
}
