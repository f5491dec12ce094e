package textunit;

import androidx.compose.ui.unit.TextUnitKt;

/** Compose sp sizes as packed TextUnit values (TextUnitKt's sp), as Java content code passes them. */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }
}
