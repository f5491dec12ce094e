package text.layout2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.ranges.IntRange;
import app.markdown.MarkdownTokenTypes;
import markdown.StyledRange;

import org.junit.Test;

public class BoundaryTest {
    private static StyledRange range(int first, int last) {
        return new StyledRange(new IntRange(first, last), MarkdownTokenTypes.EMPH);
    }

    @Test
    public void nestedRangesOpenOutsideInAndCloseInsideOut() {
        StyledRange outer = range(0, 10);
        StyledRange inner = range(0, 4);
        StyledRange next = range(4, 10);
        List<Boundary> events = new ArrayList<>();
        StyledRange[] ranges = {inner, outer, next};
        for (int i = 0; i < ranges.length; i++) {
            events.add(new Boundary(ranges[i].range.getFirst(), i, ranges[i]));
            events.add(new Boundary(ranges[i].range.getLast(), i, ranges[i]));
        }
        Collections.sort((List) events);
        StringBuilder order = new StringBuilder();
        for (Boundary event : events) {
            order.append(event.isOpen() ? "+" : "-").append(event.region == outer ? "o" : event.region == inner ? "i" : "n").append(' ');
        }
        assertEquals("+o +i -i +n -n -o ", order.toString());
    }
}
