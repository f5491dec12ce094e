/*
 * Parses a JSON text into ScreensSettings, as a suspend lambda. The "config" object is read with
 * the interval parser and the "screens" array with the widget parser; both report problems to the
 * environment's error reporter and share one StorageSource. Any failure, including JSONException
 * on malformed text, is rethrown from invokeSuspend with its own type.
 */
package app.stories;

import java.util.List;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;
import app.callbacks.CardParser;
import app.storage.StorageSource;
import app.inapp.message.ScreensSettings;
import app.inapp.message.ShowingSettings;
import app.inapp.message.WidgetParser;
import kotlin.Unit;
import json.JSonUtils;

public final class ParseScreensConfig extends SuspendLambda implements Function2 {

    public final ScreensComponent dependencies;
    public final String json;

    public ParseScreensConfig(ScreensComponent dependencies, String json, Continuation continuation) {
        super(2, continuation);
        this.dependencies = dependencies;
        this.json = json;
    }

    @Override
    public Continuation create(Continuation continuation, Object obj) {
        return new ParseScreensConfig(dependencies, json, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((ParseScreensConfig) create(
                (Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            com.yandex.passport.internal.util.r_2.W(result);
            CardParser parser = dependencies.environment;
            JSONObject json = new JSONObject(this.json);

            // One StorageSource is created per parse and passed to both the config and the screens
            // parsers.
            StorageSource source = new StorageSource(parser.errorReporter);
            ShowingSettings config = (ShowingSettings) JSonUtils.getParsed(
                    json, "config", WidgetParser.intervalParser, parser.errorReporter, source);

            List screens = JSonUtils.getNonNullsList(
                    json, "screens", WidgetParser.widgetParser, JSonUtils.itemParser,
                    parser.errorReporter, source);

            return new ScreensSettings(config, screens);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
