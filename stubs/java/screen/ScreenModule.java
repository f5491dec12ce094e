// Stand-in: the maker's div-layout SDK's configuration module (the SDK is not served to us); plain: only null-checked by app.di2.DivConfigProvider.
package screen;

public class ScreenModule {
}
