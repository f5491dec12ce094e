/*
 * Writes integer values as unsigned decimal text, sending it to writeChars when quoted is set and
 * to writeString otherwise.
 */
package codec;

import accessibility.callbacks.GuardedCallback;

public final class PrimitiveStringWriter extends GuardedCallback {

    public final boolean quoted;

    public PrimitiveStringWriter(StringSink sink, boolean quoted) {
        super(sink);
        this.quoted = quoted;
    }

    @Override
    public final void writeByte(byte b) {
        // Masking reads the byte as unsigned, so -1 prints as 255; the short and int cases do the
        // same, giving 65535 and 4294967295.
        final int val = b & 0xFF;
        if (quoted) writeChars(String.valueOf(val));
        else writeString(String.valueOf(val));
    }

    @Override
    public final void writeShort(short s) {
        final int val = s & 0xFFFF;
        if (quoted) writeChars(String.valueOf(val));
        else writeString(String.valueOf(val));
    }

    @Override
    public final void writeInt(int d) {
        final long val = (long) d & 0xFFFFFFFFL;
        if (quoted) writeChars(Long.toString(val));
        else writeString(Long.toString(val));
    }

    @Override
    public final void writeLong(long j) {
        // The value is written as an unsigned 64-bit decimal number
        String text = "0";
        if (j != 0L) {
            if (j > 0L) {
                text = Long.toString(j);
            } else {
                char[] digits = new char[64];
                int pos = 63;
                // Shifting right by one before dividing by 5 gives the unsigned value divided by
                // 10 without overflow: for -1, that is 18446744073709551615 / 10 =
                // 1844674407370955161.
                long quotient = (j >>> 1) / 5;
                // The subtraction wraps in long arithmetic but still leaves the last digit, which
                // is 5 for -1.
                digits[63] = Character.forDigit((int) (j - quotient * 10), 10);
                // The remaining digits fill the buffer from the right, so the text starts at pos.
                for (; quotient > 0L; quotient /= 10) {
                    pos--;
                    digits[pos] = Character.forDigit((int) (quotient % 10), 10);
                }
                text = new String(digits, pos, 64 - pos);
            }
        }
        if (quoted) writeChars(text);
        else writeString(text);
    }
}
