package datasource

import com.yandex.passport.common.util.PassportUtils

/** A started image load, that can be cancelled. */
typealias DataSource = app.imageloading.DataSource

/** The layout library's image loader: starts a load of an image (createRequest) or of its bytes (createPostRequest). */
interface DataSourceFactory {
    fun createRequest(url: String, callback: PassportUtils): DataSource

    fun createPostRequest(url: String, callback: PassportUtils): DataSource
}
