package L0;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** compose-ui's SemanticsProperties under its shrunk name (`L0.r_2`): the keys read through it. */
public final class r_2 {
    /** SemanticsProperties.Text. */
    public static final SemanticsPropertyKey z = SemanticsProperties.INSTANCE.getText();

    private r_2() {
    }
}
