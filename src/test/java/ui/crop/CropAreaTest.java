package ui.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import app.screen3.DialogVisibilityController;
import com.android.inputmethod.latin.settings.SettingsActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The theme background's crop screen (the settings activity's crop view model, ui.crop.ImageCropContent): the crop
 * frame starts over the middle of the image, and dragging the image down moves the chosen part up to the image's
 * top edge and no further; the view model keeps the part in the image's own pixels for the save action.
 */
@RunWith(RobolectricTestRunner.class)
public class CropAreaTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void draggingTheImageMovesTheCropWithinTheImage() throws Exception {
        com.android.inputmethod.latin.settings.SettingsScreenDriver.releaseComposeMainDispatcher();
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)).setup().get();
        CropViewModel viewModel = new ViewModelProvider(activity, activity.viewModelFactory).get(CropViewModel.class);
        File image = new File(activity.getCacheDir(), "background.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(200, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        kotlin.jvm.functions.Function0 none = () -> kotlin.Unit.INSTANCE;
        ComposeView view = new ComposeView(activity);
        view.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1, false, new ImageCropContent(viewModel, new DialogVisibilityController(),
                null, image.getPath(), none, none, none, shown -> kotlin.Unit.INSTANCE, 0)));
        activity.setContentView(view);
        idle();
        // the image is read off the main thread: the frame comes once it is in
        for (int i = 0; i < 200 && viewModel.rectF.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }

        RectF start = new RectF(viewModel.rectF);
        assertTrue(start.toString(), start.width() > 0 && start.height() > 0);
        // centred on the image, inside it
        assertEquals(start.toString(), 200f - start.right, start.left, 1f);
        assertEquals(start.toString(), 400f - start.bottom, start.top, 1f);
        assertTrue(start.toString(), start.top > 1f);

        // a long drag down: the image follows the finger until its top edge meets the frame's
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        idle();
        for (int i = 1; i <= 12; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * i, MotionEvent.ACTION_MOVE, x, y + 60f * i, 0));
            idle();
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 16L * 13, MotionEvent.ACTION_UP, x, y + 720f, 0));
        idle();

        RectF moved = viewModel.rectF;
        assertEquals(moved.toString(), 0f, moved.top, 0.5f);
        assertEquals(moved.toString(), start.height(), moved.height(), 0.5f);
        assertEquals(moved.toString(), start.left, moved.left, 0.5f);
    }
}
