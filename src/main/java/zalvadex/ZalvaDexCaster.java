package zalvadex;

import android.view.View;

import app.function.Function1;

import ru.yandex.androidkeyboard.alice.button.ZalvaDexView;

public final class ZalvaDexCaster implements Function1 {
	/**
	 * Casts the given View to ZalvaDexView. Any other type throws ClassCastException.
	 */
	@Override
	public final Object invoke(Object object) {
		View v = (View) object;
		return (ZalvaDexView) v;
	}

	public static final ZalvaDexCaster instance = new ZalvaDexCaster();
}
