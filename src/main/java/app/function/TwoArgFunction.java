package app.function;

/**
 * A two-argument function (kotlin Function2): a composable's restart lambda (composer, changed
 * flags), as app.settings3.SettingsScreenBody is, or a suspend block (value, continuation).
 */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object obj, Object obj2);
}
