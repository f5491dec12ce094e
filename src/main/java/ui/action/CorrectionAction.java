/*
 * Four correction actions: apply expanded, apply, progress and undo.
 */
package ui.action;

public enum CorrectionAction {
    APPLY_EXPANDED, APPLY, PROGRESS, UNDO;

    CorrectionAction() {
    }
}
