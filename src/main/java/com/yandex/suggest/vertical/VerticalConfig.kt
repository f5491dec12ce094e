package com.yandex.suggest.vertical

import com.yandex.suggest.composite.SuggestsSourceBuilder

/**
 * Класс для конфигурирования параметров саджестов
 */
class VerticalConfig (
        val sourceBuilder: SuggestsSourceBuilder,
) {
    /**
     * Empty companion lets extension members be declared as VerticalConfig.name.
     */
    companion object
}
