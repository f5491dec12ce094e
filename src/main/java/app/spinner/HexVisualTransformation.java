/*
 * Shows hex text uppercased with a leading "#", leaves empty text empty, and shares one
 * HexOffsetMapper across every call so cursor positions shift by the added character.
 */
package app.spinner;

import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

import java.util.Locale;

public final class HexVisualTransformation implements VisualTransformation {
    public static final HexVisualTransformation INSTANCE = new HexVisualTransformation();

    public static final HexOffsetMapper offsetMapper = new HexOffsetMapper();

    @Override
    public final TransformedText filter(androidx.compose.ui.text.AnnotatedString original) {
        String text = original.getText();
        // Empty text gets no "#", which agrees with the mapper sending offset 0 to 0 in both
        // directions.
        if (text.length() != 0) {
            // Locale.ROOT keeps case mapping independent of the device language, so letters such
            // as "i" never turn into locale-specific forms.
            String upperCase = text.toUpperCase(Locale.ROOT);
            text = "#".concat(upperCase);
        }
        return new TransformedText(new androidx.compose.ui.text.AnnotatedString(text, java.util.Collections.emptyList()), offsetMapper);
    }
}
