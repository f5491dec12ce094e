/*
 * Shows CongratulationTone items in a RecyclerView as text views, tinting their text from an
 * optional ThemeConfig. A full bind applies the item only when the holder holds a different
 * instance and applies the colour whenever style is set. A partial bind with a single ListEvent
 * payload does just one of these: SelectionNoChange re-applies the item, and StyleChanged sets
 * only the colour from its own style. items and style are plain fields read at bind time.
 */
package ui.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.toArgb
import androidx.recyclerview.widget.RecyclerView
import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone
import app.ui4.ThemeConfig
import com.yandex.passport.internal.h_2
import ui.binding.MenuItemBinding
import ru.yandex.androidkeyboard.R

class LanguageAdapter(
    val inflater: LayoutInflater,
    @JvmField
    var items: ArrayList<CongratulationTone>,
    @JvmField
    var style: ThemeConfig?,
    val listener: MenuItemCallbacks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The identity check skips work when the same object is already bound; an equal but different
     * instance is bound again.
     */
    fun bindItem(holder: MenuItemViewHolder, position: Int) {
        val item = items[position]
        val currentStyle = style
        val binding = holder.binding
        if (holder.item !== item) {
            holder.item = item
            h_2.l(binding.root as AppCompatTextView, item, holder.iconSize)
        }
        // A null style leaves the text colour as it was.
        if (currentStyle != null) {
            val textView: TextView = binding.root as AppCompatTextView
            // The stored number is read as a packed Compose Color value and converted to an ARGB
            // int.
            textView.setTextColor(androidx.compose.ui.graphics.Color(currentStyle.buttons.limits.startTime.toULong()).toArgb())
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = inflater.inflate(R.layout.menu_item, group, false)
            ?: throw NullPointerException("rootView")
        val binding = MenuItemBinding(17, view as AppCompatTextView)
        return MenuItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        bindItem(holder as MenuItemViewHolder, i)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int, payloads: MutableList<Any>) {
        holder as MenuItemViewHolder
        // Only exactly one payload gets a partial bind; none, or two such as [SelectionNoChange,
        // StyleChanged], means a full bind.
        if (payloads.size != 1) {
            bindItem(holder, pos)
        } else {
            val payload = payloads.first()
            if (payload !is ListEvent) {
                // Do a full rebind
                bindItem(holder, pos)
            } else {
                val binding = holder.binding
                when (payload) {
                    SelectionNoChange -> {
                        val item = items[pos]
                        if (holder.item !== item) {
                            holder.item = item
                            h_2.l(binding.root as AppCompatTextView, item, holder.iconSize)
                        }
                    }
                    is StyleChanged -> {
                        val textView: TextView = binding.root as AppCompatTextView
                        // Uses the payload's style; the adapter's style field is left unchanged.
                        textView.setTextColor(androidx.compose.ui.graphics.Color(payload.style.buttons.limits.startTime.toULong()).toArgb())
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
