package app.dictionary4;

import android.content.ComponentName;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import app.function.Function2;

import com.android.inputmethod.latin.LatinIME;
import com.yandex.passport.internal.util.ResultUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import suspending.SuspendLambda;

/**
 * Loads the hardware keyboard's languages again after the language sets changed
 * (KeyboardViewModel.reloadItems): each set of languages (one per selection, in its order) becomes
 * one input method subtype of the service, so that the system's language switch for a physical
 * keyboard (Ctrl+Space, the language switch key) steps through them. An empty set is skipped.
 */
public final class DictionaryLoader extends SuspendLambda implements Function2 {
    public final List languageSets;
    public final KeyboardViewModel owner;

    public DictionaryLoader(List languageSets, KeyboardViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.languageSets = languageSets;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new DictionaryLoader(languageSets, owner, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        DictionaryLoader lambda = (DictionaryLoader) create((Continuation) o2, o);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        LatinIME service = (LatinIME) owner.keyboardState.value;
        ArrayList<InputMethodSubtype> subtypes = new ArrayList<>();
        for (Object set : languageSets) {
            List languages = (List) set;
            if (languages.isEmpty()) {
                continue;
            }
            subtypes.add(new InputMethodSubtype.InputMethodSubtypeBuilder()
                    .setSubtypeLocale((String) languages.get(0))
                    .setSubtypeMode("keyboard")
                    .setSubtypeExtraValue("languages=" + TextUtils.join(",", languages))
                    .setIsAsciiCapable(true)
                    .build());
        }
        InputMethodManager manager = (InputMethodManager) service.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            String imeId = new ComponentName(service, LatinIME.class).flattenToShortString();
            manager.setAdditionalInputMethodSubtypes(imeId, subtypes.toArray(new InputMethodSubtype[0]));
        }
        return Unit.INSTANCE;
    }
}
