/*
 * Contract for picker actions, each of which reports a string action name.
 */
package app.ai.picker;

public interface PickerAction extends GetAllAccountsContinuation {
    String getAction();
}
