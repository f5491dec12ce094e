/*
 * Single-method factory that turns shared state and a list of children into a c_2 instance.
 */
package markdown;

import app.inject.SharedStateHolder;

import com.yandex.passport.internal.ui.webview.c_2;

import java.util.List;

public interface ViewFactory {
    c_2 createView(SharedStateHolder sharedState, List children);
}
