package Cb;

import android.content.Intent;

import com.yandex.passport.sloth.command.CommandFactory;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A broadcast callback under its shrunk name; kind 21 is the SMS retriever performer's: the SMS
 * code that the broadcast carries (extra "code") completes the performer's wait with the command's
 * answer {"smsCode": code}.
 */
public final class d_2 implements Function2<Object, Object, Object>, kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object owner;
    public final ga.r_2 result;

    public d_2(int kind, Object owner, ga.r_2 result) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
        this.name = null;
    }

    /** The file name of kind 24, the preferences store's file producer (owner is the context). */
    public final String name;

    /** Kind 24: the file of the preferences store [name] in the context's files (preferencesDataStoreFile). */
    public d_2(int kind, Object owner, String name) {
        this.kind = kind;
        this.owner = owner;
        this.result = null;
        this.name = name;
    }

    @Override
    public Object invoke() {
        return androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile((android.content.Context) owner, name);
    }

    @Override
    public Object invoke(Object context, Object intent) {
        String code = ((Intent) intent).getStringExtra("code");
        result.Z(new B6.a_2(CommandFactory.params(new Pair("smsCode", code))));
        return Unit.INSTANCE;
    }
}
