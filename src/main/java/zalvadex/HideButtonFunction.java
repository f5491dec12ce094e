/*
 * A three-argument suspend lambda that takes a flow collector, a throwable and a continuation and
 * uses neither of the first two. invoke2 builds a fresh instance bound to the given continuation
 * and runs its body at once. The body removes the click listeners from the cached button view if
 * it has been inflated.
 */
package zalvadex;

import app.feedback.FormSession;

import kotlinx.coroutines.flow.FlowCollector;

import app.function.ThreeArgFunction;

import com.yandex.passport.internal.util.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import ru.yandex.androidkeyboard.alice.button.ZalvaDexView;

public final class HideButtonFunction extends SuspendLambda implements ThreeArgFunction {
	@Override
	public final Object invoke2(Object p1, Object p2, Object p3) {
		FlowCollector param1 = (FlowCollector) p1;
		Throwable param2 = (Throwable) p2;
		Continuation param3 = (Continuation) p3;

		HideButtonFunction callback = new HideButtonFunction(this.holder, param3);
		Unit unit = Unit.INSTANCE;
		callback.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		// Rethrows when the resume value is a failure.
		ResultUtils.throwOnFailure(p1);
		Object btn = this.holder.cache;
		ZalvaDexView abvNew;
		// Does nothing when the button was never inflated.
		if (btn != null) {
			abvNew = (ZalvaDexView) btn;
			abvNew.clearClickListeners();
		}
		return Unit.INSTANCE;
	}

	public final FormSession holder;

	public HideButtonFunction(FormSession holder, Continuation continuation) {
		super(3, continuation);
		this.holder = holder;
	}
}
