/*
 * One function object stands in for many small callbacks: kind picks a branch of invoke, and owner
 * and payload are the values that branch casts and works on. Each kind must therefore be built
 * with the owner and payload types its branch expects, or a cast fails. The branches cover an
 * item-key lookup, touch dispatch, drawing theme cards, view updates, ordered show and hide of
 * list entries, and image display. Only kinds 0, 1 and 11 return something other than Unit.
 */
package app.preview

import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.L0_2
import app.animation.OffsetAnimator2
import app.form.schema.Visibility
import app.resolve.DisplayContext
import app.settings.compose.ItemKeyProvider
import div.binding.SwipeOutHost
import kotlin.jvm.internal.Ref

class ThemeActionLambda(
    val kind: Int,
    val owner: Any?,
    val payload: Any?
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0: p1 is an index into the payload list; the index and the item at that
                // index go to the ItemKeyProvider owner, and its result is returned.
                val index = (p1 as Number).toInt()
                val list = payload as List<Any?>
                val item = list[index]
                val keyFunc = owner as ItemKeyProvider
                return keyFunc.invoke(index, item)
            }
            1 -> {
                val state = p1 as androidx.compose.runtime.DisposableEffectScope?
                val themeState = owner as ThemeStateHolder
                val entry = payload as ThemeLink
                // Kind 1 records the link in the holder's first collection and raises its flag,
                // then returns a kind-7 ThemeActionResult bound to the same holder and link.
                themeState.first.add(entry)
                val flag = themeState.flag as L0_2<Boolean>
                flag.value = true
                return ThemeActionResult(7, themeState, entry)
            }
            2 -> {
                val event = p1 as MotionEvent
                // On a down event, the handler's Boolean answer sets the owner's state to 2 if it
                // was handled and 3 if not; other actions go to the handler without changing the
                // state.
                val action = event.actionMasked
                val gesture = payload as TouchHandler
                // 0 is ACTION_DOWN
                if (action == 0) {
                    val dispatched = gesture.handler!!.invoke(event) as Boolean
                    val dragState = owner as TouchState
                    dragState.state = if (dispatched) 2 else 3
                } else {
                    gesture.handler!!.invoke(event)
                }
                return Unit
            }
            3 -> {
                val list = p1 as MutableList<ThemeEntryNode>
                val entryList = payload as List<ResolvedItem>
                list.add(ThemeEntryNode(entryList, SortOrder.Default))
                return Unit
            }
            4 -> {
                val scope = p1 as ScopeRef
                // Kinds 4 and 5 draw the scope's own content before the card render. They differ
                // only in where the layout state comes from: owner.layoutState in kind 4, the
                // owner itself in kind 5.
                scope.drawContent()
                val layoutState = owner as ThemeLayout
                val layoutProps = payload as ThemeLayoutParams
                ThemeCardLayout.render(scope, layoutState.layoutState, layoutProps, 0.0f, null, 60)
                return Unit
            }
            5 -> {
                val scope = p1 as ScopeRef
                scope.drawContent()
                val view = owner as ThemeLayoutState
                val detail = payload as ThemeLayoutParams
                ThemeCardLayout.render(scope, view, detail, 0.0f, null, 60)
                return Unit
            }
            6 -> {
                val error = p1 as Throwable?
                val listener = owner as ErrorListener
                val errorResult = payload as ErrorResult
                // Kind 6 reports the stored ErrorResult; the Throwable passed in is not forwarded.
                listener.onError(errorResult)
                return Unit
            }
            7 -> {
                val text = p1 as String?
                // forces ViewTagSupport to initialise before the property is set
                val registry = ViewTagSupport.registry
                ViewTagProperty(2131428656, CharSequence::class.java, 64, 30, 2).set(payload as View, text)
                return Unit
            }
            8 -> {
                val span = p1 as TextRef?
                val holder = owner as Ref.ObjectRef<Any?>
                // The holder keeps the latest span even when it is null, and kind 9 reads it. Text
                // and selection position are applied only for a non-null span.
                holder.element = span
                if (span != null) {
                    val spanned = span.value()
                    val editRef = payload as EditTextRef
                    editRef.setText(spanned)
                    editRef.setSelection(span.position)
                }
                return Unit
            }
            9 -> {
                val spanned = p1 as String?
                val holderRef = owner as Ref.ObjectRef<Any?>
                val prev = holderRef.element
                // Kind 9 acts only once the holder has a value; that earlier value is the target,
                // and the new string, possibly null, is passed with it.
                if (prev != null) {
                    val editRef = payload as Div2ViewRef
                    val target = prev as String
                    editRef.update(target, spanned)
                }
                return Unit
            }
            10 -> {
                val param = p1 as Visibility?
                val visState = owner as ThemeListState
                val visMap = visState.visibility
                val entry = payload as ThemeListItem
                val key = entry.key
                // Kind 10 keeps items ordered while entries are shown and hidden; a key not yet in
                // the map counts as hidden. Hidden to visible inserts, visible to hidden removes,
                // and any other case only records the new state.
                val existing = visMap[key] ?: false
                val visible = param != Visibility.GONE
                val items = visState.items
                val adapter = visState.adapter
                if (!existing && visible) {
                    var pos = -1
                    val iter = items.iterator()
                    var i = 0
                    while (iter.hasNext()) {
                        val current = iter.next()
                        // The entry goes before the first item with a larger order, so equal
                        // orders land after existing ones. For example, orders [1, 3, 5] with
                        // entry order 4 give pos 2; order 6 finds none and appends at 3.
                        if (current.order > entry.order) {
                            pos = i
                            break
                        }
                        i++
                    }
                    if (pos == -1) {
                        pos = items.size
                    }
                    items.add(pos, entry)
                    adapter.e(pos, 1)
                } else if (existing && !visible) {
                    val removeAt = items.indexOf(entry)
                    items.removeAt(removeAt)
                    adapter.f(removeAt, 1)
                }
                visMap[key] = visible
                return Unit
            }
            11 -> {
                val state = p1 as ResolverHolder
                val chain = owner as DisplayContext
                // Kind 11 returns true when the holder's expression, evaluated in the owner
                // DisplayContext, equals the payload string.
                return state.expression.evaluate(chain) == payload as String?
            }
            12 -> {
                val card = p1 as LinkRef
                val hostView = owner as OffsetAnimator2
                val component = hostView.component as HostComponent
                val div2View = hostView.div2Field as Div2Field
                val link = card.url
                // The card's url is evaluated against the DisplayContext given as payload; with no
                // url the target is null and the branch returns Unit.
                val target = link?.evaluate(payload as DisplayContext) as Uri?
                if (target != null && div2View.reference.get() != null) {
                    throw ClassCastException()
                }
                return Unit
            }
            else -> {
                val maybeDrawable = p1 as ImageSource?
                if (maybeDrawable != null) {
                    val imageView = payload as ImageView
                    // Kinds above 12 show a non-null image source: 0 is View.VISIBLE. The Drawable
                    // or Bitmap variant picks the setter, and the owner holder is made visible
                    // even when p1 is null.
                    imageView.visibility = 0
                    if (maybeDrawable is ImageSource.Drawable) {
                        imageView.setImageDrawable(maybeDrawable.value)
                    } else if (maybeDrawable is ImageSource.Bitmap) {
                        imageView.setImageBitmap(maybeDrawable.value)
                    }
                }
                val h = owner as ViewHolderRef
                h.visibility = 0
                return Unit
            }
        }
    }

    constructor(owner: OffsetAnimator2, token: Div2ViewRef, value: DisplayContext, dynamicUnit: SwipeOutHost) : this(12, owner, value)
}
