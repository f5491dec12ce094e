package ru.yandex.searchlib;

public interface IdsProvider {
    String getUuid();

    String getDeviceId();
}
