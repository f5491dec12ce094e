package ui.passport.compose;

import app.common.helpers.CommonUtils;

import app.function.Callback;
import app.function.Function2;

import kotlin.Unit;

import app.versiondb.VersionRecord;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.p_2;

import com.yandex.passport.internal.i;

/**
 * Kinds 0 to 2 use CLICK_NOOP to CLICK_NOOP_3 and any other kind uses CLICK_NOOP_4, each under its
 * own T key.
 */
public final class TitledButtonLambda implements Function2 {
    public final int kind;
    public final VersionRecord textSource;

    public TitledButtonLambda(VersionRecord versionRecord, int i) {
        this.kind = i;
        this.textSource = versionRecord;
    }

    @Override // app.function.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                p_2 composer = (p_2) obj;
                // 3 masks bits 0 and 1. A value of 2 (bit 1 set, bit 0 clear) with x() true runs
                // only N(), and no text is built.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // The text is rebuilt from textSource on every pass that does not take the N()
                    // branch.
                    String str = CommonUtils.formatDebugInfoFrom(this.textSource);
                    composer.T(-1750776013);
                    Object objH = composer.H();
                    // The no-op instance is stored with e0 only when H() returns l_2.a. Otherwise
                    // whatever H() returned is used as the handler.
                    if (objH == l_2.a) {
                        objH = EmptyActionLambda.CLICK_NOOP;
                        composer.e0(objH);
                    }
                    Callback onClick = (Callback) objH;
                    // p(false) pairs with the T call above. Keep it after the handler lookup and
                    // before i.g.
                    composer.p(false);
                    i.g(str, onClick, null, null, composer, 48, 12);
                }
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    String str2 = CommonUtils.formatDebugInfoFrom(this.textSource);
                    composer2.T(-1750765197);
                    Object objH2 = composer2.H();
                    if (objH2 == l_2.a) {
                        objH2 = EmptyActionLambda.CLICK_NOOP_2;
                        composer2.e0(objH2);
                    }
                    Callback onClick2 = (Callback) objH2;
                    composer2.p(false);
                    i.g(str2, onClick2, null, null, composer2, 48, 12);
                }
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.N();
                } else {
                    String str3 = CommonUtils.formatDebugInfoFrom(this.textSource);
                    composer3.T(-1750752205);
                    Object objH3 = composer3.H();
                    if (objH3 == l_2.a) {
                        objH3 = EmptyActionLambda.CLICK_NOOP_3;
                        composer3.e0(objH3);
                    }
                    Callback onClick3 = (Callback) objH3;
                    composer3.p(false);
                    i.g(str3, onClick3, null, null, composer3, 48, 12);
                }
                return Unit.INSTANCE;
            default:
                p_2 composer4 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.N();
                } else {
                    String str4 = CommonUtils.formatDebugInfoFrom(this.textSource);
                    composer4.T(-1750740525);
                    Object objH4 = composer4.H();
                    if (objH4 == l_2.a) {
                        objH4 = EmptyActionLambda.CLICK_NOOP_4;
                        composer4.e0(objH4);
                    }
                    Callback onClick4 = (Callback) objH4;
                    composer4.p(false);
                    i.g(str4, onClick4, null, null, composer4, 48, 12);
                }
                return Unit.INSTANCE;
        }
    }
}
