/*
 * Runs one of two selection actions on an EditorPanelController, picked by kind. Kind 0 selects
 * all text and turns selection mode on. Any other kind toggles selection mode and, when turning it
 * off, may send one key that collapses the selection. Both branches update the controller's
 * isComposing flag and redraw the view's actionButton5.
 */
package editorpanel.actions;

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

import ru.yandex.androidkeyboard.editorpandel.view.EditorPanelButton;
import ru.yandex.androidkeyboard.editorpandel.view.EditorPanelView;

public final class EditorPanelSelectAction implements Callback {

    private final EditorPanelView view;

    /**
     * Cast to EditorPanelController in both branches, so another EditorPanelSource implementation
     * fails with ClassCastException.
     */
    private final EditorPanelSource target;

    /**
     * 0 selects all; any other value toggles selection mode.
     */
    private final int kind;

    public EditorPanelSelectAction(EditorPanelSource target, EditorPanelView view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                EditorPanelController selectAll = (EditorPanelController) target;
                EditorPanelButton selectAllButton = this.view.actionButton5;
                selectAll.cursorState.invoke();
                // Without a connection nothing is selected or reported, but the lines after this
                // block still set isComposing and activate the button.
                InputConnection connection = selectAll.inputConnectionProvider.getInputConnection();
                if (connection != null) {
                    ((InputConnectionWrapper) connection).performContextMenuAction(android.R.id.selectAll);
                    ExtractedText text = ((ExtractingInputConnection) connection).getExtractedText(selectAll.extractedRequest, 0);
                    if (text != null) {
                        CharSequence srcText = text.text;
                        if (srcText == null) {
                            srcText = "";
                        }
                        selectAll.textCache.analytics
                                .reportEvent(
                                        "editor_panel",
                                        Collections.singletonMap(
                                                "select_all",
                                                Collections.singletonMap("text_length", Integer.valueOf(text.startOffset + srcText.length()))));
                    }
                }
                // cursorState is invoked a second time here, then isComposing is forced to true
                // rather than toggled.
                selectAll.cursorState.invoke();
                selectAll.isComposing = true;
                selectAllButton.setButtonActivated(true);
                selectAllButton.invalidate();
                return Unit.INSTANCE;
            default:
                EditorPanelController expand = (EditorPanelController) target;
                EditorPanelButton expandButton = this.view.actionButton5;
                // The toggled value is taken from isComposing before cursorState runs, so it
                // reflects the state on entry.
                boolean newState = !expand.isComposing;
                expand.cursorState.invoke();
                expand.isComposing = newState;
                // The button flips from its own activated flag rather than from newState.
                expandButton.setButtonActivated(!expandButton.isButtonActivated());
                expandButton.invalidate();
                // Only a switch to off can send a key; turning selection mode on sends nothing and
                // reports nothing.
                if (!expand.isComposing) {
                    expand.cursorState.invoke();
                    InputConnection connection2 = expand.inputConnectionProvider.getInputConnection();
                    if (connection2 != null) {
                        ExtractedText text2 = ((ExtractingInputConnection) connection2).getExtractedText(expand.extractedRequest, 0);
                        if (text2 != null) {
                            CharSequence srcText2 = text2.text;
                            if (srcText2 == null) {
                                srcText2 = "";
                            }
                            boolean empty = r_2.J(srcText2.toString());
                            int lastCommand = expand.lastCommand;
                            // Key 21 or 22 is chosen from the last command; any other command leaves the selection as is.
                            int row = 21;
                            // Key 21 is kept when lastCommand is 21, is 20 with r_2.J true, or is
                            // 19 with it false; lastCommand 20 with a true result sends 21.
                            if (lastCommand != 21 && (lastCommand != 20 || !empty) && (lastCommand != 19 || empty)) {
                                row = 22;
                                // Key 22 comes from lastCommand 22, 20 with r_2.J false, or 19
                                // with it true. A lastCommand of 0, as left by an earlier
                                // collapse, returns here with no key and no report.
                                if (lastCommand != 22 && (lastCommand != 20 || empty) && (lastCommand != 19 || !empty)) {
                                    return Unit.INSTANCE;
                                }
                            }
                            expand.sendKeyEvent(row, 0);
                            // With lastCommand at 0, a later toggle-off takes the early return
                            // above unless something sets it again first.
                            expand.lastCommand = 0;
                            StepAnalytics stepAnalytics = expand.textCache;
                            // selected_text_length comes from the ExtractedText read before the
                            // key was sent.
                            stepAnalytics.analytics.reportEvent(
                                    "editor_panel",
                                    Collections.singletonMap(
                                            "remove_selection",
                                            MapsKt.mapOf(
                                                    new Pair<>("text_length", Integer.valueOf(text2.startOffset + srcText2.length())),
                                                    new Pair<>("selected_text_length", Integer.valueOf(text2.selectionEnd - text2.selectionStart)))));
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
