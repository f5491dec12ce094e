package events

/**
 * Where the key handler sends the input events it raises (InputKeyHandler's event sink); the suggestion pick
 * asks it to refresh the keyboard state when the pick needs a shift-state refresh.
 */
interface InputSink
