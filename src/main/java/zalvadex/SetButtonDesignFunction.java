/*
 * A suspend lambda that turns a design name into a ButtonDesign. It saves the design in the shared
 * state and applies it to the button view if that view exists. invoke goes through create to copy
 * the name into a new instance, then runs the body at once. The design saved in pendingIndices is
 * the one that later button events report.
 */
package zalvadex;

import android.view.View;

import app.feedback.FormSession;

import app.function.Function2;

import app.prefs.ComposeRecomposer;

import com.yandex.passport.internal.util.ResultUtils;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;

import java.util.Locale;

import kotlin.Unit;

import ru.yandex.androidkeyboard.alice.button.ZalvaDexView;

public final class SetButtonDesignFunction extends SuspendLambda implements Function2 {
	@Override
	public final Continuation create(Continuation continuation, Object obj) {
		SetButtonDesignFunction fn = new SetButtonDesignFunction(this.state, continuation);
		fn.value = obj;
		return fn;
	}

	@Override
	public final Object invoke(Object object, Object obj) {
		String str = (String) object;
		Continuation continuation = (Continuation) obj;
		SetButtonDesignFunction fn = (SetButtonDesignFunction) this.create(continuation, str);
		Unit unit = Unit.INSTANCE;
		// The body runs right away, and the caller always gets Unit.
		fn.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		ResultUtils.throwOnFailure(object);
		// Locale.ROOT keeps case folding independent of the device locale, so "PANEL" and "Panel"
		// both become "panel".
		String name = ((String) this.value).toLowerCase(Locale.ROOT);
		ButtonDesign design;

		if (name.equals("panel")) {
			design = ButtonDesign.Panel;
		} else {
			// any value other than "panel" selects the floating button
			name.equals("floating_button");
			design = ButtonDesign.FloatingButton;
		}

		((ComposeRecomposer) this.state).pendingIndices = design;
		// The design is saved before this check, so it is kept even when no holder or button
		// exists yet.
		FormSession holder = (FormSession) this.state.pendingGroups;
		if (holder != null) {
			// cache stays null until the button is first inflated.
			ZalvaDexView abv = (ZalvaDexView) (View) holder.cache;
			if (abv != null) {
				abv.setDesign(design);
			}
		}
		return Unit.INSTANCE;
	}

	/**
	 * Holds the name given to create, and the body reads it as a String.
	 */
	public Object value;
	public final ComposeRecomposer state;

	public SetButtonDesignFunction(ComposeRecomposer cv, Continuation continuation) {
		super(2, continuation);
		this.state = cv;
	}
}
