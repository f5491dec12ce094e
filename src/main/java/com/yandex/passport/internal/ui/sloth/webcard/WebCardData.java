package com.yandex.passport.internal.ui.sloth.webcard;

/**
 * What a web card screen is opened with; WebCardParamsState carries the sloth parameters of the
 * card's page.
 */
public abstract class WebCardData {
}
