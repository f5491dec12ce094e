package app.themes.ai;

/**
 * A theme generation that failed (ThemeEditorViewModel.handleGenerationError): code is the server's HTTP status
 * in upper-case hex, or null when the failure was no HTTP error. The editor shows the code with the error.
 */
public final class AutoLoginContinuation extends GenerationError {
    public final String code;

    public AutoLoginContinuation(String code) {
        this.code = code;
    }
}
