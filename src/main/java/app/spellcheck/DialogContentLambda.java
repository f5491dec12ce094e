package app.spellcheck;

import androidx.compose.runtime.p_2;

import app.compose.screens.ScrollState;
import app.function.Callback;
import app.function.Function2;

import kotlin.Unit;

import panel.CollectionUtils;

/**
 * Draws one themed panel around the shared callback content. Only the resource ids passed differ
 * between cases.
 */
public final class DialogContentLambda implements Function2 {
    public final Callback content;
    /**
     * index picks the panel's first resource id. Values 0 to 12 have their own case, and any other
     * value falls to default.
     */
    public final int index;
    public final ScrollState themeState;

    public DialogContentLambda(ScrollState scrollState, Callback callback, int i) {
        this.index = i;
        this.themeState = scrollState;
        this.content = callback;
    }

    /**
     * Every case only reads the low two bits of the second argument.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                p_2 composer = (p_2) obj;
                // When those bits equal 2 and composer.x() returns true, N() is called and the
                // panel is not drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.N();
                } else {
                    // Every numbered case passes the same second id, and every case passes null, 0
                    // and 8 as the trailing arguments.
                    CollectionUtils.ThemedPanel(2132019904, 2132017449, this.themeState, null, this.content, composer, 0, 8);
                }
                return Unit.INSTANCE;
            case 1:
                p_2 composer2 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.N();
                } else {
                    CollectionUtils.ThemedPanel(2132017459, 2132017449, this.themeState, null, this.content, composer2, 0, 8);
                }
                return Unit.INSTANCE;
            case 2:
                p_2 composer3 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.N();
                } else {
                    CollectionUtils.ThemedPanel(2132017500, 2132017449, this.themeState, null, this.content, composer3, 0, 8);
                }
                return Unit.INSTANCE;
            case 3:
                p_2 composer4 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.N();
                } else {
                    // Cases 3 and 4 pass identical ids, so both indices give the same panel.
                    CollectionUtils.ThemedPanel(2132017565, 2132017449, this.themeState, null, this.content, composer4, 0, 8);
                }
                return Unit.INSTANCE;
            case 4:
                p_2 composer5 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.x()) {
                    composer5.N();
                } else {
                    CollectionUtils.ThemedPanel(2132017565, 2132017449, this.themeState, null, this.content, composer5, 0, 8);
                }
                return Unit.INSTANCE;
            case 5:
                p_2 composer6 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.x()) {
                    composer6.N();
                } else {
                    CollectionUtils.ThemedPanel(2132017524, 2132017449, this.themeState, null, this.content, composer6, 0, 8);
                }
                return Unit.INSTANCE;
            case 6:
                p_2 composer7 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.x()) {
                    composer7.N();
                } else {
                    CollectionUtils.ThemedPanel(2132017513, 2132017449, this.themeState, null, this.content, composer7, 0, 8);
                }
                return Unit.INSTANCE;
            case 7:
                p_2 composer8 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.x()) {
                    composer8.N();
                } else {
                    CollectionUtils.ThemedPanel(2132017523, 2132017449, this.themeState, null, this.content, composer8, 0, 8);
                }
                return Unit.INSTANCE;
            case 8:
                p_2 composer9 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.x()) {
                    composer9.N();
                } else {
                    CollectionUtils.ThemedPanel(2132017535, 2132017449, this.themeState, null, this.content, composer9, 0, 8);
                }
                return Unit.INSTANCE;
            case 9:
                p_2 composer10 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.x()) {
                    composer10.N();
                } else {
                    CollectionUtils.ThemedPanel(2132017538, 2132017449, this.themeState, null, this.content, composer10, 0, 8);
                }
                return Unit.INSTANCE;
            case 10:
                p_2 composer11 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.x()) {
                    composer11.N();
                } else {
                    CollectionUtils.ThemedPanel(2132017613, 2132017449, this.themeState, null, this.content, composer11, 0, 8);
                }
                return Unit.INSTANCE;
            case 11:
                p_2 composer12 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.x()) {
                    composer12.N();
                } else {
                    CollectionUtils.ThemedPanel(2132017555, 2132017449, this.themeState, null, this.content, composer12, 0, 8);
                }
                return Unit.INSTANCE;
            case 12:
                p_2 composer13 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.x()) {
                    composer13.N();
                } else {
                    CollectionUtils.ThemedPanel(2132017594, 2132017449, this.themeState, null, this.content, composer13, 0, 8);
                }
                return Unit.INSTANCE;
            default:
                p_2 composer14 = (p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.x()) {
                    composer14.N();
                } else {
                    // The default case is the only one that passes a different second id.
                    CollectionUtils.ThemedPanel(2132017798, 2132017779, this.themeState, null, this.content, composer14, 0, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
