package app.util4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * CardTexts.DescriptionText in its compiled form, for the callers that hold the composer themselves
 * (app.ui3.PartnerSectionContent; app.search.compose.ButtonContent is its restart lambda).
 */
public final class CardTextCalls {
    private CardTextCalls() {
    }

    /**
     * The card's body text of string [id]: (id, modifier, max lines, packed colour, font size, line height, composer,
     * changed, default mask: bit 1 modifier, 2 max lines, 3 colour, 4 font size, 5 line height left to their defaults).
     */
    public static void descriptionText(int id, Modifier modifier, int maxLines, long color, long fontSize, long lineHeight, Composer composer, int changed, int defaults) {
        CardTexts.INSTANCE.DescriptionText(id, modifier, maxLines, color, fontSize, lineHeight, composer, changed, defaults);
    }
}
