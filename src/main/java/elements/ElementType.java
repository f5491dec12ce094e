package elements;

import android.content.Context;
import java.io.File;
import kotlin.jvm.functions.Function0;

/**
 * Names the file of a store when the store is first used (the produceFile of datastore.FontSpec). Kind 3: the sign-in
 * SDK's URL template store (app.di.single.ServiceProvider kind 23), a file in the app's datastore folder.
 */
public final class ElementType implements Function0<File> {
    public final Object first;
    public final int kind;

    public ElementType(Context context, int kind) {
        this.first = context;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        // Guess: the data store's own place for a named store, files/datastore/<name>.
        Context context = ((Context) first).getApplicationContext();
        return new File(new File(context.getFilesDir(), "datastore"), "passport_url_templates.pb");
    }
}
