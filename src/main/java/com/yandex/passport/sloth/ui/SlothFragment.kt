package com.yandex.passport.sloth.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The sloth (web sign-in) page as a fragment: a web view that loads each url put into [urlFlow]
 * (ForwardUrlCoroutine); a null (ClearStateCoroutine) clears the page. The last url is kept, so a
 * recreated view loads it again.
 */
open class SlothFragment : Fragment() {

    /** The urls to show, in order; null clears the page. */
    val urlFlow = MutableSharedFlow<String?>(replay = 1, extraBufferCapacity = 16)

    var webView: WebView? = null
        private set

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = WebView(requireContext())
        // The sign-in pages are scripted.
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        webView = view
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            urlFlow.collect { url -> webView?.loadUrl(url ?: BLANK) }
        }
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    private companion object {
        const val BLANK = "about:blank"
    }
}
