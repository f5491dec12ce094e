/*
 * Wraps an InputConnection so that each edit the keyboard sends to the editor is first reported to
 * the native input model as a TInputModelUpdate and then forwarded to the wrapped connection.
 * Every update starts from createDefaultInputModel, which stamps the editor's package name, field
 * id and the subtype language, and then carries exactly one change: composed text, a composing
 * region, a deletion or a selection. When canUseInputModel is false the report is skipped, but the
 * super call still runs, so the editor receives every edit either way. Each report goes out before
 * the edit is forwarded.
 */
package ru.yandex.androidkeyboard.nativecode;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import java.util.Locale;

import ru.yandex.androidkeyboard.c0.c0;
import ru.yandex.androidkeyboard.c0.i_2;
import ru.yandex.androidkeyboard.c0.m0.a;

public class InputModelTrackingInputConnection extends InputConnectionWrapper {
    private final i_2 editorInfoProvider;
    private final c0 subtypeManager;

    public InputModelTrackingInputConnection(
            InputConnection target,
            i_2 editorInfoProvider,
            c0 subtypeManager) {
        // The true flag makes the wrapper mutable, so its target can later be replaced through
        // setTarget.
        super(target, true);

        this.editorInfoProvider = editorInfoProvider;
        this.subtypeManager = subtypeManager;
    }

    private boolean canUseInputModel() {
        // The EditorInfo is read again on each call and may be null, so the result follows
        // whichever editor is attached at that moment.
        final EditorInfo editorInfo = editorInfoProvider.getEditorInfo();
        return !a.b(editorInfo);
    }

    private Protos.TInputModelUpdate.Builder createDefaultInputModel() {
        final EditorInfo editorInfo = editorInfoProvider.getEditorInfo();

        final Protos.TInputModelUpdate.Builder builder = Protos.TInputModelUpdate.newBuilder();

        // App name and field id are set together, and only when the package name is known.
        // Otherwise both stay unset, and the language is still added if the subtype manager
        // returns a locale.
        if (editorInfo != null && editorInfo.packageName != null) {
            builder.setAppName(editorInfo.packageName);
            builder.setAppFieldId(editorInfo.fieldId);
        }
        final Locale locale = subtypeManager.i();
        if (locale != null) {
            builder.setLanguage(locale.getLanguage());
        }
        return builder;
    }

    private void resetComposingRegion() {
        if (!canUseInputModel()) {
            return;
        }
        // Start and end of -1 are what this class sends to clear the composing region in the
        // model.
        Native.InputModel.update(
                createDefaultInputModel()
                        .setSetComposingRegion(
                                Protos.TInputModelUpdate.TSetComposingRegion.newBuilder()
                                        .setStart(-1)
                                        .setEnd(-1)
                                        .build()
                        )
                        .build()
        );
    }

    private void updateComposedText(CharSequence newText, int newCursorPosition) {
        // Null text reports nothing here, but the caller still forwards the null text to the
        // wrapped connection.
        if (newText == null) {
            return;
        }
        if (!canUseInputModel()) {
            return;
        }
        Native.InputModel.update(
                createDefaultInputModel()
                        .setUpdateComposedText(
                                Protos.TInputModelUpdate.TUpdateComposedText.newBuilder()
                                        .setNewText(newText.toString())
                                        .setNewCursorPosition(newCursorPosition)
                                        .build()
                        )
                        .build()
        );
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        // A commit is reported as composed text and then as a cleared composing region, since
        // committed text is no longer composing. If the text is null, the reset is still sent.
        updateComposedText(text, newCursorPosition);
        resetComposingRegion();
        return super.commitText(text, newCursorPosition);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        if (canUseInputModel()) {
            // Both lengths are sent as given, so zero on either side is passed through unchanged.
            Native.InputModel.update(
                    createDefaultInputModel()
                            .setDelete(
                                    Protos.TInputModelUpdate.TDeleteText.newBuilder()
                                            .setDeleteBefore(beforeLength)
                                            .setDeleteAfter(afterLength)
                                            .build()
                            )
                            .build()
            );
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean finishComposingText() {
        // Finishing composition keeps the text but clears the model's composing region with the
        // same -1/-1 update that commitText uses.
        resetComposingRegion();
        return super.finishComposingText();
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        if (canUseInputModel()) {
            // The region is reported with its raw bounds; the model receives the same start and
            // end the editor is given.
            Native.InputModel.update(
                    createDefaultInputModel()
                            .setSetComposingRegion(
                                    Protos.TInputModelUpdate.TSetComposingRegion.newBuilder()
                                            .setStart(start)
                                            .setEnd(end)
                                            .build()
                            )
                            .build()
            );
        }
        return super.setComposingRegion(start, end);
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        // Unlike commitText, no region reset follows here, because the text remains composing.
        updateComposedText(text, newCursorPosition);
        return super.setComposingText(text, newCursorPosition);
    }

    @Override
    public boolean setSelection(int start, int end) {
        if (canUseInputModel()) {
            // Only the new selection is sent. Unlike
            // KeyboardNativeDelegateImpl.updateInputModelSelection, no old selection goes with it.
            Native.InputModel.update(
                    createDefaultInputModel()
                            .setSetSelection(
                                    Protos.TInputModelUpdate.TSetSelection.newBuilder()
                                            .setNewSelection(
                                                    Protos.TInputModelUpdate.TSetSelection.TSelection.newBuilder()
                                                            .setStart(start)
                                                            .setEnd(end)
                                                            .build()
                                            )
                                            .build()
                            )
                            .build()
            );
        }
        return super.setSelection(start, end);
    }
}
