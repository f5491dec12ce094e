package app.function;

/**
 * A one-argument callback (kotlin Function1) under the name the settings screen's restart lambda
 * (app.settings3.SettingsScreenBody) holds its callbacks by; passed on as a kotlin Function1.
 */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object obj);
}
