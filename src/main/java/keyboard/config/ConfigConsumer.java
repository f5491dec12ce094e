/*
 * Hands one value to a target object, with an integer kind choosing how. Kind 0 stores a parsed
 * config in a KeyboardConfigProvider's cache, and kind 1 trims a result list and forwards it to a
 * parent consumer. Kinds 2 and 3 give lists to an emoji adapter or a tab layout and redraw them,
 * and any other kind passes a query string to the keyboard session. Each kind must be paired with
 * a matching target type, or the casts fail.
 */
package keyboard.config;

import app.ime.TextSpan;
import app.keyboard2.InputViewController;
import app.keys3.KeyHolder;
import emoji.search.EmojiSearchState;
import emoji2.EmojiAdapter;
import androidx.core.util.Consumer;
import java.util.List;
import ru.yandex.androidkeyboard.emoji.v2.EmojiTabLayout;
import suggestions.KeyboardSession;

public final class ConfigConsumer implements Consumer {
	public final int kind;
	public final Object target;

	public ConfigConsumer(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Builds a kind 1 consumer whose target is the parent; the state argument is not stored.
	 */
	public ConfigConsumer(ConfigConsumer parent, EmojiSearchState state) {
		this.kind = 1;
		this.target = parent;
	}

	@Override
	public final void accept(Object value) {
		switch (kind) {
			case 0:
				KeyHolder config = (KeyHolder) value;
				KeyboardConfigProvider provider = (KeyboardConfigProvider) target;
				provider.cached = config;
				break;

			case 1: {
				List results = (List) value;
				List trimmed = results;
				// Lists are capped at 50 entries: a list of 120 is forwarded as a view of its
				// first 50, and a list of 30 passes through unchanged.
				if (results.size() > 50) {
					trimmed = results.subList(0, 50);
				}

				ConfigConsumer parent = (ConfigConsumer) target;
				parent.accept(trimmed);
				break;
			}

			case 2: {
				List items = (List) value;
				EmojiAdapter adapter = (EmojiAdapter) target;
				adapter.items = items;
				adapter.refresh();
				break;
			}

			case 3: {
				List categories = (List) value;
				EmojiTabLayout tabs = (EmojiTabLayout) target;
				tabs.tabs = categories;
				tabs.postInvalidateOnAnimation();
				break;
			}

			default:
				String query = (String) value;
				InputViewController controller = (InputViewController) target;
				KeyboardSession session = controller.keyboardService.getSession();
				TextSpan settings = (TextSpan) controller.settingsFlow.getValue();
				// If no settings value is present, the session gets null instead of a stripped
				// span.
				session.updateQuery(settings != null ? settings.stripNulls() : null, query);
				break;
		}
	}
}
