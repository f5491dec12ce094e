package app.keyboard.theme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * A stored theme style reads back field by field and writes out the same bytes, including a style
 * section whose fields the app does not read (kept as they were).
 */
public class ThemeMessageLayoutTest {

    private static byte[] toolbarBytes() throws Exception {
        ByteArrayOutputStream letter = new ByteArrayOutputStream();
        CodedOutputStream l = CodedOutputStream.newInstance(letter);
        l.writeInt64(1, 0xFF112233L);
        l.writeInt64(2, 0xFF445566L);
        l.flush();
        ByteArrayOutputStream emoji = new ByteArrayOutputStream();
        CodedOutputStream e = CodedOutputStream.newInstance(emoji);
        e.writeInt64(3, 42L);
        e.flush();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        CodedOutputStream o = CodedOutputStream.newInstance(out);
        o.writeBool(1, true);
        o.writeInt64(2, 0xFF00FF00L);
        o.writeByteArray(5, letter.toByteArray());
        o.writeByteArray(7, emoji.toByteArray());
        o.flush();
        return out.toByteArray();
    }

    @Test
    public void toolbarStyleReadsBackAndWritesTheSameBytes() throws Exception {
        byte[] bytes = toolbarBytes();
        ToolbarSettings toolbar = (ToolbarSettings) ToolbarSettings.getDefaultInstance().getParserForType().parseFrom(bytes);

        assertTrue(toolbar.isTopMarginPresented());
        assertEquals(0xFF00FF00L, toolbar.getSelectedColor());
        assertEquals(0xFF112233L, toolbar.getYandexButton().getBgColor());
        assertEquals(0xFF445566L, toolbar.getYandexButton().getLetterColor());
        assertArrayEquals(bytes, toolbar.toByteArray());
    }
}
