/*
 * The body of a suspending lambda that edits preferences. With the mutable preferences as its
 * argument, it writes tag under the storage key that the repository derives for mode, or removes
 * that key when tag is null. create copies mode, repository and tag into a fresh instance that
 * carries the editor, and invoke runs that instance at once.
 */
package keyboard.config;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.datastore.preferences.core.MutablePreferences;

public final class ConfigListenerSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
	public final String tag;
	public final KeyboardConfigRepository source;
	public final int mode;
	public Object value;

	public ConfigListenerSuspend(int mode, KeyboardConfigRepository source, kotlin.coroutines.Continuation continuation, String tag) {
		super(2, continuation);
		this.tag = tag;
		this.source = source;
		this.mode = mode;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
		int m = mode;
		String t = tag;
		ConfigListenerSuspend listener = new ConfigListenerSuspend(m, source, continuation, t);
		// The editor is kept in value for invokeSuspend to read.
		listener.value = value;
		return listener;
	}

	@Override
	public final Object invoke(Object editor, Object continuation) {
		ConfigListenerSuspend listener = (ConfigListenerSuspend) create(editor, (kotlin.coroutines.Continuation)continuation);
		Unit result = Unit.INSTANCE;
		// Runs the body synchronously and returns Unit; invokeSuspend's own result is discarded.
		listener.invokeSuspend(result);
		return result;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// A coroutine resumed with a failure rethrows it here, before the editor is touched.
		kotlin.ResultKt.throwOnFailure(result);
		MutablePreferences editor = (MutablePreferences) value;
		int mode = this.mode;
		KeyboardConfigRepository repo = source;
		String str = tag;
		// A null tag clears the stored value instead of writing it
		if (str == null) {
			editor.remove(KeyboardConfigRepository.storageKeyFor(repo, mode));
		} else {
			editor.set(KeyboardConfigRepository.storageKeyFor(repo, mode), str);
		}

		return Unit.INSTANCE;
	}
}
