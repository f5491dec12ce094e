/*
 * Gathers the router, analytics, phone number use case, UID reporter and login properties for a
 * phone number step. The constructor assigns each to a public final field once and then builds one
 * more helper that is given this view model.
 */
package com.yandex.passport.internal.ui.domik.phone_number;

import androidx.appcompat.widget.L0_2;

import com.yandex.passport.internal.analytics.WebAmReporter;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.report.reporters.UidReporter;
import com.yandex.passport.internal.ui.domik.PhoneNumberRouter;
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel;
import com.yandex.passport.internal.usecase.ui.PhoneNumberUseCase;

public final class PhoneNumberViewModel extends BaseDomikViewModel {

  public final PhoneNumberRouter router;
  public final WebAmReporter analytics;
  public final PhoneNumberUseCase useCase;
  public final UidReporter reporter;
  public final LoginProperties loginProperties;
  public final L0_2 popupMenu;

  public PhoneNumberViewModel(PhoneNumberRouter router, WebAmReporter analytics,
                              PhoneNumberUseCase useCase, UidReporter reporter,
                              LoginProperties loginProperties) {
    this.router = router;
    this.analytics = analytics;
    this.useCase = useCase;
    this.reporter = reporter;
    this.loginProperties = loginProperties;

    // Built last, after every other field is assigned, so the object that receives this sees a
    // view model whose fields are all set.
    popupMenu = new L0_2(this);
  }
}
