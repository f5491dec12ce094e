package androidx.core.app;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** appcompat's stored app-locales record (AppLocalesStorageHelper, package-private there) under its shrunk name. */
public final class i {
    private static final String RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
    private static final Pattern LOCALES = Pattern.compile("application_locales=\"([^\"]*)\"");

    private i() {
    }

    /** The language tags the record file holds; "" when there is none. */
    public static String f(Context context) {
        File file = context.getFileStreamPath(RECORD_FILE);
        if (!file.exists()) {
            return "";
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = in.read(data);
            Matcher matcher = LOCALES.matcher(new String(data, 0, Math.max(read, 0), StandardCharsets.UTF_8));
            return matcher.find() ? matcher.group(1) : "";
        } catch (IOException e) {
            return "";
        }
    }
}
