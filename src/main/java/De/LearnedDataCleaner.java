package De;

import android.app.Application;

import java.io.File;

import app.dictionary2.LocalFileLister;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The personalization screen's "clear the learned data" (ViewModelFactory kind 15 hands it to
 * PersonalizationViewModel as its suspend () -> Unit): deletes the personal dictionaries' files, the
 * words learned from typing (MainDictionary's "p13n" files of every locale, with their quarantine and
 * pending sync copies). The dictionaries start empty the next time they are opened.
 */
public final class LearnedDataCleaner implements Function1<Continuation<? super Unit>, Object> {
    public final LocalFileLister files;

    public LearnedDataCleaner(Application application) {
        this.files = new LocalFileLister(application);
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        for (String path : files.listFiles("p13n")) {
            new File(path).delete();
        }
        return Unit.INSTANCE;
    }
}
