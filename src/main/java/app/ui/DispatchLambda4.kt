@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui

import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.collection.MutableVector
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.report.reporters.LogoutReporter
import app.di5.StoriesComponent
import coroutines2.CoroutineLauncher as Builders
import kotlinx.coroutines.CoroutineScope
import divdata.DivActionData
import divdata.DivScreenData
import divdata.DivStateData
import divdata.DivTriggerData
import divdata.DivVariableData
import divtags.DataTag
import divview.DivScreenView
import expressions.Expression
import app.resolve.DisplayContext as ExpressionResolver
import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.platform.UriHandler as UriOpener
import sheets.ExpandSheetTask
import sheets.HiddenCallback
import sheets.HideSheetTask
import sheets.draggableState
import sheets.confirmValueChange
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import support.TemplateParser
import templates.ParsingEnvironment
import androidx.compose.ui.text.LinkAnnotation as LinkItem
import text.LinkRange
import androidx.compose.ui.text.LinkAnnotation.Url as UrlLink

/**
 * Runs one of fifteen unrelated actions chosen by caseId. first, second and third hold that
 * action's inputs, and each branch casts them to the types it expects, so a wrong pairing fails
 * with ClassCastException when invoked.
 */
class DispatchLambda4(first: Any?, second: Any?, third: Any?, caseId: Int) : Lambda<Any?>(0), Function0<Any?> {
  @JvmField val caseId: Int = caseId
  @JvmField val first: Any? = first
  @JvmField val second: Any? = second
  @JvmField val third: Any? = third


  override fun invoke(): Any? {
    when (caseId) {
      0 -> {
        val node: ContentNode = first as ContentNode
        val queue = node.requestQueue
        // Settles queued requests from the end of the vector, one at a time. It stops at the first
        // request whose bounds are not fully visible, so the requests after it stay queued in
        // order.
        while (true) {
          val requests = queue.requests as MutableVector<*>
          val size: Int = requests.size
          if (size == 0) {
            break
          }
          if (size == 0) {
            throw NoSuchElementException("MutableVector is empty.")
          }
          // A request with null bounds counts as visible and is resumed.
          val bounds: Rect? = (requests.content[size - 1] as ViewRequest).currentBounds.invoke() as Rect?
          if (if (bounds == null) false else !node.isMaxVisible(node.viewportSize, bounds)) {
            break
          }
          val current = queue.requests as MutableVector<*>
          (current.removeAt(current.size - 1) as ViewRequest).continuation.resumeWith(Result.success(Unit))
        }
        // Focus tracking ends only once the focused child's bounds are known and fully visible. It
        // stays on while the bounds are null.
        if (node.trackingFocusedChild) {
          val focused: Rect? = node.focusedChildBounds()
          val visible: Boolean = focused != null && node.isMaxVisible(node.viewportSize, focused)
          if (visible) {
            node.trackingFocusedChild = false
          }
        }
        // Recomputed after settling, so the animation aims only at the requests that remain.
        val delta: Float = node.calculateScrollDelta(third as ScrollSpec)
        (second as AnimationState).value = delta
        return Unit
      }
      1 -> {
        throw UnsupportedOperationException("kind 1: the div-pro SDK's screen presenter showing a screen: the maker's SDK, absent; nothing in the tree constructs this kind")
      }
      2 -> {
        val link: LinkItem = (second as LinkRange).item as LinkItem
        val uriOpener: UriOpener = third as UriOpener
        // Links that are not URLs are ignored.
        if (link is UrlLink) {
          try {
            // An IllegalArgumentException from the opener is swallowed, so a malformed URL does
            // nothing instead of crashing the tap.
            uriOpener.openUri(link.url)
          } catch (e: IllegalArgumentException) {
          }
        }
        return Unit
      }
      3 -> {
        val sheetState: SheetState = first as SheetState
        // The sheet is hidden only if confirmValueChange accepts Hidden. Otherwise neither the
        // hide nor onHidden runs.
        if ((sheetState.draggableState.confirmValueChange as Function1<Any?, Any?>).invoke(SheetValue.Hidden) as Boolean) {
          val hideTask = HideSheetTask(sheetState, null)
          val job = Builders.launch(second as CoroutineScope, null, hideTask, 3)
          val onHidden = third as Function0<Any?>
          // onHidden is handled by HiddenCallback once the hide job completes, whether it finishes
          // or is cancelled.
          job.invokeOnCompletion(HiddenCallback(sheetState, onHidden, 0))
        }
        return Unit
      }
      4 -> {
        // The sheet expands only if confirmValueChange accepts Expanded. The result is true either
        // way.
        if ((first as SheetState).draggableState.confirmValueChange.let { it as Function1<Any?, Any?> }.invoke(SheetValue.Expanded) as Boolean) {
          val sheetState: SheetState = third as SheetState
          Builders.launch(second as CoroutineScope, null, ExpandSheetTask(sheetState, null), 3)
        }
        return true
      }
      5 -> {
        throw UnsupportedOperationException("kind 5: compose runtime's composer-private state (change list writer, provider cache, group stack), no public call does it; nothing in the tree constructs this kind")
      }
      6 -> {
        val environment: ParsingEnvironment = (first as TemplateParser).environment as ParsingEnvironment
        // A fresh parser is made for each call. It shares only the environment of the parser in
        // first.
        val parser = TemplateParser(environment)
        val resolver: ExpressionResolver = third as ExpressionResolver
        return parser.resolveVariable(second as DivVariableData, resolver)
      }
      7 -> {
        val environment: ParsingEnvironment = (first as TemplateParser).environment as ParsingEnvironment
        val parser = TemplateParser(environment)
        val resolver: ExpressionResolver = third as ExpressionResolver
        return parser.resolveAction(second as DivActionData, resolver)
      }
      8 -> {
        val environment: ParsingEnvironment = (first as TemplateParser).environment as ParsingEnvironment
        val parser = TemplateParser(environment)
        val resolver: ExpressionResolver = third as ExpressionResolver
        return parser.resolveState(second as DivStateData, resolver)
      }
      9 -> {
        val environment: ParsingEnvironment = (first as TemplateParser).environment as ParsingEnvironment
        val parser = TemplateParser(environment)
        val resolver: ExpressionResolver = third as ExpressionResolver
        return parser.resolveTrigger(second as DivTriggerData, resolver)
      }
      10 -> {
        throw UnsupportedOperationException("kind 10: the sign-in SDK's URL templates, absent; nothing in the tree constructs this kind")
      }
      11 -> {
        throw UnsupportedOperationException("kind 11: the sign-in SDK's logout sheet action, absent; nothing in the tree constructs this kind")
      }
      12 -> {
        throw UnsupportedOperationException("kind 12: the sign-in SDK's web view setup, absent; nothing in the tree constructs this kind")
      }
      13 -> {
        // The expression is evaluated when this lambda runs, not when it is built.
        val value: Any? = (second as Expression).evaluate(third as ExpressionResolver)
        (first as Function1<Any?, Any?>).invoke(value)
        return Unit
      }
      else -> {
        throw UnsupportedOperationException("kind 14: the div-pro SDK's error collectors, absent; nothing in the tree constructs this kind")
      }
    }
  }
}
