/*
 * Turns one press into at most one horizontal swipe key, which is sent through the
 * KeyboardActionListener that the base class keeps in its data field. putFont starts a press by
 * storing the x position and time. Each later containsFont call checks tryAddFont and returns true
 * only the first time the press qualifies. removeFont then sends -22 or -23, depending on
 * direction, and calls clearAll. isLongPressed is cleared only by clearAll, so clearAll must run
 * between presses, or later presses can never fire again.
 */
package app.keyboard3;

import android.view.ViewConfiguration;

import app.suggest.TypefaceCreator;

/**
 * 水平滑动手势跟踪器。
 * 按下后经过点击超时且水平移动超过 100 像素时视为滑动，
 * 并根据滑动方向发送 -22 或 -23 键码。
 */
public final class GestureTracker extends TypefaceCreator {
    // 本次按下是否已触发滑动。
    public boolean isLongPressed;
    // 是否处于按下状态。
    public boolean isPressed;
    // 初始位置 X 坐标。
    public int startX;
    // 按下事件的时间戳。
    public long downTime;

    /**
     * The listener goes to the base class, and removeFont later reads it back from data as a
     * KeyboardActionListener, so it must be of that type.
     */
    public GestureTracker(KeyboardActionListener listener) {
        super(listener);
    }

    @Override
    public final boolean isCached() {
        // Always true here, while NoOpGestureTracker returns false; this is the one answer that
        // tells the two trackers apart without calling the others.
        return true;
    }

    /**
     * 判断按下后是否已超过点击超时且水平移动超过 100 像素。
     */
    @Override
    public final boolean tryAddFont(int keyCode, long event) {
        // The int is compared with startX, so it is an x coordinate. Both tests are strict:
        // exactly 100 pixels, or exactly the tap timeout, does not count. For example, startX 300,
        // x 150, 400 ms after down with a shorter tap timeout gives |300 − 150| = 150 > 100, so it
        // is true.
        return (event - downTime > ViewConfiguration.getTapTimeout())
                && Math.abs(startX - keyCode) > 100;
    }

    /**
     * 返回是否处于按下状态。
     */
    @Override
    public final boolean isTypefaceLoaded() {
        return isPressed;
    }

    /**
     * 记录按下的位置和时间。
     */
    @Override
    public final void putFont(int key_code, long event) {
        // downTime is not cleared by clearAll; it is only overwritten here, and isPressed guards
        // every read that matters.
        startX = key_code;
        isPressed = true;
        downTime = event;
    }

    /**
     * 重置按下和滑动状态。
     */
    @Override
    public final void clearAll() {
        isPressed = false;
        isLongPressed = false;
    }

    /**
     * 按下期间首次满足滑动条件时返回 true。
     */
    @Override
    public final boolean containsFont(int key_code, long event) {
        // isLongPressed latches after the first hit, so a long drag past the threshold reports
        // true only once per press.
        if (isPressed && !isLongPressed) {
            if (tryAddFont(key_code, event)) {
                isLongPressed = true;
                return true;
            }
        }
        return false;
    }

    /**
     * 根据滑动方向发送 -22 或 -23 键码，然后重置状态。
     */
    @Override
    public final void removeFont(int key_code) {
        int toEvent;
        // Moving left (start 300, end 150) gives -22. Moving right, or ending exactly at the
        // start, gives -23.
        if (startX > key_code) {
            toEvent = -22;
        } else {
            toEvent = -23;
        }
        final KeyboardActionListener listener = (KeyboardActionListener) data;
        // The -1, -1 pair is passed as the position arguments, so the swipe key carries no
        // coordinates.
        listener.onCodeInput(false, toEvent, -1, -1, 1);
        // Resetting after sending lets the next putFont start a fresh swipe.
        clearAll();
    }

    // The shared base (R8 merged a font-loader base into the gesture trackers' one) declares these; a gesture
    // tracker never gets them called, and in the built app the call would fail with AbstractMethodError.
    @Override public final boolean applyFont(samples.SampleIterator result, int index) { throw new AbstractMethodError("applyFont"); }
    @Override public final android.graphics.Typeface createFromFontFamily(android.content.Context context, androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry result, android.content.res.Resources resources, int n) { throw new AbstractMethodError("createFromFontFamily"); }
    @Override public final android.graphics.Typeface createFromFontFiles(android.content.Context context, androidx.core.provider.FontsContractCompat.FontInfo[] object, int n) { throw new AbstractMethodError("createFromFontFiles"); }
    @Override public final int getFontCount() { throw new AbstractMethodError("getFontCount"); }
    @Override public final samples.SampleIterator getFontInfo() { throw new AbstractMethodError("getFontInfo"); }
}
