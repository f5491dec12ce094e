/*
 * Deferred factory behind the lazy fields of DictionaryComponent, with kind choosing which value
 * to build. Kinds 0 to 2 fetch objects from the component's providers and module. Kind 3 builds a
 * directory path and depends on the values produced for kinds 1 and 2.
 */
package app.dictionary2;

import app.keyboard4.LazyValue;
import app.util2.AndroidUtils;
import kotlin.Lazy;
import keyboard.config.KeyboardConfigRepository;
import app.function.Callback;

public final class ComponentFactory implements Callback {
    public final int kind;
    public final DictionaryComponent owner;

    public ComponentFactory(DictionaryComponent component, int type) {
        this.kind = type;
        this.owner = component;
    }

    @Override
    public Object invoke() {
        Object component;
        // Kinds 0 to 3 match the order in which DictionaryComponent creates its four lazies:
        // config repository, app context, profile flow, joined path.
        switch (this.kind) {
            case 0:
                component = (KeyboardConfigRepository) this.owner.configSource.owner.webViewStore.getValue();
                break;
            case 1:
                component = (AppContext) this.owner.fileSource.owner.appContext.getValue();
                break;
            case 2:
                component = this.owner.downloader.profileRepo.primaryFlow;
                break;
            default:
                // The first path part is the app-private "dicts" directory (mode 0), which getDir
                // creates if it is absent. The second is the string held in the state flow that
                // kind 2 supplies.
                String[] paths = new String[2];
                paths[0] = ((AppContext) ((Lazy) this.owner.contextLazy).getValue()).application.getDir("dicts", 0).getAbsolutePath();
                paths[1] = (String) ((app.keyboard4.LazyValue) ((kotlinx.coroutines.flow.StateFlow) ((Lazy) this.owner.dirsLazy).getValue()).getValue()).get();
                component = AndroidUtils.joinPaths(paths);
                break;
        }
        return component;
    }
}
