package app.input3;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import paint.PaintUtils;

public class DeleteSurroundingTextTest {
    @Test
    public void charsAroundTheCursorAreDeleted() {
        EditingBuffer buffer = new EditingBuffer("hello world", PaintUtils.packRange(5, 5));
        new DeleteSurroundingTextCommand(2, 3).applyTo(buffer);
        assertEquals("helrld", buffer.toString());
        assertEquals(3, buffer.selectionStart);
        assertEquals(3, buffer.selectionEnd);
    }

    @Test
    public void codePointsAroundTheCursorAreDeleted() {
        EditingBuffer buffer = new EditingBuffer("a\uD83D\uDE00b\uD83D\uDE00c", PaintUtils.packRange(3, 3));
        new DeleteSurroundingTextInCodePointsCommand(1, 2).applyTo(buffer);
        assertEquals("ac", buffer.toString());
        assertEquals(1, buffer.selectionStart);
        assertEquals(1, buffer.selectionEnd);
    }
}
