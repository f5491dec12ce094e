package app.keyboard.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A stored button theme read back from its bytes. */
public class ButtonThemeTest {

    @Test
    public void parsedBackgroundColourIsPresent() throws Exception {
        // bg_color (field 1) = 0x7B, bg_shadow_color (field 2) = 1
        byte[] wire = {0x08, 0x7B, 0x10, 0x01};
        ButtonTheme theme = (ButtonTheme) ButtonTheme.getDefaultInstance().getParserForType().parseFrom(wire);
        assertTrue(theme.hasBgColor());
        assertEquals(0x7BL, theme.getBgColor());
        assertTrue(theme.hasBgShadowColor());
    }
}
