package com.yandex.srow.api;

/**
 * Параметры для привязки номера телефона
 */
public interface PassportBindPhoneProperties {
    boolean isPhoneEditable();

    PassportTheme getTheme();

    PassportUid getUid();

    String getPhoneNumber();
}
