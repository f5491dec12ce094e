/*
 * Wraps one of three composables so Compose can invoke it with a composer and changed flags; the
 * constructor chosen fixes which one runs. Each call passes the stored scope modifier and both
 * stored int values, with bit 0 forced on in one of them.
 */
package ui.dialog;

import com.yandex.passport.common.util.PassportUtils;
import com.yandex.passport.internal.LabelTexts;
import com.yandex.passport.internal.credentials.AbstractValueDecoder;

import kotlin.Unit;

/**
 * The constructor used fixes kind, and kind picks the composable. content is a String for kinds 0
 * and 1 and an kotlin.jvm.functions.Function0 for kind 2.
 */
public final class ComposableLambdaWrapper implements kotlin.jvm.functions.Function2 {
	public final Object content;
	public final androidx.compose.ui.Modifier scope;
	public final int changedFlags, changedArg;

	/**
	 * A String first and Modifier second selects kind 0; the next constructor takes the same types
	 * in the opposite order and selects kind 1.
	 */
	public ComposableLambdaWrapper(String label, androidx.compose.ui.Modifier scope, int changedFlags, int changedArg) {
		super();
		this.kind = 0;
		this.content = label;
		this.scope = scope;
		this.changedFlags = changedFlags;
		this.changedArg = changedArg;
	}

	public ComposableLambdaWrapper(androidx.compose.ui.Modifier scope, String title, int changedFlags, int changedArg) {
		super();
		this.kind = 1;
		this.scope = scope;
		this.content = title;
		this.changedFlags = changedFlags;
		this.changedArg = changedArg;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
		switch(this.kind) {
			case 0: {
				String label = (String) this.content;
				// Kinds 0 and 1 set bit 0 on changedFlags before updateChangedFlags, e.g.
				// changedFlags 4 becomes 5, and pass changedArg as is.
				PassportUtils.UppercaseLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedArg, c, scope, label);
				return Unit.INSTANCE;
			}
			case 1: {
				String title = (String) this.content;

				LabelTexts.showLabelText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedArg, c, scope, title);
				return Unit.INSTANCE;
			}
			default: {
				kotlin.jvm.functions.Function0 content = (kotlin.jvm.functions.Function0) this.content;

				// Kind 2 swaps the roles: changedFlags goes through unchanged and changedArg gets
				// bit 0 before updateChangedFlags.
				AbstractValueDecoder.IconTitle(this.changedFlags, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedArg | 1), content, c, scope);
				return Unit.INSTANCE;
			}
		}
	}

	public final int kind;

	public ComposableLambdaWrapper(kotlin.jvm.functions.Function0 content, androidx.compose.ui.Modifier scope, int changedFlags, int changedArg) {

		this.kind = 2;
		this.changedFlags = changedFlags;
		this.content = content;
		this.scope = scope;
		this.changedArg = changedArg;
	}
}
