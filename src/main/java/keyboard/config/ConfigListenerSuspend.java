package keyboard.config;

import app.function.Function2;
import com.yandex.passport.internal.util.r_2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import preferences.PreferenceEditor;

public final class ConfigListenerSuspend extends SuspendLambda implements Function2 {
	public final String tag;
	public final KeyboardConfigRepository source;
	public final int mode;
	public Object value;

	public ConfigListenerSuspend(int mode, KeyboardConfigRepository source, app.coroutine.Continuation continuation, String tag) {
		super(2, continuation);
		this.tag = tag;
		this.source = source;
		this.mode = mode;
	}

	@Override
	public final app.coroutine.Continuation create(app.coroutine.Continuation continuation, Object value) {
		int m = mode;
		String t = tag;
		ConfigListenerSuspend listener = new ConfigListenerSuspend(m, source, continuation, t);
		listener.value = value;
		return listener;
	}

	@Override
	public final Object invoke(Object editor, Object continuation) {
		ConfigListenerSuspend listener = (ConfigListenerSuspend) create((app.coroutine.Continuation)continuation, editor);
		Unit result = Unit.INSTANCE;
		listener.invokeSuspend(result);
		return result;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		r_2.W(result);
		PreferenceEditor editor = (PreferenceEditor) value;
		int mode = this.mode;
		KeyboardConfigRepository repo = source;
		String str = tag;
		// A null tag clears the stored value instead of writing it
		if (str == null) {
			// The key depends on mode, so each mode keeps its own stored tag.
			editor.remove(KeyboardConfigRepository.storageKeyFor(repo, mode));
		} else {
			editor.set(KeyboardConfigRepository.storageKeyFor(repo, mode), str);
		}

		return Unit.INSTANCE;
	}
}
