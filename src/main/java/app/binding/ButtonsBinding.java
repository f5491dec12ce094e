package app.binding;

import android.view.View;

/**
 * The view binding of a row of two buttons (the tone row and the retry footer of the AI style
 * screens): the row's root view and its first and second button. kind tells the layouts apart
 * (14 the tone row, 13 the retry footer); firstButton and secondButton are the same two buttons
 * under the names the dialog-style holder reads.
 */
public final class ButtonsBinding {
    /** Stands where the generated binding's companion is read; it holds nothing. */
    public static final Object Companion = new Object();

    public final View root;
    public final View first;
    public final View second;
    public final View firstButton;
    public final View secondButton;
    public final int kind;

    public ButtonsBinding(View root, View first, View second, int kind) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.firstButton = first;
        this.secondButton = second;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
