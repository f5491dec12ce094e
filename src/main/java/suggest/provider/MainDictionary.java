/*
 * Coordinates the keyboard's suggestion dictionaries. A volatile DictionaryGroup holds per-locale
 * main workers plus the "user" and "contacts" extras, and it is swapped wholesale under lock when
 * locales or settings change. reloadDictionaries builds the new group, then startReload queues one
 * ReloadTask per locale, and each task fills the main map back in. Query methods take a snapshot
 * of enabled workers, pass it to the SuggestionFactory, and release each worker with onIdle in
 * finally. Edit methods forward to each non-null main worker's native dictionary.
 */
package suggest.provider;

import app.di.HybridHolder;
import app.dictionary.store.StoreProvider;
import app.dictionary.store.StoreRange;
import app.dictionary.store.StoreWorker;
import app.dictionary2.DictionaryType;
import app.dictionary2.DictionaryUpdater;
import app.dictionary2.LanguageComponentResolver;
import app.dictionary2.LocalFileLister;
import app.dispatch3.DispatchRunnable;
import app.holder.ObjectWrapper;
import app.holder.TaskRunnable;
import app.ime.PrevWords;
import app.input4.EditorSession;
import app.keyboard3.Key;
import app.keyboard3.KeyResult;
import app.locale.LocaleList2;
import app.metrics.DictionaryErrorReporter;
import app.metrics.EventReporter;
import app.settings2.SettingsStore;
import app.setup2.DictionaryGroup;
import com.android.inputmethod.latin.LatinIME;
import app.state3.ContactsDictionary;
import app.state3.DictionarySource;
import app.state3.InputText;
import app.state3.UserUnigramDictionary;
import app.tasks.SwitchRunnable;
import app.text4.TextHelper;
import cursor.Cursor2;
import executor.HandlerExecutor;
import executor.HandlerExecutors;
import handlers.Defaults;
import keyboard.suggest.SuggestedWord;
import keyboard.suggest.SuggestionFactory;
import keyboard.suggest.SuggestionInfo;
import keyboard.suggest.WordList;
import logging.FlowHelpers;
import stats.timing.TimingStats;
import text.lang.SuggestionOptions;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import collection.SizedCache;
import dictionary.PrefixCache;
import dictionary.PrefixKey;

import android.app.Service;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class MainDictionary
	implements EditorSession
{

	public MainDictionary(DictionaryErrorReporter dictionaryerrorreporter, EventReporter eventreporter, TimingStats timingstats, LanguageComponentResolver languagecomponentresolver, DictionaryUpdater dictionaryupdater, DictionaryType dictionarytype, SettingsStore settingsstore, LocalFileLister localfilelister, SuggestionFactory suggestionfactory, StoreProvider storeprovider)
	{
		settings = dictionaryerrorreporter;
		logger = eventreporter;
		timer = timingstats;
		dictLoader = languagecomponentresolver;
		userStore = dictionaryupdater;
		wordConverter = dictionarytype;
		prefs = settingsstore;
		config = localfilelister;
		dictFactory = storeprovider;
		nativeEngine = suggestionfactory;
	}

	/**
	 * Releases a snapshot by calling onIdle on each worker; snapshotDictionaries never adds nulls,
	 * so this needs no null check.
	 */
	public static void closeAll(ArrayList arraylist)
	{
		for (Iterator iterator = arraylist.iterator(); iterator.hasNext(); ((StoreWorker)iterator.next()).onIdle());
	}

	@Override
	public final void release()
	{
		DictionaryGroup dictionarygroup;
		// The swap to an empty group happens under lock; closing the old group's active types
		// happens afterwards, outside the lock, while readers already see the new group.
		synchronized (lock)
		{
			dictionarygroup = dictionaryGroup;
			dictionaryGroup = new DictionaryGroup(9);
		}
		for (Iterator iterator = activeDictTypes.keySet().iterator(); iterator.hasNext(); dictionarygroup.closeDictionary((String)iterator.next()));
	}

	@Override
	public final SuggestionInfo openSession(int i, String s, boolean flag)
	{
		// Only the first enabled main worker is used. onIdle runs in finally whether
		// createSuggestionInfo returns or throws.
		for (Iterator iterator = ((ConcurrentHashMap) dictionaryGroup.mainDictionaries).values().iterator(); iterator.hasNext();)
		{
			StoreWorker storeworker = (StoreWorker)iterator.next();
			if (storeworker != null && storeworker.isEnabled())
			{
				int k = 0;
				// Maps mode i to the engine's code k: 1 or 5 gives 1, 3 or 7 gives 2, and any
				// other value gives 0. For example, i=7 passes k=2.
				switch (i)
				{
				case 1: // '\001'
				case 5: // '\005'
					k = 1;
					break;

				case 3: // '\003'
				case 7: // '\007'
					k = 2;
					break;
				}
				try
				{
					return nativeEngine.createSuggestionInfo(s, k, flag, storeworker.getDeadline());
				}
				finally
				{
					storeworker.onIdle();
				}
			}
		}

		// With no enabled main worker, an empty SuggestionInfo wrapping s is returned.
		return new SuggestionInfo(0, 0, 0L, s, "");
	}

	@Override
	public final void applyChanges(LatinIME appcomponent, LocaleList2 localelist2, boolean flag, boolean flag1, LatinIME appcomponent1)
	{
		reloadDictionaries(appcomponent, localelist2, flag, flag1, "", appcomponent1);
	}

	public final ArrayList getId(String s, boolean flag)
	{
		// Ids found for name s are turned into names through nameOf, keeping the store's order.
		ArrayList arraylist = userStore.findIdsByName(s, flag);
		DictionaryType dictionarytype = wordConverter;
		// Throws NullPointerException up front if wordConverter is null.
		dictionarytype.getClass();
		ArrayList arraylist1 = new ArrayList(arraylist.size());
		Iterator iterator = arraylist.iterator();
		while (iterator.hasNext()) 
		{
			int i = ((Integer)iterator.next()).intValue();
			arraylist1.add(dictionarytype.nameOf(i));
		}
		return arraylist1;
	}

	/**
	 * Each main worker is cast to app.di3.MainDictionary; the save is queued through its execute call.
	 */
	@Override
	public final void reset()
	{
		Iterator iterator = ((ConcurrentHashMap) dictionaryGroup.mainDictionaries).values().iterator();
		do
		{
			if (!iterator.hasNext())
				break;
			StoreWorker storeworker = (StoreWorker)iterator.next();
			if (storeworker != null)
			{
				DictionarySource dictionarysource = (app.di3.MainDictionary)storeworker;
				dictionarysource.execute(new DispatchRunnable(3, dictionarysource), "MainDictionary.savePersonalDictionary()");
			}
		} while (true);
	}

	@Override
	public final String transformText(String s)
	{
		return nativeEngine.resolveText(s, (LocaleList2)dictionaryGroup.locales);
	}

	/**
	 * Gathers enabled workers for every active type in activeDictTypes order (main, user,
	 * contacts), with "main" expanding to all locale workers. On success the caller owns the list
	 * and must hand it to closeAll. If iteration throws, the workers gathered so far are released
	 * before the exception is rethrown.
	 */
	public final ArrayList snapshotDictionaries()
	{
		LinkedHashMap linkedhashmap;
		ArrayList arraylist = new ArrayList((linkedhashmap = activeDictTypes).size());
		try
		{
			// The volatile group is read once, so the whole snapshot comes from a single group
			// even if reloadDictionaries swaps it meanwhile.
			DictionaryGroup dictionarygroup = dictionaryGroup;
			DictionaryIterator dictionaryiterator = new DictionaryIterator(dictionarygroup, linkedhashmap.keySet());
			while (dictionaryiterator.hasNext())
			{
				StoreWorker storeworker = dictionaryiterator.next();
				if (storeworker != null && storeworker.isEnabled())
					arraylist.add(storeworker);
			}
			return arraylist;
		}
		catch (RuntimeException runtimeexception)
		{
			closeAll(arraylist);
			throw runtimeexception;
		}
	}

	@Override
	public final List splitTokens(String s)
	{
		ArrayList arraylist = snapshotDictionaries();
		try
		{
			return nativeEngine.findWords(s, arraylist);
		}
		finally
		{
			closeAll(arraylist);
		}
	}

	@Override
	public final boolean isComposing()
	{
		return dictionaryGroup.hasDictionary("main");
	}

	@Override
	public final LocaleList2 currentState()
	{
		return (LocaleList2)dictionaryGroup.locales;
	}

	/**
	 * Builds the engine's flag array from input state, runs the engine, and records the top words
	 * in PrefixCache. An engine exception is logged and the empty list returned.
	 */
	public final WordList getSuggestionsInternal(InputText inputtext, PrevWords prevwords, String s, SuggestionOptions suggestionoptions, ArrayList arraylist, String s1, int i, int j, int k, long l, int i1, boolean flag)
	{
		HybridHolder hybridholder = inputtext.hybridHolder;
		// wordStart is 1 for a whole-word request. Flag slot 11 (j1) is set only when the request
		// is whole-word and i1 is 3.
		int wordStart = inputtext.wholeWord ? 1 : 0;
		int j1 = wordStart != 0 && i1 == 3 ? 1 : 0;
		Object obj = dictionaryGroup.locales;
		boolean flag1 = prevwords.words[0].beginOfSentence;
		WordList wordlist = new WordList(flag1);
		String s2;
		// A whole-word request gives the engine an empty prefix. Otherwise the engine gets the
		// typed text with trailing apostrophes cut off; if two are counted in "dont''", the prefix
		// is "dont". Math.max keeps the end index at 0 or above.
		if (wordStart != 0)
		{
			s2 = "";
		} else
		{
			String s3 = inputtext.text.toString();
			s2 = s3.substring(0, Math.max(s3.length() - TextHelper.countTrailingApostrophes(s3), 0));
		}
		// A prefix longer than 30 chars skips the engine and returns the empty list, which still
		// carries the begin-of-sentence flag.
		if (s2.length() > 30)
			return wordlist;
		// Input state is handed to the engine as an int flag array
		ObjectWrapper objectwrapper = new ObjectWrapper(10);
		int ai[] = (int[]) objectwrapper.value;
		ai[0] = wordStart;
		ai[11] = j1;
		ai[1] = suggestionoptions.inputMode;
		// Slot 5 is the inverse of correctionEnabled: 1 means correction is off.
		ai[5] = !suggestionoptions.correctionEnabled ? 1 : 0;
		ai[2] = suggestionoptions.autoCapitalize ? 1 : 0;
		// Slot 4 stays 2 in two cases: at most one word with state 3 or 7, or wordIndex equal to
		// wordCount. Otherwise it is 1 when composing with correction applied, or capitalized, or
		// when not composing with a nonzero state, and 0 in the remaining cases. For example,
		// wordCount=3, wordIndex=2, not composing and state=0 gives 0.
		int k1 = 2;
		int l1 = inputtext.wordCount;
		label:
		{
			if (l1 <= 1)
			{
				int i2 = inputtext.state;
				if (i2 == 7 || i2 == 3)
					break label;
			} else if (inputtext.wordIndex == l1)
			{
				break label;
			}
			k1 = (inputtext.isComposing() ? inputtext.correctionApplied : inputtext.state != 0) || (inputtext.isComposing() && inputtext.capitalized) ? 1 : 0;
		}
		ai[4] = k1;
		ai[9] = 1;
		ai[8] = suggestionoptions.emojiEnabled ? 1 : 0;
		ai[15] = suggestionoptions.fullSentence ? 1 : 0;
		ai[10] = suggestionoptions.transliterationEnabled ? 1 : 0;
		ai[13] = suggestionoptions.numbersEnabled ? 1 : 0;
		// forcedMode overwrites slot 1, which was written from inputMode above, with 3 and also
		// sets slot 14.
		if (suggestionoptions.forcedMode)
		{
			ai[1] = 3;
			ai[14] = 1;
		}
		WordList wordlist1;
		try
		{
			wordlist1 = nativeEngine.suggest(s2, l, getSessionId(), objectwrapper, prevwords, arraylist, hybridholder, s1, i, j, k, suggestionoptions.allowLearning, flag, s, wordlist);
		}
		catch (Exception exception)
		{
			logger.reportError("getSuggestions", exception);
			return wordlist;
		}
		String s4 = getSessionId();
		ArrayList arraylist1 = new ArrayList();
		// Keeps non-empty suggestions that differ from the prefix, in engine order.
		for (Iterator iterator = wordlist1.iterator(); iterator.hasNext();)
		{
			SuggestedWord suggestedword = (SuggestedWord)iterator.next();
			if (!s2.equals(suggestedword.word) && !TextUtils.isEmpty(suggestedword.word))
				arraylist1.add(suggestedword.word);
		}

		// The cache key word is the first kept suggestion (or "" if none) for whole-word requests,
		// and the typed prefix otherwise.
		String s5 = arraylist1.isEmpty() ? "" : (String)arraylist1.get(0);
		if (wordStart == 0)
			s5 = s2;
		SizedCache cache = PrefixCache.CACHE;
		// Stores at most the first 5 kept words under (locale tags, key word); for example, 8 kept
		// words store 5. Writers that take this class lock do not interleave on the shared static
		// cache.
		synchronized (PrefixCache.class)
		{
			List list = Arrays.asList((String[]) Arrays.copyOf((String[]) arraylist1.toArray(new String[0]), Math.min(arraylist1.size(), 5)));
			ArraySet topwords = new ArraySet(list);
			PrefixCache.CACHE.put(new PrefixKey(s4, s5), topwords);
		}
		return wordlist1;
	}

	@Override
	public final KeyResult createSearchRequest(int i, int j, long l, String s, PrevWords prevwords, List list, String s1, HybridHolder hybridholder)
	{
		ArrayList arraylist = snapshotDictionaries();
		try
		{
			// rangeStart selects the Key from list, and a negative start gives null. The flag is
			// true when start and end differ; for example, start 2 and end 2 gives false.
			StoreRange storerange = nativeEngine.createCompletionResult(i, j, l, hybridholder, prevwords, s, getSessionId(), s1, arraylist);
			int k = storerange.rangeStart;
			Key key;
			if (k < 0)
				key = null;
			else
				key = (Key)list.get(k);
			return new KeyResult(key, k != storerange.rangeEnd);
		}
		finally
		{
			closeAll(arraylist);
		}
	}

	public final void scheduleCallback(LatinIME appcomponent)
	{
		if (appcomponent == null)
			return;
		Handler handler = uiHandler;
		// Clearing every pending message first means a burst of calls leaves just one
		// SwitchRunnable(9) queued for the latest component.
		handler.removeCallbacksAndMessages(null);
		handler.post(new SwitchRunnable(9, this, appcomponent));
	}

	@Override
	public final Cursor2 createCompletionRequest(String s, PrevWords prevwords, long l, int i, int j, String s1, HybridHolder hybridholder)
	{
		ArrayList arraylist = snapshotDictionaries();
		try
		{
			return nativeEngine.createResult(i, j, l, hybridholder, prevwords, s, getSessionId(), s1, arraylist);
		}
		finally
		{
			closeAll(arraylist);
		}
	}

	public final void reloadDictionaries(Service service, LocaleList2 localelist2, boolean flag, boolean flag1, String s, LatinIME appcomponent)
	{
		boolean flag2;
		boolean flag3;
		flag3 = true;
		// flag2 means the locale list changed or is null. flag3 means the main dictionaries must
		// be rebuilt, either because flag2 is set or because flag1 forces it.
		if (localelist2 == null || !localelist2.equals((LocaleList2)dictionaryGroup.locales))
			flag2 = true;
		else
			flag2 = false;
		if (!flag2 && !flag1)
			flag3 = false;
		// Wanted extras: "user" always, and "contacts" only when flag is set.
		ArraySet dicttypes = new ArraySet(0);
		if (flag)
			dicttypes.add("contacts");
		dicttypes.add("user");
		ArraySet failedlocales;
		ConcurrentHashMap concurrenthashmap;
		// On a rebuild the new group gets null for both the main map and the failed set. Otherwise
		// it shares the current main map object and gets a copy of the failed locales taken under
		// failedLock.
		if (flag3)
		{
			failedlocales = null;
			concurrenthashmap = null;
		} else
		{
			DictionaryGroup dictionarygroup = dictionaryGroup;
			concurrenthashmap = (ConcurrentHashMap) dictionarygroup.mainDictionaries;
			synchronized (dictionarygroup.failedLock)
			{
				failedlocales = new ArraySet((ArraySet)dictionarygroup.failedLocales);
			}
		}
		ArrayMap extradictionaries = new ArrayMap(0);
		String as[] = dictNames;
		int k = as.length;
		for (int j = 0; j < k; j++)
		{
			String s1 = as[j];
			if (dicttypes.contains(s1))
			{
				DictionarySource dictionary = null;
				// An extra is created anew when locales changed or the current group lacks it;
				// otherwise the existing instance moves to the new group.
				if (flag2 || !dictionaryGroup.hasDictionary(s1))
				{
					EventReporter eventreporter = logger;
					StoreProvider storeprovider = dictFactory;
					if (activeDictTypes.containsKey(s1))
					{
						DictType dicttype = (DictType)activeDictTypes.get(s1);
						if (dicttype != null)
						{
							try
							{
								// Type 0 builds a user unigram dictionary for the primary locale
								// under name s + "userunigram"; any other type builds contacts. A
								// creation error is logged and leaves null.
								switch (dicttype.type)
								{
								case 0: // '\0'
									dictionary = new UserUnigramDictionary(service, eventreporter, storeprovider, localelist2.getPrimaryLocale(), s.concat("userunigram"));
									break;

								default:
									dictionary = ContactsDictionary.create(service, eventreporter, storeprovider, localelist2, s);
									break;
								}
							}
							catch (Exception exception)
							{
								FlowHelpers.warn("can not create dict with dictType=%s, errMessage=%s", s1, exception.getMessage());
								dictionary = null;
							}
						} else
						{
							FlowHelpers.warn("can not create dict with dictType=%s", s1);
						}
					}
				} else
				{
					dictionary = (DictionarySource)((ConcurrentHashMap) dictionaryGroup.extraDictionaries).get(s1);
				}
				// The key is recorded even with a null value, so a failed extra still appears in
				// the new map.
				extradictionaries.put(s1, dictionary);
			}
		}

		DictionaryGroup dictionarygroup1 = new DictionaryGroup(localelist2, failedlocales, concurrenthashmap, extradictionaries);
		DictionaryGroup dictionarygroup2;
		// The swap, and on a rebuild the closing of the old main and the queuing of per-locale
		// reloads, all happen under lock. A ReloadTask's locale comparison therefore sees the new
		// group.
		synchronized (lock)
		{
			dictionarygroup2 = dictionaryGroup;
			dictionaryGroup = dictionarygroup1;
			if (flag3)
			{
				dictionarygroup2.closeDictionary("main");
				startReload(service, localelist2, appcomponent);
			}
		}
		// The callback is scheduled at once, and each ReloadTask schedules it again when its
		// locale finishes.
		scheduleCallback(appcomponent);
		as = dictNames;
		k = as.length;
		// An old extra is closed when locales changed or it is no longer wanted. A reused instance
		// meets neither condition, so it stays open in the new group.
		for (int i = 0; i < k; i++)
		{
			String s2 = as[i];
			if (flag2 || !dicttypes.contains(s2))
				dictionarygroup2.closeDictionary(s2);
		}

		((ConcurrentHashMap) dictionarygroup2.extraDictionaries).clear();
	}

	@Override
	public final WordList createTextEditor(InputText inputtext, PrevWords prevwords, String s, SuggestionOptions suggestionoptions, String s1, int i, int j, int k, long l, int i1, boolean flag)
	{
		TimingStats timingstats = timer;
		ArrayList arraylist = snapshotDictionaries();
		// Timing starts after the snapshot is taken and covers suggestion work plus snapshot
		// release, and it is recorded even when that work throws.
		long nanoTime = System.nanoTime();
		try
		{
			return getSuggestionsInternal(inputtext, prevwords, s, suggestionoptions, arraylist, s1, i, j, k, l, i1, flag);
		}
		finally
		{
			closeAll(arraylist);
			timingstats.record(TimeUnit.MILLISECONDS.convert(System.nanoTime() - nanoTime, TimeUnit.NANOSECONDS));
		}
	}

	@Override
	public final String getSessionId()
	{
		// The joined locale tags serve as the engine's session id and the prefix-cache key. With
		// no locale list, the fallback is "ru".
		LocaleList2 localelist2 = (LocaleList2)dictionaryGroup.locales;
		if (localelist2 == null)
			return "ru";
		else
			return localelist2.joinTags();
	}

	@Override
	public final void commitText(String s)
	{
		// Forwards s to removeItem on each non-null main worker, without the isEnabled test that
		// the query methods apply.
		Iterator iterator = ((ConcurrentHashMap) dictionaryGroup.mainDictionaries).values().iterator();
		do
		{
			if (!iterator.hasNext())
				break;
			StoreWorker storeworker = (StoreWorker)iterator.next();
			if (storeworker != null)
				((app.di3.MainDictionary)storeworker).dictionary.nativeDictionary.removeItem(s);
		} while (true);
	}

	@Override
	public final WordList getCandidate(int i)
	{
		// As in openSession, the first enabled main worker decides. Returns null when there is
		// none.
		for (Iterator iterator = ((ConcurrentHashMap) dictionaryGroup.mainDictionaries).values().iterator(); iterator.hasNext();)
		{
			StoreWorker storeworker = (StoreWorker)iterator.next();
			if (storeworker != null && storeworker.isEnabled())
			{
				try
				{
					return nativeEngine.createWordListFromInfo((LocaleList2)dictionaryGroup.locales, i, storeworker.getDeadline());
				}
				finally
				{
					storeworker.onIdle();
				}
			}
		}

		return null;
	}

	@Override
	public final void destroy()
	{
		// Only these three handlers are cleared; the per-locale executor handlers used by
		// startReload keep their queued reloads.
		uiHandler.removeCallbacksAndMessages(null);
		workHandler.removeCallbacksAndMessages(null);
		reloadHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public final int indexOfToken(String s)
	{
		// Returns the first nonzero computeScore in main-map iteration order, or 0 when every
		// worker scores 0 or the map is empty.
		for (Iterator iterator = ((ConcurrentHashMap) dictionaryGroup.mainDictionaries).values().iterator(); iterator.hasNext();)
		{
			int i = ((StoreWorker)iterator.next()).computeScore(s);
			if (i != 0)
				return i;
		}

		return 0;
	}

	@Override
	public final List getSuggestions()
	{
		ArrayList arraylist = new ArrayList();
		Iterator iterator = ((ConcurrentHashMap) dictionaryGroup.mainDictionaries).values().iterator();
		while (iterator.hasNext()) 
		{
			StoreWorker worker = (StoreWorker)iterator.next();
			if (worker != null)
			{
				// Concatenates listNames from each non-null main worker, skipping null lists.
				List list = ((app.di3.MainDictionary)worker).dictionary.nativeDictionary.listNames();
				if (list != null)
					arraylist.addAll(list);
			}
		}
		return arraylist;
	}

	@Override
	public final void flushPending()
	{
		Iterator iterator = ((ConcurrentHashMap) dictionaryGroup.mainDictionaries).values().iterator();
		do
		{
			if (!iterator.hasNext())
				break;
			StoreWorker storeworker = (StoreWorker)iterator.next();
			if (storeworker != null)
				((app.di3.MainDictionary)storeworker).dictionary.nativeDictionary.flush();
		} while (true);
	}

	@Override
	public final void setComposingText(String s)
	{
		Iterator iterator = ((ConcurrentHashMap) dictionaryGroup.mainDictionaries).values().iterator();
		do
		{
			if (!iterator.hasNext())
				break;
			StoreWorker storeworker = (StoreWorker)iterator.next();
			if (storeworker != null)
				((app.di3.MainDictionary)storeworker).dictionary.nativeDictionary.deleteTable(s);
		} while (true);
	}

	@Override
	public final void commit()
	{
		Iterator iterator = ((ConcurrentHashMap) dictionaryGroup.mainDictionaries).values().iterator();
		do
		{
			if (!iterator.hasNext())
				break;
			StoreWorker storeworker = (StoreWorker)iterator.next();
			if (storeworker != null)
			{
				DictionarySource dictionarysource = (app.di3.MainDictionary)storeworker;
				// Queues an update on each main worker through its execute call, the counterpart
				// of reset's queued save.
				dictionarysource.execute(new TaskRunnable(4, dictionarysource), "MainDictionary.updatePersonalDictionary()");
			}
		} while (true);
	}

	public final void startReload(Service service, LocaleList2 localelist2, LatinIME appcomponent)
	{
		if (localelist2 == null)
			return;
		ArrayList arraylist = localelist2.locales;
		// One latch count per locale; each ReloadTask counts down when it finishes. With zero
		// locales the latch is already open.
		CountDownLatch countdownlatch = reloadLatch = new CountDownLatch(arraylist.size());
		for (Iterator iterator = arraylist.iterator(); iterator.hasNext();)
		{
			Locale locale = (Locale)iterator.next();
			synchronized (lock)
			{
				// The old worker and failed mark are removed only while the current group still
				// holds this locale list, so a newer reload's entries are left alone.
				if (localelist2.equals((LocaleList2)dictionaryGroup.locales))
				{
					DictionaryGroup dictionarygroup = dictionaryGroup;
					String s = locale.toLanguageTag();
					((ConcurrentHashMap) dictionarygroup.mainDictionaries).remove(s);
					DictionaryGroup dictionarygroup1 = dictionaryGroup;
					synchronized (dictionarygroup1.failedLock)
					{
						((ArraySet) dictionarygroup1.failedLocales).remove(locale.toLanguageTag());
					}
				}
			}
			HandlerExecutor handlerexecutor = HandlerExecutors.forName("MainDictionary." + locale);
			ReloadTask reloadtask = new ReloadTask(this, locale, localelist2, appcomponent, countdownlatch, service);
			Handler handler = handlerexecutor.handler;
			// Removing by RELOAD_TOKEN cancels an earlier queued reload for this locale, and the
			// new message carries the same token, so repeated locale changes do not pile up stale
			// loads.
			handler.removeCallbacksAndMessages("RELOAD_TOKEN");
			// Already on the locale's worker thread: run inline
			if (Thread.currentThread().getId() == handlerexecutor.threadId)
			{
				reloadtask.run();
				continue;
			}
			Message message = Message.obtain(handler, reloadtask);
			message.obj = "RELOAD_TOKEN";
			handler.sendMessage(message);
		}
	}

	@Override
	public final void removeWord(String s)
	{
		Iterator iterator = ((ConcurrentHashMap) dictionaryGroup.mainDictionaries).values().iterator();
		do
		{
			if (!iterator.hasNext())
				break;
			StoreWorker storeworker = (StoreWorker)iterator.next();
			if (storeworker != null)
				((app.di3.MainDictionary)storeworker).dictionary.nativeDictionary.deleteRecord(s);
		} while (true);
	}

	/**
	 * "main" has no DictType because main workers come from ReloadTask, not from
	 * reloadDictionaries.
	 */
	public static final LinkedHashMap dictTypes;
	/**
	 * Its keys fix the snapshot order and the types that release() closes. It starts as a copy of
	 * dictTypes.
	 */
	public static final LinkedHashMap activeDictTypes;
	/**
	 * The extra types that reloadDictionaries creates and closes: "user" then "contacts", set by
	 * the static block.
	 */
	public static String dictNames[] = new String[0];
	public final TimingStats timer;
	public final DictionaryErrorReporter settings;
	public final Handler workHandler = Defaults.createHandler();
	public final EventReporter logger;
	public final LanguageComponentResolver dictLoader;
	public final Handler uiHandler = Defaults.createHandler();
	public final DictionaryType wordConverter;
	public final DictionaryUpdater userStore;
	public final SettingsStore prefs;
	public final LocalFileLister config;
	/**
	 * Replaced on each startReload. Starting at zero means waiting on it before any reload returns
	 * at once.
	 */
	public volatile CountDownLatch reloadLatch = new CountDownLatch(0);
	public final Handler reloadHandler = Defaults.createHandler();
	/**
	 * Volatile so lock-free readers see each swap. Every replacement is made while holding lock.
	 */
	public volatile DictionaryGroup dictionaryGroup = new DictionaryGroup(9);
	public final SuggestionFactory nativeEngine;
	/**
	 * Guards group swaps and the locale-list checks made by startReload and ReloadTask.
	 */
	public final Object lock = new Object();
	public final StoreProvider dictFactory;

	static 
	{
		dictTypes = new LinkedHashMap();
		dictTypes.put("main", null);
		dictTypes.put("user", new DictType(0));
		dictTypes.put("contacts", new DictType(1));
		activeDictTypes = new LinkedHashMap();
		activeDictTypes.putAll(dictTypes);
		dictNames = new String[] {"user", "contacts"};
	}
}
