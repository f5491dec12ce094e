/*
 * Handles clicks on the assistant button's actions, picked by kind, and each action first logs an
 * event with the design stored in pendingIndices. Kind 0 logs "click", reads the current text from
 * a state flow, opens a search for that text or else a lazily built default URI, and hides the
 * button. Any other kind logs "open_settings" and opens the assistant settings.
 */
package zalvadex;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.view.View;

import androidx.compose.foundation.lazy.layout.G_2;

import kotlinx.coroutines.flow.StateFlow;

import app.ime.TextSpan;

import app.prefs.ComposeRecomposer;

import text.SpanCopier;

import app.util3.CommonUtils;

import app.voice.AssistantActions;

import com.yandex.passport.common.util.PassportUiUtils;

import ime.ImeHolder;

import kotlin.Lazy;

import ru.yandex.androidkeyboard.alice.button.ZalvaDexView;

public final class ButtonClickListener implements View.OnClickListener {
	public final int kind;
	public final ComposeRecomposer state;

	public ButtonClickListener(ComposeRecomposer cv, int i) {
		this.kind = i;
		this.state = cv;
	}

	@Override
	public final void onClick(View v) {
		ComposeRecomposer cv = this.state;
		switch (kind) {
			case 0: {
				Object obj;
				ColorStateList btnTintNew;
				btnTintNew = ZalvaDexView.panelTint;
				obj = cv.pendingIndices;
				((G_2) ((ComposeRecomposer) cv).pendingSlots).sendButtonEvent("click", (ButtonDesign) obj);
				// Reads the flow's current value at click time, and a null value leaves the query
				// null.
				obj = ((StateFlow) ((G_2) ((ComposeRecomposer) cv).root).primary).getValue();
				String query;
				if (obj != null) {
					query = ((TextSpan) obj).stripNulls();
				} else {
					query = null;
				}
				// The holder supplies both the input method service that starts the activity and
				// the lazy default URI.
				ImeHolder holder = (ImeHolder) ((ComposeRecomposer) cv).remembered;
				// search the typed text if there is any, otherwise open the default page
				Intent intent = PassportUiUtils.createViewIntent(query != null && !SpanCopier.isBlank(query)
						? new Uri.Builder().scheme("https").authority("ya.ru").path("search/touch")
						.appendQueryParameter("promo", "force_neuro")
						.appendQueryParameter("search_source", "keyboard_alice_button")
						.appendQueryParameter("text", query).build() : (Uri) ((Lazy) holder.searchUri).getValue());
				// In the search URI the query goes into the text parameter, with fixed promo and
				// source parameters. A whitespace-only query gets the default URI, the same as
				// null. The activity starts from the input method service through the helper.
				CommonUtils.startActivitySafely((InputMethodService) holder.service, intent);
				((ComposeRecomposer) cv).hideZalvaDex();
				break;
			}
			default: {
				Object obj;
				ColorStateList btnTintNew;
				btnTintNew = ZalvaDexView.panelTint;
				obj = cv.pendingIndices;
				((G_2) ((ComposeRecomposer) cv).pendingSlots).sendButtonEvent("open_settings", (ButtonDesign) obj);
				((AssistantActions) ((ImeHolder) ((ComposeRecomposer) cv).remembered).assistant).openSettings();
				break;
			}

		}
	}
}
