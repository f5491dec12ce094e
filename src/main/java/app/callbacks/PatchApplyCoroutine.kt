/*
 * Fetches a patch document from a URL on the IO dispatcher, applies it to a view and reports the
 * result by enqueueing a PatchCallback. The optional "templates" object is registered into a fresh
 * context before a DivPatch is built from the required "patch" object. After that, the three parts
 * of accountManager are cast to the view, the action and the display context. Any failure yields
 * null and enqueues status 0. Status 1 is enqueued only when applyPatch returns true, and a parsed
 * patch that fails to apply enqueues nothing.
 */
package app.callbacks

import app.div.DivPatchAction
import app.patch.PatchCallback
import app.storage.ParseContext
import app.template.EvaluationException
import app.resolve.DisplayContext
import text.layout2.AccountManager2
import app.view.DivView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

class PatchApplyCoroutine(
  private val accountManager: AccountManager2,
  private val provider: NetworkImageProvider,
  private val url: String,
) : suspend (CoroutineScope) -> Unit {
  /** The coroutine-body form NetworkImageProvider launches (the completion is the launch's own). */
  constructor(accountManager: AccountManager2, provider: NetworkImageProvider, url: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    this(accountManager, provider, url)

  /**
   * Lets an instance run as a suspend lambda body.
   */
  override suspend fun invoke(p1: CoroutineScope) = apply()

  suspend fun apply() {
    // withContext returns to the caller's context afterwards, so the view calls below run off the
    // IO dispatcher.
    val newDiv = withContext(Dispatchers.IO) {
      runCatching {
        val requestBuilder = provider.requestFactory.create()
        requestBuilder.url(url)
        val request = requestBuilder.build()
        // A null body gives null without logging anything.
        val response = provider.httpClient.newCall(request).execute().body
        if (response != null) {
          val body = response.string()
          val parser = provider.cache
          // A malformed body throws here, outside the inner try, so runCatching turns it into null
          // without logging it.
          val jsonTemplate = JSONObject(body)
          val templates = jsonTemplate.optJSONObject("templates")
          val errorReporter = parser.errorReporter
          val context = ParseContext(errorReporter)
          try {
            val patch = jsonTemplate.getJSONObject("patch")
            if (templates != null) {
              val templateMap = context.parseTemplates(templates).templateMap
              context.templateStore.register(templateMap)
            }
            app.div.DivPatch(context, patch)
          } catch (e: JSONException) {
            errorReporter.log(e)
            null
          } catch (e: EvaluationException) {
            errorReporter.log(e)
            null
          }
        } else {
          null
        }
      }.getOrNull()
    }

    if (newDiv != null) {
      val divView = accountManager.first as DivView
      // The success callback is posted only when the patch was applied.
      if (divView.applyPatch(newDiv)) {
        divView.enqueue(PatchCallback(accountManager.second as DivPatchAction, divView, accountManager.third as DisplayContext, 1))
      }
    } else {
      val divView = accountManager.first as DivView
      divView.enqueue(PatchCallback(accountManager.second as DivPatchAction, divView, accountManager.third as DisplayContext, 0))
    }
  }
}
