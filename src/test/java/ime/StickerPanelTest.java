package ime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import app.panels.KeyboardPanels;
import com.android.inputmethod.latin.LatinIME;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ru.yandex.androidkeyboard.sticker.StickerView;

/** The sticker panel job: the emoji panel's sticker tab opens the stickers, a tapped sticker goes to the editor as content. */
@RunWith(RobolectricTestRunner.class)
public class StickerPanelTest {
    @Test
    public void stickerTabShowsTheStickersAndATappedOneIsCommittedAsContent() {
        List<Uri> received = new ArrayList<>();
        LatinIME ime = TypingTest.startForContent(received);
        TypingTest.tap(ime.keyboardSwitcher.keyboardView, -14); // the emoji key: the media panels
        KeyboardPanels panels = ime.getInputViewController().panels;
        panels.media.mediaSearchView.getNavigation().stickerTab.performClick(); // the media dialog's sticker tab
        shadowOf(Looper.getMainLooper()).idle();

        StickerView stickers = ime.getInputViewController().stickerPanel.stickerView;
        assertNotNull(stickers);
        assertEquals(View.VISIBLE, stickers.getVisibility());
        View item = null;
        for (int i = 0; i < 100 && item == null; i++) {
            SystemClock.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            panels.mediaArea.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
            panels.mediaArea.layout(0, 0, 1080, 900);
            item = clickableSticker(stickers);
        }
        assertNotNull("no sticker shows", item);
        // The first sticker was sent before: its file is in the sticker cache (named by the digest of its address), so
        // the tap commits it without a download (open: Glide's download does not finish under Robolectric).
        String cached = numbers.BigIntegerLimits.of("file:///android_asset/stickers/smile.png").get() + ".jpeg";
        java.io.File dir = new java.io.File(ime.getCacheDir(), "stickers");
        dir.mkdirs();
        try {
            java.nio.file.Files.write(new java.io.File(dir, cached).toPath(), new byte[]{1, 2, 3});
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        item.performClick();
        for (int i = 0; i < 100 && received.isEmpty(); i++) {
            SystemClock.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, received.size());
        Uri uri = received.get(0);
        assertEquals("ru.yandex.androidkeyboard.keyboard.fileprovider", uri.getAuthority());
        assertTrue(uri.toString(), uri.getPath().endsWith("/" + cached));
        // FileProvider keeps each authority's roots (this test's cache directory) in a static map: later tests have their own.
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    private static View clickableSticker(View view) {
        if (view.getId() == ru.yandex.androidkeyboard.R.id.sticker_image && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableSticker(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
