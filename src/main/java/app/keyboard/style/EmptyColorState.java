/*
 * Shared no-color marker, and the value StyleViewModel's colorState starts with.
 */
package app.keyboard.style;

public final class EmptyColorState extends BaseColorState {
    public static final EmptyColorState INSTANCE = new EmptyColorState();
}
