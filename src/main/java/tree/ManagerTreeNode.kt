package tree

import androidx.fragment.app.FragmentManager
import app.common.TaggedHolder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.RequestManagerTreeNode

/**
 * The image request managers below a fragment manager: those of its fragments and of theirs, as the
 * retriever (TaggedHolder kind 12: lifecycle -> request manager) holds them.
 */
class ManagerTreeNode(private val retriever: TaggedHolder, private val fragmentManager: FragmentManager) : RequestManagerTreeNode {
    override fun getDescendants(): Set<RequestManager> {
        val result = HashSet<RequestManager>()
        collect(fragmentManager, result)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private fun collect(manager: FragmentManager, result: MutableSet<RequestManager>) {
        for (fragment in manager.fragments) {
            collect(fragment.childFragmentManager, result)
            val requestManager = (retriever.primary as Map<*, RequestManager>)[fragment.lifecycle]
            if (requestManager != null) {
                result.add(requestManager)
            }
        }
    }
}
