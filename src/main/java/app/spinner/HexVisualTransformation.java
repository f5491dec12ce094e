package app.spinner;

import T0.J_2;
import T0.L_2;

import java.util.Locale;

public final class HexVisualTransformation implements L_2 {
    public static final HexVisualTransformation INSTANCE = new HexVisualTransformation();

    public static final HexOffsetMapper offsetMapper = new HexOffsetMapper();

    @Override
    public final J_2 c(O0.g_2 original) {
        String text = original.b;
        // Empty text stays empty, so the field shows no lone "#"; the mapper maps offset 0 to 0
        // either way. Locale.ROOT keeps the casing independent of the device locale.
        if (text.length() != 0) {
            String upperCase = text.toUpperCase(Locale.ROOT);
            text = "#".concat(upperCase);
        }
        return new J_2(new O0.g_2(text), offsetMapper);
    }
}
