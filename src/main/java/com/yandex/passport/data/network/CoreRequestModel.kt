package com.yandex.passport.data.network

import com.yandex.passport.data.network.core.DefaultResultMapper
import com.yandex.passport.data.network.core.RequestExecutor
import com.yandex.passport.internal.report.reporters.RequestReporter

/**
 * The result mapper of the account call (CoreClient; ServiceProvider kind 2 builds it with the
 * request reporter): a success gives the parsed answer, a failure throws the backend's error codes
 * (as DefaultResultMapper does).
 */
class CoreRequestModel(@JvmField val reporter: RequestReporter?) : RequestExecutor by DefaultResultMapper()
