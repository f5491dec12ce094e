/*
 * Abstract base type for picker items that adds no members of its own.
 */
package app.ai.picker;

public abstract class PickerBaseItem extends ButtonsHolder {
}
