package subtype;

import android.content.Context;
import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.locale.LocaleSelection;
import app.util2.AndroidUtils;

/**
 * The keyboard's subtypes (its languages, each with its layout set and layout options), read from
 * res/raw/subtypes: a JSON array of the layout descriptions that AndroidUtils.parseLayoutInfo reads
 * (LanguageTag, LayoutGroup = the keyboard_layout_set_NAME the switcher loads, LayoutOptions,
 * AsciiCapable). The subtype manager is built over this list; its first entry is the default.
 */
public final class SubtypeList {
    private SubtypeList() {
    }

    public static List<LocaleSelection> load(Context context) {
        ArrayList<LocaleSelection> subtypes = new ArrayList<>();
        try (JsonReader reader = new JsonReader(new InputStreamReader(
                context.getResources().openRawResource(ru.yandex.androidkeyboard.R.raw.subtypes), StandardCharsets.UTF_8))) {
            reader.beginArray();
            while (reader.hasNext()) {
                subtypes.add(AndroidUtils.parseLayoutInfo(reader));
            }
            reader.endArray();
        } catch (IOException e) {
            throw new IllegalStateException("The subtypes resource can't be read", e);
        }
        return subtypes;
    }
}
