/*
 * Performs one editor-panel action on an EditorPanelController held as the target, picked by the
 * kind given to the constructor. Kinds 0 and 1 move the cursor toward one end of the text, 2 to 5
 * each send a single arrow key, 6 copies a non-empty selection, and any other kind pastes
 * clipboard text. Every branch first invokes the controller's cursorState. It then works through
 * the input connection, key sending or clipboard, and when it acts it reports an editor_panel
 * analytics event named after the action. All branches return Unit.INSTANCE.
 */
package editorpanel.actions;

import ime.keyboard.InputKeyHandler;

import editor.panel.EditorPanelController;
import editor.panel.EditorPanelSource;

import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import app.input.session.StepAnalytics;

import app.state3.ExtractingInputConnection;

import com.yandex.passport.internal.util.r_2;

import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import app.function.Callback;

import textinput.TextInputHandler;

public final class EditorPanelCommand implements Callback {

    /**
     * Declared as EditorPanelSource but cast to EditorPanelController in every branch, so any
     * other implementation fails with ClassCastException on invoke.
     */
    private final EditorPanelSource target;

    /**
     * Selects the branch in invoke; any value outside 0 to 6 pastes.
     */
    private final int kind;

    public EditorPanelCommand(EditorPanelSource target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                EditorPanelController toRightCount = (EditorPanelController) target;
                toRightCount.cursorState.invoke();
                // A null connection or null extracted text skips both the key event and the
                // report. The connection is cast to ExtractingInputConnection, so the provider
                // must return that type.
                InputConnection connection = toRightCount.inputConnectionProvider.getInputConnection();
                if (connection != null) {
                    ExtractedText text = ((ExtractingInputConnection) connection).getExtractedText(toRightCount.extractedRequest, 0);
                    if (text != null) {
                        CharSequence srcText = text.text;
                        // A null text field becomes an empty string so that the length and r_2.J
                        // calls below can run on it.
                        if (srcText == null) {
                            srcText = "";
                        }
                        // The r_2.J result picks the key and a character count together: true
                        // gives key 19 with selectionEnd, and false gives key 20 with the
                        // characters after selectionStart. For text of length 10 with
                        // selectionStart 4, the false branch counts 6.
                        Pair<Integer, Integer> offsets =
                                r_2.J(srcText.toString())
                                        ? new Pair<>(19, Integer.valueOf(text.selectionEnd))
                                        : new Pair<>(
                                                20, Integer.valueOf(srcText.length() - text.selectionStart));
                        int key = offsets.getFirst();
                        int count = offsets.getSecond();
                        // Only the key is sent, with 113 as the second argument; the count is used
                        // solely for the offset reported below.
                        toRightCount.sendKeyEvent(key, 113);
                        StepAnalytics stepAnalytics = toRightCount.textCache;
                        // text_length and offset add the ExtractedText startOffset, which places
                        // the extracted window within the whole text; with startOffset 100 and
                        // count 6 the reported offset is 106.
                        stepAnalytics.analytics.reportEvent(
                                "editor_panel",
                                Collections.singletonMap(
                                        "to_right",
                                        MapsKt.mapOf(
                                                new Pair<>("text_length", Integer.valueOf(text.startOffset + srcText.length())),
                                                new Pair<>("offset", Integer.valueOf(text.startOffset + count)),
                                                new Pair<>(
                                                        "is_selection_enabled",
                                                        Boolean.valueOf(toRightCount.isComposing)))));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                EditorPanelController toLeftCount = (EditorPanelController) target;
                toLeftCount.cursorState.invoke();
                InputConnection connection2 = toLeftCount.inputConnectionProvider.getInputConnection();
                if (connection2 != null) {
                    ExtractedText text2 = ((ExtractingInputConnection) connection2).getExtractedText(toLeftCount.extractedRequest, 0);
                    if (text2 != null) {
                        CharSequence srcText2 = text2.text;
                        if (srcText2 == null) {
                            srcText2 = "";
                        }
                        // Mirrors the to_right choice with the keys swapped: true gives key 20
                        // with the characters after selectionEnd, and false gives key 19 with
                        // selectionStart. For length 10 and selectionEnd 7, the true branch counts
                        // 3.
                        Pair<Integer, Integer> offsets2 =
                                r_2.J(srcText2.toString())
                                        ? new Pair<>(20, Integer.valueOf(srcText2.length() - text2.selectionEnd))
                                        : new Pair<>(19, Integer.valueOf(text2.selectionStart));
                        int key2 = offsets2.getFirst();
                        int count2 = offsets2.getSecond();
                        // As in to_right, the count feeds only the reported offset, not the key
                        // event.
                        toLeftCount.sendKeyEvent(key2, 113);
                        StepAnalytics stepAnalytics2 = toLeftCount.textCache;
                        stepAnalytics2.analytics.reportEvent(
                                "editor_panel",
                                Collections.singletonMap(
                                        "to_left",
                                        MapsKt.mapOf(
                                                new Pair<>("text_length", Integer.valueOf(text2.startOffset + srcText2.length())),
                                                new Pair<>("offset", Integer.valueOf(text2.startOffset + count2)),
                                                new Pair<>(
                                                        "is_selection_enabled",
                                                        Boolean.valueOf(toLeftCount.isComposing)))));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Each of the four arrow kinds sends one key with 0 as the second argument, needs
                // no input connection, and reports only whether isComposing is set.
                EditorPanelController arrowUp = (EditorPanelController) target;
                arrowUp.cursorState.invoke();
                arrowUp.sendKeyEvent(19, 0);
                arrowUp.textCache.analytics.reportEvent("editor_panel", Collections.singletonMap("arrow_up", Collections.singletonMap("is_selection_enabled", Boolean.valueOf(arrowUp.isComposing))));
                return Unit.INSTANCE;
            case 3:
                EditorPanelController arrowLeft = (EditorPanelController) target;
                arrowLeft.cursorState.invoke();
                arrowLeft.sendKeyEvent(21, 0);
                arrowLeft.textCache.analytics.reportEvent("editor_panel", Collections.singletonMap("arrow_left", Collections.singletonMap("is_selection_enabled", Boolean.valueOf(arrowLeft.isComposing))));
                return Unit.INSTANCE;
            case 4:
                EditorPanelController arrowRight = (EditorPanelController) target;
                arrowRight.cursorState.invoke();
                arrowRight.sendKeyEvent(22, 0);
                arrowRight.textCache.analytics.reportEvent("editor_panel", Collections.singletonMap("arrow_right", Collections.singletonMap("is_selection_enabled", Boolean.valueOf(arrowRight.isComposing))));
                return Unit.INSTANCE;
            case 5:
                EditorPanelController arrowDown = (EditorPanelController) target;
                arrowDown.cursorState.invoke();
                arrowDown.sendKeyEvent(20, 0);
                arrowDown.textCache.analytics.reportEvent("editor_panel", Collections.singletonMap("arrow_down", Collections.singletonMap("is_selection_enabled", Boolean.valueOf(arrowDown.isComposing))));
                return Unit.INSTANCE;
            case 6:
                EditorPanelController copy = (EditorPanelController) target;
                copy.cursorState.invoke();
                InputConnection connection3 = copy.inputConnectionProvider.getInputConnection();
                if (connection3 != null) {
                    ExtractedText text3 = ((ExtractingInputConnection) connection3).getExtractedText(copy.extractedRequest, 0);
                    if (text3 != null) {
                        // selectionEnd minus selectionStart; zero, as with a bare cursor, skips
                        // both the copy action and the report.
                        int selectedSymbolsCount = text3.selectionEnd - text3.selectionStart;
                        if (selectedSymbolsCount != 0) {
                            ((InputConnectionWrapper) connection3).performContextMenuAction(android.R.id.copy);
                            StepAnalytics stepAnalytics3 = copy.textCache;
                            stepAnalytics3.analytics.reportEvent(
                                    "editor_panel",
                                    Collections.singletonMap(
                                            "copy",
                                            MapsKt.mapOf(
                                                    new Pair<>("text_length", Integer.valueOf(text3.startOffset + text3.text.length())),
                                                    new Pair<>("selected_text_length", Integer.valueOf(selectedSymbolsCount)))));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                EditorPanelController paste = (EditorPanelController) target;
                paste.cursorState.invoke();
                // Null or empty clipboard text ends the branch without committing, storing or
                // reporting anything.
                String clipText = paste.clipboard.readSystemClipText();
                if (clipText != null && clipText.length() != 0) {
                    InputKeyHandler keyHandler = paste.keyHandler;
                    // keyHandler is required only once there is text to paste, and a null value
                    // then throws IllegalArgumentException.
                    if (keyHandler == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The text input's committer is cast to r_2 and called with the clip text and
                    // three true flags. The text then goes to addClipText with false, and a
                    // clipboard event is reported with no lengths.
                    TextInputHandler inputHandler = (TextInputHandler) keyHandler.textInput;
                    ((com.google.firebase.messaging.r_2) inputHandler.textCommitter).f(clipText.toString(), true, true, true);
                    paste.clipboard.addClipText(clipText, false);
                    StepAnalytics stepAnalytics4 = paste.textCache;
                    stepAnalytics4.analytics.reportEvent("editor_panel", Collections.singletonMap("clipboard", "clipboard"));
                }
                return Unit.INSTANCE;
        }
    }
}
