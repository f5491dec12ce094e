package webview.coroutines;

/**
 * A web view state host that its suspended callers await (EnvironmentAwaitContinuation hands itself back to its
 * awaitFinish); WebViewStateHost.createTarget makes one for a list.
 */
public interface Environment2 extends WebViewStateHost {
}
