package kotlin.jvm.internal;

import android.content.Context;
import android.util.TypedValue;

/**
 * A merged helper class under its shrunk name; only the members that built callers use are here.
 * x resolves a theme attribute of the context's theme to a colour.
 */
public final class k_2 {
    private k_2() {
    }

    /** The colour that [attr] resolves to in [context]'s theme; 0 (transparent) when it is not a colour or not set. */
    public static int x(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT ? value.data : 0;
    }

    /** A card's trigger item read from its JSON object (the in-app message model's trigger reader). */
    public static app.inapp.message.TriggerWrapper u(app.template.TemplateContext context, org.json.JSONObject json) {
        return app.inapp.message.MessageReaders.TRIGGER_CREATOR.invoke(context, json);
    }

    /**
     * The divider under a panel's top bar (app.keyboard.compose.ContentLambda kind 3, after the bar
     * of content): a hairline across the panel. Compiled form: (content, composer, changed).
     */
    public static void a(Object content, androidx.compose.runtime.Composer composer, int changed) {
        bars.PanelBar.divider(composer);
    }

    /**
     * A card's body text of a string id (app.ui3.PartnerSectionContent; app.search.compose.ButtonContent is its restart
     * lambda): app.util4.CardTexts.DescriptionText in compiled form (id, modifier, max lines, packed colour, font size,
     * line height, composer, changed, default mask).
     */
    public static void b(int id, androidx.compose.ui.Modifier modifier, int maxLines, long color, long fontSize, long lineHeight, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.util4.CardTexts.INSTANCE.DescriptionText(id, modifier, maxLines, color, fontSize, lineHeight, composer, changed, defaults);
    }

    /**
     * A line of text (app.compose.text.StyledTextRenderer, app.ui3.ScreenContentLambda's step counter). Compiled form:
     * (text, packed colour, size in sp, composer, changed, default mask: bit 1 = theme colour, bit 2 = theme size).
     */
    public static void d(String text, long color, float fontSize, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.compose.text.StyledTextComposableKt.StyledText(text, color, fontSize, defaults, composer, changed & 14);
    }

    /**
     * A layout patch read from its JSON (the layout library's DivPatch reader; PatchApplyCoroutine);
     * the layout library is not here, so the patch is its plain stand-in.
     */
    public static app.div.DivPatch t(app.storage.ParseContext context, org.json.JSONObject json) {
        return new app.div.DivPatch();
    }
}
