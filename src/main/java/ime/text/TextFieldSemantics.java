/*
 * Describes a text field to accessibility through Compose semantics. It publishes the field's
 * text, selection and content type, and registers actions for autofill, text layout, set text,
 * insert, selection, IME action, click, long click, copy, cut and paste. Which actions appear
 * depends on singleLine and on whether the selection is collapsed. setTextAndSelect replaces the
 * field's text either through the active input session or directly through the value callback.
 */
package ime.text;

import actions.IndexedAction;

import app.flow.TextFieldState;
import app.flow.ValueCallback;

import app.input3.CommitTextCommand;
import app.input3.CursorCommand;
import app.input3.EditCommand;
import app.input3.EmptyEditCommand;
import app.input3.ImeOptions;
import app.input3.InputSession;
import app.input3.OffsetMapping;
import app.input3.TextFieldValue;
import app.input3.TextStyleHolder;

import kotlin.Unit;

import collections.ArrayHelpers;

import content.ContentDataType;
import content.ContentDataTypes;

import focus.FocusRequester;

import node.DelegatingNode;
import node.SemanticsModifier;

import properties.PropertyRef;

import paint.PaintUtils;

import richtext.AnnotatedString;
import richtext.TextOffset;

import selection.SelectionManager;

import semantics.AccessibilityAction;
import semantics.SemanticsActions;
import semantics.SemanticsConfig;
import semantics.SemanticsKey;
import semantics.SemanticsKeys;
import semantics.SemanticsSetters;

import java.util.List;

public final class TextFieldSemantics extends DelegatingNode implements SemanticsModifier {
    public TextStyleHolder textStyle;
    public TextFieldValue value;
    public TextFieldState state;
    public boolean singleLine;
    public OffsetMapping offsetMapping;
    public SelectionManager selectionManager;
    public ImeOptions imeOptions;
    public FocusRequester focusRequester;

    /**
     * Does nothing when enabled is false. With an active session the two commands go through the
     * state's processor, and the resulting value is sent to the session and to the callback in
     * that order, so both see the same value.
     */
    public static final void setTextAndSelect(TextFieldSemantics textFieldSemantics, TextFieldState textFieldState, String str, boolean enabled) {
        textFieldSemantics.getClass();
        if (enabled) {
            InputSession session = textFieldState.inputSession;
            ValueCallback valueCallback = textFieldState.onValueChange;
            Unit result = null;
            if (session != null) {
                List commands = ArrayHelpers.asList(new EditCommand[]{new EmptyEditCommand(), new CommitTextCommand(str, 1)});
                TextFieldValue textFieldValue = textFieldState.processor.applyEditCommands(commands);
                session.onChange(null, textFieldValue);
                valueCallback.invoke(textFieldValue);
                result = Unit.INSTANCE;
            }
            // Without an active input session the value is replaced directly, cursor at the end
            if (result == null) {
                int length = str.length();
                // For example, "abc" produces a collapsed selection at 3.
                valueCallback.invoke(new TextFieldValue(str, PaintUtils.packRange(length, length), 4));
            }
        }
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        // The editable text comes from the current value, while the plain text entry comes from
        // textStyle, so the two can differ.
        AnnotatedString editableText = this.value.annotatedString;
        PropertyRef[] allProperties = SemanticsSetters.PROPERTIES;
        SemanticsKey editableTextKey = SemanticsKeys.EDITABLE_TEXT;
        PropertyRef[] properties = SemanticsSetters.PROPERTIES;
        PropertyRef editableTextProperty = properties[16];
        editableTextKey.setValue(config, editableText);
        AnnotatedString text = this.textStyle.text;
        SemanticsKey textKey = SemanticsKeys.TEXT;
        PropertyRef textProperty = properties[17];
        textKey.setValue(config, text);
        long selection = this.value.selection;
        SemanticsKey selectionKey = SemanticsKeys.TEXT_SELECTION_RANGE;
        PropertyRef selectionProperty = properties[18];
        selectionKey.setValue(config, new TextOffset(selection));
        ContentDataType contentDataType = ContentDataTypes.TEXT;
        SemanticsKey contentDataTypeKey = SemanticsKeys.CONTENT_DATA_TYPE;
        PropertyRef contentDataTypeProperty = properties[8];
        contentDataTypeKey.setValue(config, contentDataType);
        TextFieldAction autofillAction = new TextFieldAction(this, 0);
        config.set(SemanticsActions.ON_AUTOFILL_TEXT, new AccessibilityAction(null, autofillAction));
        // The field is reported disabled whenever singleLine is false, and IS_EDITABLE takes
        // singleLine's value below. SET_TEXT and INSERT_TEXT_AT_CURSOR are registered only when it
        // is true.
        if (!this.singleLine) {
            config.set(SemanticsKeys.DISABLED, Unit.INSTANCE);
        }
        boolean editable = this.singleLine;
        SemanticsKey editableKey = SemanticsKeys.IS_EDITABLE;
        PropertyRef editableProperty = properties[24];
        editableKey.setValue(config, editable);
        SemanticsSetters.setTextLayoutAction(config, new TextFieldAction(this, 1));
        if (editable) {
            TextFieldAction setTextAction = new TextFieldAction(this, 2);
            config.set(SemanticsActions.SET_TEXT, new AccessibilityAction(null, setTextAction));
            TextFieldAction insertTextAction = new TextFieldAction(this, config);
            config.set(SemanticsActions.INSERT_TEXT_AT_CURSOR, new AccessibilityAction(null, insertTextAction));
        }
        // The selection action is registered in every case, whatever the edit state.
        IndexedAction setSelectionAction = new IndexedAction(4, this);
        config.set(SemanticsActions.SET_SELECTION, new AccessibilityAction(null, setSelectionAction));
        int imeAction = this.imeOptions.imeAction;
        TextFieldCommand imeActionCommand = new TextFieldCommand(this, 2);
        // The IME action key holds the configured imeAction, while ON_IME_ACTION runs the command
        // with index 2.
        config.set(SemanticsKeys.IME_ACTION, new CursorCommand(imeAction));
        config.set(SemanticsActions.ON_IME_ACTION, new AccessibilityAction(null, imeActionCommand));
        TextFieldCommand clickCommand = new TextFieldCommand(this, 3);
        config.set(SemanticsActions.ON_CLICK, new AccessibilityAction(null, clickCommand));
        TextFieldCommand longClickCommand = new TextFieldCommand(this, 4);
        config.set(SemanticsActions.ON_LONG_CLICK, new AccessibilityAction(null, longClickCommand));
        // Copy is offered only for a non-collapsed selection, and cut additionally needs
        // singleLine.
        if (!TextOffset.isCollapsed(this.value.selection)) {
            SelectionCommand copyCommand = new SelectionCommand(this, 1);
            config.set(SemanticsActions.COPY_TEXT, new AccessibilityAction(null, copyCommand));
            if (this.singleLine) {
                SelectionCommand cutCommand = new SelectionCommand(this, 0);
                config.set(SemanticsActions.CUT_TEXT, new AccessibilityAction(null, cutCommand));
            }
        }
        // Paste depends only on singleLine, not on the selection.
        if (this.singleLine) {
            TextFieldCommand pasteCommand = new TextFieldCommand(this, 1);
            config.set(SemanticsActions.PASTE_TEXT, new AccessibilityAction(null, pasteCommand));
        }
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }
}
