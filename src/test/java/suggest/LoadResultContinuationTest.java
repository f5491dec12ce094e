package suggest;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import analytics.appmetrica.DelegatingMetricsReporter;
import androidx.lifecycle.m0_2;
import com.yandex.passport.internal.util.ResultBox;
import com.yandex.suggest.SuggestResponse;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import voice.prefs.items.PreferenceItemFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The suggest request's frame, resumed with the request's outcome, hands that outcome to its caller. */
@RunWith(RobolectricTestRunner.class)
public class LoadResultContinuationTest {
    @Test
    public void aResumedFrameHandsOnTheResponse() {
        Application app = RuntimeEnvironment.getApplication();
        SuggestClient client = new SuggestClient(new PreferenceItemFactory(), new DelegatingMetricsReporter(app, null), new m0_2(16));
        Object[] delivered = new Object[1];
        Continuation<Object> caller = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                delivered[0] = result;
            }
        };
        ContinuationImpl callerFrame = new ContinuationImpl(caller) {
            @Override
            protected Object invokeSuspend(Object result) {
                return result;
            }
        };

        // The request finished with a response: its Result resumes the frame.
        new LoadResultContinuation(client, callerFrame).resumeWith(ResultBox.box(SuggestResponse.EMPTY));

        base.Result handedOn = (base.Result) delivered[0];
        assertNotNull("the caller was not resumed", handedOn);
        assertSame(SuggestResponse.EMPTY, handedOn.value);
    }
}
