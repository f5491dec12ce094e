package markdown;

import app.inject.SharedStateHolder;

import com.yandex.passport.internal.ui.webview.WebViewErrorArgs;

import java.util.List;

public interface ViewFactory {
    /**
     * One call builds the result from the shared state plus the child list.
     */
    WebViewErrorArgs createView(SharedStateHolder sharedState, List children);
}
