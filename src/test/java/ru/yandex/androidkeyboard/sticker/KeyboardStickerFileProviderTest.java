package ru.yandex.androidkeyboard.sticker;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sticker cached under cache/stickers is handed out as a content URI that the provider answers for. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardStickerFileProviderTest {
    @Test
    public void cachedStickerIsServedThroughTheManifestProvider() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getCacheDir(), "stickers");
        dir.mkdirs();
        File sticker = new File(dir, "cat.webp");
        try (FileOutputStream out = new FileOutputStream(sticker)) {
            out.write("sticker bytes".getBytes(StandardCharsets.UTF_8));
        }

        Uri uri = FileProvider.getUriForFile(app, "ru.yandex.androidkeyboard.keyboard.fileprovider", sticker);

        assertEquals("content://ru.yandex.androidkeyboard.keyboard.fileprovider/stickers/cat.webp", uri.toString());
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            assertEquals("cat.webp", cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(sticker.length(), cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE)));
        }
    }
}
