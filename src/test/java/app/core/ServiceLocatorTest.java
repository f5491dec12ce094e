package app.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The config holder's locator builds its holder once and hands the same one to every caller. */
@RunWith(RobolectricTestRunner.class)
public class ServiceLocatorTest {
    @Test
    public void holderIsBuiltOnceAndSharedByEveryCaller() throws Exception {
        ConfigHolder first = ServiceLocator.getInstance();
        Thread other = new Thread(() -> assertSame(first, ServiceLocator.getInstance()));
        other.start();
        other.join();
        assertSame(first, ServiceLocator.getInstance());
        assertTrue(first instanceof EmptyHolder);
        assertSame(ServiceLocator.INSTANCE, ConfigHolder.locator);
    }
}
