/*
 * Supplies an InputConnection and shares a RuntimeComponents built with argument 1 as
 * NO_INPUT_CONNECTION.
 */
package condition;

import android.view.inputmethod.InputConnection;

import app.runtime.RuntimeComponents;

public interface InputConnectionProvider {
	
	RuntimeComponents NO_INPUT_CONNECTION = new RuntimeComponents(1);
	
	InputConnection getInputConnection();
	
}
