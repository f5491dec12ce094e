/*
 * Composable bodies that show text formatted from the stored VersionRecord, with a click handler
 * that does nothing. The four kinds differ only in their replace-group key and in which
 * EmptyActionLambda instance they remember, so each kind stays in its own composer slot. Each
 * branch skips its body when the changed mask shows no change and the composer is skipping.
 */
package ui.passport.compose;

import app.common.helpers.CommonUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.versiondb.VersionRecord;

import androidx.compose.runtime.Composer;

import com.yandex.passport.internal.i;

public final class TitledButtonLambda implements Function2 {
    public final int kind;
    /**
     * Read on every composition that is not skipped; the formatted text is computed again each
     * time, not remembered.
     */
    public final VersionRecord textSource;

    public TitledButtonLambda(VersionRecord versionRecord, int i) {
        this.kind = i;
        this.textSource = versionRecord;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when bit 1 is set and bit 0 is clear: mask 2 skips while the composer
                // is skipping, and mask 3 or 0 runs the body.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = CommonUtils.formatDebugInfoFrom(this.textSource);
                    composer.startReplaceGroup(-1750776013);
                    Object objH = composer.rememberedValue();
                    // The no-op instance is stored with e0 only when H() returns Composer.Companion.getEmpty(). Otherwise
                    // whatever H() returned is used as the handler.
                    if (objH == Composer.Companion.getEmpty()) {
                        objH = EmptyActionLambda.CLICK_NOOP;
                        composer.updateRememberedValue(objH);
                    }
                    Function0 onClick = (Function0) objH;
                    composer.endReplaceGroup();
                    // The remembered handler is passed, not a new lambda, so i.g gets the same
                    // object across recompositions.
                    i.g(str, onClick, null, null, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String str2 = CommonUtils.formatDebugInfoFrom(this.textSource);
                    composer2.startReplaceGroup(-1750765197);
                    Object objH2 = composer2.rememberedValue();
                    // Works like kind 0 but stores CLICK_NOOP_2. Once stored, the remembered
                    // object is reused and the constant is not read again.
                    if (objH2 == Composer.Companion.getEmpty()) {
                        objH2 = EmptyActionLambda.CLICK_NOOP_2;
                        composer2.updateRememberedValue(objH2);
                    }
                    Function0 onClick2 = (Function0) objH2;
                    composer2.endReplaceGroup();
                    i.g(str2, onClick2, null, null, composer2, 48, 12);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    String str3 = CommonUtils.formatDebugInfoFrom(this.textSource);
                    composer3.startReplaceGroup(-1750752205);
                    Object objH3 = composer3.rememberedValue();
                    // Same slot pattern with CLICK_NOOP_3, under this kind's own group key.
                    if (objH3 == Composer.Companion.getEmpty()) {
                        objH3 = EmptyActionLambda.CLICK_NOOP_3;
                        composer3.updateRememberedValue(objH3);
                    }
                    Function0 onClick3 = (Function0) objH3;
                    composer3.endReplaceGroup();
                    i.g(str3, onClick3, null, null, composer3, 48, 12);
                }
                return Unit.INSTANCE;
            // Covers kind 3 and any other kind value; it remembers CLICK_NOOP_4 under its own
            // group key.
            default:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    String str4 = CommonUtils.formatDebugInfoFrom(this.textSource);
                    composer4.startReplaceGroup(-1750740525);
                    Object objH4 = composer4.rememberedValue();
                    if (objH4 == Composer.Companion.getEmpty()) {
                        objH4 = EmptyActionLambda.CLICK_NOOP_4;
                        composer4.updateRememberedValue(objH4);
                    }
                    Function0 onClick4 = (Function0) objH4;
                    composer4.endReplaceGroup();
                    i.g(str4, onClick4, null, null, composer4, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
