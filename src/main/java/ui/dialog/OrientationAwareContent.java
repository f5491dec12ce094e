/*
 * Composable body that either runs a stored composable lambda directly or wraps it in a rounded
 * Surface sized by screen orientation. The outer kind builds an inner kind-0 instance, so one
 * stored lambda serves both levels.
 */
package ui.dialog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import compose.JavaCompose;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

/**
 * Kind 0 invokes contentLambda directly with 0. Any other kind passes a new kind-0 instance over
 * the same lambda to a Surface.
 */
public final class OrientationAwareContent implements kotlin.jvm.functions.Function2 {
	public final int sectionKind;
	public final ComposableLambdaImpl contentLambda;

	/**
	 * The lambda parameter is stored as contentLambda; kind picks the branch in invoke.
	 */
	public OrientationAwareContent(ComposableLambdaImpl particleAmb, int kind) {
		this.sectionKind = kind;
		this.contentLambda = particleAmb;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		switch (this.sectionKind) {
		case 0:
			androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
			int intValue = ((Number) changed).intValue();
			// Work is skipped only when (changed & 3) == 2 and c.getSkipping() is true, for example changed
			// 2 or 6.
			if ((intValue & 3) != 2 || !c.getSkipping()) {
				Integer v2 = Integer.valueOf(0);
				// Passes 0 as the changed flags rather than the value received here.
				contentLambda.invoke(c, v2);
			} else {
				c.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		default:
			androidx.compose.runtime.Composer c1 = (androidx.compose.runtime.Composer) composer;
			int iV = ((Number) changed).intValue();
			if ((iV & 3) != 2 || !c1.getSkipping()) {
				long idleColor = JavaCompose.colorSchemeSurface(c1, 0);
				// The Surface uses the scheme's surface color and the theme's extra-large shape.
				androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(c1, 6).getExtraLarge();
				androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
				float f = 28;
				// Smaller height in landscape orientation.
				JavaCompose.Surface(JavaCompose.size(companion, f,
						((Configuration) c1.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2 ? f : 40f),
						rectangleShape, idleColor, 0, 0.0f, 0.0f, (ComposableLambdaImpl) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-223918334, true, new OrientationAwareContent(contentLambda, 0), c1, 54), 120, c1, 12582912);
			} else {
				c1.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
	}
}
