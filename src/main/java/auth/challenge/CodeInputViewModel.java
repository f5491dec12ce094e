/*
 * Holds the state of a text input that has two removable hint lists. That state is a Compose text
 * value, two StateFlows of resource-id lists, a loading flag, a submitting flag, and a loggedIn
 * flag taken once from the parent AuthFlowViewModel. appendText and onClearClicked replace the
 * whole text value. RemoveValueAction calls appendText, then removes the hint, then calls
 * setHintsVisible, in that order. setHintsVisible restores both full lists when showing and sets
 * loading to the opposite of its argument.
 */
package auth.challenge;

import B2.q;
import androidx.compose.ui.text.input.TextFieldValue;
import app.permissions.ThemesEditorAnalytics;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.w_2;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CodeInputViewModel extends ViewModel {
    public final MutableState text;
    public final MutableStateFlow loading;
    public final MutableStateFlow loadingFlow;
    public final kotlinx.collections.immutable.ImmutableList firstHintIds;
    public final kotlinx.collections.immutable.ImmutableList secondHintIds;
    public final MutableStateFlow hintsFlow;
    public final MutableStateFlow hints;
    public final MutableStateFlow secondHintsFlow;
    public final MutableStateFlow secondHints;
    public final AuthFlowViewModel parent;
    public final ThemesEditorAnalytics analytics;
    public final MutableStateFlow loggedInFlow;
    public final MutableStateFlow loggedIn;
    public final MutableStateFlow submittingFlow;
    public final MutableStateFlow submitting;
    public boolean initialized;

    public CodeInputViewModel(final AuthFlowViewModel parent, final ThemesEditorAnalytics analytics) {
        this.parent = parent;
        this.analytics = analytics;
        // Each hint list starts with five ids. The original persistent lists are kept so
        // setHintsVisible(true) can restore them after entries are removed.
        this.firstHintIds = kotlinx.collections.immutable.ExtensionsKt.persistentListOf(new Integer[] { 2132017794, 2132017793, 2132017791, 2132017783, 2132017786 });
        this.secondHintIds = kotlinx.collections.immutable.ExtensionsKt.persistentListOf(new Integer[] { 2132017795, 2132017799, 2132017785, 2132017790, 2132017796 });
        this.hintsFlow = StateFlowKt.MutableStateFlow(this.firstHintIds);
        this.hints = this.hintsFlow;
        this.secondHintsFlow = StateFlowKt.MutableStateFlow(this.secondHintIds);
        this.secondHints = this.secondHintsFlow;
        this.loadingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loading = this.loadingFlow;
        // Read once at construction. Nothing in this class updates it when the parent's account
        // state changes later.
        this.loggedInFlow = StateFlowKt.MutableStateFlow(Boolean.valueOf(this.parent.isAuthorized()));
        this.loggedIn = this.loggedInFlow;
        this.submittingFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.submitting = this.submittingFlow;
        // The text starts empty with the cursor at offset 0.
        this.text = w_2.v(TextFieldValues.create("", 0));
    }

    // Appends the word to the text, separated by a space, and puts the cursor at the end.
    public final void appendText(final String s) {
        final MutableState text = this.text;
        // The separator is "" when the current text is empty and " " otherwise, so the result
        // never starts with a space. For example, appending "cat" to "dog" uses " ".
        final String string = q.y(TextFieldValues.textOf((TextFieldValue) ((MutableState) text).getValue()),
                TextFieldValues.textOf((TextFieldValue) ((MutableState) text).getValue()).length() == 0 ? "" : " ", s);
        // The cursor goes at the new text's length, after the appended word. For "dog cat" that is
        // offset 7.
        final int length = string.length();
        final TextFieldValue value = TextFieldValues.create(string, length);
        ((MutableState) text).setValue(value);
    }

    // The field's clear button: empties the text, cursor at 0.
    public final void onClearClicked() {
        ((MutableState) this.text).setValue(TextFieldValues.create("", 0));
    }

    public final void setHintsVisible(final boolean b) {
        // Only showing restores the full lists; hiding leaves any removals in place.
        if (b) {
            this.hintsFlow.setValue((Object)this.firstHintIds);
            this.secondHintsFlow.setValue((Object)this.secondHintIds);
        }
        // loading is the inverse of the argument. setHintsVisible(false), as RemoveValueAction
        // calls it, sets loading to true.
        final Boolean value = !b;
        final MutableStateFlow loadingFlow = this.loadingFlow;
        loadingFlow.setValue(value);
    }
}
