package aipanel;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Where the input view controller keeps the AI assistant's panel: made on its first use. */
public final class AiPanelHost {
    public final Lazy<AiPanel> panel = LazyKt.lazy(AiPanelPresenter::new);
}
