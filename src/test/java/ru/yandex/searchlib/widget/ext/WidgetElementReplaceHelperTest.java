package ru.yandex.searchlib.widget.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Map;

public class WidgetElementReplaceHelperTest {

    @Test
    public void onlyWellFormedPairsBecomeReplacements() {
        assertEquals(Map.of("Time", "TimeBig", "RatesUSD", "RatesEUR"),
                WidgetElementReplaceHelper.parseReplacements("Time-TimeBig Weather a-b-c  Battery- RatesUSD-RatesEUR"));
    }

    @Test
    public void nothingToReplaceIsNull() {
        assertNull(WidgetElementReplaceHelper.parseReplacements(null));
        assertNull(WidgetElementReplaceHelper.parseReplacements("Weather Traffic"));
    }
}
