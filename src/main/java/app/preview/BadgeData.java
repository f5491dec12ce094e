/*
 * Abstract read-only badge made of a description, a label and a visibility flag.
 */
package app.preview;

public abstract class BadgeData {
    public abstract String getDescription();

    public abstract String getLabel();

    public abstract boolean isVisible();
}
