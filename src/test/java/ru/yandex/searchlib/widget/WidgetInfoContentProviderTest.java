package ru.yandex.searchlib.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetInfoContentProviderTest {

    /** "info/<class>" gives one row with the class and its count of placed widgets, here none. */
    @Test
    public void infoOfOneWidgetCountsItsPlacedInstances() {
        // The manifest registers the provider, so the resolver reaches it as the app starts.
        Context context = RuntimeEnvironment.getApplication();
        String authority = WidgetInfoContentProvider.getInfoAuthority(context.getPackageName());
        Cursor cursor = context.getContentResolver().query(
                Uri.parse("content://" + authority + "/info/ru.yandex.searchlib.widget.ext.WidgetExt"),
                null, null, null, null);
        assertNotNull(cursor);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("ru.yandex.searchlib.widget.ext.WidgetExt", cursor.getString(cursor.getColumnIndex("class")));
        assertEquals(0, cursor.getInt(cursor.getColumnIndex("count")));

        // An unknown path matches nothing, so there is no cursor at all.
        assertNull(context.getContentResolver().query(
                Uri.parse("content://" + authority + "/other"), null, null, null, null));
    }
}
