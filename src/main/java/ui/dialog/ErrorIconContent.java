/*
 * Draws one icon from a fixed drawable resource, described by a fixed string resource, unless
 * changed & 3 is 2 and the composer is skipping.
 */
package ui.dialog;

import compose.JavaCompose;
import com.yandex.passport.internal.util.ResultUtils;

import kotlin.Unit;

public final class ErrorIconContent implements kotlin.jvm.functions.Function2 {
	@Override
	public final Object invoke(Object composer, Object changed) {
		androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer)composer;
		int iV = ((Number)changed).intValue();
		if ((iV & 3) != 2 || !c.getSkipping()) {
			JavaCompose.Icon(ResultUtils.painterResource(2131231125, 0, c), androidx.compose.ui.res.StringResources_androidKt.stringResource(2132017449, c, 0), null, 0, 12, c, 0);
		} else {
			c.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
