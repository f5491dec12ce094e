/*
 * Contract for an object that supplies the web card UI, a view-model factory, and the WebAm and
 * WebCard reporters. Implementers must provide all four.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import com.yandex.passport.internal.report.reporters.WebAmReporter;
import com.yandex.passport.internal.report.reporters.WebCardReporter;

public interface WebCardSlothHost {
    WebCardSlothUi getUi();

    WebCardViewModelFactory getViewModelFactory();

    WebAmReporter getWebAmReporter();

    WebCardReporter getWebCardReporter();
}
