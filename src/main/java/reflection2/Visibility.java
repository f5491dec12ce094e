/*
 * The four visibility levels a member can report, from PUBLIC to PRIVATE.
 */
package reflection2;

public enum Visibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

    private Visibility() {}
}
