/*
 * Three editor states: none, showing a preview, or starting to edit.
 */
package app.preview;

public enum EditorState {
    NONE,
    SHOW_PREVIEW,
    START_EDITING
}
