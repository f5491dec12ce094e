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
}
