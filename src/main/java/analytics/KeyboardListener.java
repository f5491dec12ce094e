/*
 * Input-method lifecycle callbacks, each with an empty default, so implementers override only the
 * events they handle. These cover initialization, configuration changes, input binding, the start
 * and finish of input and of the input view, editor restart and a generic update.
 */
package analytics;

import android.content.res.Configuration;
import android.view.inputmethod.EditorInfo;

public interface KeyboardListener {
    default void onInitialize() {
    }

    default void onConfigurationChanged(Configuration newConfig) {
    }

    default void onConfigurationUpdate(Configuration newConfig) {
    }

    default void onBindInput(EditorInfo info) {
    }

    default void onInputStarted(EditorInfo info, boolean restarting) {
    }

    default void onStartInputView(EditorInfo info, boolean restarting) {
    }

    default void onFinishInputView() {
    }

    default void onFinishInput(EditorInfo info) {
    }


    default void onEditorRestart(EditorInfo info) {
    }

    default void onUpdate(){
    }
}
