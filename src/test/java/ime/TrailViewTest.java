package ime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

import ru.yandex.androidkeyboard.R;

/**
 * The swipe trail that MainKeyboardView draws over the keys: TrailView keeps redrawing a trail while
 * it fades, only for a laid-out (visible) and active trail, and stops once it has faded.
 */
@RunWith(RobolectricTestRunner.class)
public class TrailViewTest {

    private static GestureTrail trail(TrailView view) {
        TypedArray a = view.getContext().obtainStyledAttributes(null, R.styleable.MainKeyboardView, 0,
                R.style.MainKeyboardView);
        GestureTrail trail = new GestureTrail(a);
        a.recycle();
        trail.drawingView = view;
        trail.width = 200;
        trail.height = 100;
        view.trails.add(trail);
        return trail;
    }

    private static void swipe(GestureTrail trail, long time) {
        PointerTrail points = new PointerTrail();
        points.count = 2;
        points.xs[0] = 10;
        points.ys[0] = 20;
        points.times[0] = time;
        points.xs[1] = 80;
        points.ys[1] = 30;
        points.times[1] = time;
        trail.pointerTrails.put(0, points);
    }

    /**
     * Through the service's start: a stroke over the letters of the key view goes into its trail (on by default: the
     * service hands the view its gesture trail setting), which draws it over the keys.
     */
    @Test
    public void aStrokeOverTheKeysLeavesItsTrail() {
        com.android.inputmethod.latin.LatinIME ime = TypingTest.start(new android.widget.EditText(RuntimeEnvironment.getApplication()));
        ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView keys = ime.keyboardSwitcher.keyboardView;
        SwipeTypingTest.stroke(keys, "helo");
        TrailView view = org.robolectric.util.ReflectionHelpers.getField(keys, "drawingPreviewPlacerView");
        GestureTrail trail = view.trails.get(0);
        assertTrue(trail.active);
        assertTrue(((PointerTrail) trail.pointerTrails.valueAt(0)).count > 20);

        // No window lays the keys out here: the trail takes the keyboard's size, as the view's placing gives it.
        trail.visible = true;
        trail.width = keys.getKeyboard().params.width;
        trail.height = keys.getKeyboard().height;
        view.onDraw(new Canvas(Bitmap.createBitmap(trail.width, trail.height, Bitmap.Config.ARGB_8888)));
        assertFalse(trail.dirtyRect.isEmpty());
    }

    @Test
    public void aFadingTrailIsRedrawnUntilItHasFaded() {
        TrailView view = new TrailView(RuntimeEnvironment.getApplication(), null);
        GestureTrail trail = trail(view);
        trail.visible = true;
        trail.active = true;
        swipe(trail, SystemClock.uptimeMillis());

        view.onDraw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        assertTrue(trail.bitmap != null);
        assertFalse(trail.dirtyRect.isEmpty());
        assertTrue(trail.handler.hasCallbacks(trail));

        // Past the fade-out (100 ms delay + 800 ms) the points are dropped and nothing is drawn.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.onDraw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        assertTrue(trail.dirtyRect.isEmpty());
        assertFalse(trail.handler.hasCallbacks(trail));
    }

    @Test
    public void anInactiveTrailIsNotDrawn() {
        TrailView view = new TrailView(RuntimeEnvironment.getApplication(), null);
        GestureTrail trail = trail(view);
        trail.visible = true;
        trail.active = false;
        swipe(trail, SystemClock.uptimeMillis());

        view.onDraw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        assertTrue(trail.bitmap == null);
        assertFalse(trail.handler.hasCallbacks(trail));
    }
}
