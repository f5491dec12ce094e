package app.feedback

import app.filesync.FilePackage
import app.filesync.InstallRequest
import app.filesync.RetryPolicy
import app.runtime.RuntimeComponents

// A package download request's parts under the names FormSession.createTask reads them by.
internal val InstallRequest.descriptor: FilePackage
    get() = pkg
internal val InstallRequest.listener: RuntimeComponents
    get() = callback
internal val InstallRequest.variant: RetryPolicy
    get() = policy
