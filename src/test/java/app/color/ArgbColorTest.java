package app.color;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArgbColorTest {
    @Test
    public void hexTextKeepsAllEightDigits() {
        assertEquals("#0012ABCD", new ArgbColor(0x0012ABCD).toString());
        assertEquals("#FF000000", ArgbColor.toHexString(0xFF000000));
        assertEquals("#00000000", ArgbColor.toHexString(0));
    }
}
