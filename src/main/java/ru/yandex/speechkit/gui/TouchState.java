package ru.yandex.speechkit.gui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drag-to-dismiss for the speech dialog's sheet: the sheet follows a downward drag, and a release
 * more than a third of the way down cancels the dialog (RecognizerActivity.finishWithCancel); any
 * other release puts the sheet back. ListSheetTouchListener adds resizing between its collapsed
 * and expanded heights and hands the drags below the collapsed height to this class.
 */
public class TouchState implements View.OnTouchListener {
    public final RecognizerActivity activity;
    public final View sheetView;
    public final int collapsedHeight;
    public final int expandedHeight;
    public GestureDetector gestureDetector;
    public boolean touching;
    public boolean movingUp;
    /** -1 marks no start position. */
    public float startRawY = -1.0f;
    public int currentHeight;
    /** The sheet's translation when the drag began: where a short drag puts it back. */
    public float restTranslationY;

    public TouchState(RecognizerActivity activity, View sheetView, int collapsedHeight, int expandedHeight) {
        this.activity = activity;
        this.sheetView = sheetView;
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
        this.currentHeight = collapsedHeight;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                startRawY = event.getRawY();
                restTranslationY = sheetView.getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                if (startRawY == -1.0f) {
                    startRawY = event.getRawY();
                    restTranslationY = sheetView.getTranslationY();
                }
                float offset = event.getRawY() - startRawY;
                movingUp = offset < 0.0f;
                sheetView.setTranslationY(restTranslationY + Math.max(0.0f, offset));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                touching = false;
                float offset = startRawY == -1.0f ? 0.0f : event.getRawY() - startRawY;
                startRawY = -1.0f;
                int height = sheetView.getHeight() > 0 ? sheetView.getHeight() : currentHeight;
                if (event.getAction() == MotionEvent.ACTION_UP && offset > height / 3.0f) {
                    activity.finishWithCancel();
                } else {
                    sheetView.animate().translationY(restTranslationY).setDuration(150).start();
                }
                return true;
            }
            default:
                return true;
        }
    }
}
