package ru.yandex.searchlib.stat;

/**
 * Reports a click on an informer of the bar or the widget.
 */
public interface InformerClickStat {

    void reportInformerClick(String kind, String informerTag);
}
