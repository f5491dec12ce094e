/*
 * A Callback that inflates the pictures tab view from its stub and gives it the registry's emoji
 * source as text tools. The id picks the header: 0 keeps it, and any other value also hides it.
 * The registry uses 1 for the texts tab.
 */
package assistant;

import ru.yandex.androidkeyboard.StyleableViewStub;
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantPicturesTabViewImpl;

import app.function.Callback;

public final class PicturesTabFactory implements Callback {

    public final StyleableViewStub stub;
    public final ComponentRegistry holder;
    public final int id;

    public PicturesTabFactory(StyleableViewStub stub, ComponentRegistry holder, int id) {
        this.id = id;
        this.stub = stub;
        this.holder = holder;
    }

    @Override // app.function.Callback
    public final Object invoke() {
        // setTextTools and hideHeader are called only after inflate, since that is when the view
        // is obtained.
        switch (this.id) {
            case 0:
                AiAssistantPicturesTabViewImpl result = (AiAssistantPicturesTabViewImpl) this.stub.inflate();
                result.setTextTools(this.holder.emojiSource);
                return result;
            default:
                AiAssistantPicturesTabViewImpl result1 = (AiAssistantPicturesTabViewImpl) this.stub.inflate();
                result1.setTextTools(this.holder.emojiSource);
                result1.hideHeader();
                return result1;
        }
    }
}
