/*
 * Builds one object per get() call, chosen by a fixed id: id 0 makes a SwipeAnimationController
 * from a ContentViewFactory and a SlidesHolder, and every other id makes one of the network
 * request classes from a UrlBuilder and a ResponseSource. Both held providers are read anew on
 * each call, and their results are cast to the types the chosen branch needs. One class thus
 * serves many bindings that differ only in id and in what the two providers supply. Nothing is
 * cached here, so any reuse depends on how callers wrap this provider.
 */
package app.di6;

import com.yandex.passport.data.network.AccountService;
import com.yandex.passport.data.network.AuthorizationService;
import com.yandex.passport.data.network.CommonDefaults;
import com.yandex.passport.data.network.CompleteStatusParams;
import com.yandex.passport.data.network.ConfigRequestDelegate;
import com.yandex.passport.data.network.CountrySuggestionApi;
import com.yandex.passport.data.network.DeviceInfoConfig;
import com.yandex.passport.data.network.DoesProfileExistRequestExecutor;
import com.yandex.passport.data.network.ExperimentsRequestExecutor;
import com.yandex.passport.data.network.MasterTokenParams;
import com.yandex.passport.data.network.PhonishRepository;
import com.yandex.passport.data.network.Push2faCodeApi;
import com.yandex.passport.data.network.PushSubscribeParams;
import com.yandex.passport.data.network.PlusDeviceApi;
import com.yandex.passport.data.network.RequestRepository;
import com.yandex.passport.data.network.ResponseService;
import com.yandex.passport.data.network.RevokeTokenService;
import com.yandex.passport.data.network.SessionApi;
import com.yandex.passport.data.network.SessionParams;
import com.yandex.passport.data.network.StateRequestHandler;
import com.yandex.passport.data.network.TrackRequestRepository;
import com.yandex.passport.data.network.UserInfoService;
import com.yandex.passport.data.network.AuthConfig;
import com.yandex.passport.data.network.AccountInfoApi;
import com.yandex.passport.data.network.ProfileApi;
import com.yandex.passport.data.network.SocialApi;
import com.yandex.passport.data.network.SmsApi;
import com.yandex.passport.data.network.TokenApi;
import com.yandex.passport.data.network.AutoLoginContinuation;
import com.yandex.passport.data.network.core.ResponseSource;
import com.yandex.passport.data.network.core.UrlBuilder;
import javax.inject.Provider;
import app.di5.SlidesHolder;

public final class NetworkClientFactory
        implements Provider {

    /**
     * Supplies the second constructor argument: a SlidesHolder for id 0 and a ResponseSource for
     * all other ids.
     */
    public final Provider configProvider;
    /**
     * Supplies the first constructor argument: a ContentViewFactory for id 0 and a UrlBuilder for
     * all other ids.
     */
    public final Provider coreProvider;
    /**
     * Fixed at construction, so a given instance always builds the same class.
     */
    public final int id;

    /**
     * The core provider comes first here, although the config field is declared first. If the two
     * arguments are swapped, the casts in get() throw ClassCastException whenever the providers
     * hold different types.
     */
    public NetworkClientFactory(Provider coreProvider, Provider configProvider, int i) {
        this.id = i;
        this.coreProvider = coreProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each branch calls coreProvider.get() before configProvider.get(), because Java evaluates
        // constructor arguments left to right. A provider whose value has the wrong type throws
        // ClassCastException here at the cast, not later.
        switch (this.id) {
            case 0:
                // This is the only branch that builds a UI object. SlothPagerAdapter later adds to
                // this controller's endCallbacks and checks getPager() when a page is selected.
                return new SwipeAnimationController(
                        (ContentViewFactory) this.coreProvider.get(),
                        (SlidesHolder) this.configProvider.get());
            case 1:
                // From here through case 28, each branch takes the same two arguments in the same
                // order, so a new request class fits this shape under a new id.
                return new AccountService(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 2:
                return new AutoLoginContinuation(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 3:
                return new DoesProfileExistRequestExecutor(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 4:
                return new CompleteStatusParams(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 5:
                return new CountrySuggestionApi(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 6:
                return new ProfileApi(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 7:
                return new UserInfoService(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 8:
                return new PhonishRepository(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 9:
                return new ExperimentsRequestExecutor(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 10:
                return new DeviceInfoConfig(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 11:
                return new ConfigRequestDelegate(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 12:
                return new AuthorizationService(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 13:
                return new AccountInfoApi(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 14:
                return new AuthConfig(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 15:
                return new MasterTokenParams(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 16:
                return new StateRequestHandler(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 17:
                return new TrackRequestRepository(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 18:
                return new TokenApi(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 19:
                return new SessionParams(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 20:
                return new Push2faCodeApi(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 21:
                return new SessionApi(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 22:
                return new SmsApi(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 23:
                return new RequestRepository(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 24:
                return new CommonDefaults(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 25:
                return new PushSubscribeParams(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 26:
                return new PlusDeviceApi(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 27:
                return new SocialApi(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
            case 28:
                // This is the last numbered id. A class added after it needs id 29, which
                // otherwise falls to the default branch below.
                return new RevokeTokenService(
                        (UrlBuilder) this.coreProvider.get(),
                        (ResponseSource) this.configProvider.get());
        }
        // Reached for any id outside 0 to 28, including negative ones, so an unknown id yields a
        // ResponseService rather than an exception.
        return new ResponseService(
                (UrlBuilder) this.coreProvider.get(),
                (ResponseSource) this.configProvider.get());
    }
}
