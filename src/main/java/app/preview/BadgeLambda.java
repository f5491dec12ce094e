/*
 * A two-argument callable that draws a badge card. When called with a Composer, it passes the
 * stored badge, enabled flag, click callback, icon, selector, trailing content and modifier to
 * itemCard along with that composer, then returns Unit. Every field is set once in the
 * constructor, so the same instance passes the same arguments on every call.
 */
package app.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.w_2;

import app.function.Callback;
import app.function.Function1;
import app.function.Function2;
import app.function.ThreeArgFunction;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class BadgeLambda implements Function2 {

    public final Callback onClick;

    public final Function1 trailing;

    public final BadgeData badge;

    public final ThreeArgFunction selector;

    public final Function1 icon;

    public final Modifier modifier;

    public final boolean enabled;

    public BadgeLambda(BadgeData badgeItem, boolean enabled, Callback callback, Function1 icon, ThreeArgFunction selector, Function1 trailing, Modifier modifier, int i) {
        this.badge = badgeItem;
        this.enabled = enabled;
        this.onClick = callback;
        this.icon = icon;
        this.selector = selector;
        this.trailing = trailing;
        this.modifier = modifier;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer p_1 = (Composer) obj;
        ((Integer) obj2).intValue();
        // The selector goes in as a method reference to its own invoke, so it can stand where a
        // Kotlin Function3 is expected.
        com.yandex.passport.internal.badges.PassportUtils.itemCard(this.badge, this.enabled, this.onClick, this.icon, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) this.selector::invoke, this.trailing, this.modifier, p_1, w_2.E(1));
        return Unit.INSTANCE;
    }
}
