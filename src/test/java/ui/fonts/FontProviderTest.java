package ui.fonts;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FontProviderTest {
    @Test
    public void bothFontSetsLoadFromTheAppFonts() {
        for (int variant = 0; variant < 2; variant++) {
            FontProvider provider = new FontProvider(RuntimeEnvironment.getApplication(), variant);
            for (Typeface typeface : new Typeface[]{provider.regularTypeface(), provider.lightTypeface(),
                    provider.mediumTypeface(), provider.italicTypeface()}) {
                assertNotNull(typeface);
                assertNotSame(Typeface.DEFAULT, typeface);
            }
        }
    }
}
