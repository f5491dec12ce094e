/*
 * Builds a ThemeMixin for a numbered theme by reading theme.json from that theme's folder and
 * giving the parsed attribute map to the mixin. loadTheme forms the folder path from the mixins
 * directory plus the id and sets the id on a new mixin, then calls setAttrs. setAttrs opens the
 * JSON, parses it with Gson into a map from name to ThemeAttribute, and closes the reader in a
 * finally block. Any folder or file that cannot be read ends in an IOException to the caller.
 */
package ru.yandex.androidkeyboard.themes;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.androidkeyboard.utils.Analytics;
import ru.yandex.androidkeyboard.utils.DebugUtils;

public class ThemeMixinUtils {
    private static final String TAG = ThemeMixinUtils.class.getSimpleName();

    /**
     * Helper method that updates themeMixin with data from json file (theme.json)
     */
    public static void setAttrs(ThemeMixin themeMixin, final File themeDirectory) throws IOException {
        // A folder that is missing or is not a directory falls through to the IOException at the
        // end.
        if (themeDirectory.exists() && themeDirectory.isDirectory()) {
            // path to theme.json
            String pathToJson = themeDirectory.getAbsolutePath() + File.separator + "theme.json";
            File file = new File(pathToJson);
            // Opening the stream throws FileNotFoundException, itself an IOException, when
            // theme.json is absent.
            FileInputStream fis = new FileInputStream(file);
            BufferedReader buffer = new BufferedReader(new InputStreamReader(fis));
            try {
                if (file.exists()) {
                    Gson gson = new Gson();
                    Map<String, ThemeAttribute> attrs = new HashMap<>();
                    try {
                        attrs = gson.fromJson(buffer, new TypeToken<Map<String, ThemeAttribute>>() {
                        }.getType());
                    } catch (Exception e) {
                        Analytics.getInstance().reportError(e, DebugUtils.describe("ThemeMixinUtils.setAttrs", themeMixin, themeDirectory));
                    }
                    themeMixin.setAttrs(attrs);
                    return;
                }
            } finally {
                buffer.close();
            }
        }
        throw new IOException("Could not find theme config file");
    }


    public static ThemeMixin loadTheme(int id, Context context) throws IOException {
        // The id is appended straight to the directory string, so id 7 gives the directory string
        // followed by "7"; any separator must come from that string.
        File themeFolder = new File(ThemeMixinManager.getThemeMixinsDir(context) + id);
        ThemeMixin themeMixin = new ThemeMixin(context);
        themeMixin.setId(id);
        setAttrs(themeMixin, themeFolder);
        return themeMixin;
    }
}
