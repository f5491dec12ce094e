package ru.yandex.searchlib.search;

/** The popup search screen's features as it has them by default: the start animation is on. */
public class DefaultPopupSearchUiFeaturesConfig implements PopupSearchUiFeaturesConfig {
    @Override
    public boolean shouldAnimateStart() {
        return true;
    }
}
