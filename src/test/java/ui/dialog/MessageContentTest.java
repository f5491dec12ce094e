package ui.dialog;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A dialog's Java composables, set as a ComposeView's content, show the message as text. */
@RunWith(RobolectricTestRunner.class)
public class MessageContentTest {

    @Test
    public void messageResourceIsShownAsText() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        int messageId = ru.yandex.androidkeyboard.R.string.s_7f140129;
        // The message on the dialog's surface: the Surface, size and Text bridges and a Java
        // composable lambda handed to a bridge as content.
        ComposableLambdaImpl message = new ComposableLambdaImpl(1, false, new MessageContent(messageId, 0));
        view.setContent(new OrientationAwareContent(message, 1));
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RootForTest root = (RootForTest) view.getChildAt(0);
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
            SemanticsConfiguration config = node.getConfig();
            if (config.contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString text : config.get(SemanticsProperties.INSTANCE.getText())) {
                    texts.add(text.getText());
                }
            }
        }
        assertTrue(texts.toString(), texts.contains(activity.getString(messageId)));
    }
}
