package app.keyboard3;

import android.os.SystemClock;
import android.view.MotionEvent;

import app.keyboard.layout.KeyboardViewCallbacks;
import app.prefs.KeyboardSettingsStore;
import app.suggest.TypefaceCreator;
import ime.InputHandler;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

/**
 * Follows one pointer (finger) over the keyboard: which key it holds, where it is, the repeat and
 * long-press timers, and a more-keys panel that it has opened. The view's KeyboardViewManager makes
 * one tracker per pointer id and keeps the ones that are down in its activeTrackers. Keys reach the
 * manager's KeyboardActionListener as onPressKey, onCodeInput and onReleaseKey; repeats and long
 * presses run through the manager's InputHandler (mode 1).
 */
public final class PointerTracker {
    /** Set by KeyboardViewManager: true on large tablets, and on small ones below 240 dpi. */
    public static boolean needsBogusMoveHack;

    public final KeyboardSettingsStore settings;
    public final int pointerId;
    public final KeyboardViewManager viewManager;

    /** Where the pointer went down and where it was last seen, in keyboard view coordinates. */
    public int startX;
    public int startY;
    public int lastX;
    public int lastY;

    /** The key under the pointer (KeyResult.EMPTY when there is none). */
    public KeyResult keyState = KeyResult.EMPTY;
    public KeyDetector detector;

    /** Horizontal swipe listener of the current keyboard (see TypefaceCreator.getCreator). */
    public TypefaceCreator inputListener;
    /** True while the swipe listener has taken this pointer's move over. */
    public boolean detectingGesture;

    /** The more-keys panel that this pointer opened by a long press, or null. */
    public KeyboardViewCallbacks moreKeysPanel;

    /** Code of the key that has repeated during this press, -1 when none has. */
    public int lastCode = -1;
    /** A repeat message is queued. */
    public boolean pending;
    /**
     * The press was cancelled (cancelTracking): it gives no more input, and the pointer is let go
     * on its up event.
     */
    public boolean repeatDisabled;
    /** Backspace state of this pointer: its callback, and the repeat speed-up. */
    public SuggestionController suggestionController;
    /** This pointer's gesture (batch) input timer and points (messages 5 and 6 of the view's InputHandler). */
    public final ime.GestureTimer timer = new ime.GestureTimer();
    /**
     * Gesture typing: the press started on a letter of a keyboard that takes gestures (the view's
     * batchInputState), so its points are collected; once the pointer slides onto another key the
     * press is a gesture, and its points go to the listener as it ends.
     */
    public boolean collectingGesture;
    public boolean inGesture;

    public PointerTracker(KeyboardSettingsStore settings, int pointerId, KeyboardViewManager viewManager) {
        this.settings = settings;
        this.pointerId = pointerId;
        this.viewManager = viewManager;
        this.inputListener = TypefaceCreator.getCreator(viewManager.state, viewManager.mainKeyboard);
    }

    public final void setKeyDetector(KeyDetector keyDetector) {
        detector = keyDetector;
    }

    public final boolean isShowingMoreKeysPanel() {
        return moreKeysPanel != null;
    }

    /**
     * A down event goes to the tracker of its pointer, a move to every tracker whose pointer is in
     * the event, the others to the tracker of the acting pointer (this one).
     */
    public final void processMotionEvent(MotionEvent event, KeyDetector keyDetector) {
        int action = event.getActionMasked();
        long eventTime = event.getEventTime();
        if (action == MotionEvent.ACTION_MOVE) {
            int count = event.getPointerCount();
            for (int i = 0; i < count; i++) {
                PointerTracker tracker = viewManager.getView(event.getPointerId(i));
                tracker.onMoveEvent((int) event.getX(i), (int) event.getY(i), eventTime);
            }
            return;
        }
        int index = event.getActionIndex();
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                detector = keyDetector;
                onDownEvent(x, y, eventTime);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                onUpEvent(x, y, eventTime);
                break;
            case MotionEvent.ACTION_CANCEL:
                // No up event follows a cancel, so the pointer is let go here.
                cancelTracking();
                finishPress();
                break;
            default:
                break;
        }
    }

    private boolean isSinglePointer() {
        return viewManager.getViewCount() <= 1;
    }

    private void onDownEvent(int x, int y, long eventTime) {
        if (detector == null) {
            return;
        }
        if (!viewManager.activeTrackers.contains(this)) {
            viewManager.activeTrackers.add(this);
        }
        startX = x;
        startY = y;
        lastX = x;
        lastY = y;
        lastCode = -1;
        detectingGesture = false;
        repeatDisabled = false;
        keyState = detector.findKeyAt(x, y);
        Key key = keyState.key;
        if (key == null) {
            return;
        }
        inputListener.clearAll();
        if (key.code == 32) {
            inputListener.putFont(x, eventTime);
        }
        BatchInputState batch = viewManager.batchInputState;
        inGesture = false;
        collectingGesture = batch.enabled && isSinglePointer() && Character.isLetter(key.code);
        if (collectingGesture) {
            batch.reset();
            batch.startTime = eventTime;
            addGesturePoint(x, y, eventTime);
        }
        startPress(key, 0);
    }

    /** Adds a place of the pointer to the gesture, in the keyboard's coordinates (as the keys' bounds). */
    private void addGesturePoint(int x, int y, long eventTime) {
        BatchInputState batch = viewManager.batchInputState;
        int offsetX = detector != null ? detector.offsetX : 0;
        int offsetY = detector != null ? detector.offsetY : 0;
        batch.points.add(new int[] {x + offsetX, y + offsetY, (int) (eventTime - batch.startTime)});
        // A gesture's stroke is drawn over the keys as it goes (the key view's trail, while its setting has it on).
        if (inGesture && viewManager.keyboardView != null) {
            viewManager.keyboardView.addGestureTrailPoint(pointerId, x, y, eventTime);
        }
    }

    /** The gesture's points as the engine's pointer columns (x, y, pointer id, time). */
    private app.di.HybridHolder gesturePoints() {
        java.util.ArrayList<int[]> points = viewManager.batchInputState.points;
        app.di.HybridHolder holder = new app.di.HybridHolder(points.size(), 1);
        for (int[] point : points) {
            ((pointer.IntField) holder.first).add(point[0]);
            ((pointer.IntField) holder.second).add(point[1]);
            ((pointer.IntField) holder.third).add(pointerId);
            ((pointer.IntField) holder.fourth).add(point[2]);
        }
        return holder;
    }

    /** Shows the key pressed, tells the listener and starts the repeat or long-press timer. */
    private void startPress(Key key, int repeatCount) {
        onKeyPressed(key, repeatCount);
        InputHandler handler = viewManager.listener;
        if (key.code == -5) {
            suggestionController = new SuggestionController(viewManager.mode, settings, viewManager.inputSource, pointerId);
            suggestionController.state = 1;
        }
        if (key.repeatable) {
            scheduleRepeat(1, viewManager.dimens.startTimeout);
        } else {
            handler.sendMessageDelayed(handler.obtainMessage(2, this), viewManager.dimens.holdTimeout);
        }
    }

    public final void onKeyPressed(Key key, int repeatCount) {
        viewManager.state.onPressKey(key.code, repeatCount, isSinglePointer());
        MainKeyboardView view = viewManager.keyboardView;
        if (view != null) {
            view.showKeyPreview(key);
            view.showKeyPressedState(key);
        }
    }

    /** Queues repeat number count of the held key after delay ms (InputHandler, message 1). */
    public final void scheduleRepeat(int count, int delay) {
        Key key = keyState.key;
        if (key == null) {
            return;
        }
        InputHandler handler = viewManager.listener;
        pending = true;
        handler.sendMessageDelayed(handler.obtainMessage(1, key.code, count, this), delay);
    }

    private void onMoveEvent(int x, int y, long eventTime) {
        if (!viewManager.activeTrackers.contains(this)) {
            return;
        }
        lastX = x;
        lastY = y;
        KeyboardViewCallbacks panel = moreKeysPanel;
        if (panel != null) {
            panel.onMoveEvent(panel.getKeyType(x), panel.getKeyCode(y), pointerId);
            return;
        }
        if (detectingGesture || repeatDisabled) {
            return;
        }
        if (collectingGesture) {
            addGesturePoint(x, y, eventTime);
            if (inGesture) {
                return;
            }
        }
        if (inputListener.containsFont(x, eventTime)) {
            // The swipe listener takes the rest of this press: the key is let go without input.
            detectingGesture = true;
            viewManager.listener.cancelMessages(this);
            setReleasedKeyGraphics(keyState.key);
            if (keyState.key != null) {
                viewManager.state.onReleaseKey(keyState.key.code, true);
            }
            return;
        }
        if (detector == null) {
            return;
        }
        Key oldKey = keyState.key;
        KeyResult result = detector.findKeyAt(x, y);
        Key newKey = result.key;
        if (newKey == oldKey || (newKey != null && newKey.isSameKey(oldKey))) {
            return;
        }
        // The pointer slid onto another key: the old one is released without input.
        viewManager.listener.cancelMessages(this);
        if (oldKey != null) {
            setReleasedKeyGraphics(oldKey);
            viewManager.state.onReleaseKey(oldKey.code, true);
        }
        if (collectingGesture) {
            // A press that leaves its letter is a gesture: no key of it gives input, its points go on.
            inGesture = true;
            // Its trail starts with the points collected on the first letter.
            if (viewManager.keyboardView != null) {
                BatchInputState batch = viewManager.batchInputState;
                int offsetX = detector != null ? detector.offsetX : 0;
                int offsetY = detector != null ? detector.offsetY : 0;
                for (int[] point : batch.points) {
                    viewManager.keyboardView.addGestureTrailPoint(pointerId, point[0] - offsetX, point[1] - offsetY, batch.startTime + point[2]);
                }
            }
            keyState = KeyResult.EMPTY;
            return;
        }
        keyState = result;
        lastCode = -1;
        if (newKey != null) {
            startPress(newKey, 0);
        }
    }

    private void onUpEvent(int x, int y, long eventTime) {
        if (!viewManager.activeTrackers.contains(this)) {
            return;
        }
        viewManager.listener.cancelMessages(this);
        lastX = x;
        lastY = y;
        KeyboardViewCallbacks panel = moreKeysPanel;
        if (panel != null) {
            panel.onReleaseEvent(panel.getKeyType(x), panel.getKeyCode(y), pointerId);
            // The pick ends the panel: it closes, and the key view forgets it (onDismissMoreKeysPanel).
            panel.onDetach();
            moreKeysPanel = null;
            finishPress();
            return;
        }
        if (repeatDisabled) {
            finishPress();
            return;
        }
        if (detectingGesture) {
            detectingGesture = false;
            inputListener.removeFont(x);
            finishPress();
            return;
        }
        if (inGesture) {
            addGesturePoint(x, y, eventTime);
            inGesture = false;
            collectingGesture = false;
            inputListener.clearAll();
            // The gesture ended: the listener has its points decoded into a word (KeyboardActionListener.dismissKeyPreview).
            viewManager.state.dismissKeyPreview(gesturePoints());
            viewManager.batchInputState.reset();
            finishPress();
            return;
        }
        collectingGesture = false;
        inputListener.clearAll();
        Key key = keyState.key;
        if (key != null) {
            setReleasedKeyGraphics(key);
            // A key that has repeated has had its input already.
            if (lastCode != key.code) {
                dispatchKey(key, key.code, x, y, eventTime, 1, false);
            }
            viewManager.state.onReleaseKey(key.code, false);
        }
        finishPress();
    }

    private void finishPress() {
        resetPressState();
        keyState = KeyResult.EMPTY;
        viewManager.activeTrackers.remove(this);
    }

    /**
     * Sends a code to the keyboard action listener. withoutPosition sends it as not touched, with
     * no place (as from a long press).
     */
    public final void dispatchKey(Key key, int code, int x, int y, long eventTime, int count, boolean withoutPosition) {
        if (key == null || !key.enabled) {
            return;
        }
        KeyboardActionListener listener = viewManager.state;
        if (withoutPosition) {
            listener.onCodeInput(false, code, -1, -1, count);
        } else {
            listener.onCodeInput(true, code, x, y, count);
        }
    }

    /** Drops this pointer's queued repeat and long-press messages and its backspace state. */
    public final void resetPressState() {
        viewManager.listener.cancelMessages(this);
        pending = false;
        lastCode = -1;
        SuggestionController controller = suggestionController;
        if (controller != null) {
            controller.state = 0;
            controller.scale = 1.0;
        }
    }

    public final void setReleasedKeyGraphics(Key key) {
        MainKeyboardView view = viewManager.keyboardView;
        if (key != null && view != null) {
            view.dismissKeyPreview(key);
        }
    }

    /** Hands the press over to a more-keys panel that is opening for the key. */
    public final void prepareForMoreKeysPanel(Key key) {
        resetPressState();
        setReleasedKeyGraphics(key);
        detectingGesture = false;
        collectingGesture = false;
        inputListener.clearAll();
    }

    /**
     * The press gives no more input, as when the view cancels every pointer. The tracker stays in
     * the manager's active list until its pointer goes up, so the manager can walk the list while
     * cancelling.
     */
    public final void cancelTracking() {
        if (repeatDisabled) {
            return;
        }
        repeatDisabled = true;
        KeyboardViewCallbacks panel = moreKeysPanel;
        if (panel != null) {
            panel.onLayoutChanged();
            moreKeysPanel = null;
        }
        detectingGesture = false;
        collectingGesture = false;
        inGesture = false;
        inputListener.clearAll();
        resetPressState();
        setReleasedKeyGraphics(keyState.key);
    }

    /** A gesture stroke has timed out: the press of this pointer ends with no input. */
    public final void onGestureTimeout() {
        viewManager.listener.removeMessages(5, this);
        resetPressState();
        cancelTracking();
        viewManager.batchInputState.reset();
    }
}
