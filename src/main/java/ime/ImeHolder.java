package ime;

import android.inputmethodservice.InputMethodService;
import android.net.Uri;

import kotlin.Lazy;

/**
 * What the assistant button (ComposeRecomposer, ButtonClickListener) needs from the input method:
 * the service that starts activities, the lazily built default search page, and the assistant
 * actions that open its settings (an app.voice.AssistantActions; held as Object since that class is
 * not built yet, and the callers cast it).
 */
public final class ImeHolder {
    public final InputMethodService service;
    public final Lazy<Uri> searchUri;
    public final Object assistant;

    public ImeHolder(InputMethodService service, Lazy<Uri> searchUri, Object assistant) {
        this.service = service;
        this.searchUri = searchUri;
        this.assistant = assistant;
    }
}
