/*
 * Wraps one object of varying type in a single class that serves as a callback, sink, serializer
 * or view helper for many interfaces, alongside static helpers for expression evaluation, key
 * templates and a preferences singleton. Most instance methods cast `wrapped` to the one type they
 * need, so the constructor chosen decides which methods can be called without a
 * ClassCastException. The int constructor prepares WebSocket settings for parseUri or a JSON array
 * for h. The String constructor prepares the config edited by setName and
 * setNotificationChannelGroup. getInstance wraps a shared preferences store used by
 * clearPreferences. The speech callbacks read and drive a SyncService: they check its audioFocus,
 * fan events out to its callback list and end the listening state.
 */
package app.bridge;

import kotlin.collections.CollectionsKt;
import screen.NavigationRowContent;
import screen.ScreenInfo;


import websocket.Address;
import websocket.RandomSource;
import websocket.SocketConnector;
import websocket.WebSocketRequest;

import app.expr.ParameterValue;
import app.template.EvaluationException;
import app.expr.Expression;
import app.expr.ValueType;

import token.Greater;
import token.GreaterOrEqual;
import token.LessOrEqual;
import token.Less;
import token.Token;

import core.CornerTypeException;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;

import emoji2.StoriesContent;

import emoji.CardPayload;
import emoji.EmojiMatch;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.textclassifier.TextClassifier;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.a0_2;
import androidx.appcompat.widget.j0_2;
import androidx.appcompat.widget.s1_2;
import androidx.core.app.y_2;

import coil.memory.MemoryCache;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.Track;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.s_2;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import transcode.Transcoder;

import util.IntHashing;

import units.TextUnitBits;
import units.TextUnitTypes;

import shared.WebSocketSettings;

import kotlin.text.StringsKt;

import androidx.compose.ui.graphics.painter.Painter;



import app.inject.ScreenController;
import app.ui.support.BaseTransientBar;
import app.ui.settings.UiHelpers;
import app.speech.RecognitionCallback;
import app.speech.SyncService;
import app.bitmap.BitmapWithExtras;
import app.bitmap.CachedValueSource;
import app.color.ArgbColor;
import datetime.DateTimeValue;
import values.UrlValue;
import app.animation.StringUtils2;
import app.common.helpers.CommonUtils;
import coil.memory.WeakMemoryCache;
import cache.MemoryCacheSink;
import target.DrawableTarget;
import json.JsonValueSource;
import menu.MenuCallback;
import androidx.appcompat.view.menu.MenuBuilder;

public class MultiAdapter implements NavigationRowContent, MemoryCacheSink, DrawableTarget, s_2, Transcoder, CachedValueSource, StoriesContent, CardPayload, JsonValueSource, j0_2, s1_2, a0_2, MenuCallback
{
    /**
     * Process-wide adapter created lazily by getInstance and read and written only under the class
     * monitor.
     */
    public static MultiAdapter instance;
    /**
     * The object every wrapper method casts to its own expected type; it is null after the
     * no-argument constructor until getInstance assigns it.
     */
    public Object wrapped;

    public MultiAdapter()
    {
    }

	/**
	 * Converts Long values to double where the matching argument expects a number.
	 */
	public static ArrayList coerceToTypes(app.expr.FunctionDeclaration reference, ArrayList list)
	{
		// Declared parameters of the called function; argument i takes its expected type from
		// parameter i.
		List list1 = reference.x();
		// Output list sized to the argument count; it keeps the arguments' order and length.
		ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
		Iterator iterator = list.iterator();
		int index = 0;

		while (iterator.hasNext())
		{
			Object value = iterator.next();
			int nextIndex = index + 1;

			// An index below zero can only come from int overflow after more than
			// Integer.MAX_VALUE elements, so this throws instead of reading a wrong slot.
			if (index < 0)
			{
				CollectionsKt.throwIndexOverflow();
				throw null;
			}

			// Arguments past the last declared parameter reuse that parameter's type. For example,
			// with parameters [NUMBER] and arguments [1L, 2L, 3L], indexes 1 and 2 clamp to 0 and
			// every value becomes a double.
			int lastIndex = CollectionsKt.getLastIndex(list1);
			if (index > lastIndex)
			{
				index = lastIndex;
			}

			ValueType expected = ((ParameterValue) list1.get(index)).getHolder();
			// The runtime class is mapped to a ValueType in a fixed order; null or any class not
			// listed throws EvaluationException, so nothing unrecognised reaches the output.
			boolean isLong = value instanceof Long;
			ValueType actual;
			if (isLong)
			{
				actual = ValueType.INTEGER;
			}
			else if (value instanceof Double)
			{
				actual = ValueType.NUMBER;
			}
			else if (value instanceof Boolean)
			{
				actual = ValueType.BOOLEAN;
			}
			else if (value instanceof String)
			{
				actual = ValueType.STRING;
			}
			else if (value instanceof DateTimeValue)
			{
				actual = ValueType.DATETIME;
			}
			else if (value instanceof ArgbColor)
			{
				actual = ValueType.COLOR;
			}
			else if (value instanceof UrlValue)
			{
				actual = ValueType.URL;
			}
			else if (value instanceof JSONObject)
			{
				actual = ValueType.DICT;
			}
			else
			{
				if (!(value instanceof JSONArray))
				{
					if (value == null)
					{
						throw new EvaluationException("Unable to find type for null", null);
					}
					throw new EvaluationException("Unable to find type for ".concat(value.getClass().getName()), null);
				}
				actual = ValueType.ARRAY;
			}

			// Only a Long whose parameter expects NUMBER is changed: 5L becomes 5.0. Every other
			// mismatch is passed through unchanged.
			if (expected != actual && isLong)
			{
				switch (expected)
				{
					case NUMBER:
						value = (double) ((Number) value).longValue();
						break;
					default:
						break;
				}
			}

			list2.add(value);
			index = nextIndex;
		}

		return list2;
	}

	/**
	 * Builds a Tink key template from a type URL and serialized key bytes, then returns it wrapped
	 * in a new adapter.
	 */
	public static MultiAdapter createKeysetHandle(String typeUrl, byte[] value)
	{
		KeyTemplate.Builder builder = KeyTemplate.newBuilder();
		builder.setTypeUrl(typeUrl);
		// copyFrom copies the bytes, so later changes to the caller's array do not alter the
		// template.
		ByteString byteString = ByteString.copyFrom(value, 0, value.length);
		builder.setValue(byteString);
		// The returned ordinal selects the prefix type: 0 is TINK, 1 LEGACY, 2 RAW, 3 CRUNCHY, and
		// any other value throws.
		int prefix = IntHashing.ordinal(1);
		OutputPrefixType outputPrefixType;
		if (prefix != 0)
		{
			if (prefix != 1)
			{
				if (prefix != 2)
				{
					if (prefix != 3)
					{
						throw new IllegalArgumentException("Unknown output prefix type");
					}
					outputPrefixType = OutputPrefixType.CRUNCHY;
				}
				else
				{
					outputPrefixType = OutputPrefixType.RAW;
				}
			}
			else
			{
				outputPrefixType = OutputPrefixType.LEGACY;
			}
		}
		else
		{
			outputPrefixType = OutputPrefixType.TINK;
		}
		builder.setOutputPrefixType(outputPrefixType);
		KeyTemplate template = builder.build();
		return new MultiAdapter(template);
	}

	/**
	 * Applies a relational token to two Comparables: Less, LessOrEqual, GreaterOrEqual and Greater
	 * test compareTo for < 0, <= 0, >= 0 and > 0. For example, Less with 2 and 3 gives TRUE. Any
	 * other token throws CornerTypeException. The result is never null, and compareTo may throw if
	 * the operands are of types that cannot be compared.
	 */
	public static Boolean compare(Token operator, Comparable left, Comparable right)
	{
		boolean isLessThan = operator instanceof Less;
		boolean result = false;
		if (isLessThan)
		{
			if (left.compareTo(right) < 0)
			{
				result = true;
			}
		}
		else if (operator instanceof LessOrEqual)
		{
			if (left.compareTo(right) <= 0)
			{
				result = true;
			}
		}
		else if (operator instanceof GreaterOrEqual)
		{
			if (left.compareTo(right) >= 0)
			{
				result = true;
			}
		}
		else
		{
			if (!(operator instanceof Greater))
			{
				throw new CornerTypeException(0);
			}
			if (left.compareTo(right) > 0)
			{
				result = true;
			}
		}
		return result;
	}

    /**
     * Wraps an arbitrary object; callers must pass the type that the methods they will use expect.
     */
    public MultiAdapter(final Object a) {
        this.wrapped = a;
    }
    
    /**
     * The value 22 yields an empty JSONArray, for h and the JSON-array role; any other value
     * yields WebSocketSettings, which parseUri requires.
     */
    public MultiAdapter(final int n) {
        switch (n) {
            case 22: {
                this.wrapped = new JSONArray();
                return;
            }
            default: {
                this.wrapped = new WebSocketSettings(10);
                new TreeMap<>(String.CASE_INSENSITIVE_ORDER).clear();
                return;
            }
        }
    }
    
    /**
     * The config wrapped here is what getConfig, setName and setNotificationChannelGroup cast back
     * to.
     */
    public MultiAdapter(final String s) {
        this.wrapped = new y_2(s, 3);
    }
    
    /**
     * The static synchronized method and the inner block lock the same class monitor, so the
     * check, creation and assignment happen under a single lock.
     */
    public static synchronized MultiAdapter getInstance(final Context context) {
        // The store is built from the application context, which outlives any activity passed in
        // as context.
        final Context applicationContext = context.getApplicationContext();
        synchronized (MultiAdapter.class) {
            MultiAdapter adapter;
            if ((adapter = MultiAdapter.instance) == null) {
                adapter = new MultiAdapter();
                final ParseClidsReference store = ParseClidsReference.obtain(applicationContext);
                adapter.wrapped = store;
                // The store is prepared and restored before the adapter is published, so no other
                // caller gets a store that is only half loaded.
                store.prepare();
                store.restore();
                MultiAdapter.instance = adapter;
            }
            return adapter;
        }
    }
    
    /**
     * Valid only for adapters built with the String constructor.
     */
    public y_2 getConfig() {
        return (y_2)this.wrapped;
    }
    
    @Override
    public boolean isJsonArray(final Object o) {
        return o instanceof JSONArray;
    }
    
    /**
     * Turns a ws, wss, http or https URI string into a WebSocketRequest that holds the secure
     * flag, user info, Host value, request path and a connector for the resolved address. It
     * throws IllegalArgumentException for a null input, an empty scheme, an unknown scheme or an
     * empty host.
     */
    public WebSocketRequest parseUri(final String s) {
        if (s != null) {
            // URI.create throws IllegalArgumentException on bad syntax rather than returning null.
            final URI create = URI.create(s);
            if (create != null) {
                final String scheme = create.getScheme();
                final String userInfo = create.getUserInfo();
                final SecureRandom random = RandomSource.random;
                String host2 = create.getHost();
                // java.net.URI gives no host for authorities it cannot parse as a server name, for
                // example one containing an underscore. The host is then cut out of the raw
                // authority instead: for "user@my_host:8080", group 2 is "my_host".
                if (host2 == null) {
                    final String rawAuthority = create.getRawAuthority();
                    if (rawAuthority != null) {
                        final Matcher matcher = Pattern.compile("^(.*@)?([^:]+)(:\\d+)?$").matcher(rawAuthority);
                        if (matcher != null && matcher.matches()) {
                            host2 = matcher.group(2);
                        }
                        else {
                            host2 = null;
                        }
                    }
                    else {
                        host2 = null;
                    }
                    // Last fallback: pull the host from the whole URI text, skipping the scheme,
                    // user info, port and path.
                    if (host2 == null) {
                        final String string = create.toString();
                        if (string != null) {
                            final Matcher matcher2 = Pattern.compile("^\\w+://([^@/]*@)?([^:/]+)(:\\d+)?(/.*)?$").matcher(string);
                            if (matcher2 != null && matcher2.matches()) {
                                host2 = matcher2.group(2);
                            }
                            else {
                                host2 = null;
                            }
                        }
                        else {
                            host2 = null;
                        }
                    }
                }
                final int port = create.getPort();
                final String rawPath = create.getRawPath();
                final String rawQuery = create.getRawQuery();
                if (scheme != null && scheme.length() != 0) {
                    boolean b;
                    // wss and https are both treated as secure; ws and http are both plain.
                    if ("wss".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                        b = true;
                    }
                    else {
                        if (!"ws".equalsIgnoreCase(scheme) && !"http".equalsIgnoreCase(scheme)) {
                            throw new IllegalArgumentException("Bad scheme: ".concat(scheme));
                        }
                        b = false;
                    }
                    if (host2 == null || host2.length() == 0) {
                        throw new IllegalArgumentException("The host part is empty.");
                    }
                    String s2;
                    // The path always starts with "/": an empty path becomes "/", and "chat"
                    // becomes "/chat".
                    if (rawPath != null && rawPath.length() != 0) {
                        s2 = rawPath;
                        if (!rawPath.startsWith("/")) {
                            s2 = "/".concat(rawPath);
                        }
                    }
                    else {
                        s2 = "/";
                    }
                    int n;
                    // An explicit port is kept; otherwise 443 is used for secure schemes and 80
                    // for plain ones.
                    if (port >= 0) {
                        n = port;
                    }
                    else if (b) {
                        n = 443;
                    }
                    else {
                        n = 80;
                    }
                    // Requires the adapter to have come from the int constructor with a value
                    // other than 22.
                    final WebSocketSettings settings = (WebSocketSettings)this.wrapped;
                    SocketFactory default1;
                    if (b) {
                        // The SSL factory from the settings is used when set; otherwise the
                        // platform default is used.
                        default1 = (SSLSocketFactory)settings.sslSocketFactory;
                        if (default1 == null) {
                            default1 = SSLSocketFactory.getDefault();
                        }
                    }
                    else {
                        default1 = SocketFactory.getDefault();
                    }
                    new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER).clear();
                    final SocketFactory default2 = SocketFactory.getDefault();
                    // The Host value carries the port only when the URI gave one, so a default
                    // port never appears in it.
                    String hostHeader = host2;
                    if (port >= 0) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append(host2);
                        sb.append(":");
                        sb.append(port);
                        hostHeader = sb.toString();
                    }
                    String path;
                    // The raw query is kept encoded and appended after "?", so path "/chat" with
                    // query "q=1" gives "/chat?q=1".
                    if (rawQuery != null) {
                        path = StringUtils2.join(s2, "?", rawQuery);
                    }
                    else {
                        path = s2;
                    }
                    // The connector dials the resolved port, 443 or 80 when none was given, while
                    // the Host value keeps the port exactly as written.
                    return new WebSocketRequest(b, userInfo, hostHeader, path, new SocketConnector(default1, default2, b, new Address(host2, n)));
                }
                throw new IllegalArgumentException("The scheme part is empty.");
            }
            else {
                throw new IllegalArgumentException("The given URI is null.");
            }
        }
        else {
            throw new IllegalArgumentException("The given URI is null.");
        }
    }
    
    /**
     * writeByte2 and writeFloat2 require the wrapped object to be a Parcel.
     */
    public void writeByte2(final byte b) {
        ((Parcel)this.wrapped).writeByte(b);
    }
    
    public void writeFloat2(final float n) {
        ((Parcel)this.wrapped).writeFloat(n);
    }
    
    // Writes the unit type as a byte, followed by the value unless the type is unspecified.
    public void writeLong(final long b) {
        // Separates the type bits from the packed value before choosing the tag byte.
        final long type = TextUnitBits.type(b);
        int n;
        // The two non-zero type constants tested here map to tags 1 and 2; a zero type, or any
        // type not listed, writes tag 0.
        if (TextUnitTypes.equal(type, 0L)) {
            n = 0;
        }
        else if (TextUnitTypes.equal(type, 4294967296L)) {
            n = 1;
        }
        else if (TextUnitTypes.equal(type, 8589934592L)) {
            n = 2;
        }
        else {
            n = 0;
        }
        this.writeByte2((byte)n);
        // The float follows whenever the type bits are non-zero, so a reader gets the byte first
        // and the float only after it.
        if (!TextUnitTypes.equal(TextUnitBits.type(b), 0L)) {
            this.writeFloat2(TextUnitBits.value(b));
        }
    }
    
    @Override
    public void a(final Drawable drawable) {
    }
    
    public void accept(final Object o, final Object o2) {
        // play services' sign-in intent call over its private identity-service binder (no public form); nothing in the tree constructs this kind.
    }
    
    @Override
    public void b(final int n) {
    }
    
    /**
     * Ends the listening state of the wrapped speech service.
     */
    @Override
    public void c() {
        ((SyncService)this.wrapped).setListening(false);
    }
    
    /**
     * Stores the bitmap in the weak cache under the key, together with its extras map and its byte
     * count.
     */
    @Override
    public void d(final MemoryCache.Key memoryCache$Key, final Bitmap bitmap, final Map map) {
        final int bitmapByteCount = UiHelpers.getBitmapByteCount(bitmap);
        ((WeakMemoryCache)this.wrapped).set(memoryCache$Key, bitmap, map, bitmapByteCount);
    }
    
    /**
     * Does nothing when the service holds no audioFocus. Otherwise it starts the session tracker,
     * then sends each callback the state code derived from the audio source.
     */
    @Override
    public void e() {
        final SyncService syncService = (SyncService)this.wrapped;
        if (syncService.audioFocus != null) {
            syncService.sessionTracker.begin();
            final int stateCode = SyncService.toStateCode(syncService.audioFocus.audioSource);
            // The callback list must be an ArrayList, or this cast fails.
            final Iterator<RecognitionCallback> iterator = ((ArrayList<RecognitionCallback>)syncService.getCallbacks()).iterator();
            while (iterator.hasNext()) {
                iterator.next().onStateChanged(stateCode);
            }
        }
    }
    
    /**
     * Only drops the reference to the timer's pending job; it does not cancel anything.
     */
    @Override
    public void f(final CommonUtils commonUtils) {
        ((ScreenController)this.wrapped).timer.pendingJob = null;
    }
    
    /**
     * Passes the recognizer's error on to the wrapped service.
     */
    @Override
    public void g(final Recognizer recognizer, final ru.yandex.speechkit.Error error) {
        Objects.toString(error);
        ((SyncService)this.wrapped).reportError(error);
    }
    
    /**
     * Valid only for the adapter built with int 22.
     */
    @Override
    public Object h() {
        return (JSONArray)this.wrapped;
    }
    
    /**
     * Ends the session tracker before finishing the session; j finishes the session without ending
     * the tracker.
     */
    @Override
    public void i() {
        final SyncService syncService = (SyncService)this.wrapped;
        syncService.sessionTracker.end();
        syncService.finishSession();
    }
    
    @Override
    public void j(final Recognizer recognizer) {
        ((SyncService)this.wrapped).finishSession();
    }
    
    @Override
    public void k(final MenuBuilder menu) {
        final Toolbar toolbar = (Toolbar)this.wrapped;
        // appcompat Toolbar's menu-mode change (its private menu view, menu host and menu callback; no public form): nothing in the tree constructs this kind.
    }
    
    /**
     * When the matched span text equals the wrapped string, keeps the low two flag bits, sets bit
     * value 4 and returns false; any other span returns true. For example, flags 11 gives 11 & 3 =
     * 3, then 3 | 4 = 7.
     */
    @Override
    public boolean filter(final CharSequence charSequence, final int n, final int n2, final EmojiMatch match) {
        if (TextUtils.equals(charSequence.subSequence(n, n2), (String)this.wrapped)) {
            match.flags = match.flags & 3 | 4;
            return false;
        }
        return true;
    }
    
    @Override
    public void m(final Drawable drawable) {
    }
    
    /**
     * Returns this adapter itself as the value.
     */
    @Override
    public Object n() {
        return this;
    }
    
    /**
     * Wraps the decoded resource in a lazy bitmap drawable built with the wrapped Resources; the
     * options are not read.
     */
    @Override
    public Resource o(final Resource resource, final Options options) {
        return LazyBitmapDrawableResource.obtain((Resources)this.wrapped, resource);
    }
    
    /**
     * Sends the level n to every callback, but only while the service holds audioFocus.
     */
    @Override
    public void p(final float n) {
        final SyncService syncService = (SyncService)this.wrapped;
        if (syncService.audioFocus != null) {
            SyncService.toStateCode(syncService.audioFocus.audioSource);
            final Iterator<RecognitionCallback> iterator = ((ArrayList<RecognitionCallback>)syncService.getCallbacks()).iterator();
            while (iterator.hasNext()) {
                iterator.next().onVolumeChanged(n);
            }
        }
    }
    
    public void onProgress(final int n, final float n2) {
    }
    
    /**
     * Blank text, or a service without audioFocus, changes nothing. Otherwise every callback gets
     * the text and the final flag b. A final result also completes the session tracker, and any
     * non-blank result, partial or final, ends listening.
     */
    @Override
    public void q(final Recognition recognition, final boolean b) {
        recognition.getBestResultText();
        final SyncService syncService = (SyncService)this.wrapped;
        syncService.getClass();
        final String bestResultText = recognition.getBestResultText();
        if (!StringsKt.isBlank(bestResultText) && syncService.audioFocus != null) {
            SyncService.toStateCode(syncService.audioFocus.audioSource);
            final Iterator<RecognitionCallback> iterator = ((ArrayList<RecognitionCallback>)syncService.getCallbacks()).iterator();
            while (iterator.hasNext()) {
                iterator.next().onTextChanged(bestResultText, b);
            }
            if (b) {
                recognition.getRequestId();
                syncService.sessionTracker.complete();
                if (syncService.pendingRequest != null && syncService.audioFocus != null) {
                    syncService.transport.getClass();
                }
            }
            syncService.setListening(false);
        }
    }
    
    @Override
    public boolean r(final MenuBuilder menu, final MenuItem menuItem) {
        final Toolbar toolbar = (Toolbar)this.wrapped;
        // Toolbar's private menu callback is not reachable (see k); the item is not handled here.
        return false;
    }
    
    @Override
    public void s(final Drawable drawable) {
        // coil-compose's image painter moving to its loading state (its private state; that library is not on the class path): nothing in the tree constructs this kind.
    }
    
    public void t(final int n) {
    }
    
    @Override
    public void u() {
    }
    
    /**
     * Always reports a cache miss by returning null.
     */
    @Override
    public BitmapWithExtras v(final MemoryCache.Key memoryCache$Key) {
        return null;
    }
    
    public void w(final int n) {
    }
    
    /**
     * Cancels the controller's timer once screen info arrives.
     */
    @Override
    public void x(final ScreenInfo screenInfo) {
        ((ScreenController)this.wrapped).timer.cancel();
    }
    
    @Override
    public void y(final Track track) {
    }

	/**
	 * Evaluates the expression with this adapter as its context. An EvaluationException is
	 * rethrown unchanged, and any other Exception is wrapped with its message, or "" when the
	 * message is null, and kept as the cause. Errors are not caught.
	 */
	public Object evaluate(Expression expression)
	{
		try
		{
			return expression.evaluate(this);
		}
		catch (EvaluationException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			String message = e.getMessage();
			if (message == null)
			{
				message = "";
			}
			throw new EvaluationException(message, e);
		}
	}

	/**
	 * This and the other auto-size and text-classifier methods require the wrapped object to be an
	 * AppCompatTextView.
	 */
	public int getAutoSizeMinTextSize()
	{
		return ((AppCompatTextView) wrapped).getAutoSizeMinTextSize();
	}

	public int getAutoSizeMaxTextSize()
	{
		return ((AppCompatTextView) wrapped).getAutoSizeMaxTextSize();
	}

	public int getAutoSizeTextType()
	{
		return ((AppCompatTextView) wrapped).getAutoSizeTextType();
	}

	public int[] getAutoSizeTextSizes()
	{
		return ((AppCompatTextView) wrapped).getAutoSizeTextAvailableSizes();
	}

	public int getAutoSizeStepGranularity()
	{
		return ((AppCompatTextView) wrapped).getAutoSizeStepGranularity();
	}

	public TextClassifier getTextClassifier()
	{
		return ((AppCompatTextView) wrapped).getTextClassifier();
	}

	/**
	 * A view that has a parent is set to View.GONE (8). The bar is dismissed with code 0 whether
	 * or not the view is attached.
	 */
	public void hideView(View view)
	{
		if (view.getParent() != null)
		{
			view.setVisibility(8);
		}
		((BaseTransientBar) wrapped).dismiss(0);
	}

	/**
	 * Bounds and step are read in the given unit, a TypedValue complex unit constant.
	 */
	public void setAutoSizeBounds(int minSize, int maxSize, int stepSize, int unit)
	{
		((AppCompatTextView) wrapped).setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepSize, unit);
	}

	public void setAutoSizePresetSizes(int[] sizes, int unit)
	{
		((AppCompatTextView) wrapped).setAutoSizeTextTypeUniformWithPresetSizes(sizes, unit);
	}

	public void setAutoSizeTextType(int type)
	{
		((AppCompatTextView) wrapped).setAutoSizeTextTypeWithDefaults(type);
	}

	/**
	 * Like setName, this writes a field of the config and requires the String constructor.
	 */
	public void setNotificationChannelGroup()
	{
		getConfig().e = "kb_notification_channel_group";
	}

	public void setName(String name)
	{
		getConfig().b = name;
	}

	public void setTextClassifier(TextClassifier classifier)
	{
		((AppCompatTextView) wrapped).setTextClassifier(classifier);
	}

	/**
	 * The adapter's monitor serialises callers of this adapter, and the store's own lock
	 * coordinates with other users of that store. apply() writes the cleared preferences in the
	 * background.
	 */
	public synchronized void clearPreferences()
	{
		ParseClidsReference store = (ParseClidsReference) wrapped;
		ReentrantLock lock = store.lock;
		lock.lock();
		try
		{
			store.preferences.edit().clear().apply();
		}
		finally
		{
			lock.unlock();
		}
	}
}
