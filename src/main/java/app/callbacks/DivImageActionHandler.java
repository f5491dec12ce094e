/*
 * Handles tap actions on div content by resolving the action's URL and routing it by scheme.
 * Keyboard deep links go to an interceptor or relaunch the settings activity, the custom div
 * schemes drive the screen and widget controllers, and http/https open an external viewer.
 * handleAction tries its own routing first and falls back to the base ActionHandler only when that
 * returns false. handleUri calls itself for the fallback-list host, so nested lists are expanded
 * the same way.
 */
package app.callbacks;

import app.actions.ActionHandler;
import app.actions.ContentCacheEntry;

import app.deeplink.UrlInterceptor;

import app.form.schema.AnimationTransition;

import app.inject.ScreenController;

import dagger.internal.DelegateFactory;

import app.resolve.CachedResolver;
import app.resolve.DisplayContext;

import com.android.inputmethod.latin.settings.SettingsActivity;

import app.stories.ConfigHolder;

import app.sync.DivHostView;

import androidx.activity.ComponentActivity;

import app.widget.refresh.ItemStore;

import ime.text.ImeController;

import screen.PackageParser;
import screen.ScreenDependencies;
import screen.StoryEventType;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class DivImageActionHandler extends ActionHandler {
    public final ComponentActivity activity;
    public final ScreenDependencies dependencies;
    public final ItemStore widgetController;
    /**
     * Supplies the ScreenController on each get() call rather than holding one instance.
     */
    public final DelegateFactory divScopeProvider;
    /**
     * Its context starts the VIEW intents for fallback-list URLs, while plain http/https links
     * launch through the activity instead.
     */
    public final ConfigHolder webLauncher;

    public DivImageActionHandler(ComponentActivity buttonsHolder, ScreenDependencies screenDependencies, ConfigHolder configHolder, DelegateFactory delegateFactory, ItemStore itemStore) {
        this.activity = buttonsHolder;
        this.dependencies = screenDependencies;
        this.webLauncher = configHolder;
        this.divScopeProvider = delegateFactory;
        this.widgetController = itemStore;
    }

    @Override
    public final boolean handleAction(AnimationTransition animationTransition, ContentCacheEntry contentCacheEntry, DisplayContext displayContext) {
        boolean z;
        String str;
        ImeController imeController = this.dependencies.imeController;
        CachedResolver resolver = animationTransition.resolver;
        Object value;
        // The resolver key is read as a raw string first, so the keyboard prefix is checked before
        // any expression evaluation.
        if (resolver != null && (value = resolver.key()) != null) {
            str = value.toString();
        } else {
            str = null;
        }
        DivHostView divHostView = (DivHostView) imeController.first;
        // URLs with this prefix are always reported handled: if the interceptor declines, the
        // settings activity relaunches itself with the URL as the intent data.
        if (str != null && str.startsWith("yandexkeyboard")) {
            if (!((UrlInterceptor) divHostView.lazyDelegate.getValue()).intercept(str)) {
                Context from = (SettingsActivity) imeController.second;
                Intent intent = new Intent(from, from.getClass());
                intent.setData(Uri.parse(str));
                from.startActivity(intent);
            }
            z = true;
        } else {
            CachedResolver resolver2 = animationTransition.resolver;
            if (resolver2 != null) {
                // Other URLs are evaluated against the entry's expression resolver, and a null
                // result leaves the action to the base handler. The div tag id is passed on so
                // that close actions can tell widget entries apart.
                Uri uri = (Uri) resolver2.load(contentCacheEntry.getExpressionResolver());
                if (uri != null) {
                    z = this.handleUri(uri, contentCacheEntry.getDivTag().getId());
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        }
        return z || super.handleAction(animationTransition, contentCacheEntry, displayContext);
    }

    /**
     * Returns true when the URI was consumed. An unknown scheme, a missing host or an unmatched
     * host returns false. Each hash case is confirmed with equals, so a colliding scheme also ends
     * in false.
     */
    public final boolean handleUri(Uri uri, String str) {
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        switch (scheme.hashCode()) {
            case -1331455876:
                if (scheme.equals("divpro")) {
                    String host = uri.getHost();
                    if (host != null && host.equals("open_first_supported_url")) {
                        // Tries url1, url2, ... until one is handled or can be opened.
                        String firstUrl = uri.getQueryParameter("url1");
                        Uri candidate = firstUrl == null ? null : Uri.parse(firstUrl);
                        int counter = 1;
                        // The loop stops at the first missing urlN, so with url1 and url3 set,
                        // url3 is never tried. For example, if url1 has no app that can open it
                        // and url2 is https, url1 throws, counter becomes 2, and url2 is handled
                        // by the recursive call.
                        while (candidate != null) {
                            if (this.handleUri(candidate, str)) {
                                return true;
                            }
                            ConfigHolder launcher = this.webLauncher;
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW", candidate);
                                launcher.context.startActivity(intent);
                                return true;
                            } catch (ActivityNotFoundException unused) {
                                counter++;
                                String queryParameter = uri.getQueryParameter("url" + counter);
                                candidate = queryParameter == null ? null : Uri.parse(queryParameter);
                            }
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            case 3213448:
                if (!scheme.equals("http")) {
                    return false;
                }
                // http and https leave the switch and share the VIEW-intent launch at the end of
                // the method.
                break;
            case 99617003:
                if (!scheme.equals("https")) {
                    return false;
                }
                break;
            case 887787816:
                if (scheme.equals("div-screen")) {
                    String host2 = uri.getHost();
                    if (host2 == null) {
                        return false;
                    }
                    switch (host2.hashCode()) {
                        case -921573019:
                            if (host2.equals("next_slide")) {
                                // next_slide sends a new StoryEventType through notifyResult,
                                // while a non-widget close sends one through launchCoroutine.
                                ScreenController localDelegate = (ScreenController) this.divScopeProvider.get();
                                localDelegate.notifyResult(new StoryEventType());
                                return true;
                            }
                            return false;
                        case 3417674:
                            if (host2.equals("open")) {
                                String queryParameter2 = uri.getQueryParameter("id");
                                // An open action without an id is still reported handled, but it
                                // does nothing.
                                if (queryParameter2 == null) {
                                    return true;
                                }
                                // fallback_to_local_data defaults to false when absent and is
                                // passed to showScreen together with the id.
                                boolean booleanQueryParameter = uri.getBooleanQueryParameter("fallback_to_local_data", false);
                                ScreenController screenController = (ScreenController) this.divScopeProvider.get();
                                screenController.showScreen(new PackageParser(), queryParameter2, booleanQueryParameter);
                                return true;
                            }
                            return false;
                        case 94756344:
                            if (host2.equals("close")) {
                                // str is the div tag id from handleAction and must be non-null
                                // here. Ids starting with "widget" are marked seen in the item
                                // store instead of closing the story screen.
                                if (str.startsWith("widget")) {
                                    ItemStore owner = this.widgetController;
                                    owner.markSeen(str);
                                } else {
                                    ScreenController.launchCoroutine((ScreenController) this.divScopeProvider.get(), new StoryEventType());
                                }
                                return true;
                            }
                            return false;
                        default:
                            return false;
                    }
                }
                return false;
            case 1007430400:
                if (scheme.equals("div-widget")) {
                    String host3 = uri.getHost();
                    if (host3 != null && host3.equals("close")) {
                        String queryParameter3 = uri.getQueryParameter("id");
                        // A div-widget close without an id is reported handled but marks nothing.
                        if (queryParameter3 != null) {
                            ItemStore owner2 = this.widgetController;
                            owner2.markSeen(queryParameter3);
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            default:
                return false;
        }
        // If no app can take the intent, this returns false so that the base handler gets its
        // turn.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            ComponentActivity buttonsHolder = this.activity;
            buttonsHolder.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            return false;
        }
        return true;
    }
}
