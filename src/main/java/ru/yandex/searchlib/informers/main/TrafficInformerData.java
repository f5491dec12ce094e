/*
 * Read-only traffic informer data: level name, numeric value, title, score, rating and link; also
 * an InformerData and a TtlProvider.
 */
package ru.yandex.searchlib.informers.main;

import ru.yandex.searchlib.informers.InformerData;
import ru.yandex.searchlib.informers.TtlProvider;

public interface TrafficInformerData extends InformerData, TtlProvider {

    String getLevel();
    int getValue();
    String getTitle();
    Double getScore();
    Double getRating();
    String getUrl();

}
