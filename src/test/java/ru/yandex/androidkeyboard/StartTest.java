package ru.yandex.androidkeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import androidx.lifecycle.Lifecycle;
import org.robolectric.RuntimeEnvironment;
import com.android.inputmethod.latin.LatinIME;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void serviceStartsThroughTheApplicationAndShowsItsInputView() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof YandexKeyboardApplication);
        LatinIME ime = Robolectric.buildService(LatinIME.class).create().get();
        assertTrue(ime.application instanceof YandexKeyboardApplication);
        View view = ime.onCreateInputView();
        assertEquals(R.id.keyboard_root, view.getId());
        assertSame(view, ime.getInputViewController().getRootContainer());
        ime.onStartInputView(new EditorInfo(), false);
        assertEquals(Lifecycle.State.RESUMED, ime.getInputViewController().getLifecycle().getCurrentState());
        ime.onFinishInputView(true);
        assertEquals(Lifecycle.State.CREATED, ime.getInputViewController().getLifecycle().getCurrentState());
        print(view, "");
    }

    /** Shows what came up: the input view's tree. */
    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof android.view.ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
