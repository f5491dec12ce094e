package app.settings.compat;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogHelperTest {

    @Test
    public void addedListenerGetsEachMessage() {
        List<String> got = new ArrayList<>();
        LogHelper.Listener listener = (priority, tag, message) -> got.add(priority + " " + tag + " " + message);
        synchronized (LogHelper.listeners) {
            LogHelper.listeners.add(listener);
        }
        try {
            LogHelper.logAndDispatch(6, "DivPro", "Activity is not set.");
        } finally {
            synchronized (LogHelper.listeners) {
                LogHelper.listeners.remove(listener);
            }
        }
        assertEquals(List.of("6 DivPro Activity is not set."), got);
    }
}
