package X0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.TextUnitKt;

/** Library functions that the callers reach through one shrunk class, under those names. */
public final class a_2 {
    private a_2() {
    }

    /** size.sp, as the packed TextUnit. */
    public static long G(int size) {
        return TextUnitKt.getSp(size);
    }

    /** Modifier.clip(shape). */
    public static Modifier n(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** tween(durationMillis) with the library's default easing, as the wizard's transitions take it. */
    public static androidx.compose.animation.core.TweenSpec X(int durationMillis) {
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, 0, androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing());
    }

    /** viewModel(modelClass, viewModelStoreOwner, factory, extras) of lifecycle-viewmodel-compose. */
    public static androidx.lifecycle.ViewModel i0(kotlin.reflect.KClass modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras,
            androidx.compose.runtime.Composer composer) {
        return util.CollectionUtils.getViewModel(modelClass, owner, factory, extras, composer);
    }

    /** The list's items mapped through the function (map), in order. */
    public static java.util.List L(Iterable items, java.util.function.Function mapper) {
        java.util.ArrayList out = new java.util.ArrayList();
        for (Object item : items) {
            out.add(mapper.apply(item));
        }
        return out;
    }

    /** The items as an immutable list (kotlinx.collections.immutable toImmutableList), as Compose state holds lists. */
    public static kotlinx.collections.immutable.ImmutableList f0(Iterable items) {
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableList(items);
    }

    /** The items as a persistent list (kotlinx.collections.immutable toPersistentList), as the hint lists' state holds them. */
    public static kotlinx.collections.immutable.PersistentList g0(Iterable items) {
        return kotlinx.collections.immutable.ExtensionsKt.toPersistentList(items);
    }

    /** The activity that the context is or wraps (findActivity), or null when there is none. */
    public static android.app.Activity v(android.content.Context context) {
        android.content.Context current = context;
        while (current instanceof android.content.ContextWrapper) {
            if (current instanceof android.app.Activity) {
                return (android.app.Activity) current;
            }
            current = ((android.content.ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /** value.toDuration(unit) of kotlin.time (Int.toDuration), as the packed Duration (ca.a_2). */
    public static long d0(int value, kotlin.time.DurationUnit unit) {
        return ca.a_2.of(value, unit);
    }

    /** value.toDuration(unit) of kotlin.time (Long.toDuration), as the packed Duration (ca.a_2). */
    public static long e0(long value, kotlin.time.DurationUnit unit) {
        return ca.a_2.of(value, unit);
    }

    /**
     * A screen's title bar (title, back arrow described by backDescriptionRes, colours, actions slot,
     * onBack), compiled form: the account screens' topbar.ComposeExtras.TitleBar.
     */
    public static void f(int titleRes, int backDescriptionRes, long containerColor, long contentColor, Object actions,
            Object onBack, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        topbar.ComposeExtras.TitleBar(titleRes, backDescriptionRes, containerColor, contentColor, actions, onBack, composer,
                changed, defaults);
    }
}
