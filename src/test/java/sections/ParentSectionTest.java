package sections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ParentSectionTest {
    @Test
    public void aParentSpansItsChildrenAndOwnsThem() {
        EmptySection first = new EmptySection(null, 3, 5);
        EmptySection last = new EmptySection(null, 7, 12);
        ParentSection parent = new ParentSection(null, Arrays.asList(first, last));
        assertEquals(3, parent.start);
        assertEquals(12, parent.end);
        assertSame(parent, first.parent);
        assertSame(parent, last.parent);
    }

    @Test
    public void anEmptyParentSpansNothing() {
        ParentSection parent = new ParentSection(null, new ArrayList());
        assertEquals(0, parent.start);
        assertEquals(0, parent.end);
    }
}
