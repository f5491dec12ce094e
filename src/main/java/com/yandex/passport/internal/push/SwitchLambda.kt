/*
 * Bundles many unrelated one-argument actions into a single callable type and picks one with
 * caseIndex each time invoke runs. The only state is the pair fixed at construction: caseIndex
 * chooses the branch, and capturedValue is the object that branch works on, such as an activity, a
 * view model, a launcher, a digest or a range. Each branch casts both the argument and
 * capturedValue to the types it expects, so a wrong pairing fails with ClassCastException.
 * Side-effect branches return Unit, while others return a digest, a provider result, a new helper,
 * a boolean or a string. Any index other than 0 through 28 falls to the serial descriptor branch.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package com.yandex.passport.internal.push

import org.intellij.markdown.parser.constraints.upstreamWith
import org.intellij.markdown.parser.constraints.getCharsEaten
import org.intellij.markdown.parser.constraints.MarkdownConstraints
import org.intellij.markdown.parser.LookaheadText
import androidx.navigation.NavOptions
import androidx.navigation.NavController
import D0.Z
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction as B0_2
import android.app.PendingIntent
import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.m0_2
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.badges.ComponentProvider
import com.yandex.passport.internal.flags.BoolFlag
import com.yandex.passport.internal.flags.EnumFlag
import com.yandex.passport.internal.flags.AnyFlag as Flag
import com.yandex.passport.internal.flags.FlagKeys
import com.yandex.passport.internal.flags.IntFlag
import com.yandex.passport.internal.flags.LinkAuthFlags
import com.yandex.passport.internal.flags.ReportingFlags
import com.yandex.passport.internal.flags.StringFlag
import com.yandex.passport.internal.flags.UrlBackupFlags
import com.yandex.passport.internal.report.AuthSdkReportType
import com.yandex.passport.internal.report.ReportEvents
import com.yandex.passport.internal.report.SlothReportType
import com.yandex.passport.internal.report.StandaloneReportType
import com.yandex.passport.internal.report.TextParser
import com.yandex.passport.internal.sloth.performers.ExperimentsPerformer
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.ActivityLauncher
import com.yandex.passport.internal.ui.bouncer.BouncerActivity
import com.yandex.passport.internal.ui.bouncer.roundabout.items.ProviderFactory
import com.yandex.passport.internal.ui.bouncer.roundabout.items.RoundaboutItemUi
import com.yandex.passport.internal.ui.domik.smsauth.SmsAuthViewModel
import com.yandex.passport.internal.ui.sloth.StandaloneSlothActivity
import com.yandex.passport.internal.ui.sloth.authsdk.AuthSdkSlothActivity
import com.yandex.passport.internal.ui.sloth.webcard.WebCardHost
import com.yandex.passport.internal.ui.social.SocialAccountHandler
import com.yandex.passport.internal.ui.social.SocialLauncher
import com.yandex.passport.internal.ui.social.SocialParams
import com.yandex.passport.sloth.SlothCoroutineScope
import com.yandex.passport.sloth.SlothEmptyResult
import com.yandex.passport.sloth.ui.SlothInteractorRef
import com.yandex.passport.sloth.ui.SlothScreen
import com.yandex.passport.sloth.url.SlothUrls
import java.security.MessageDigest
import com.yandex.passport.common.ui.view.ScrollableHorizontalView as LayoutParamsFactory
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import serialization.kotlin.v0_2
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.element

// Single-argument function whose behaviour is selected by caseIndex.
class SwitchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val capturedValue: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Selects case 28 and captures the controller, so invoke returns null for every argument; the
     * NavOptions argument is not stored.
     */
    constructor(controller: NavController, extra: NavOptions) : this(28, controller)

    /**
     * The argument's type and the return type depend entirely on caseIndex, so callers must pass
     * what the chosen branch casts to.
     */
    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            // Clears the map before copying, so keys missing from the captured map do not survive;
            // afterwards the argument holds exactly the captured entries.
            0 ->
                Unit.also { (o as MutableMap<Any?, Any?>).apply { clear(); putAll(capturedValue as G9.g_2<*, *>) } }

            // Writes the values of the overridden flags, grouped by section, into the JSON object.
            1 ->
                Unit.also { (o as JSONObject).apply { val experiments = (capturedValue as ExperimentsPerformer).experiments
            // The section names only group the flags; flatten drops them, so the JSON gets flat
            // keys. Only flags whose key appears in the storage's names are written. Enum flags
            // are stored as their ordinal, so an enum value in third position is written as 2. A
            // flag of any other kind throws NoWhenBranchMatchedException.
            mapOf(
                "Web" to listOf<Flag>(FlagKeys.WEB_1, FlagKeys.WEB_2, FlagKeys.WEB_3, FlagKeys.WEB_4),
                "Registration" to listOf<Flag>(FlagKeys.REGISTRATION),
                "Social" to listOf<Flag>(FlagKeys.SOCIAL_1, FlagKeys.SOCIAL_2, FlagKeys.SOCIAL_3, FlagKeys.SOCIAL_4),
                "Push" to listOf<Flag>(FlagKeys.PUSH_1, FlagKeys.PUSH_2, FlagKeys.PUSH_3, FlagKeys.PUSH_4, FlagKeys.PUSH_5, FlagKeys.PUSH_6, FlagKeys.PUSH_7, FlagKeys.PUSH_8, FlagKeys.PUSH_9, FlagKeys.PUSH_10, FlagKeys.PUSH_11),
                "Url backups" to listOf<Flag>(UrlBackupFlags.URL_BACKUP_1, UrlBackupFlags.URL_BACKUP_2, UrlBackupFlags.URL_BACKUP_3, UrlBackupFlags.URL_BACKUP_4, UrlBackupFlags.URL_BACKUP_5),
                "Reporting" to listOf<Flag>(ReportingFlags.REPORTING_1, ReportingFlags.REPORTING_2, ReportingFlags.REPORTING_3, ReportingFlags.REPORTING_4, ReportingFlags.REPORTING_5, ReportingFlags.REPORTING_6, ReportingFlags.REPORTING_7, ReportingFlags.REPORTING_8, ReportingFlags.REPORTING_9, ReportingFlags.REPORTING_10, ReportingFlags.REPORTING_11, ReportingFlags.REPORTING_12, ReportingFlags.REPORTING_13, ReportingFlags.REPORTING_14, ReportingFlags.REPORTING_15, ReportingFlags.REPORTING_16, ReportingFlags.REPORTING_17, ReportingFlags.REPORTING_18, ReportingFlags.REPORTING_19, ReportingFlags.REPORTING_20, ReportingFlags.REPORTING_21, ReportingFlags.REPORTING_22, ReportingFlags.REPORTING_23, ReportingFlags.REPORTING_24, ReportingFlags.REPORTING_25, ReportingFlags.REPORTING_26, ReportingFlags.REPORTING_27, ReportingFlags.REPORTING_28, ReportingFlags.REPORTING_29, ReportingFlags.REPORTING_30, ReportingFlags.REPORTING_31, ReportingFlags.REPORTING_32),
                "Link auth" to listOf<Flag>(LinkAuthFlags.LINK_AUTH_1, LinkAuthFlags.LINK_AUTH_2, FlagKeys.LINK_AUTH),
                "Others" to listOf<Flag>(FlagKeys.OTHER_1, FlagKeys.OTHER_2, FlagKeys.OTHER_3, FlagKeys.OTHER_4, FlagKeys.OTHER_5, FlagKeys.OTHER_6, FlagKeys.OTHER_7, FlagKeys.OTHER_8, FlagKeys.OTHER_9, FlagKeys.OTHER_10, FlagKeys.OTHER_11, FlagKeys.OTHER_12, FlagKeys.OTHER_9, FlagKeys.OTHER_13, FlagKeys.OTHER_14, FlagKeys.OTHER_15, FlagKeys.OTHER_16, FlagKeys.OTHER_17, FlagKeys.OTHER_18, FlagKeys.OTHER_19, FlagKeys.OTHER_20, FlagKeys.OTHER_21, FlagKeys.OTHER_22, FlagKeys.OTHER_23, FlagKeys.OTHER_24, FlagKeys.OTHER_25, FlagKeys.OTHER_26, FlagKeys.OTHER_27),
            ).values.flatten()
            .filter { experiments.storage.names.contains(it.key) }
            .map { it.key to when (it) {
            is BoolFlag,
                    is IntFlag,
                    is StringFlag ->
            experiments.flagRepository.get(it)
            is EnumFlag ->
            (experiments.flagRepository.get(it) as Enum<*>).ordinal
            else ->
            throw NoWhenBranchMatchedException()
        } }.forEach {
            // put overwrites an earlier value with the same key, so a key listed twice ends with
            // one entry.
            put(it.first, it.second)
        } } }

            // Returns the digest of the certificate's DER-encoded public key, using whatever
            // algorithm the captured MessageDigest was created with.
            2 ->
                (o as X509Certificate).publicKey.getEncoded().let { (capturedValue as MessageDigest).digest(it) }

            // Map plus keeps the right side on a clash, so an extras entry named last_events or
            // all_events replaces the computed one.
            3 ->
                (o as ReportEvents).let { events -> (capturedValue as BouncerActivity).component.bouncerReporter.logReportWithData(TextParser.eventsDump, mapOf("last_events" to events.lastEvents(), "all_events" to events.allEvents()) + events.extras()); Unit }

            // The Context argument is ignored; the result comes only from the captured provider.
            4 ->
                (o as Context).let { (capturedValue as javax.inject.Provider<*>).get() as J6.b_2 }

            // The Context is ignored here as well; each call asks the component provider again.
            5 ->
                (o as Context).let { (capturedValue as ComponentProvider).get() as J6.b_2 }

            6 ->
                (o as Context).let { (capturedValue as ComponentProvider).get() as J6.b_2 }

            // Same shape as the preceding cases, with the value taken from the captured factory.
            7 ->
                (o as Context).let { (capturedValue as ProviderFactory).get() as J6.b_2 }

            // Builds the pair and then always fails with a NullPointerException.
            8 -> {
                o as N6.p_2
                Pair((capturedValue as RoundaboutItemUi).view.id, 1.0f)
                throw NullPointerException()
            }

            // Starts from wrap-content params, then sets the width to match parent and keeps the
            // height wrap content. Both vertical margins are 32 dp converted to pixels and
            // truncated by toInt, for example 32 × 1.5 density = 48 px and 32 × 2.625 = 84 px.
            9 ->
                Unit.also { (o as LinearLayout).layoutParams = ((capturedValue as LayoutParamsFactory).delegate.generateLayoutParams(-2, -2) as FrameLayout.LayoutParams).apply { width = -1; height = -2; (32 * display.DisplayMetricsHolder.metrics.density).toInt().let { topMargin = it; bottomMargin = it } } }

            // Passes the error straight to the view model's error handler and returns Unit.
            10 ->
                (o as EventError).let { (capturedValue as SmsAuthViewModel).errorHandler.handle(it); Unit }

            // Same event dump as the bouncer case, sent through the standalone reporter with the
            // standalone event type.
            11 ->
                (o as ReportEvents).let { events -> (capturedValue as StandaloneSlothActivity).component.standaloneReporter.logReportWithData(StandaloneReportType.eventsDump, mapOf("last_events" to events.lastEvents(), "all_events" to events.allEvents()) + events.extras()); Unit }

            // Same event dump, sent through the AuthSdk activity's reporter.
            12 ->
                (o as ReportEvents).let { events -> (capturedValue as AuthSdkSlothActivity).component.authSdkReporter.logReportWithData(AuthSdkReportType.eventsDump, mapOf("last_events" to events.lastEvents(), "all_events" to events.allEvents()) + events.extras()); Unit }

            // Same event dump, sent through the web card host's reporter with the sloth event
            // type.
            13 ->
                (o as ReportEvents).let { events -> (capturedValue as WebCardHost).reporter.logReportWithData(SlothReportType.eventsDump, mapOf("last_events" to events.lastEvents(), "all_events" to events.allEvents()) + events.extras()); Unit }

            // The social params are ignored; each call builds a new launcher around the captured
            // activity launcher.
            14 ->
                (o as SocialParams).let { SocialLauncher(capturedValue as ActivityLauncher) }

            // Also ignores the params and wraps the captured account in a new handler on each
            // call.
            15 ->
                (o as SocialParams).let { SocialAccountHandler(capturedValue as MasterAccount) }

            // The throwable's content is not inspected; every failure is reported only as the
            // FAILED result.
            16 ->
                (o as Throwable).let { (capturedValue as SlothCoroutineScope).analytics.send(SlothEmptyResult.FAILED); Unit }

            // Unregisters the captured launcher whenever a throwable arrives, so it cannot be
            // launched again.
            17 ->
                (o as Throwable).let { (capturedValue as ActivityResultLauncher<*>).unregister(); Unit }

            // Returns null when overrides are turned off or when the map has no entry for the
            // given key; otherwise it returns the override URL for that key.
            18 ->
                (o as String?).let { if ((capturedValue as SlothInteractorRef).dependencies.params.properties.urlSettings.useOverrides) (SlothUrls.overrides as Map<*, *>)[it] as String? else null }

            // Wraps the pending intent's sender in a request with no fill-in intent and zero flags
            // and mask, then launches it through the screen's launcher.
            19 ->
                (o as PendingIntent).let { (capturedValue as SlothScreen).launcher.launch(IntentSenderRequest.Builder(it.intentSender).setFillInIntent(null).setFlags(0, 0).build()); Unit }

            20 ->
                (o as a1.c_2).let { (capturedValue as D0.K_2).Z(it); Unit }

            // The result is false when upstreamWith fails. When it holds, it is false only if index lies
            // inside the text and nextPosition(index + 1) has a non-null charsToNonWhitespace().
            21 -> {
                val element = o as LookaheadText.Position
                val base = capturedValue as MarkdownConstraints
                // The next-line constraints must be computed first, because the chars-eaten count
                // and the upstream check both use them.
                val resolved = base.applyToNextLine(element)
                val text = element.currentLine
                // Counts how many characters of the current line the resolved constraints consume.
                // If this is at or past the line length, for example 3 on a three-character line,
                // the inner check is skipped and the result stays true.
                val index = resolved.getCharsEaten(text)
                var matches = true
                if (resolved.upstreamWith(base)) {
                    if (index < text.length) {
                        // Moves to the character after the consumed prefix and tests whether
                        // non-whitespace follows it.
                        if (element.nextPosition(index + 1)?.charsToNonWhitespace() != null) {
                            matches = false
                        }
                    }
                } else {
                    matches = false
                }
                matches
            }

            22 -> Unit // case 22 (a library cache's private maps) is constructed nowhere in the tree; its body is left out

            23 -> Unit // case 23 (a modifier node's private traversal fields) is constructed nowhere but by itself; its body is left out

            24 ->
                (o as O7.r_2).let { (capturedValue as O7.r_2).e(it); Unit }

            // Returns true only when the value lies outside the captured range; endpoints count as
            // inside, so for 0..1 the value 1.0 gives false and 1.5 gives true.
            25 ->
                (o as h8.i).c.let { !(capturedValue as ClosedFloatingPointRange<Float>).contains(it) }

            // Runs the captured draw block before drawContent, so anything it draws ends up behind
            // the node's own content.
            26 ->
                (o as ContentDrawScope).let { (capturedValue as (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit).invoke(it); it.drawContent(); Unit }

            27 -> Unit // case 27 (Modifier.shadow's layer block: its element class is private to the library's file) is constructed nowhere in the tree; its body is left out

            28 -> null // case 28 (the navigation controller's private back stack state) is constructed nowhere in the tree; its body is left out

            else ->
                (o as ClassSerialDescriptorBuilder).let {
                    // Adds the type element first and the value element second, so their element
                    // indices are 0 and 1.
                    it.element("type", v0_2.a.descriptor)
                    // The value descriptor is contextual and named after the base class, so a base
                    // class Foo gives the name kotlinx.serialization.Polymorphic<Foo>.
                    it.element("value", buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + (capturedValue as PolymorphicSerializer<*>).baseClass.simpleName + ">", SerialKind.CONTEXTUAL))
                    // Sets an empty annotation list on the descriptor being built before the
                    // branch returns Unit.
                    it.annotations = emptyList()
                    Unit
                }
        }
    }
}
