package com.android.inputmethod.latin;

import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.keyboard2.InputViewController;
import keyboard.LayoutInfo;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.YandexKeyboardApplication;

/**
 * The input method service: Android creates it when the keyboard is chosen, after the application.
 */
public class LatinIME extends InputMethodService {
    public YandexKeyboardApplication application;
    /** The app's event reporter (the one the Application registered; the input view's controller reports through it too). */
    public app.metrics.EventReporter eventReporter;
    /** Hosts the input view for the suggestion, panel and input code, which reach it through the service. */
    private InputViewController inputViewController;
    /** The editor's selection as the last onUpdateSelection (or input start) reported it; -1 when unknown. */
    private int selectionStart = -1;
    private int selectionEnd = -1;
    /** The layout the keyboard shows now (the switcher sets it as layouts load); null before the first. */
    public LayoutInfo currentLayout;
    /** Whether the input view may be hidden when the editor asks for no keyboard (onEvaluateInputViewShown). */
    public boolean inputViewHidingEnabled;
    /** Set once the first input view is up, so the keyboard is ready to type. */
    public boolean readyToUse;

    @Override
    public void onCreate() {
        super.onCreate();
        application = (YandexKeyboardApplication) getApplication();
        eventReporter = paint.PaintUtils.getReporter(this);
        inputViewController = new InputViewController(this);
    }

    @Override
    public View onCreateInputView() {
        View view = getLayoutInflater().inflate(R.layout.input_view, null);
        inputViewController.setInputView(view);
        return view;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        selectionStart = info != null ? info.initialSelStart : -1;
        selectionEnd = info != null ? info.initialSelEnd : -1;
        inputViewController.onStartInputView();
        inputSessionCount++;
        readyToUse = true;
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        inputViewController.onFinishInputView();
    }

    @Override
    public void onDestroy() {
        inputViewController.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
            int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        selectionStart = newSelStart;
        selectionEnd = newSelEnd;
        if (inputViewController != null) {
            inputViewController.updateTextState(newSelStart, newSelEnd);
        }
    }

    /**
     * An edit field inside the keyboard (translation, search) moved its selection while it takes the
     * keys: the service tracks it as the editor's selection.
     */
    public void onSelectionChanged(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }

    /** The translation field's name for onSelectionChanged. */
    public void updateViewSize(int start, int end) {
        onSelectionChanged(start, end);
    }

    /** The forwarding callback's name for onSelectionChanged. */
    public void applySize(int start, int end) {
        onSelectionChanged(start, end);
    }

    /** Where the editor's selection starts (the cursor when nothing is selected); -1 when unknown. */
    public int selectionStart() {
        return selectionStart;
    }

    /** Where the editor's selection ends; -1 when unknown. */
    public int selectionEnd() {
        return selectionEnd;
    }

    /** The connection to the editor now, or null when no input is bound. */
    public InputConnection getInputConnection() {
        return getCurrentInputConnection();
    }

    /** Moves the editor's selection (the panels' cursor controls); nothing when no input is bound. */
    public void setSelection(int start, int end) {
        InputConnection connection = getCurrentInputConnection();
        if (connection != null) {
            connection.setSelection(start, end);
        }
    }

    /** The editor the keyboard types into now, or null when no input is bound. */
    public EditorInfo getEditorInfo() {
        return getCurrentInputEditorInfo();
    }

    public InputViewController getInputViewController() {
        return inputViewController;
    }

    /** Whether the keyboard's input view is on screen now. */
    public boolean isInputViewVisible() {
        return isInputViewShown();
    }

    /** The layout the keyboard shows now, as the typing session reads it (t9 prediction); null when none is loaded. */
    public LayoutInfo getCurrentLayout() {
        return currentLayout;
    }

    /**
     * True while the suggestion engine is reloading its dictionaries for this service; the engine
     * sets it false once the reload is over (or at once when it has nothing to load).
     */
    public volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Builds the input view anew and shows it, so that it takes the keyboard's current state (one-hand
     * side, layout) as it inflates.
     */
    public void refresh() {
        setInputView(onCreateInputView());
    }

    /** How many input views were started since the service was made (the panels read the editor's text directly while it is the first). */
    public int inputSessionCount;
}
