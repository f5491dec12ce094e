package com.yandex.suggest.vertical

/**
 * Класс для доступа к конфигам верткалей
 */
class VerticalConfigProvider(
        val verticals: Map<String, VerticalConfig>
){
    /* 'default' vertical
       You must declare a default vertical
    */
    val defaultConfig: VerticalConfig = verticals["default"] ?: error("You must declare a default vertical")
}
