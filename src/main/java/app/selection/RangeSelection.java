package app.selection;

/** The text selection a selection handle belongs to (TextInputController's handle form keeps it). */
public class RangeSelection {
}
