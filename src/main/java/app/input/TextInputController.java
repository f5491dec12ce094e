/*
 * A holder whose delegate, state and flag fields mean different things depending on the mode the
 * chosen constructor sets. getInstance lazily creates one shared mode-0 instance from the
 * application Context, using double-checked locking on a volatile field. Mode 2 keeps requests in
 * a weak set and in a HashSet, and removeRequest works on both. Mode 4 holds a selection handle
 * and size info, and getCrossState compares their start and end. updateSelection reads delegate as
 * a message handler and state as an input key handler.
 */
package app.input;

import com.android.inputmethod.latin.LatinIME;

import app.common.CachedValue;
import app.ui.TextFormatHelper;

import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class TextInputController {
    public Object delegate;
    public Object state;
    public boolean flag;
    /**
     * Volatile, so a thread that sees a non-null value in the unlocked check of getInstance also
     * sees the fully constructed object.
     */
    public static volatile TextInputController instance;
    public final int mode;

    public static TextInputController getInstance(Context context) {
        if (instance == null) {
            synchronized (TextInputController.class) {
                if (instance == null) {
                    // Built from the application Context, so the shared instance keeps no Activity
                    // alive.
                    instance = new TextInputController(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public TextInputController(int mode) {
        this.mode = mode;
        switch (mode) {
            case 2:
                // Weak set, so requests drop out once nothing else references them; state keeps a
                // separate strong HashSet.
                this.delegate = Collections.newSetFromMap(new WeakHashMap<>());
                this.state = new HashSet<>();
                return;
            default:
                return;
        }
    }

    public TextInputController(Context context) {
        mode = 0;
        this.state = new HashSet();
        GetAllAccountsContinuation getAllAccountsContinuation = new GetAllAccountsContinuation(context);
        CachedValue cachedValue = new CachedValue(getAllAccountsContinuation);
        CardPayload onErrorRecovery = new CardPayload(this);
        this.delegate = new NavigationRowContent(cachedValue, onErrorRecovery);
    }

    public TextInputController(app.state.StateHolder stateHolder) {
        mode = 5;
        this.delegate = stateHolder;
    }

    public TextInputController(app.view.Div2View div2View) {
        mode = 3;
        this.delegate = div2View;
        this.state = new ArrayList();
    }

    public boolean removeRequest(com.bumptech.glide.request.Request request) {
        boolean removed = false;
        if (request == null) {
            // A null request counts as removed and nothing is cleared.
            return true;
        }
        boolean remove = ((Set) this.delegate).remove(request);
        // Both removes run before the test, so a request held in both sets leaves both, and it is
        // cleared once if it was in either.
        if (((HashSet) this.state).remove(request) || remove) {
            removed = true;
        }
        if (removed) {
            request.clear();
        }
        return removed;
    }

    public TextInputController(boolean isStartHandle, app.selection.RangeSelection rangeSelection, app.util.SizeInfo info) {
        mode = 4;
        this.flag = isStartHandle;
        this.delegate = rangeSelection;
        this.state = info;
    }

    public int getCrossState() {
        app.util.SizeInfo info = (app.util.SizeInfo) this.state;
        int start = info.start;
        int end = info.end;
        // For example, start 3 and end 7 give 2, start 7 and end 3 give 1, and equal values give
        // 3.
        if (start < end) {
            return 2;
        }
        return start > end ? 1 : 3;
    }

    public void updateSelection(int arg, String str) {
        messaging.MessageSink messageSink = (messaging.MessageSink) this.delegate;
        Handler handler = (app.handlers.InputMessageHandler) messageSink;
        // Drops any pending message 9 before queuing a new one carrying 10, arg and the string, so
        // only the latest update waits in the queue.
        handler.removeMessages(9);
        handler.sendMessage(handler.obtainMessage(9, 10, arg, str));
        app.holder.TaggedHolder taggedHolder = (app.holder.TaggedHolder) ((ime.keyboard.InputKeyHandler) this.state).clipPath;
        ime.keyboard.InputKeyHandler inputKeyHandler = (ime.keyboard.InputKeyHandler) taggedHolder.first;
        app.state3.ExtractingInputConnection extractingInputConnection = ((com.android.inputmethod.latin.LatinIME) inputKeyHandler.host).currentSession().connection;
        ExtractedTextRequest extractedTextRequest = new ExtractedTextRequest();
        boolean moved = false;
        ExtractedText extractedText = extractingInputConnection.getExtractedText(extractedTextRequest, 0);
        // A null result skips every cursor change and leaves flag true at the end.
        if (extractedText != null) {
            CharSequence charSequence = extractedText.text;
            if (charSequence != null) {
                int startOffset = extractedText.startOffset;
                // The method stops early, with flag set, if the text ends at or before absolute
                // position 0 or if JsonEncoder.isBlank accepts it.
                if (startOffset + charSequence.length() <= 0 || textutil.JsonEncoder.isBlank(extractedText.text.toString())) {
                    this.flag = !false;
                    return;
                }
            } else if (extractedText.startOffset + extractedText.selectionEnd == 0) {
                this.flag = !false;
                return;
            }
            // Move the cursor to the end of the extracted text.
            boolean beginBatchEdit = extractingInputConnection.beginBatchEdit();
            // The target is startOffset plus the text length, or plus selectionEnd when text is
            // null. For example, startOffset 5 with 12 characters collapses the selection at 17.
            extractingInputConnection.setSelection(extractedText.startOffset + (extractedText.text != null ? extractedText.text != null ? extractedText.text.length() : 0 : extractedText.selectionEnd), extractedText.startOffset + (extractedText.text != null ? extractedText.text != null ? extractedText.text.length() : 0 : extractedText.selectionEnd));
            taggedHolder.onKeyCode(extractedText.startOffset + (extractedText.text != null ? extractedText.text != null ? extractedText.text.length() : 0 : extractedText.selectionEnd));
            // endBatchEdit is called only when beginBatchEdit reported that a batch was opened.
            if (beginBatchEdit) {
                extractingInputConnection.endBatchEdit();
            }
            if (extractedText.text != null) {
                ((com.android.inputmethod.latin.LatinIME) inputKeyHandler.host).currentSession().updateText(extractedText.text.toString());
            }
            moved = true;
        }
        // flag ends false after the cursor was moved and true otherwise.
        this.flag = !moved;
    }

    @Override
    public String toString() {
        switch (mode) {
            case 2:
                // Mode 2 reports the weak set's size and the flag.
                return super.toString() + "{numRequests=" + ((Set) this.delegate).size() + ", isPaused=" + this.flag + "}";
            case 4:
                return "SingleSelectionLayout(isStartHandle=" + this.flag + ", crossed=" + TextFormatHelper.crossStatusName(getCrossState()) + ", info=\n\t"
                        + (app.util.SizeInfo) this.state + ")";
            default:
                return super.toString();
        }
    }
}
