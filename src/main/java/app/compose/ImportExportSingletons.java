/*
 * Three shared instances each take a Composer and an int of change flags, and index picks one of
 * three labels. Each case wraps a remembered callback in its own replaceable group, so the
 * callback is built on the first composition and reused afterwards. The group is closed first, and
 * then the label and callback are passed to g. Skipped calls emit nothing new and keep the earlier
 * output.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import app.keyboard.compose.DefaultProvider;
import app.settings2.ValueFactory;
import kotlin.Unit;
import app.function.Callback;
import app.function.Function2;

public final class ImportExportSingletons implements Function2 {

    /**
     * instance0 and instance2 both remember a ValueFactory(17) as their callback, while instance1
     * remembers a DefaultProvider(4).
     */
    public static final ImportExportSingletons instance0 = new ImportExportSingletons(0);
    public static final ImportExportSingletons instance1 = new ImportExportSingletons(1);
    public static final ImportExportSingletons instance2 = new ImportExportSingletons(2);
    public final int index;

    /**
     * No range check. Any index other than 0 or 1 falls to the default branch with the export
     * label.
     */
    public ImportExportSingletons(int i) {
        this.index = i;
    }

    // Each case remembers its click callback once and renders a labelled button.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3 = obj;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj3;
                // The mask 3 keeps bits 0 and 1. Flags 2 gives 2, so the case is skipped if the
                // composer is skipping. Flags 3 or 0 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Each case has its own fixed group key. The start must be paired with
                    // endReplaceGroup before g is called, so that the remembered slot stays inside
                    // this group.
                    composer.startReplaceableGroup(-254752078);
                    Object objH = composer.rememberedValue();
                    // A new callback is created and passed to e0 only when H returns Composer.Empty;
                    // otherwise the object H returned is used as the callback.
                    if (objH == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objH = new ValueFactory(17);
                        // Storing the callback makes the next composition's rememberedValue return
                        // the same object instead of Empty.
                        composer.updateRememberedValue(objH);
                    }
                    Callback callback = (Callback) objH;
                    // The group is closed before g is called, so whatever g emits lies outside the
                    // remembered group.
                    composer.endReplaceGroup();
                    com.yandex.passport.internal.i.g("Import p13n dictionaries", callback, null, null, composer, 54, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj3;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceableGroup(459918478);
                    Object objH2 = composer2.rememberedValue();
                    // The same remember-once pattern as case 0, but under a different group key
                    // and with a DefaultProvider callback.
                    if (objH2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objH2 = new DefaultProvider(4);
                        composer2.updateRememberedValue(objH2);
                    }
                    Callback callback2 = (Callback) objH2;
                    composer2.endReplaceGroup();
                    com.yandex.passport.internal.i.g("Throw exception", callback2, null, null, composer2, 54, 12);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer3 = (Composer) obj3;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    composer3.startReplaceableGroup(159932170);
                    Object objH3 = composer3.rememberedValue();
                    if (objH3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        // Shares the callback type and constructor argument with case 0, but sits
                        // in a separate group with its own key.
                        objH3 = new ValueFactory(17);
                        composer3.updateRememberedValue(objH3);
                    }
                    Callback callback3 = (Callback) objH3;
                    composer3.endReplaceGroup();
                    com.yandex.passport.internal.i.g("Export p13n dictionaries", callback3, null, null, composer3, 54, 12);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
