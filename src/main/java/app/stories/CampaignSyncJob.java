/*
 * Coroutine body that syncs screens from a server response into card storage and preferences. For
 * each screen it picks card payloads by message type and builds a metadata JSON object. It then
 * derives card items whose ids are the screen id plus an index, and collects their templates.
 * Templates are hashed and parsed into an environment kept under a per-screen group key; each card
 * is then parsed, failures are recorded and skipped, and surviving cards are stored and submitted
 * as requests. Finally it calls storyApi.delete with the collected card ids, clears shown flags,
 * saves showing settings and clears session preferences.
 */
package app.stories;

import kotlin.text.Charsets;
import D8.V1_2;
import D8.V6_2;
import D8.W1;

import android.net.Uri;
import android.os.SystemClock;

import app.animation.StringUtils2;
import app.callbacks.BooleanCallbackWrapper;
import app.callbacks.ImageComponents;
import app.inapp.flex.FlexData;
import app.inapp.message.CardPayload;
import app.inapp.message.FlexMessageWrapper;
import app.inapp.message.FullscreenMessageWrapper;
import app.inapp.message.LogUrls;
import app.inapp.message.MessageContent;
import app.inapp.message.MessageWrapper;
import app.inapp.message.ScreensSettings;
import app.inapp.message.ShowingSettings;
import app.inapp.message.StoryMessageWrapper;
import app.inapp.message.ViewerSettings;
import app.inapp.message.WidgetMessageWrapper;
import app.ui.BindingLambda;
import app.ui.KeyedLambda;
import lambdas.ListLambda;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * The repository's stateStore and resolver preferences are the shared state this body writes to;
 * response is only read.
 */
public final class CampaignSyncJob extends suspending.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScreensSettings response;
    public final StoryRepository repository;

    public CampaignSyncJob(ScreensSettings response, StoryRepository repository, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.response = response;
        this.repository = repository;
    }


    /**
     * Each continuation gets a new job sharing the same response and repository, so a rerun syncs
     * the same data again.
     */
    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, final Object object) {
        return new CampaignSyncJob(response, repository, completion);
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        // Casts the job returned for this continuation and scope, then runs its body with Unit as
        // the resumed result.
        return ((CampaignSyncJob) this.g((kotlin.coroutines.Continuation) o2, (kotlinx.coroutines.CoroutineScope) o1)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Everything runs inside one try so checked exceptions, such as JSONException from
        // org.json, leave through rethrow without a throws clause.
        try {
            kotlin.ResultKt.throwOnFailure(result);
            // Collects the ids of successfully parsed cards across all screens; it stays empty
            // when screens is null or no card parses.
            ArrayList shownMessageIds = new ArrayList();
            List screensList = response.screens;
            // A null screens list skips the whole loop, but the delete, settings and session steps
            // below still run.
            if (screensList != null) {
                for (final MessageWrapper messageWrap : (Iterable<? extends MessageWrapper>) screensList) {
                    // The same state store serves every screen: its card manager, shown-screen
                    // preferences, loader and cache are all used below.
                    ImageComponents sdk = this.repository.stateStore;
                    String msgId = messageWrap.getMessageContent().getId();

                    List payloads;
                    // Payload source by type: stories keep their list in content, fullscreen
                    // messages in payloads, and widgets hold one card in content; flex messages
                    // get the literal card below.
                    if (messageWrap instanceof StoryMessageWrapper) {
                        payloads = (List) ((StoryMessageWrapper) messageWrap).getMessage().content;
                    } else if (messageWrap instanceof FullscreenMessageWrapper) {
                        payloads = ((FullscreenMessageWrapper) messageWrap).getMessage().payloads;
                    } else if (messageWrap instanceof FlexMessageWrapper) {
                        // Flex screens get one card built from this literal: a single state with
                        // id 0 whose div has type separator.
                        JSONObject jss = new JSONObject("{\"log_id\":\"0\",\"states\":[{\"state_id\":0,\"div\":{\"type\":\"separator\"}}]}");
                        payloads = Collections.singletonList(new CardPayload(jss));
                    } else {
                        // Any other MessageWrapper subclass throws NoWhenBranchMatchedException,
                        // which fails the whole sync through the outer catch.
                        if (!(messageWrap instanceof WidgetMessageWrapper)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        payloads = Collections.singletonList((CardPayload) ((WidgetMessageWrapper) messageWrap).getMessage().content);
                    }

                    // Per-screen buffers: parsedIds gets ids of cards that parsed, cardInfoList
                    // the card items, and tempsJsonStrMap templates by name in insertion order.
                    ArrayList parsedIds = new ArrayList();
                    List cardInfoList = new ArrayList();
                    LinkedHashMap tempsJsonStrMap = new LinkedHashMap();

                    // Metadata for the screen, filled from its MessageContent under fixed JSON
                    // keys; only the first card item receives it.
                    JSONObject jsonObject = new JSONObject();
                    MessageContent mc = messageWrap.getMessageContent();
                    a8.c_2.t(jsonObject, "allowed_time_intervals", mc.getAllowedTimeIntervals());
                    a8.c_2.v(jsonObject, "id", mc.getId());
                    a8.c_2.v(jsonObject, "ignore_interval_between_showing", mc.isIgnoreIntervalBetweenShowing());
                    a8.c_2.v(jsonObject, "expiry_date", mc.getExpiryDate());
                    LogUrls urls = mc.getLogUrls();
                    // log_urls and viewer_specific are put only when present, so a null leaves the
                    // key out rather than writing a null.
                    if (urls != null){
                        jsonObject.put("log_urls", urls.toJson());
                    }
                    a8.c_2.v(jsonObject, "priority", mc.getPriority());
                    a8.c_2.v(jsonObject, "show_count", mc.getShowCount());
                    a8.c_2.v(jsonObject, "start_date",mc.getStartDate());
                    ViewerSettings viewer = mc.getViewerSpecific();
                    if(viewer != null){
                        jsonObject.put("viewer_specific", viewer.toJson());
                    }
                    String str;
                    // The type string is chosen in the same order as the payload branch:
                    // fullscreen, story, flex, then widget, and any other class throws.
                    boolean isFullscreen = messageWrap instanceof FullscreenMessageWrapper;
                    if (isFullscreen) {
                        str = "fullscreen";
                    } else {
                        if (messageWrap instanceof StoryMessageWrapper) {
                            str = "story";
                        } else if (messageWrap instanceof FlexMessageWrapper) {
                            str = "flex";
                        } else {
                            if (!(messageWrap instanceof WidgetMessageWrapper)) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            str = "widget";
                        }
                    }

                    a8.c_2.v(jsonObject, "type", str);
                    // Type-specific extras: flex puts its uri and data as strings inside
                    // flex_data, with null for each that is absent. Story puts its content size as
                    // slide_count, widget its place id and order, and fullscreen adds nothing.
                    if (messageWrap instanceof FlexMessageWrapper) {
                        Uri uri = (Uri) ((FlexMessageWrapper) messageWrap).getMessage().extra;
                        String string = uri != null ? uri.toString() : null;
                        JSONObject jObj = (JSONObject) ((FlexMessageWrapper) messageWrap).getMessage().data;
                        String dataString = jObj != null ? jObj.toString() : null;
                        FlexData transformedFlexData = new FlexData(string, dataString);
                        a8.c_2.v(jsonObject, "flex_data", androidx.appcompat.app.a_2.O(transformedFlexData));
                    } else if (messageWrap instanceof StoryMessageWrapper) {
                        a8.c_2.v(jsonObject, "slide_count", ((List) ((StoryMessageWrapper) messageWrap).getMessage().content).size());
                    } else if (messageWrap instanceof WidgetMessageWrapper) {
                        a8.c_2.v(jsonObject, "place_id", (String) ((WidgetMessageWrapper) messageWrap).getMessage().data);
                        a8.c_2.v(jsonObject, "order", ((WidgetMessageWrapper) messageWrap).getMessage().order);
                    }

                    List triggers;
                    // Triggers are taken by type; widgets have none and get an empty list.
                    if (isFullscreen) {
                        triggers = ((FullscreenMessageWrapper) messageWrap).getMessage().triggers;
                    } else if (messageWrap instanceof StoryMessageWrapper) {
                        triggers = (List) ((StoryMessageWrapper) messageWrap).getMessage().extra;
                    } else if (messageWrap instanceof FlexMessageWrapper) {
                        triggers = (List) ((FlexMessageWrapper) messageWrap).getMessage().content;
                    } else {
                        if (!(messageWrap instanceof WidgetMessageWrapper)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        triggers = kotlin.collections.EmptyList.INSTANCE;
                    }
                    a8.c_2.t(jsonObject, "triggers", triggers);

                    String id = messageWrap.getMessageContent().getId();
                    Iterator payloadIterator = ((Iterable) payloads).iterator();
                    int index = 0;

                    while (payloadIterator.hasNext()) {
                        CardPayload payload = (CardPayload) payloadIterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after wrapping past Integer.MAX_VALUE;
                        // throwIndexOverflow throws, so the throw null after it is never reached.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // the first card carries the screen metadata
                        if (index == 0) {
                            cardInfoList.add(v8.y_2.b(payload.card, id, jsonObject));
                        } else {
                            // Later cards get the screen id plus #index. For example, screen id
                            // promo with three payloads yields promo, promo#1 and promo#2.
                            String payloadId = id + '#' + index;
                            cardInfoList.add(v8.y_2.b(payload.card, payloadId, null));
                        }

                        // Only JSONObject values become templates and other values are skipped. A
                        // name already seen in an earlier payload keeps its first position but
                        // takes the later value.
                        JSONObject templates = payload.templates;
                        if (templates != null) {
                            Iterator<String> keys = templates.keys();

                            while (keys.hasNext()) {
                                String key = keys.next();
                                Object value = templates.get(key);
                                if (value instanceof JSONObject) {
                                    tempsJsonStrMap.put(key, (JSONObject) value);
                                }
                            }
                        }
                        index = nextIndex;
                    }

                    v8.b_2 cardItemGroup = new v8.b_2(cardInfoList, tempsJsonStrMap);

                    v8.d_2 discoverCardsManager = sdk.bitmapPool;

                    ArrayList errorsGroup = new ArrayList();
                    StringBuilder keyGroupBuilder = new StringBuilder();
                    // Group key built from the current date text and a fresh object's identity
                    // hash, in the form group-date-hash. The template environment is stored under
                    // it, and each card's context is looked up by it on the same container.
                    keyGroupBuilder.append("group").append("-").append(Calendar.getInstance().getTime()).append("-").append(new Object().hashCode());
                    String keyGroup = keyGroupBuilder.toString();
                    // Raw templates with their ids and hashes, or an empty list when the screen
                    // has no templates; the request builder receives it either way.
                    Object brands;
                    if (!cardItemGroup.d().isEmpty()) {
                        A8.i templatesContainer = discoverCardsManager.b;
                        Map rawTemplates = cardItemGroup.d();
                        JSONObject templatesJson = new JSONObject();
                        // Copies the ordered template map into one JSONObject, which is both
                        // hashed and parsed below.
                        Iterator entries = ((LinkedHashMap) rawTemplates).entrySet().iterator();
                        while (entries.hasNext()) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            templatesJson.put((String) entry.getKey(), (JSONObject) entry.getValue());
                        }

                        LinkedHashMap te = new LinkedHashMap();
                        Iterator<String> keys = templatesJson.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            Object value = templatesJson.get(key);
                            if (value instanceof JSONObject) {
                                // Each template is hashed from its UTF-8 JSON text. The shared
                                // MessageDigest is used under the container's lock because a
                                // MessageDigest keeps state between calls and is not safe for
                                // concurrent use.
                                byte[] bytes = ((JSONObject) value).toString().getBytes(Charsets.UTF_8);
                                byte[] digest;

                                synchronized (templatesContainer) {
                                    MessageDigest messageDigest = (MessageDigest) templatesContainer.h.getValue();
                                    digest = null;
                                    // The lazily supplied digest may be null; then no hash is
                                    // made, and the parse loop below logs that template as having
                                    // no corresponding template.
                                    if (messageDigest != null) {
                                        digest = messageDigest.digest(bytes);
                                    }
                                }

                                String hash = null;
                                if (digest != null) {
                                    // new BigInteger(1, digest) reads the bytes as unsigned, so
                                    // the hex text never has a minus sign but loses leading zero
                                    // digits.
                                    hash = ba.k_2.D0(32, new BigInteger(1, digest).toString(16));
                                }
                                if (hash != null) {
                                    te.put(key, hash);
                                }
                            }
                        }

                        // The environment is fetched by keyGroup before parsing, and parsed
                        // templates are handed back to it.
                        O7.a_2 environment = templatesContainer.a(keyGroup);
                        // All templates of the screen are parsed in one call; the size of the
                        // parsed set presizes parsedTemplates.
                        o8.h_2 parsingResult = ((A8.b_2) ((kotlin.Lazy) templatesContainer.c.b).getValue()).b(environment, templatesJson);
                        environment.c.p(parsingResult.a());
                        int templateCount = ((u.U_2) parsingResult.a()).c;
                        ArrayList parsedTemplates = new ArrayList(templateCount);
                        brands = parsedTemplates;
                        // Each parsed template is matched to its hash by id. Without a hash it is
                        // logged and dropped; with one it is cached by hash, and its raw JSON is
                        // kept with id and hash when templatesJson still has it.
                        Iterator templateEntries = ((u.f_2) parsingResult.a()).entrySet().iterator();

                        while (templateEntries.hasNext()) {
                            Map.Entry entry = (Map.Entry) templateEntries.next();
                            String templateId = (String) entry.getKey();
                            V6_2 template = (V6_2) entry.getValue();
                            String hash = (String) te.get(templateId);
                            if (hash == null) {
                                o8.e_2 logger = templatesContainer.b;
                                String message = StringUtils2.concat("No corresponding template was found for templateId = ", templateId);
                                logger.b(new IllegalStateException(message));
                            } else {
                                ((ConcurrentHashMap) templatesContainer.e.c).put(hash, template);
                                JSONObject rawTemplate = templatesJson.optJSONObject(templateId);
                                if (rawTemplate != null) {
                                    parsedTemplates.add(new A8.d_2(rawTemplate, templateId, hash));
                                } else {
                                    o8.e_2 logger = templatesContainer.b;
                                    String message = StringUtils2.concat("No raw template found for templateId = ", templateId);
                                    logger.b(new IllegalStateException(message));
                                }
                            }
                        }

                        // The environment and a new entry built from the container's logger are
                        // stored under keyGroup only after every template is handled.
                        templatesContainer.g.put(keyGroup, environment);
                        templatesContainer.f.put(keyGroup, new A8.h_2(templatesContainer.b));
                    } else {
                        // With no templates, the environment steps above are skipped entirely and
                        // an empty list goes to the request builder.
                        brands = kotlin.collections.EmptyList.INSTANCE;
                    }
                    SystemClock.uptimeMillis();
                    int cardCount = ((ArrayList) cardItemGroup.c()).size();
                    // Both lists are presized to the card count. successfulCards keeps card items
                    // in their original order for a filtered group.
                    ArrayList parsedCards = new ArrayList(cardCount);
                    int successfulCount = ((ArrayList) cardItemGroup.c()).size();
                    ArrayList successfulCards = new ArrayList(successfulCount);
                    Iterator cardIterator = ((List) cardItemGroup.c()).iterator();
                    while (cardIterator.hasNext()) {
                        v8.A_2 cardItem = (v8.A_2) cardIterator.next();
                        // Each card's context is looked up by the same keyGroup under which this
                        // screen's template environment was stored.
                        O7.a_2 context = discoverCardsManager.b.a(keyGroup);
                        String itemId = cardItem.getId();
                        JSONObject cardJson = cardItem.c();
                        w8.a_2 vars = new w8.a_2(itemId, keyGroup, cardJson, discoverCardsManager.d, context.a);
                        O7.a_2 templateParserContext = new O7.a_2(vars, context.c);

                        W1 coreCardData;
                        try {
                            JSONObject cardTree = cardItem.b();
                            coreCardData = ((A8.b_2) ((kotlin.Lazy) discoverCardsManager.c.b).getValue()).a(templateParserContext, cardTree);
                        } catch (o8.f_2 error) {
                            templateParserContext.a.b(error);
                            String cardId = cardItem.getId();
                            v8.c_2 parsingError = new v8.c_2(error, cardId);
                            errorsGroup.add(parsingError);
                            continue;
                        }
                        successfulCards.add(cardItem);
                        String parsedCardId = cardItem.getId();
                        JSONObject parsedCardJson = cardItem.c();
                        // A parsed card keeps its id, parsed data and raw JSON, and it is stored
                        // in the card manager in the loop below.
                        v8.a_2 parsedCard = new v8.a_2(parsedCardId, coreCardData, parsedCardJson);
                        parsedCards.add(parsedCard);
                    }

                    if (d8.c_2.a()) {
                        SystemClock.uptimeMillis();
                    }

                    Iterator parsedIterator = parsedCards.iterator();

                    while (parsedIterator.hasNext()) {
                        v8.a_2 parsedCard = (v8.a_2) parsedIterator.next();
                        discoverCardsManager.e.put(parsedCard.b(), parsedCard);
                    }

                    v8.b_2 validGroup;
                    // If every card parsed, the original group is reused; otherwise a copy limited
                    // to successfulCards is made. For example, 3 cards with 1 failure give a group
                    // of 2.
                    if (successfulCards.size() == ((ArrayList) cardItemGroup.c()).size()) {
                        validGroup = cardItemGroup;
                    } else {
                        validGroup = v8.b_2.a(cardItemGroup, successfulCards);
                    }

                    v8.w_2 storage = discoverCardsManager.a;
                    List validCards = validGroup.c();
                    int mode = cardItemGroup.b();
                    oa.c_2 executor = storage.c;
                    // The lambda fills requestList from the group key, parsed templates, executor
                    // and valid cards. The list is then copied into an array and submitted with
                    // the group's mode, and the errors returned are added to errorsGroup.
                    BindingLambda collectRequests = new BindingLambda(keyGroup, brands, executor, validCards, 9);
                    ArrayList requestList = new ArrayList();
                    collectRequests.invoke(requestList);
                    x8.i[] requests = (x8.i[]) requestList.toArray(new x8.i[0]);
                    x8.i[] requestsCopy = Arrays.copyOf(requests, requests.length);
                    errorsGroup.addAll(v8.d_2.e(((p2.b_2) executor.a).f(mode, requestsCopy).a));

                    Iterator parsedIdIterator = parsedCards.iterator();

                    while (parsedIdIterator.hasNext()) {
                        v8.a_2 parsedCard = (v8.a_2) parsedIdIterator.next();
                        parsedIds.add(parsedCard.b());
                    }

                    // Clears this screen's stored shown flag under the key shown_screen_ plus the
                    // screen id, for example shown_screen_promo.
                    sdk.networkClient.shownScreens.edit().remove("shown_screen_".concat(msgId)).apply();
                    // Callback bound to the state store and this screen's id; it is registered
                    // below for every state of every payload the loader parses.
                    KeyedLambda cardImportantRemover = new KeyedLambda(13, sdk, msgId);

                    Iterator payloadItems = ((Iterable) payloads).iterator();

                    while (payloadItems.hasNext()) {
                        CardPayload cardPayload = (CardPayload) payloadItems.next();
                        // The loader parses the payloads again here; a null result skips that
                        // payload's states.
                        W1 divData = sdk.loaderFactory.parse(cardPayload);

                        if (divData != null) {
                            Iterator stateIterator = ((List) divData.b).iterator();

                            while (stateIterator.hasNext()) {
                                V1_2 state = (V1_2) stateIterator.next();
                                ((Z6.B_2) sdk.cacheStorage.get()).a(state.a, p8.h_2.a, new BooleanCallbackWrapper(cardImportantRemover));
                            }
                        }
                    }

                    // Only ids of cards that parsed are added, so the ids of failed cards are
                    // missing from what delete receives.
                    shownMessageIds.addAll(parsedIds);
                }
            }

            // drop stored screens that the response no longer contains
            Iterable grps = this.repository.storyApi.delete(new ListLambda(shownMessageIds, 1)).ids;
            // Each id returned by delete also loses its shown_screen_ flag in the resolver's
            // shownScreens preferences.
            Iterator removedIds = grps.iterator();

            while (removedIds.hasNext()) {
                String messageId = (String) removedIds.next();
                this.repository.resolver.shownScreens.edit().remove("shown_screen_".concat(messageId)).apply();
            }

            ShowingSettings showing = response.config;
            // Without config, the stored interval and the server_response_received flag keep their
            // previous values.
            if (showing != null) {
                this.repository.resolver.settings.edit().putLong("interval_between_showing_on_start", showing.intervalBetweenShowingOnStart).putBoolean("server_response_received", true).apply();
            }

            // Session preferences are wiped on every completed sync, including when screens is
            // null.
            this.repository.resolver.sessionPrefs.edit().clear().apply();
            return kotlin.Unit.INSTANCE;
        } catch (Throwable throwable){
            // rethrow never returns; the throw keyword here only satisfies the compiler's need for
            // a throw.
            throw rethrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown unchanged
     * while the compiler sees an unchecked type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
