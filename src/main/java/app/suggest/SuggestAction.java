/*
 * An action run for an int kind, plus a check whether it can apply.
 */
package app.suggest;

public interface SuggestAction {
	public void apply(int kind);

	public boolean canApply(int kind);
}
