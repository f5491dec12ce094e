package recompose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.yandex.passport.internal.ui.challenge.logout.bottomsheet.LogoutAvatarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns LogoutAvatar with the arguments of its last call when its restart scope is recomposed. */
public final class AvatarUpdateLambda implements Function2<Composer, Integer, Unit> {
    private final String avatarUrl;
    private final int size;
    private final boolean showBadge;
    private final Modifier modifier;
    private final int changed;

    public AvatarUpdateLambda(String avatarUrl, int size, boolean showBadge, Modifier modifier, int changed) {
        this.avatarUrl = avatarUrl;
        this.size = size;
        this.showBadge = showBadge;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        LogoutAvatarKt.LogoutAvatar(avatarUrl, size, showBadge, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
