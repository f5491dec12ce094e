package com.yandex.passport.internal.network.mappers

import com.yandex.passport.data.models.DataEnvironment
import com.yandex.passport.internal.Environment

/**
 * Maps the SDK's environment to the data layer's one, which carries the same integer
 * (UrlBuilder turns it back with Environment.from). The callers name this one mapper three ways:
 * EnvironmentMapper (the use cases), NetworkMapper, ResponseMapper and EnvironmentDataMapper (the providers), so
 * the three are one chain of classes and the single instance the component provides is all three.
 */
open class EnvironmentMapper {
    fun map(environment: Environment): DataEnvironment = DataEnvironment(environment.integer)

    fun toDataEnvironment(environment: Environment): DataEnvironment = map(environment)
}

/** The environment mapper under the name the performers and use-case providers give it. */
open class NetworkMapper : EnvironmentMapper()

/** The environment mapper under the name the process component gives it. */
class EnvironmentDataMapper : ResponseMapper()
