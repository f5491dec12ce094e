/*
 * A single class takes one of several unrelated roles, chosen by its constructor, and reuses the
 * same four fields for each role. The roles are a UTF-8 writer that fills a byte buffer and hands
 * it to a ByteSink, and a singleton that starts permission requests and keeps their callbacks by
 * request code. The others are a position indicator that blends two shapes by per-position
 * fractions, an HMAC tag source, and a touch filter that reduces multi-finger input to one pointer
 * tracker. Each method casts the fields to the types its own constructor stored, so a method from
 * another role fails with ClassCastException. The bridge methods at the end give the interface
 * names to the writer and HMAC methods.
 */
package app.permissions;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.MotionEvent;

import app.keyboard3.Key;
import app.keyboard3.KeyDetector;
import app.keyboard3.PointerTracker;

import codec.ByteArrayPool;
import codec.CharArrayPool;
import codec.EncodingException;
import codec.EscapeTables;
import codec.StringSink;

import androidx.collection.SparseArrayCompat;

import compat.ReceiverRegistrar;

import core.CornerTypeException;

import crypto.CipherTransform;

import indicator.Circle;
import indicator.CircleSize;
import indicator.ConfigHolder;
import indicator.IndicatorShape;
import indicator.RectSize;
import indicator.RoundedRect;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import mac.ButtonsHolder;

import numeric.Interpolation;

import pager.ParseClidsReference;

import providers.ValueProvider;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;
import ru.yandex.androidkeyboard.common.permissions.PermissionActivity;

import stream.ByteSink;

import text.ListHashUtils;

public final class PermissionManager implements CipherTransform, ParseClidsReference, StringSink {
    /**
     * Created on the first getInstance call and returned by every later getInstance or from call.
     */
    public static PermissionManager instance;
    /**
     * Depends on the role: the ByteSink that flush writes to, the application Context, the
     * ConfigHolder holding both shapes, a ThreadLocal whose values are used as Mac, or the Key
     * that was under the first finger when a second one went down.
     */
    public Object mContext;
    /**
     * Depends on the role: the byte buffer, the request code to check callback map, the
     * ArgbEvaluator, the algorithm name, or an int[2] holding the last x and y.
     */
    public final Object mPendingCheckCallbacks;
    /**
     * Depends on the role: the char scratch array (ensureCapacity may replace it), the request
     * code to result callback map, the position to fraction SparseArray, the key, or the
     * MainKeyboardView.
     */
    public Object mPendingCompletionCallbacks;
    /**
     * Holds the pending byte count, the last request code, the page count, the maximum tag bytes,
     * or the previous pointer count, depending on the role.
     */
    public int mRequestCodesCounter;

    /**
     * Writer role: takes 512 bytes and 128 chars from the pools; a count of 0 means nothing is
     * pending.
     */
    public PermissionManager(ByteSink sink) {
        this.mContext = sink;
        this.mPendingCheckCallbacks = ByteArrayPool.INSTANCE.take(512);
        this.mPendingCompletionCallbacks = CharArrayPool.INSTANCE.take(128);
    }

    /**
     * Permission role: keeps the application context rather than the caller's context; request
     * codes start from 0, so the first code issued is 1.
     */
    public PermissionManager(Context context) {
        this.mPendingCheckCallbacks = new SparseArrayCompat();
        this.mPendingCompletionCallbacks = new SparseArrayCompat();
        this.mContext = context.getApplicationContext();
    }

    public PermissionManager(ValueProvider first, ValueProvider second, ValueProvider third, int value) {
        this.mContext = first;
        this.mPendingCheckCallbacks = second;
        this.mPendingCompletionCallbacks = third;
        this.mRequestCodesCounter = value;
    }

    /**
     * Indicator role: the fraction map starts empty, so every position reads 0, and the border and
     * color blends give the default shape's values until a fraction is set.
     */
    public PermissionManager(ConfigHolder config) {
        this.mContext = config;
        this.mPendingCheckCallbacks = new ArgbEvaluator();
        this.mPendingCompletionCallbacks = new SparseArray<>();
    }

    /**
     * HMAC role: the switch on the String is case-sensitive, so only the four upper-case names are
     * accepted; for example "HmacSHA256" throws NoSuchAlgorithmException. A key shorter than 16
     * bytes throws before the name is examined.
     */
    public PermissionManager(String algorithm, SecretKeySpec key) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        ThreadLocal local = new ButtonsHolder(this);
        this.mContext = local;
        this.mPendingCheckCallbacks = algorithm;
        this.mPendingCompletionCallbacks = key;
        if (key.getEncoded().length < 16) {
            throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
        }
        // Maximum tag length in bytes for the chosen algorithm
        switch (algorithm) {
            case "HMACSHA1":
                this.mRequestCodesCounter = 20;
                break;
            case "HMACSHA256":
                this.mRequestCodesCounter = 32;
                break;
            case "HMACSHA384":
                this.mRequestCodesCounter = 48;
                break;
            case "HMACSHA512":
                this.mRequestCodesCounter = 64;
                break;
            default:
                throw new NoSuchAlgorithmException("unknown Hmac algorithm: ".concat(algorithm));
        }
        local.get();
    }

    /**
     * Touch role: the previous count starts at 1, so a first one-finger event takes the 1-to-1
     * path.
     */
    public PermissionManager(android.view.View view) {
        this.mRequestCodesCounter = 1;
        this.mPendingCheckCallbacks = new int[2];
        this.mPendingCompletionCallbacks = view;
    }

    /**
     * The first caller's context decides the application context that is kept, and later arguments
     * are ignored; the class lock makes concurrent first calls create one instance.
     */
    public static synchronized PermissionManager getInstance(Context context) {
        PermissionManager permissionManager;
        synchronized (PermissionManager.class) {
            if (instance == null) {
                instance = new PermissionManager(context);
            }
            permissionManager = instance;
        }
        return permissionManager;
    }

    /**
     * Builds a single-pointer event with metaState 0; recycling it in finally returns it to the
     * pool even when processing throws.
     */
    public static void dispatchEvent(int action, float x, float y, long downTime, long eventTime, PointerTracker tracker, KeyDetector keyDetector) {
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        try {
            tracker.processMotionEvent(event, keyDetector);
        } finally {
            event.recycle();
        }
    }

    /**
     * Leaves position as the only entry, so getFraction gives 1 there and 0 everywhere else.
     */
    @Override
    public void selectPosition(int position) {
        SparseArray fractions = (SparseArray) this.mPendingCompletionCallbacks;
        fractions.clear();
        fractions.put(position, 1.0F);
    }

    /**
     * Returns a CircleSize for a Circle and a RectSize for a RoundedRect, and throws
     * CornerTypeException for any other shape. The default shape is cast to the same kind as the
     * selected one. Rectangle width and height include the stroke, so a width of 10 with a stroke
     * of 2 starts from 12.
     */
    @Override
    public com.yandex.passport.common.util.e_2 getSize(int position) {
        ConfigHolder config = (ConfigHolder) this.mContext;
        IndicatorShape selected = config.selectedShape;
        boolean isCircle = selected instanceof Circle;
        IndicatorShape normal = config.defaultShape;
        com.yandex.passport.common.util.e_2 size;
        if (isCircle) {
            float startRadius = ((Circle) normal).size.radius;
            float radius = Interpolation.lerp(((Circle) selected).size.radius, startRadius, getFraction(position), startRadius);
            size = new CircleSize(radius);
        } else {
            if (!(selected instanceof RoundedRect)) {
                throw new CornerTypeException(0);
            }
            RoundedRect normalRect = (RoundedRect) normal;
            RectSize normalSize = normalRect.size;
            float normalWidth = normalSize.width;
            float normalStroke = normalRect.strokeWidth;
            float startWidth = normalWidth + normalStroke;
            RoundedRect selectedRect = (RoundedRect) selected;
            RectSize selectedSize = selectedRect.size;
            float selectedWidth = selectedSize.width;
            float selectedStroke = selectedRect.strokeWidth;
            float width = Interpolation.lerp(selectedWidth + selectedStroke, startWidth, getFraction(position), startWidth);
            float startHeight = normalSize.height + normalStroke;
            float height = Interpolation.lerp(selectedSize.height + selectedStroke, startHeight, getFraction(position), startHeight);
            float startCornerRadius = normalSize.cornerRadius;
            float cornerRadius = Interpolation.lerp(selectedSize.cornerRadius, startCornerRadius, getFraction(position), startCornerRadius);
            size = new RectSize(width, height, cornerRadius);
        }
        return size;
    }

    /**
     * Only a RoundedRect has a border. ArgbEvaluator goes from the default stroke color at
     * fraction 0 to the selected color at fraction 1; other shapes get 0.
     */
    @Override
    public int getBorderColor(int position) {
        ConfigHolder config = (ConfigHolder) this.mContext;
        IndicatorShape selected = config.selectedShape;
        int intValue;
        if (selected instanceof RoundedRect) {
            RoundedRect normalRect = (RoundedRect) config.defaultShape;
            float fraction = getFraction(position);
            RoundedRect selectedRect = (RoundedRect) selected;
            intValue = (Integer) ((ArgbEvaluator) this.mPendingCheckCallbacks).evaluate(fraction, normalRect.strokeColor, selectedRect.strokeColor);
        } else {
            intValue = 0;
        }
        return intValue;
    }

    /**
     * This page count sets where onPageScrolled wraps: past position count - 1 it goes to position
     * 0.
     */
    @Override
    public void setCount(int count) {
        this.mRequestCodesCounter = count;
    }

    @Override
    public RectF getSelectedRect(float x, float y, float offset, boolean isRtl) {
        return null;
    }

    /**
     * Flushes first when the free space is smaller than the sequence needs, so the buffer must
     * hold at least 4 bytes. For example, 'é' (0xE9) becomes 0xC3 0xA9 and '€' (U+20AC) becomes
     * 0xE2 0x82 0xAC. A single char cannot carry a surrogate pair.
     */
    @Override
    public void writeChar(char c) {
        byte[] buffer = (byte[]) this.mPendingCheckCallbacks;
        if (c < '\u0080') {
            if (buffer.length - this.mRequestCodesCounter < 1) {
                flush();
            }
            buffer[this.mRequestCodesCounter++] = (byte) c;
        } else if (c < '\u0800') {
            if (buffer.length - this.mRequestCodesCounter < 2) {
                flush();
            }
            int first = c >> 6 | 0xc0;
            int position = this.mRequestCodesCounter;
            int secondIndex = this.mRequestCodesCounter = position + 1;
            buffer[position] = (byte) first;
            this.mRequestCodesCounter = position + 2;
            buffer[secondIndex] = (byte) (c & 0x3f | 0x80);
        } else if ('\ud800' <= c && c < '\ue000') {
            // Lone surrogates are written as '?'
            if (buffer.length - this.mRequestCodesCounter < 1) {
                flush();
            }
            buffer[this.mRequestCodesCounter++] = (byte) 63;
        } else if (c < 65536) {
            if (buffer.length - this.mRequestCodesCounter < 3) {
                flush();
            }
            int position = this.mRequestCodesCounter;
            int secondIndex = this.mRequestCodesCounter = position + 1;
            buffer[position] = (byte) (c >> 12 | 0xe0);
            int thirdIndex = this.mRequestCodesCounter = position + 2;
            buffer[secondIndex] = (byte) (c >> 6 & 0x3f | 0x80);
            this.mRequestCodesCounter = position + 3;
            buffer[thirdIndex] = (byte) (c & 0x3f | 0x80);
        } else {
            if (c > 1114111) {
                throw new EncodingException(ListHashUtils.withPrefix(c, "Unexpected code point: "));
            }
            if (buffer.length - this.mRequestCodesCounter < 4) {
                flush();
            }
            int position = this.mRequestCodesCounter;
            int secondIndex = this.mRequestCodesCounter = position + 1;
            buffer[position] = (byte) 240;
            int thirdIndex = this.mRequestCodesCounter = position + 2;
            buffer[secondIndex] = (byte) 128;
            int fourthIndex = this.mRequestCodesCounter = position + 3;
            buffer[thirdIndex] = (byte) (c >> 6 & 0x3f | 0x80);
            this.mRequestCodesCounter = position + 4;
            buffer[fourthIndex] = (byte) (c & 0x3f | 0x80);
        }
    }

    /**
     * Blends the default shape's P() value toward the selected shape's P() value with
     * ArgbEvaluator, for any kind of shape.
     */
    @Override
    public int getColor(int position) {
        float fraction = getFraction(position);
        ConfigHolder config = (ConfigHolder) this.mContext;
        int normalColor = config.defaultShape.P();
        int selectedColor = config.selectedShape.P();
        return (Integer) ((ArgbEvaluator) this.mPendingCheckCallbacks).evaluate(fraction, normalColor, selectedColor);
    }

    /**
     * The length may not exceed the algorithm's tag size, so 33 fails for HMACSHA256, and a
     * negative length makes Arrays.copyOf throw. For example, 16 keeps the first half of the
     * 32-byte MAC. Each thread uses its own Mac, and doFinal resets it for the next call.
     */
    public byte[] computeTag(int length, byte[] data) throws InvalidAlgorithmParameterException {
        if (length > this.mRequestCodesCounter) {
            throw new InvalidAlgorithmParameterException("tag size too big");
        }
        ThreadLocal mac = (ButtonsHolder) this.mContext;
        ((Mac) mac.get()).update(data);
        return Arrays.copyOf(((Mac) mac.get()).doFinal(), length);
    }

    /**
     * Splits the weight between position (1 - offset) and the next position (offset). With count
     * 3, position 2 and offset 0.25, page 2 gets 0.75 and page 0 gets 0.25. At offset 0 the
     * neighbour's entry is removed, and other positions keep their values.
     */
    @Override
    public void onPageScrolled(int position, float offset) {
        setFraction(position, 1.0F - offset);
        if (position < this.mRequestCodesCounter - 1) {
            setFraction(position + 1, offset);
        } else {
            setFraction(0, offset);
        }
    }

    /**
     * Fast path: copies the value after an opening quote and scans it. If no char is marked in
     * EscapeTables.MARKERS, it closes the quote and encodes length + 2 chars. Chars beyond the
     * table's length are never escaped. Unlike write, this method always flushes at the end.
     */
    @Override
    public void writeQuoted(String value) {
        ensureCapacity(0, value.length() + 2);
        char[] chars = (char[]) this.mPendingCompletionCallbacks;
        chars[0] = '"';
        int length = value.length();
        value.getChars(0, length, chars, 1);
        int end = length + 1;
        for (int i = 1; i < end; i++) {
            char ch = chars[i];
            byte[] markers = EscapeTables.MARKERS;
            if (ch < markers.length && markers[ch] != 0) {
                // Rewrite the rest of the string from here on, escaping as needed
                int valueLength = value.length();
                // Slot i holds value index i - 1 because of the leading quote. The rewrite
                // therefore restarts from that char and overwrites slots from i on, keeping the
                // clean prefix.
                for (int j = i - 1; j < valueLength; j++) {
                    ensureCapacity(i, 2);
                    char charAt = value.charAt(j);
                    byte[] escapeMarkers = EscapeTables.MARKERS;
                    int nextIndex;
                    if (charAt < escapeMarkers.length) {
                        byte marker = escapeMarkers[charAt];
                        if (marker != 0) {
                            // Marker 1 takes its replacement text from ESCAPES; any other marker
                            // is written as a backslash followed by the marker as a char.
                            if (marker == 1) {
                                String escape = EscapeTables.ESCAPES[charAt];
                                ensureCapacity(i, escape.length());
                                char[] target = (char[]) this.mPendingCompletionCallbacks;
                                escape.getChars(0, escape.length(), target, i);
                                i = escape.length() + i;
                                continue;
                            }
                            char[] target = (char[]) this.mPendingCompletionCallbacks;
                            target[i] = '\\';
                            target[i + 1] = (char) marker;
                            i += 2;
                            continue;
                        }
                        char[] target = (char[]) this.mPendingCompletionCallbacks;
                        nextIndex = i + 1;
                        target[i] = charAt;
                    } else {
                        char[] target = (char[]) this.mPendingCompletionCallbacks;
                        nextIndex = i + 1;
                        target[i] = charAt;
                    }
                    i = nextIndex;
                }
                // Escaping can lengthen the text, so room for the closing quote is checked again;
                // the encoded chars run from the opening quote through the closing quote, i + 1 in
                // all.
                ensureCapacity(i, 1);
                char[] target = (char[]) this.mPendingCompletionCallbacks;
                target[i] = '"';
                writeUtf8(target, i + 1);
                flush();
                return;
            }
        }
        chars[end] = '"';
        writeUtf8(chars, length + 2);
        flush();
    }

    /**
     * Writes decimal text with no quotes, so -42 becomes three bytes.
     */
    @Override
    public void writeLong(long value) {
        write(String.valueOf(value));
    }

    /**
     * The bytes stay in the buffer until a flush or until the buffer fills.
     */
    @Override
    public void write(String value) {
        int length = value.length();
        ensureCapacity(0, length);
        value.getChars(0, length, (char[]) this.mPendingCompletionCallbacks, 0);
        writeUtf8((char[]) this.mPendingCompletionCallbacks, length);
    }

    /**
     * A linear blend: a default of 1, a selected width of 3 and a fraction of 0.5 give 2.
     */
    @Override
    public float getBorderWidth(int position) {
        ConfigHolder config = (ConfigHolder) this.mContext;
        IndicatorShape selected = config.selectedShape;
        float width;
        if (selected instanceof RoundedRect) {
            RoundedRect normalRect = (RoundedRect) config.defaultShape;
            float selectedWidth = ((RoundedRect) selected).strokeWidth;
            float normalWidth = normalRect.strokeWidth;
            width = getFraction(position) * (selectedWidth - normalWidth) + normalWidth;
        } else {
            width = 0.0F;
        }
        return width;
    }

    /**
     * Grows the array when length <= used + extra, to the larger of used * 2 and used + extra,
     * keeping its contents. With length 128, used 100 and extra 40, the new length is 200; with
     * used 0 the new length is extra. The array may be replaced, so callers must read the field
     * again afterwards, as writeQuoted does.
     */
    public void ensureCapacity(int used, int extra) {
        int required = extra + used;
        char[] chars = (char[]) this.mPendingCompletionCallbacks;
        if (chars.length <= required) {
            int doubled = used * 2;
            this.mPendingCompletionCallbacks = Arrays.copyOf(chars, required < doubled ? doubled : required);
        }
    }

    /**
     * Sends buffer[0, count) to the sink and resets the count so the buffer refills from the
     * start; with nothing pending the sink gets length 0.
     */
    public void flush() {
        int length = this.mRequestCodesCounter;
        ((ByteSink) this.mContext).write((byte[]) this.mPendingCheckCallbacks, 0, length);
        this.mRequestCodesCounter = 0;
    }

    public float getFraction(int position) {
        return ((Number) ((SparseArray) this.mPendingCompletionCallbacks).get(position, Float.valueOf(0.0F))).floatValue();
    }

    /**
     * Looks up the result callback for this code and drops both stored callbacks; a code with
     * no result callback is ignored. Locks the same instance as requestPermissions.
     */
    public synchronized void onRequestDenied(int i) {
        // The result callback is read before the removals, which would otherwise lose it; the
        // check callback is dropped without being called.
        PermissionResultCallback permissionResultCallback = (PermissionResultCallback) ((SparseArrayCompat) this.mPendingCompletionCallbacks).get(i);
        ((SparseArrayCompat) this.mPendingCheckCallbacks).remove(i);
        ((SparseArrayCompat) this.mPendingCompletionCallbacks).remove(i);
        if (permissionResultCallback != null) {
            permissionResultCallback.onDenied();
        }
    }

    /**
     * Routes events to pointer tracker 0, and mRequestCodesCounter keeps the previous event's
     * pointer count. While both counts exceed 1, events are dropped. Going from 1 to 1 passes the
     * event on, or replays its action at that pointer's point for another pointer id. Going from 1
     * to 2 sends an up (action 1) at the first finger's last point and remembers the key there.
     * Going from 2 to 1 sends a down (action 0), plus an up for an up event, only over a different
     * key. Other changes send nothing.
     */
    public void processTouch(MotionEvent event, KeyDetector keyDetector) {
        int pointerCount = event.getPointerCount();
        int previousCount = this.mRequestCodesCounter;
        this.mRequestCodesCounter = pointerCount;
        if (pointerCount > 1 && previousCount > 1) {
            return;
        }
        PointerTracker tracker = ((MainKeyboardView) this.mPendingCompletionCallbacks).getPointerTrackerManager().getView(0);
        int actionMasked = event.getActionMasked();
        int actionIndex = event.getActionIndex();
        long eventTime = event.getEventTime();
        long downTime = event.getDownTime();
        if (previousCount == 1 && pointerCount == 1) {
            if (event.getPointerId(actionIndex) == tracker.pointerId) {
                tracker.processMotionEvent(event, keyDetector);
                return;
            }
            dispatchEvent(actionMasked, event.getX(actionIndex), event.getY(actionIndex), downTime, eventTime, tracker, keyDetector);
            return;
        }
        if (previousCount == 1 && pointerCount == 2) {
            // A second finger went down: release the first one at its last position
            int[] coordinates = (int[]) this.mPendingCheckCallbacks;
            int lastX = tracker.lastX;
            int lastY = tracker.lastY;
            coordinates[0] = lastX;
            coordinates[1] = lastY;
            this.mContext = tracker.detector.findKeyAt(lastX, lastY).key;
            dispatchEvent(1, lastX, lastY, downTime, eventTime, tracker, keyDetector);
            return;
        }
        if (previousCount == 2 && pointerCount == 1) {
            int x = (int) event.getX(actionIndex);
            int y = (int) event.getY(actionIndex);
            Key key = tracker.detector.findKeyAt(x, y).key;
            // This is a reference comparison: ending over the key that was just released sends
            // nothing, so that key is not pressed again.
            if ((Key) this.mContext != key) {
                float pointX = x;
                float pointY = y;
                dispatchEvent(0, pointX, pointY, downTime, eventTime, tracker, keyDetector);
                if (actionMasked == 1) {
                    dispatchEvent(1, pointX, pointY, downTime, eventTime, tracker, keyDetector);
                }
            }
        }
    }

    /**
     * Asks only for permissions not yet granted (checkSelfPermission returns 0 when granted). If
     * all are granted, nothing starts and neither callback runs. Otherwise both callbacks are
     * stored under a new code, which is passed to PermissionActivity.
     */
    /** The application's permission manager (getInstance), under the name the voice screen asks for it by. */
    public static PermissionManager from(Context context) {
        return getInstance(context);
    }

    /** requestPermissions with the check callback before the theme, in the order the voice screen passes them. */
    public void request(String[] permissions, PermissionCheckCallback onCheck, ThemeIdentity theme, PermissionResultCallback onResult) {
        requestPermissions(permissions, onResult, theme, onCheck);
    }

    /**
     * Codes rise by one for each request that has something to ask. The inner block re-enters the
     * lock the method already holds, and onRequestDenied removes the callbacks stored here.
     */
    public synchronized void requestPermissions(String[] strArr, PermissionResultCallback permissionResultCallback, ThemeIdentity themeIdentity, PermissionCheckCallback permissionCheckCallback) {
        Context context = (Context) this.mContext;
        ArrayList arrayList = new ArrayList(strArr.length);
        for (String str : strArr) {
            if (ReceiverRegistrar.checkSelfPermission(context, str) != 0) {
                arrayList.add(str);
            }
        }
        if (!arrayList.isEmpty()) {
            int i;
            synchronized (this) {
                i = this.mRequestCodesCounter + 1;
                this.mRequestCodesCounter = i;
            }
            // Only the missing permissions are passed on: if one of two is already granted, just
            // the other one is requested.
            strArr = (String[]) arrayList.toArray(new String[0]);
            ((SparseArrayCompat) this.mPendingCheckCallbacks).put(i, permissionCheckCallback);
            ((SparseArrayCompat) this.mPendingCompletionCallbacks).put(i, permissionResultCallback);
            PermissionActivity.start((Context) this.mContext, themeIdentity, i, strArr);
        }
    }

    /**
     * Zero removes the entry and other values are stored as their absolute value, so -0.3 is kept
     * as 0.3.
     */
    public void setFraction(int position, float fraction) {
        SparseArray fractions = (SparseArray) this.mPendingCompletionCallbacks;
        if (fraction == 0.0F) {
            fractions.remove(position);
        } else {
            fractions.put(position, Math.abs(fraction));
        }
    }

    /**
     * Flushes whenever the next sequence would not fit. A count outside 0..chars.length throws
     * before anything is written.
     */
    public void writeUtf8(char[] chars, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("count < 0");
        }
        if (count > chars.length) {
            String message = ListHashUtils.builderWithPrefix(count, "count > string.length: ", " > ").append(chars.length).toString();
            throw new IllegalArgumentException(message.toString());
        }
        int index = 0;
        while (index < count) {
            char c = chars[index];
            byte[] buffer = (byte[]) this.mPendingCheckCallbacks;
            if (c < '\u0080') {
                if (buffer.length - this.mRequestCodesCounter < 1) {
                    flush();
                }
                int position = this.mRequestCodesCounter;
                int next = this.mRequestCodesCounter = position + 1;
                buffer[position] = (byte) c;
                index++;
                // Copy following ASCII characters without further capacity checks
                int limit = Math.min(count, buffer.length - next + index);
                for (; index < limit; index++) {
                    char ascii = chars[index];
                    if (ascii >= '\u0080') {
                        break;
                    }
                    buffer[this.mRequestCodesCounter++] = (byte) ascii;
                }
                continue;
            }
            if (c < '\u0800') {
                if (buffer.length - this.mRequestCodesCounter < 2) {
                    flush();
                }
                int first = c >> 6 | 0xc0;
                int position = this.mRequestCodesCounter;
                int secondIndex = this.mRequestCodesCounter = position + 1;
                buffer[position] = (byte) first;
                this.mRequestCodesCounter = position + 2;
                buffer[secondIndex] = (byte) (c & 0x3f | 0x80);
            } else {
                // A high surrogate pairs only with a low surrogate inside count; at the last
                // position its partner reads as '\0', so it counts as unpaired.
                if (c >= '\ud800' && c <= '\udfff') {
                    int nextIndex = index + 1;
                    char low;
                    if (nextIndex < count) {
                        low = chars[nextIndex];
                    } else {
                        low = '\0';
                    }
                    if (c <= '\udbff' && '\udc00' <= low && low < '\ue000') {
                        // D83D DE00 gives (0x3D << 10 | 0x200) + 0x10000 = 0x1F600, which is
                        // written as F0 9F 98 80.
                        int codePoint = ((c & 0x3ff) << 10 | low & 0x3ff) + 65536;
                        if (buffer.length - this.mRequestCodesCounter < 4) {
                            flush();
                        }
                        int first = codePoint >> 18 | 0xf0;
                        int position = this.mRequestCodesCounter;
                        int secondIndex = this.mRequestCodesCounter = position + 1;
                        buffer[position] = (byte) first;
                        int thirdIndex = this.mRequestCodesCounter = position + 2;
                        buffer[secondIndex] = (byte) (codePoint >> 12 & 0x3f | 0x80);
                        int fourthIndex = this.mRequestCodesCounter = position + 3;
                        buffer[thirdIndex] = (byte) (codePoint >> 6 & 0x3f | 0x80);
                        this.mRequestCodesCounter = position + 4;
                        buffer[fourthIndex] = (byte) (codePoint & 0x3f | 0x80);
                        index += 2;
                        continue;
                    }
                    // Unpaired surrogate is written as '?'
                    if (buffer.length - this.mRequestCodesCounter < 1) {
                        flush();
                    }
                    buffer[this.mRequestCodesCounter++] = (byte) 63;
                    index = nextIndex;
                    continue;
                }
                if (buffer.length - this.mRequestCodesCounter < 3) {
                    flush();
                }
                int first = c >> 12 | 0xe0;
                int position = this.mRequestCodesCounter;
                int secondIndex = this.mRequestCodesCounter = position + 1;
                buffer[position] = (byte) first;
                int thirdIndex = this.mRequestCodesCounter = position + 2;
                buffer[secondIndex] = (byte) (c >> 6 & 0x3f | 0x80);
                this.mRequestCodesCounter = position + 3;
                buffer[thirdIndex] = (byte) (c & 0x3f | 0x80);
            }
            index++;
        }
    }

    /** Raw text (StringSink's name for write). */
    @Override
    public void writeString(String str) {
        write(str);
    }

    /** A quoted, escaped string (StringSink's name for writeQuoted). */
    @Override
    public void writeName(String str) {
        writeQuoted(str);
    }

    /** A long in decimal (StringSink's name for writeLong). */
    @Override
    public void writeLongValue(long l) {
        writeLong(l);
    }

    /** The HMAC role's tag (CipherTransform's name for computeTag): the first length bytes of the MAC over input. */
    @Override
    public byte[] transform(int length, byte[] input) throws InvalidAlgorithmParameterException {
        return computeTag(length, input);
    }
}
