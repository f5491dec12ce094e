/*
 * A suspend lambda that takes a list and an enabled flag and then shows or hides the assistant
 * button. The button is shown only when the flag is set, the current editor's package is found in
 * the list, and SearchWords.isSearchWord accepts the editor's hint text. In every other case the
 * cached button, if any, is set to GONE. On show, a "show" event is logged unless the button is
 * already visible, and on first use the view is inflated and cached. invoke2 copies its arguments
 * into a fresh instance and runs the body at once.
 */
package zalvadex;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.compose.foundation.lazy.layout.G_2;

import app.feedback.FormSession;

import app.function.Function1;
import app.function.ThreeArgFunction;

import app.ime.SearchWords;

import app.lists.ListUtils;

import app.prefs.ComposeRecomposer;

import com.android.inputmethod.latin.LatinIME;

import app.ui.view2.InflatingStub;

import com.yandex.passport.internal.util.ResultUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;

import ru.yandex.androidkeyboard.alice.button.ZalvaDexView;

public final class UpdateButtonVisibility extends SuspendLambda implements ThreeArgFunction {
	@Override
	public final Object invoke2(Object p1, Object p2, Object p3) {
		List param1 = (List) p1;
		boolean param2 = ((Boolean) p2).booleanValue();
		Continuation param3 = (Continuation) p3;

		UpdateButtonVisibility visibility = new UpdateButtonVisibility(this.state, this.viewHolder, param3);
		visibility.items = param1;
		visibility.enabled = param2;
		Unit unit = Unit.INSTANCE;
		visibility.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object p1) {
		ResultUtils.throwOnFailure(p1);
		List items = this.items;
		boolean enabled = this.enabled;
		ComposeRecomposer cv = this.state;
		// Throws NullPointerException when state is null.
		cv.getClass();
		if (enabled) {
			boolean containsPackage;
			Iterable packageNames = (Iterable) items;
			LatinIME apc = (LatinIME) ((G_2) ((ComposeRecomposer) this.state).root).secondary;
			// With no current editor the package name is null, and that is what gets checked
			// against the list.
			EditorInfo info = apc.getCurrentInputEditorInfo();
			CharSequence pkgName;
			if (info != null) {
				pkgName = info.packageName;
			} else {
				pkgName = null;
			}
			containsPackage = ListUtils.containsPackage(packageNames, pkgName);
			if (containsPackage) {
				EditorInfo ei = apc.getCurrentInputEditorInfo();
				CharSequence hintText;
				if (ei != null) {
					hintText = ei.hintText;
				} else {
					hintText = null;
				}

				// For example, with the flag set and the package listed, a hint that fails this
				// check still ends in the hide path below.
				if (SearchWords.isSearchWord(hintText)) {

					ZalvaDexView abv;
					boolean incompatible;
					Object localbtn = ((FormSession) this.viewHolder).cache;
					if (localbtn != null) {
						abv = (ZalvaDexView) localbtn;
						// The button counts as already shown only when it exists and is VISIBLE.
						if (abv.getVisibility() != View.VISIBLE) {
							incompatible = false;
						} else {
							incompatible = true;
						}
					} else {
						incompatible = false;
					}

					// report "show" only when the button is not already visible
					if (!incompatible) {
						Object design = ((ComposeRecomposer) this.state).pendingIndices;
						((G_2) ((ComposeRecomposer) this.state).pendingSlots).sendButtonEvent("show", (ButtonDesign) design);
					}

					// Reads the cache again, because the check above did not change it.
					localbtn = ((FormSession) this.viewHolder).cache;
					View abvNew;
					if (localbtn == null) {
						// On first use the view is inflated from the stub and mapped through the
						// settings function. The result goes to the state function, whose return
						// value is dropped, and is then cached for later calls.
						View view = ((InflatingStub) ((FormSession) this.viewHolder).context).inflate2();
						View btn = (View) ((Function1) ((FormSession) this.viewHolder).settings).invoke(view);
						((Function1) ((FormSession) this.viewHolder).state).invoke(btn);
						((FormSession) this.viewHolder).cache = btn;
						abvNew = btn;
					} else {
						abvNew = (View) localbtn;
					}

					// Set on every show pass, even when the button is already visible.
					abvNew.setVisibility(View.VISIBLE);
					return Unit.INSTANCE;
				}
			}
		}

		// The hide path logs no event and inflates nothing when no button exists.
		Object localbtn = ((FormSession) this.viewHolder).cache;
		if (localbtn != null) {
			((ZalvaDexView) localbtn).setVisibility(View.GONE);
		}
		return Unit.INSTANCE;
	}

	/**
	 * items and enabled are set only by invoke2, before the body runs.
	 */
	public List items;
	public boolean enabled;
	public final ComposeRecomposer state;
	public final FormSession viewHolder;

	public UpdateButtonVisibility(ComposeRecomposer cv, FormSession holder, Continuation continuation) {
		super(3, continuation);
		this.state = cv;
		this.viewHolder = holder;
	}
}
