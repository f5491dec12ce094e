package ime;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.widget.EditText;

import app.di3.ServiceLocator;
import com.android.inputmethod.latin.LatinIME;
import paint.PaintUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The DI container: the Application's start builds it, and the service, started after, reaches the same one; each
 * component that the service asks of it is the one the container holds, built once and handed to every caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ContainerTest {
    @Test
    public void theServiceGetsTheApplicationsContainerAndItsComponentsBuiltOnce() {
        Application app = RuntimeEnvironment.getApplication();
        LatinIME ime = TypingTest.start(new EditText(app));
        ServiceLocator container = PaintUtils.getComponent(app);
        assertSame(container, PaintUtils.getComponent(ime));
        assertSame(container.getSettings(), ime.keyboardModule);
        assertSame(container.getLocationProvider(), ime.accountSyncManager);
        assertSame(container.vibrationStore.getValue(), ime.metrics);
        assertSame(container.getRemoteConfig(), PaintUtils.getComponent(ime).getRemoteConfig());
    }
}
