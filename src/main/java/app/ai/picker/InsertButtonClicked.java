/*
 * Singleton picker action for the insert button that reports the action string
 * "paste_result_button". All instances are equal, share one constant hash and print as
 * "InsertButtonClicked".
 */
package app.ai.picker;

public final class InsertButtonClicked implements PickerAction {
    public static final InsertButtonClicked INSTANCE = new InsertButtonClicked();

    @Override
    public final String getAction() {
        return "paste_result_button";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof InsertButtonClicked;
    }

    @Override
    public final int hashCode() {
        return 1524124980;
    }

    @Override
    public final String toString() {
        return "InsertButtonClicked";
    }
}
