package app.jallezo

import android.app.job.JobParameters
import android.content.BroadcastReceiver
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Base64OutputStream
import android.util.LongSparseArray
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ime.proto.RecognizerInfo as AsrPackageConfig
import ime.proto.StoriesContent as AsrSessionHandle
import ime.proto.SessionData as AudioChunkRequest
import ime.proto.NavigationRowContent
import app.common.TaggedHolder
import app.session.SessionHandle
import kotlin.Pair as KeyValue
import core.CornerTypeException as UnexpectedBranchException
import callbacks.AuthSuccessCallback
import com.airbnb.lottie.LottieAnimationView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.material.datepicker.E_2
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.push.Q_2
import com.yandex.passport.internal.report.V2_2
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.social.gimap.GimapTrack
import completion.CompletionSource
import contexts.EmptyContext
import coroutinetools.Coroutines
import app.di3.MainDictionary
import app.metrics.EventReporter
import display.DisplayMetricsHolder as ScreenMetrics
import app.emoji.ui.CategoryItem as EmojiGroupItem
import enums.EnumOrdinals as IntEnums
import filters.FilterBuilder
import androidx.core.content.res.ResourcesCompat.FontCallback as TypefaceTarget
import gimapevents.ServerSelection
import holders.MultiHolder
import collections.ListUtils
import maps.MapUtils
import pairs.DualHolder
import recognition.OfflineRecognitionVariant
import refs.ValueRef
import regcallbacks.RegistrationSuccessCallback
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl
import ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl
import ru.yandex.androidkeyboard.emoji.view.EmojiView
import ru.yandex.androidkeyboard.nativecode.Native
import ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechRecognizerViewImpl
import ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechRecognizerWithAiAssistantViewImpl
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardTapModelView
import ru.yandex.speechkit.Recognition
import ru.yandex.speechkit.RecognitionHypothesis
import ru.yandex.speechkit.RecognitionWord
import serverconfig.ServerConfig
import app.ui.view.ViewBinder as ListTabBinding
import tapmodel.TapModel
import app.dispatch3.DispatchRunnable as SwitchRunnable
import text.SpanCopier
import aibinding.TextsTabBinding
import text.layout2.AccountManager2 as TripleHolder
import app.jallezo.ListenerNotifier as StatusPoller
import variants.VariantSink
import viewtags.ViewTagger
import ru.yandex.mt.views.ViewUtils
import android.view.View as VirtualViewHost
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Intrinsics

/**
 * The instance holds no mutable state, and which branch runs depends only on kind. Any kind
 * outside 0 to 28, negatives included, falls through to the typeface branch at the end. Casts are
 * unchecked until run(), so target and payload must be the objects the chosen branch casts them
 * to.
 */
class SwitchTask(val kind: Int, val target: Any?, val payload: Any?) : Runnable {

    // Resolves the mail server for the entered e-mail and moves the gimap flow on.
    private fun processGimapLogin() {
        // Used only by kind 23. The target must be that view model and the payload the e-mail
        // string; these casts sit before the try block, so a wrong type throws without posting an
        // error event.
        val viewModel = target as com.yandex.passport.internal.ui.social.gimap.i
        val errors = viewModel.b
        val email = payload as String
        val reporter = viewModel.i
        try {
            var server = com.yandex.passport.internal.ui.social.gimap.q.a(
                email.substring(SpanCopier.indexOf(email, "@", 0, false, 6) + 1)
            )
            val model = viewModel.h
            // A null from the domain lookup triggers the second lookup through l with the model's
            // h and the full e-mail. Only OTHER is tested afterwards, so any other result from
            // either lookup goes to the ServerSelection path.
            if (server == null) {
                server = viewModel.l.d(model.h, email)
            }
            // On OTHER no server is selected; the view model's own k receives LOGIN instead of the
            // model's k receiving a ServerSelection.
            if (server != com.yandex.passport.internal.ui.social.gimap.q.OTHER) {
                model.k.h(ServerSelection(email, server))
            } else {
                viewModel.k.h(com.yandex.passport.internal.ui.social.gimap.g_2.LOGIN)
            }
        } catch (e: IOException) {
            // The IOException catch has to stay before the Throwable one. Network failures get the
            // fixed "network error" text and everything else gets the UNKNOWN_ERROR code's text;
            // both go to reporter.e before the error event.
            reporter.e(e)
            errors.h(EventError("network error", e))
        } catch (e: Throwable) {
            reporter.e(e)
            errors.h(EventError(com.yandex.passport.internal.ui.social.gimap.e_2.UNKNOWN_ERROR.a, e))
        }
        // Both catches end normally, so this runs after success and after every failure alike.
        viewModel.c.h(false)
    }

    /**
     * Each branch ends on its own and none falls into another, so a return inside a branch ends
     * the whole run.
     */
    override fun run() {
        when (kind) {
            0 -> { // OfflineRecognizer
                val recognizer = target as OfflineRecognizer
                val buffer = payload as ByteBuffer
                // The chunk is dropped, with the counters untouched, unless state is exactly 3 and
                // the recognizer is not stopped.
                if (recognizer.state != 3 || recognizer.stopped) return

                val h = recognizer.progress
                // Both counters grow by the chunk's size before buffer.get() below empties it;
                // reading remaining() after that call would add 0.
                h.bytesSinceChange += buffer.remaining()
                h.bytesSinceQuery += buffer.remaining()
                // A query is due once 32000 bytes have arrived since the last one. With 3200-byte
                // chunks that is every tenth chunk; a 5000-byte chunk that lifts the counter from
                // 30000 to 35000 triggers it at once, and the query then resets the counter to 0
                // rather than to 3000.
                val playDone = (h.bytesSinceQuery >= 1000 * 2 * 16)

                // One builder gets two values in turn: first the current session's handle number,
                // then the audio bytes. The finished request is fed to the native session.
                val token = recognizer.session()
                val builder = AudioChunkRequest.newBuilder()
                val kws = (token.value as AsrSessionHandle).getHandle()
                builder.c()
                AudioChunkRequest.setSession(builder.b as AudioChunkRequest, kws)

                val remaining = buffer.remaining()
                com.google.protobuf.h_2.f(0, remaining, buffer.remaining())
                // get() copies every remaining byte and moves the buffer's position to its limit.
                // ByteString.copyFrom copies again, so later changes to the buffer or the array
                // don't reach the request.
                val data = ByteArray(remaining)
                buffer.get(data)
                val audio = com.google.protobuf.ByteString.copyFrom(data)
                builder.c()
                AudioChunkRequest.setData(builder.b as AudioChunkRequest, audio)

                val req = builder.a()
                // Feeding happens on every accepted chunk, but text is queried only every 32000
                // bytes. The poll after each feed stores the session's reported level into
                // lastState, parsed from its text, with 0 for text that is not a number.
                Native.AsrSession.feed(req as AudioChunkRequest)

                val res = Native.AsrSession.poll(recognizer.session().value as AsrSessionHandle)
                recognizer.lastState = res.getState()

                // Schedules the status poll unless one is already pending
                val l = recognizer.delayedStop
                // getAndSet(true) returns the old value, so only the first chunk after the flag
                // was cleared posts the poll, 100 ms later; chunks that arrive while it is pending
                // post nothing. While the flag stays true no further poll is posted; in this file
                // branch 28 is where such a flag is set back to false.
                if (!(l.pending as AtomicBoolean).getAndSet(true)) {
                    (l.handler as Handler).postDelayed(l.task as SwitchTask, 100)
                }

                // Text is only fetched on a due query. A stop that happened during the native
                // calls above also ends the run here.
                if (!playDone || recognizer.stopped) return

                // This is the full text recognized so far in the session, untrimmed. It is
                // compared and stored as is; only the delivered word is trimmed.
                val str = Native.AsrSession.result(recognizer.session().value as AsrSessionHandle).getText()

                // Trims leading and trailing characters up to U+0020
                fun filterTailPunct(s: String): String {
                    // Scans inward from the front until the first character above U+0020, then
                    // from the back. For "  ok\n", st stops at 2 and en at 3, giving "ok"; an
                    // empty or all-blank string ends with st past en and returns "".
                    var st = 0
                    var en = s.length - 1
                    var leading = true
                    while (st <= en) {
                        val ch = if (leading) s[st] else s[en]
                        // Comparing codes treats the space and every control character as
                        // trimmable, but not a no-break space or other spaces above U+0020.
                        val isS = Intrinsics.compare(ch.code, 0x20) <= 0
                        if (leading) {
                            if (!isS) leading = false else st++
                        } else {
                            if (!isS) break else en--
                        }
                    }
                    return s.subSequence(st, en + 1).toString()
                }

                var succ = false
                // Rechecked after the result call; once the recognizer is stopped, the counters,
                // the stored text and delivery are all left alone.
                if (!recognizer.stopped) {
                    "runRecognition result = ".plus(str)
                    val hStatus = recognizer.progress
                    // Every query resets this counter even when the text is unchanged, so the next
                    // query needs another full 32000 bytes.
                    hStatus.bytesSinceQuery = 0
                    // Any difference in the text counts as progress: it is stored and
                    // bytesSinceChange restarts from 0, which also keeps isTimePoint false on this
                    // same pass.
                    if (str != hStatus.lastText) {
                        succ = true
                        hStatus.lastText = str
                        hStatus.bytesSinceChange = 0
                    }

                    val hCurr = recognizer.progress
                    // This is the pause case: some text exists and 64000 bytes have been fed since
                    // it last changed. With queries every 32000 bytes, the second query after a
                    // change that returns the same text reaches 64000. An empty text never
                    // qualifies, however long it stays empty.
                    val isTimePoint = (hCurr.lastText.isNotEmpty() && (hCurr.bytesSinceChange >= 64000))
                    if (succ || isTimePoint) {
                        // Delivery happens on a text change or on the pause. The single word
                        // carries the trimmed text and the hypothesis the untrimmed one, both with
                        // confidence 1.
                        val cleanedStr = filterTailPunct(str)
                        val recognition = Recognition(
                            arrayOf(RecognitionHypothesis(arrayOf(RecognitionWord(cleanedStr, 1f)), str, 1f)),
                            null
                        )
                        // The result is posted to the main handler rather than delivered here;
                        // isTimePoint tells the delivery whether this was the pause case.
                        recognizer.handler.post(RecognitionDelivery(recognizer, recognition, isTimePoint))
                    }

                    if (isTimePoint) {
                        // Continuous recognition restarts in place: the native session is reset,
                        // and the counters and stored text are cleared so the next phrase is
                        // compared from scratch.
                        if (recognizer.continuous) {
                            Native.AsrSession.reset(recognizer.session().value as AsrSessionHandle)

                            val hM = recognizer.progress
                            hM.lastText = ""
                            hM.bytesSinceQuery = 0
                            hM.bytesSinceChange = 0

                            // A package loaded from the current config becomes the recognizer's
                            // session; with no config the session is set to null.
                            val config = recognizer.packageRef.current as AsrPackageConfig?
                            recognizer.pendingPackage = if (config != null) {
                                SessionHandle(15, Native.AsrPackage.load(config))
                            } else {
                                null
                            }
                        } else {
                            // Without continuous mode the pause is handed to the handler as
                            // RecognizerCommand 2 instead; nothing is reset or reloaded here.
                            recognizer.handler.post(RecognizerCommand(recognizer, 2))
                        }
                    }
                }
            }
            // Both recognizer view branches only set the payload string as the view's text; a
            // payload that is not a String throws.
            1 -> { // SpeechRecognizerViewImpl
                (target as ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechRecognizerViewImpl).textView.setText(payload as String)
            }
            2 -> { // SpeechRecognizerWithAiAssistantViewImpl
                (target as ru.yandex.androidkeyboard.speechrecognizer.ui.SpeechRecognizerWithAiAssistantViewImpl).textView.setText(payload as String)
            }
            3 -> { // MainDictionary
                // The target is the path of the file to send and the payload is the dictionary
                // whose reporter is used. The finally block below deletes the file whatever
                // happens.
                val quarantinedFile = target as String
                val appMetrica = payload as MainDictionary
                val file = File(quarantinedFile)
                // The size event goes out before any reading, so it is sent even when reading
                // fails; File.length() gives 0 for a missing file.
                appMetrica.reporter.reportEvent("quarantined_dict_size", MapUtils.ofPairs(KeyValue("size", file.length())))
                try {
                    try {
                        val fis = FileInputStream(file)
                        try {
                            val byteArrayOutputStream = ByteArrayOutputStream()
                            // NO_WRAP keeps the encoded text on one line, and the encoder writes
                            // into byteArrayOutputStream.
                            val base64OutputStream = Base64OutputStream(byteArrayOutputStream, Base64.NO_WRAP)
                            com.yandex.passport.internal.util.r_2.o(fis, base64OutputStream)
                            try {
                                // Closing the base64 stream writes its last partial group and
                                // padding, so it must happen before the text is read. A failure
                                // here is reported, and the text is still sent.
                                base64OutputStream.close()
                            } catch (e: IOException) {
                                appMetrica.reporter.reportError("MainDictionary.uploadQuarantinedFile()", e)
                            }
                            val originalText = byteArrayOutputStream.toString()
                            // The message is capped at its first 240000 characters. Base64 output
                            // is ASCII, so a 300000-character encoding keeps 240000 characters,
                            // which cover 180000 bytes of the file.
                            val finalString = if (originalText.length >= 240000) {
                                originalText.substring(0, 240000)
                            } else {
                                originalText
                            }
                            appMetrica.reporter.reportMessage("Send quarantined personal dictionary", finalString)
                        } catch (e: Throwable) {
                            // On any failure the input stream is closed, ignoring errors from the
                            // close, and the original error is rethrown.
                            try {
                                fis.close()
                            } catch (closeError: IOException) {
                            }
                            throw e
                        }
                        try {
                            fis.close()
                        } catch (closeError: IOException) {
                        }
                    } catch (e: IOException) {
                        // An IOException from opening, from copying or from the rethrow above
                        // leaves run() as an unchecked RuntimeException.
                        throw java.lang.RuntimeException(e)
                    }
                } finally {
                    // Runs on success and on every failure, so a file that failed to send is not
                    // kept for another attempt. delete() returns false rather than throwing if the
                    // file is already gone.
                    file.delete()
                }
            }
            4 -> {
                // The view is hidden first, and the optional payload runnable runs only after
                // that; a null payload is skipped.
                ViewUtils.hide(target as android.view.View)
                (payload as Runnable?)?.run()
            }
            5 -> {
                val template = target as java.util.AbstractList<*>
                // Whether the list ends with an emoji group item decides the scroll target:
                // position 1 if it does, position 0 otherwise.
                val isPopupVisible = ListUtils.lastItem(template) is EmojiGroupItem
                val emojiView = payload as ru.yandex.androidkeyboard.emoji.view.EmojiView
                if (isPopupVisible) {
                    emojiView.showSection(1)
                } else {
                    emojiView.showSection(0)
                }
            }
            6 -> {
                val adapter = target as ListTabBinding
                val hScrollView = adapter.list as RecyclerView
                val layoutManager = hScrollView.getLayoutManager()
                val linearLayoutManager = layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                // Any other layout manager type, or none, makes the cast null and skips the
                // scroll. Otherwise the list scrolls to the adapter's last position with offset 0;
                // with 12 items that is position 11.
                linearLayoutManager?.B1(
                    (payload as ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantCongratulateTabViewImpl).adapter.c() - 1,
                    0
                )
            }
            7 -> {
                val holder = target as TextsTabBinding
                val textList = holder.list
                val layoutManager = textList.layoutManager
                val linearLayoutManager = layoutManager as? androidx.recyclerview.widget.LinearLayoutManager
                val item = payload as ru.yandex.androidkeyboard.ai.assistant.impl.tab.view.AiAssistantTextsTabViewImpl
                // Same last-item scroll as branch 6, on the texts tab's list.
                linearLayoutManager?.B1(item.adapter.c() - 1, 0)
                // Posted to the list, so the payload's follow-up runs on a later main-loop pass,
                // after this scroll request has been made.
                holder.list.post(SwitchRunnable(9, item))
            }
            8 -> {
                val result = payload as MultiHolder
                val callable = target as java.util.concurrent.Callable<*>
                // The call runs on the current thread. Its value or any Exception goes into the
                // holder, while an Error is not caught and leaves run().
                try {
                    result.set(callable.call())
                } catch (e: Exception) {
                    result.setException(e)
                }
            }
            9 -> {
                val task = payload as Runnable
                val executor = target as androidx.appcompat.app.p_2
                // The target's a() runs in finally whether or not the task throws; an exception
                // from the task still propagates afterwards.
                try {
                    task.run()
                } finally {
                    executor.a()
                }
            }
            10 -> {
                val registration = payload as Runnable
                val container = target as androidx.lifecycle.g_2
                // The target's d must be an ArrayDeque of Runnables. The payload is added at its
                // tail before a() is called on the target.
                val queue = container.d as java.util.ArrayDeque<Runnable>
                val accepted = queue.offer(registration)
                if (!accepted) {
                    throw java.lang.IllegalStateException("cannot enqueue any more runnables")
                }
                container.a()
            }
            11 -> {
                val tapView = target as ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardTapModelView
                val bitmap = tapView.bitmap
                // While the view has no bitmap, nothing is drawn and no redraw is scheduled.
                if (bitmap != null) {
                    val rgbTapModel = payload as TapModel
                    val blurRadius = rgbTapModel.cellSize
                    // A cell size of 0 or less, or a cell array that is missing or of the wrong
                    // size, clears the bitmap to transparent instead.
                    if (blurRadius > 0) {
                        val width = bitmap.width
                        val height = bitmap.height
                        // The grid size is the bitmap size divided by the cell size, rounded down.
                        // A 1080×300 bitmap with 20-pixel cells is 54×15 cells, so the array must
                        // hold exactly 810 bytes.
                        val tileWidth = width / blurRadius
                        val tileHeight = height / blurRadius
                        val tapModelBytes = rgbTapModel.cells as ByteArray?

                        if (tapModelBytes != null && tapModelBytes.size == tileWidth * tileHeight) {
                            // A fresh array starts at all zero, so pixels that no cell covers stay
                            // transparent. With a width of 1085 and 20-pixel cells, the right 5
                            // columns are never written.
                            val pixels = IntArray(width * height)
                            var tapModelIndex = 0
                            for (i in 0 until tileHeight) {
                                for (j in 0 until tileWidth) {
                                    if (tapModelIndex >= tapModelBytes.size) break
                                    // The absolute value of each byte indexes the palette, so
                                    // bytes 5 and -5 both pick colors[5].
                                    val index = Math.abs(tapModelBytes[tapModelIndex].toInt())
                                    val color = tapView.colors[index]

                                    val xBase = j * blurRadius
                                    val yBase = i * blurRadius
                                    if (xBase < width && yBase < height) {
                                        // Each cell is filled as a solid block of its colour, with
                                        // its width and height clipped to the bitmap's edge.
                                        val tileBlockWidth = if (xBase + blurRadius < width) blurRadius else width - xBase
                                        val tileBlockHeight = if (yBase + blurRadius < height) blurRadius else height - yBase

                                        for (k in yBase until yBase + tileBlockHeight) {
                                            for (l in xBase until xBase + tileBlockWidth) {
                                                // Row-major indexing puts pixel (x, y) at y * width
                                                // + x, the layout setPixels reads with stride width.
                                                pixels[k * width + l] = color
                                            }
                                        }
                                    }
                                    tapModelIndex++
                                }
                            }
                            // Replaces every pixel at once; setPixels needs a mutable bitmap.
                            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
                        } else {
                            bitmap.eraseColor(0)
                        }
                    } else {
                        bitmap.eraseColor(0)
                    }
                    // The redraw is posted 1 ms later on the view's handler, for the painted
                    // bitmap and the cleared one alike.
                    tapView.redrawHandler.postDelayed(SwitchRunnable(16, tapView), 1)
                }
            }
            12 -> {
                val adapter = this.target as com.google.android.material.datepicker.h_2
                // Spaces become no-break spaces (U+00A0) in the entered text and in the formatted
                // date, so neither is split across lines of the error.
                val text = (payload as String).replace(' ', '\u00a0')
                val editText = adapter.a
                val context = editText.getContext()
                // The error has three lines: the first resource as a header, the second formatted
                // with the entered text, and the third formatted with the date from E_2.f() in
                // adapter.c's format. String.format fills the templates using the default locale.
                val header = context.getString(2132018086)
                val message = String.format(context.getString(2132018088), text)
                val format = adapter.c.format(Date(E_2.f().getTimeInMillis())).replace(' ', '\u00a0')
                val errorText = String.format(context.getString(2132018087), format)
                editText.setError("$header\n$message\n$errorText")
                adapter.a()
            }
            13 -> {
                val task = target as com.google.firebase.messaging.o_2
                val source = payload as CompletionSource
                try {
                    // As in branch 8, the value of task.b() or any Exception completes the source;
                    // an Error escapes run() and leaves the source incomplete.
                    source.setResult(task.b())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            14 -> {
                (target as com.yandex.passport.common.ui.view.c_2).a()
                // The target's a() runs first, then the payload's animation is cancelled.
                val animationView = payload as com.airbnb.lottie.LottieAnimationView
                animationView.cancelAnimation()
            }
            15 -> {
                val track = payload as com.yandex.passport.internal.ui.domik.AuthTrack
                val handler = target as com.yandex.passport.internal.interaction.a_2
                val regImpl = handler.c
                try {
                    // The helper is called with the track's environment and track id. c.h(false)
                    // comes before either callback, so it has already happened when a callback
                    // runs.
                    val result = (handler.e as com.yandex.passport.internal.helper.g_2).a(track.c(), track.d())
                    regImpl.h(false)
                    (handler.f as AuthSuccessCallback).invoke(track, result)
                } catch (e: Throwable) {
                    regImpl.h(false)
                    // On failure, d.a turns the exception into a response, which goes to g instead
                    // of the success callback.
                    val response = handler.d.a(e)
                    (handler.g as Q_2).invoke(response)
                }
            }
            16 -> {
                val domikResult = target as com.yandex.passport.internal.interaction.c_2
                val track = payload as com.yandex.passport.internal.ui.social.gimap.GimapTrack
                try {
                    // A null track e-mail is looked up as an empty domain.
                    val trackEmail = track.a
                    val knownServer = com.yandex.passport.internal.ui.social.gimap.q.a(
                        if (trackEmail != null) trackEmail.substring(SpanCopier.indexOf(trackEmail, "@", 0, false, 6) + 1) else ""
                    )

                    if (knownServer != null) {
                        // Server known from the e-mail domain: switch screen right away
                        val model = domikResult.d.second as com.yandex.passport.internal.ui.social.gimap.GimapViewModel
                        // Returning here skips domikResult.c.h(false) at the end of the branch,
                        // so it is called here before returning.
                        model.k.h(ServerSelection(track.a!!, knownServer))
                        domikResult.c.h(false)
                        return
                    }

                    val reporter = domikResult.d.first as com.yandex.passport.internal.ui.social.gimap.a_2
                    // When the domain gives no known server, the full sign-in runs with the track,
                    // and its result and the track are passed to d.finishLogin.
                    val result = reporter.j(track)
                    domikResult.d.finishLogin(result, track)
                } catch (e: com.yandex.passport.internal.ui.social.gimap.b_2) {
                    if (e.b != null) {
                        val model = domikResult.d.second as com.yandex.passport.internal.ui.social.gimap.GimapViewModel
                        // Same early return: a server carried by the error switches screens and
                        // calls c.h(false) itself instead of the trailing one.
                        model.k.h(ServerSelection(track.a!!, e.b))
                        domikResult.c.h(false)
                        return
                    }

                    // Server settings returned with the error are stored in the track
                    val settingsPair: DualHolder? = e.a
                    // Server settings carried by the error are merged into the model's track even
                    // though the error is still reported below.
                    if (settingsPair != null) {
                        val currentModel = domikResult.d.second as com.yandex.passport.internal.ui.social.gimap.GimapViewModel

                        // The read, merge and write of the track run under the model's monitor, so
                        // code synchronized on the same model cannot replace the track between the
                        // read and the write.
                        synchronized(currentModel) {
                            val current = currentModel.l
                            // The pair's second is merged into the IMAP settings and its first
                            // into the SMTP settings; the e-mail and password are passed to the
                            // copy as null.
                            val settings = current.c.a(settingsPair.second as ServerConfig)
                            currentModel.l = GimapTrack.a(
                                current,
                                null,
                                null,
                                settings,
                                current.d.a(settingsPair.first as ServerConfig),
                                19
                            )
                        }
                    }

                    // The error code is found by comparing the exception's message with each
                    // code's a; when nothing matches, the result is null.
                    val foundError = com.yandex.passport.internal.ui.social.gimap.e_2.values().find {
                        it.a == e.message
                    }

                    // SMTP_INCOMPLETE_PARAMS is neither reported nor passed to k. Other known
                    // codes go to k, and unknown messages are reported as exceptions; every case
                    // then posts the message as an error event.
                    if (foundError != com.yandex.passport.internal.ui.social.gimap.e_2.SMTP_INCOMPLETE_PARAMS) {
                        if (foundError != null) {
                            (domikResult.d.first as com.yandex.passport.internal.ui.social.gimap.a_2).k(foundError)
                        } else {
                            (domikResult.d.first as com.yandex.passport.internal.ui.social.gimap.a_2).i.e(e)
                        }
                    }

                    domikResult.b.h(EventError(e.message, e))
                } catch (e: IOException) {
                    (domikResult.d.first as com.yandex.passport.internal.ui.social.gimap.a_2).i.e(e)
                    // Same split as the single gimap login: network failures get a fixed text, and
                    // everything else gets UNKNOWN_ERROR's text.
                    domikResult.b.h(
                        EventError(
                            "network error",
                            e
                        )
                    )
                } catch (e: Throwable) {
                    (domikResult.d.first as com.yandex.passport.internal.ui.social.gimap.a_2).i.e(e)
                    domikResult.b.h(
                        EventError(
                            com.yandex.passport.internal.ui.social.gimap.e_2.UNKNOWN_ERROR.a,
                            e
                        )
                    )
                }

                // Reached after a normal finish and after every caught error; the early returns
                // above call it themselves.
                domikResult.c.h(false)
            }
            17 -> {
                val action = target as com.yandex.passport.internal.interaction.d_2

                var account: com.yandex.passport.internal.account.AccountsSnapshot
                // A SecurityException while reading accounts is logged and replaced by an empty
                // snapshot and an empty list, so the action goes on as if no account existed.
                val accountList = try {
                    account = (action.d as com.yandex.passport.internal.core.accounts.AccountsDataProvider).getAccounts()
                    account.d()
                } catch (e: SecurityException) {
                    com.yandex.passport.legacy.LegacyLogger.log(3, "SecurityException: ", e)
                    account = com.yandex.passport.internal.account.AccountsSnapshot(ArrayList())
                    ArrayList()
                }

                val properties = payload as LoginProperties

                var baseFilter = properties.d
                // Social accounts join the filter only when the visual properties enable social
                // sign-in. LITE is added only if the filter does not include it already.
                if (properties.p.e) {
                    val builder = FilterBuilder(baseFilter)
                    builder.addFlag(com.yandex.passport.api.AccountType.SOCIAL)
                    baseFilter = builder.build()
                }
                val lite = com.yandex.passport.api.AccountType.LITE
                if (!baseFilter.a(lite)) {
                    val builder = FilterBuilder(baseFilter)
                    builder.addFlag(lite)
                    baseFilter = builder.build()
                }

                val filter = com.yandex.passport.internal.filter.b_2(
                    action.e as com.yandex.passport.internal.filter.e_2,
                    accountList,
                    baseFilter,
                    null
                )

                val goodAccounts = Coroutines.blockOn(EmptyContext.INSTANCE, filter) as List<*>

                val deeplink = (action.f as ValueRef).value as com.yandex.passport.internal.links.i
                val masterAccount = deeplink.h.a()
                // The master account is resolved to the matching account in the snapshot. The
                // result is null without a master account or a uid, and after a SecurityException
                // the snapshot is empty.
                val waitTrack =
                    if (masterAccount != null && masterAccount.b != null) account.c(masterAccount.b!!) else null

                // Deeplink type is matched by the URI path
                val origUri = deeplink.k
                // The path of each of the three link types is compared with the link's path. The
                // first match wins, and no match gives 0, which the next check rejects.
                val deeplinkType = IntEnums.values(3).find {
                    com.yandex.passport.data.network.n_2.e(it) == origUri.path
                } ?: 0
                if (deeplinkType == 0) {
                    throw UnsupportedOperationException("Unknown deeplink $origUri")
                }

                // Ordinals 0 and 2 use the link itself. Ordinal 1 opens the link carried in its
                // "url" query parameter, and a missing parameter parses as an empty URI.
                val uri = when (IntEnums.ordinal(deeplinkType)) {
                    0 -> origUri
                    1 -> Uri.parse(origUri.getQueryParameter("url") ?: "")
                    2 -> origUri
                    else -> throw UnexpectedBranchException(0)
                }

                // For every type the browser name comes from the outer link, not from the inner
                // one.
                val browser = origUri.getQueryParameter("BrowserName")
                val resultRes = deeplink.r

                when (IntEnums.ordinal(deeplinkType)) {
                    // Ordinal 0 publishes a result on deeplink.r at once, with the link, the
                    // waiting account and the browser.
                    0 -> {
                        resultRes.h(com.yandex.passport.internal.links.a_2(uri, waitTrack, browser))
                    }
                    1 -> {
                        // process_uuid is read from the outer link and origin from the inner one;
                        // missing values become empty strings before they are reported.
                        val processId = origUri.getQueryParameter("process_uuid") ?: ""
                        val origin = uri.getQueryParameter("origin") ?: ""

                        deeplink.o.e = com.yandex.passport.internal.report.c_2("process_uuid", processId)
                        deeplink.j.report(
                            V2_2.d,
                            com.yandex.passport.internal.report.c_2(uri),
                            com.yandex.passport.internal.report.c_2("origin", origin)
                        )

                        // The flag w chooses between running the flow in the view model's scope
                        // and publishing a result on r directly; both get the inner link, the
                        // account and the browser.
                        if (deeplink.n.b(com.yandex.passport.internal.flags.o_2.w) as Boolean) {
                            Coroutines.start(
                                deeplink.viewModelScope,
                                null,
                                com.yandex.passport.internal.links.h_2(null, uri, waitTrack, deeplink, properties, browser),
                                3
                            )
                        } else {
                            resultRes.h(com.yandex.passport.internal.links.c_2(uri, waitTrack, browser))
                        }
                    }
                    2 -> {
                        // Ordinal 2 always runs its flow in the view model's scope, and its uri is
                        // the outer link itself.
                        Coroutines.start(
                            deeplink.viewModelScope,
                            null,
                            com.yandex.passport.internal.links.g_2(null, uri, waitTrack, deeplink, properties, browser),
                            3
                        )
                    }
                }
            }
            18 -> {
                val domikResult = target as com.yandex.passport.internal.interaction.d_2
                val track = payload as com.yandex.passport.internal.ui.domik.RegTrack
                try {
                    val helper = domikResult.d as com.yandex.passport.internal.helper.g_2
                    val environment = track.c()
                    val firstName = track.d()
                    // A missing phone number throws before any request is made, and the catch
                    // below turns it into an error response like any other failure.
                    val phoneNumber = track.s() ?: throw IllegalStateException("required phoneNumber is missing")

                    // When the environment has no credentials, the g_2 exception is raised with
                    // that environment, which also ends in the catch.
                    val credentials = helper.b.a(environment) ?: throw com.yandex.passport.api.exception.g_2(environment)
                    val companion = com.yandex.passport.internal.usecase.ui.C_2(
                        environment,
                        firstName,
                        credentials.w0()
                    )
                    val selector = com.yandex.passport.internal.network.i(helper.d, companion, null)
                    // Blocks until the server responds
                    val response = Coroutines.blockOn(EmptyContext.INSTANCE, selector) as com.yandex.passport.internal.network.response.f_2

                    // The helper gets the environment, the server's answer and the phone number;
                    // the analytics value passed here is always null.
                    val result = helper.b(
                        environment,
                        response,
                        phoneNumber,
                        com.yandex.passport.internal.analytics.AnalyticsFromValue.e
                    )

                    (domikResult.f as RegistrationSuccessCallback).invoke(track, result)
                } catch (e: Throwable) {
                    // Every failure, including the two thrown above, is mapped by e.a into a
                    // response that goes to b, followed by c.h(false). The success path does not
                    // call c.h(false) here.
                    val response = (domikResult.e as com.yandex.passport.internal.ui.e_2).a(e)
                    domikResult.b.h(response)
                    domikResult.c.h(false)
                }
            }
            19 -> {
                val pendingResult = payload as android.content.BroadcastReceiver.PendingResult
                val intent = target as Intent

                // Any extra may be missing and is then passed on as null; the uid is read from the
                // "uid" bundle.
                try {
                    val message = intent.getStringExtra("notification_message")
                    val uid = com.yandex.passport.internal.entities.h_2.a(intent.getParcelableExtra<Bundle>("uid"))
                    val appId = intent.getStringExtra("app_id")
                    val deviceId = intent.getStringExtra("device_id")
                    val pushId = intent.getStringExtra("push_id")
                    val trackId = intent.getStringExtra("track_id")
                    val pushPlatform = intent.getStringExtra("push_platform")
                    com.yandex.passport.internal.di.ComponentHolder.getComponent().getPushReporter()
                        .Y(uid, deviceId, appId, message, pushId, trackId, pushPlatform)
                } catch (exc: Throwable) {
                }
                // Any failure while reporting is swallowed, so finish() is always reached; an
                // async broadcast stays open until its pending result is finished.
                pendingResult.finish()
            }
            20 -> {
                val packageName = target as String
                val pendingResult = payload as android.content.BroadcastReceiver.PendingResult
                try {
                    // Same pattern for the package's account sync: errors are swallowed and the
                    // pending result is finished afterwards.
                    com.yandex.passport.internal.di.ComponentHolder.getComponent().getSsoAccountsSyncHelper().b(1, packageName)
                } catch (exc: Throwable) {
                }
                pendingResult.finish()
            }
            21 -> {
                val rect = android.graphics.Rect()
                val touchTarget: View = target as android.view.ViewGroup
                // getHitRect gives the target's bounds in its parent's coordinates, while
                // TouchDelegate expects bounds in the coordinates of the view it is set on, so the
                // payload should be the target's parent.
                touchTarget.getHitRect(rect)

                // Extends the hit area by 14 dp above and below
                val slop = (14 * ScreenMetrics.metrics.density).toInt()
                // Each edge moves by 14 dp truncated to whole pixels. At density 2.75 that is 38
                // px, so a target 100 px tall answers touches over 176 px.
                rect.top -= slop
                rect.bottom += slop

                val delegate = android.view.TouchDelegate(rect, touchTarget)
                val touchDelegateHolder = payload as View

                // A view keeps a single touch delegate, so this replaces any delegate set on the
                // holder before.
                touchDelegateHolder.setTouchDelegate(delegate)
            }
            22 -> {
                val scrollView = this.target as com.yandex.passport.internal.ui.domik.common.j_2
                val textView = payload as android.widget.TextView

                // Scrolls vertically to the text view's bottom edge, measured in the text view's
                // parent, with x fixed at 0.
                scrollView.B0.smoothScrollTo(0, textView.bottom)
            }
            23 -> {
                processGimapLogin()
            }
            // Reports the job as done without asking for it to be rescheduled.
            24 -> {
                (target as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
            }
            25 -> {
                com.yandex.passport.internal.credentials.e_2.h0(target as VirtualViewHost, payload as android.util.LongSparseArray<*>)
            }
            26 -> {
                // The variants are passed as separate vararg arguments, in array order.
                val variants = payload as Array<OfflineRecognitionVariant>
                (target as VariantSink).emit(*variants)
            }
            27 -> {
                val holder = target as ViewTagger
                val views = payload as Array<View>

                // An id of -1 switches either step off. Each view gets its own nanoTime reading,
                // taken in array order.
                val positionsBuffer = holder.timestampTagId
                if (positionsBuffer != -1) {
                    for (v in views) {
                        v.setTag(positionsBuffer, System.nanoTime())
                    }
                }

                // Clearing runs after stamping, so if both ids are the same, the tag ends up null.
                val positionBuffer = holder.clearTagId
                if (positionBuffer != -1) {
                    for (v in views) {
                        v.setTag(positionBuffer, null)
                    }
                }
            }
            // The flag is cleared only after run() returns; if the poll throws, the flag stays
            // set.
            28 -> {
                // Runs the poll and lets the next one be scheduled
                (target as StatusPoller).run()
                ((payload as TripleHolder).pending as AtomicBoolean).set(false)
            }
            else -> {
                // Any kind not matched above lands here, so an unlisted kind is treated as a font
                // request's success.
                val typeface = payload as android.graphics.Typeface
                (target as TypefaceTarget).applyTypeface(typeface)
            }
        }
    }
}

// Branch 3 reports through MainDictionary's event reporter; a message goes to its sink as an event
// with the text as its value.
private val MainDictionary.reporter: EventReporter get() = eventReporter

/**
 * A message becomes an event whose value is the text, so branch 3's capped base64 text travels as
 * one event value.
 */
private fun EventReporter.reportMessage(name: String, text: String) = sink.reportEvent(name, text)

// Branch 11 reads the tap model view's bitmap, palette and handler under these names.
private val KeyboardTapModelView.bitmap get() = cachedBitmap
private val KeyboardTapModelView.colors get() = hsvColors
private val KeyboardTapModelView.redrawHandler get() = mainHandler

// Branches 6 and 7 scroll the list so that the given item sits at the given offset.
private fun LinearLayoutManager.B1(position: Int, offset: Int) = scrollToPositionWithOffset(position, offset)

// Branch 0 reads the offline recognizer under these names: its counters of the fed audio and the
// text so far are the transcript's fields, the main handler delivers, the package that sessions
// are opened on is modelConfig's secondary, a restart opens the next session in place of the
// current one, and the state polled after each chunk is the audio level that StatusPoller reports.
private val OfflineRecognizer.stopped get() = cancelled
private val OfflineRecognizer.progress get() = transcript
private fun OfflineRecognizer.session(): SessionHandle = getSession()
/**
 * Written after every fed chunk with the polled level; a read returns the latest value.
 */
private var OfflineRecognizer.lastState: Float
    get() = audioLevel
    set(value) { audioLevel = value }
private val OfflineRecognizer.handler get() = mainHandler
private val OfflineRecognizer.continuous get() = supportsPartial
private val OfflineRecognizer.packageRef get() = modelConfig
/**
 * An assignment replaces the recognizer's session; branch 0 assigns null when no package config
 * exists.
 */
private var OfflineRecognizer.pendingPackage: SessionHandle?
    get() = session
    set(value) { session = value }
private val TaggedHolder.current get() = secondary
private var TextExcerpt.lastText: String
    get() = text
    set(value) { text = value }
/**
 * Reset to 0 when the text changes and on the continuous restart.
 */
private var TextExcerpt.bytesSinceChange: Int
    get() = startOffset
    set(value) { startOffset = value }
/**
 * Reset to 0 after every text query and on the continuous restart.
 */
private var TextExcerpt.bytesSinceQuery: Int
    get() = trailingOffset
    set(value) { trailingOffset = value }
private fun AsrSessionHandle.getHandle(): Long = session
/**
 * The text read after a due query, untrimmed.
 */
private fun NavigationRowContent.getText(): String = result
// The session's polled debug info carries its current audio level as text.
private fun NavigationRowContent.getState(): Float = result.toFloatOrNull() ?: 0f

// Branches 6 and 7 scroll an assistant tab's list to its last item: the congratulate tab's list is
// its binder's fourth view, the texts tab's list is its content list, and the count is the adapter's.
private val ListTabBinding.list get() = fourth
private val TextsTabBinding.list get() = contentList
private val AiAssistantTextsTabViewImpl.adapter get() = suggestionAdapter
/**
 * Only the count is used; an empty adapter gives -1 as the scroll position in branches 6 and 7.
 */
private fun androidx.recyclerview.widget.RecyclerView.Adapter<*>.c() = itemCount

// Branch 5 scrolls the emoji list to the section's first position.
private fun ru.yandex.androidkeyboard.emoji.view.EmojiView.showSection(position: Int) = scrollToPosition(position)

// The default branch is a font request's success callback, posted with the loaded typeface.
private fun TypefaceTarget.applyTypeface(typeface: Typeface) = onFontRetrieved(typeface)

// Branches 16 and 23 (the gimap sign-in) read the gimap view model and track under these names:
// the model's environment (h), its screen event (k) and track (l); the track's e-mail (a), IMAP (c)
// and SMTP (d) settings and its copy (a); a server setting merged with a server's config (a).
private val com.yandex.passport.internal.ui.social.gimap.GimapViewModel.h get() = environment
private val com.yandex.passport.internal.ui.social.gimap.GimapViewModel.k get() = loginEvent
private var com.yandex.passport.internal.ui.social.gimap.GimapViewModel.l: GimapTrack
    get() = track
    set(value) { track = value }
private val GimapTrack.a get() = email
private val GimapTrack.c get() = imapSettings
private val GimapTrack.d get() = smtpSettings
/**
 * Passes every argument to copy in the same order, including the fixed 19 that branch 16 supplies.
 */
private fun GimapTrack.Companion.a(
    track: GimapTrack,
    email: String?,
    password: String?,
    imap: com.yandex.passport.internal.ui.social.gimap.GimapServerSettings?,
    smtp: com.yandex.passport.internal.ui.social.gimap.GimapServerSettings?,
    defaults: Int,
) = copy(track, email, password, imap, smtp, defaults)
private fun com.yandex.passport.internal.ui.social.gimap.GimapServerSettings.a(config: ServerConfig) = mergeWith(config)

// Branch 17 (the deeplink action) reads the accounts, the login properties and the link under
// these names: the snapshot's accounts (d) and the one of a uid (c),
// the properties' filter (d) and visual properties (p) with their social sign-in switch (e), a
// filter's account type check (a) and an account's uid (b). The sign-in SDK's deeplink paths are
// not in the tree, so no link type has a path (e) and every link is an unknown one.
private fun com.yandex.passport.internal.account.AccountsSnapshot.d() = list()
private fun com.yandex.passport.internal.account.AccountsSnapshot.c(uid: com.yandex.passport.internal.entities.Uid) = findAccount(uid)
private val LoginProperties.d get() = filter
private val LoginProperties.p get() = visualProperties
private val com.yandex.passport.internal.properties.VisualProperties.e get() = isSocialAuthorizationEnabled
/**
 * Branch 17 adds LITE to the filter only when this returns false.
 */
private fun com.yandex.passport.internal.entities.Filter.a(type: com.yandex.passport.api.AccountType) = includes(type)
private val com.yandex.passport.internal.account.MasterAccount.b get() = getUid()
private fun com.yandex.passport.data.network.n_2.e(type: Int): String? = null

// Branches 15 and 18 (the SMS sign-in and registration) read the tracks under these names: the
// environment (c), the auth track's id (d), the registration's first name (d) and phone (s); the
// registration answer's analytics stage (e).
private fun com.yandex.passport.internal.ui.domik.AuthTrack.c() = environment
private fun com.yandex.passport.internal.ui.domik.AuthTrack.d() = trackId
private fun com.yandex.passport.internal.ui.domik.RegTrack.c() = environment
private fun com.yandex.passport.internal.ui.domik.RegTrack.d() = firstName
private fun com.yandex.passport.internal.ui.domik.RegTrack.s() = phoneNumber
/**
 * Always null, so branch 18's helper call gets no analytics value.
 */
private val AnalyticsFromValue.Companion.e: AnalyticsFromValue? get() = null

// Branch 19 (a dismissed push) reads the uid from the push's bundle.
private fun com.yandex.passport.internal.entities.h_2.a(bundle: Bundle?) = com.yandex.passport.internal.entities.UidHelper.fromBundle(bundle)

// Branch 19 reports the dismissed push with its ids (the push reporter's event under its shrunk name).
private fun com.yandex.passport.internal.report.reporters.PushReporter.Y(
    uid: com.yandex.passport.internal.entities.Uid,
    deviceId: String?,
    appId: String?,
    message: String?,
    pushId: String?,
    trackId: String?,
    pushPlatform: String?,
) = logReportWithData(
    com.yandex.passport.internal.report.ReportEventNode(null, "push_dismissed"),
    mapOf(
        "uid" to uid.value, "device_id" to deviceId, "app_id" to appId, "message" to message,
        "push_id" to pushId, "track_id" to trackId, "push_platform" to pushPlatform,
    ),
)
