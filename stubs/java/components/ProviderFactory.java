// Stand-in: the sign-in SDK's generated provider factory (shrunk name), not in the tree; constructed by the DI component. Kind 2 builds the SDK's LocaleHelper over the properties; other kinds build nothing.
package components;

public class ProviderFactory implements javax.inject.Provider<Object> {
    private final Object properties;
    private final int kind;

    public ProviderFactory(Object a0, int a1) {
        properties = a0;
        kind = a1;
    }

    public Object get() {
        return kind == 2 ? new com.yandex.passport.internal.helper.LocaleHelper((com.yandex.passport.internal.properties.PassportProperties) ((javax.inject.Provider) properties).get()) : null;
    }
}
