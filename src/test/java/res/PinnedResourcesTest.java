package res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ids that the code uses as numbers (src/main/stable-ids.txt) resolve at run time: each names a resource of the
 * pinned type and name, and each numbered layout inflates with the views it declares.
 */
@RunWith(RobolectricTestRunner.class)
public class PinnedResourcesTest {
    private static final Pattern PIN = Pattern.compile("^[\\w.]+:(\\w+)/(\\S+) = 0x([0-9a-fA-F]{8})$");

    private static List<String[]> pins() throws Exception {
        List<String[]> pins = new ArrayList<>();
        for (String line : Files.readAllLines(Path.of("src/main/stable-ids.txt"))) {
            Matcher m = PIN.matcher(line.trim());
            if (m.matches()) pins.add(new String[] {m.group(1), m.group(2), m.group(3)});
        }
        return pins;
    }

    @Test
    public void everyPinResolves() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String[]> pins = pins();
        assertTrue(pins.size() > 1000);
        for (String[] pin : pins) {
            int id = (int) Long.parseLong(pin[2], 16);
            assertEquals(pin[2], pin[0], res.getResourceTypeName(id));
            assertEquals(pin[2], pin[1].replace('.', '_'), res.getResourceEntryName(id).replace('.', '_'));
        }
    }

    @Test
    public void numberedLayoutsInflate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextThemeWrapper themed = new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light);
        LayoutInflater inflater = LayoutInflater.from(themed);
        int count = 0;
        List<String> failed = new ArrayList<>();
        for (String[] pin : pins()) {
            if (!pin[0].equals("layout") || !pin[1].startsWith("layout_7f0e")) continue;
            FrameLayout parent = new FrameLayout(themed);
            try {
                inflater.inflate((int) Long.parseLong(pin[2], 16), parent, true);
                if (parent.getChildCount() == 0) failed.add(pin[1] + ": nothing inflated");
            } catch (RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(pin[1] + ": " + cause);
            }
            count++;
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
        assertTrue(count > 40);
    }

    /** The gif search preview holds the results view that SwitchedSupplier 17 looks up by number. */
    @Test
    public void gifPreviewHoldsItsSearchView() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        ru.yandex.androidkeyboard.sybeza.views.SybeZaPreviewView preview =
                new ru.yandex.androidkeyboard.sybeza.views.SybeZaPreviewView(themed);
        assertTrue(preview.findViewById(0x7f0b02c7) instanceof ru.yandex.androidkeyboard.sybeza.views.SybeZaView);
    }

    /** Layouts whose views the code casts to their classes inflate as those classes. */
    @Test
    public void typedLayoutsInflate() {
        ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        LayoutInflater inflater = LayoutInflater.from(themed);
        FrameLayout parent = new FrameLayout(themed);
        inflater.inflate(ru.yandex.androidkeyboard.R.layout.emoji_skin_modifier, parent, true);
        assertTrue(parent.findViewById(ru.yandex.androidkeyboard.R.id.brown_skin9) instanceof androidx.appcompat.widget.AppCompatTextView);
        inflater.inflate(ru.yandex.androidkeyboard.R.layout.car_alice_text_search_view, parent, true);
        inflater.inflate(ru.yandex.androidkeyboard.R.layout.car_alice_suggest, parent, true);
        inflater.inflate(ru.yandex.androidkeyboard.R.layout.car_alice_top_banner, parent, true);
        inflater.inflate(ru.yandex.androidkeyboard.R.layout.w_b, parent, true);
        inflater.inflate(ru.yandex.androidkeyboard.R.layout.layout_clipboard_add_record_tag, parent, true);
        assertTrue(parent.findViewById(ru.yandex.androidkeyboard.R.id.close) instanceof android.widget.ImageButton);
        int[] more = {ru.yandex.androidkeyboard.R.layout.layout_editor_panel, ru.yandex.androidkeyboard.R.layout.ai_fix_permission_request,
                ru.yandex.androidkeyboard.R.layout.services_navigation, ru.yandex.androidkeyboard.R.layout.offline_recognizer_view_voice_input,
                ru.yandex.androidkeyboard.R.layout.offline_recognizer_view_ai_with_voice_input};
        for (int layout : more) {
            inflater.inflate(layout, new FrameLayout(themed), true);
        }
    }
}
