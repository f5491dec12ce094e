/*
 * Loads one locale's main dictionary and installs it in MainDictionary's current group. A
 * SuggestionException marks the locale failed. A "null" status posts a repair, and a dictionary
 * without data is discarded with follow-up jobs. Installing and failure marking happen under
 * MainDictionary.lock, and only while the group's locale list still equals the one this task was
 * built with, so results from a superseded reload are dropped. Both the failure path and the
 * normal path schedule the UI callback and count down the latch.
 */
package suggest.provider;

import android.app.Service;
import android.os.Handler;

import app.jobs.SwitchJob;
import app.locale.LocaleList2;
import app.setup2.DictionaryGroup;
import com.android.inputmethod.latin.LatinIME;
import app.tasks.SwitchRunnable;
import app.ui.helpers.UiHelpers;
import keyboard.suggest.SuggestionException;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

public final class ReloadTask
	implements Runnable
{

	public ReloadTask(MainDictionary maindictionary, Locale locale1, LocaleList2 localelist2, LatinIME appcomponent, CountDownLatch countdownlatch, Service service1)
	{
		mainDictionary = maindictionary;
		locale = locale1;
		settings = localelist2;
		callback = appcomponent;
		latch = countdownlatch;
		service = service1;
	}

	@Override
	public final void run()
	{
		MainDictionary maindictionary = mainDictionary;
		Locale locale1 = locale;
		LocaleList2 localelist2 = settings;
		LatinIME appcomponent = callback;
		CountDownLatch countdownlatch = latch;
		Service service1 = service;
		maindictionary.getClass();
		app.di3.MainDictionary dictionary;
		try
		{
			dictionary = maindictionary.dictLoader.resolveComponents(locale1, maindictionary.prefs, maindictionary.config);
		}
		catch (SuggestionException suggestionexception)
		{
			synchronized (maindictionary.lock)
			{
				if (localelist2.equals((LocaleList2) maindictionary.dictionaryGroup.locales))
				{
					DictionaryGroup dictionarygroup = maindictionary.dictionaryGroup;
					synchronized (dictionarygroup.failedLock)
					{
						((ArraySet) dictionarygroup.failedLocales).add(locale1.toLanguageTag());
					}
				}
			}
			maindictionary.scheduleCallback(appcomponent);
			countdownlatch.countDown();
			return;
		}
		String s;
		if (dictionary == null)
			s = "null";
		else
			s = dictionary.status;
		// A missing dictionary counts as status "null" and posts SwitchRunnable(10) to
		// workHandler. Any other status is reported as a "dict_loc" event with the locale.
		if ("null".equals(s))
		{
			maindictionary.workHandler.post(new SwitchRunnable(10, maindictionary, locale1));
		} else
		{
			ArrayMap eventparams = UiHelpers.buildParams(s, locale1.toString());
			maindictionary.logger.report("dict_loc", eventparams);
		}
		String s1;
		if (dictionary == null)
			s1 = "null";
		else
			s1 = dictionary.status;
		boolean flag1 = "null".equals(s1);
		Handler handler = maindictionary.reloadHandler;
		// Status "null" posts repair action 0 and drops the dictionary. "mini" posts repair action
		// 1 but keeps the dictionary if it has data.
		if (flag1)
		{
			handler.post(new RepairTask(maindictionary, service1, 0));
			if (dictionary != null)
				dictionary.reset();
			dictionary = null;
		} else
		{
			if ("mini".equals(s1))
				handler.post(new RepairTask(maindictionary, service1, 1));
			// Without loaded data the dictionary is reset and dropped. A "down" status also posts
			// a SwitchJob to the reload handler.
			if (!dictionary.dictionary.hasDictionary())
			{
				dictionary.reset();
				maindictionary.workHandler.post(new SwitchJob(maindictionary, locale1, s1, 2));
				if ("down".equals(s1))
				{
					handler.post(new SwitchJob(maindictionary, service1, locale1, 3));
				}
				dictionary = null;
			}
		}
		// If the locale list changed meanwhile, the loaded dictionary is reset instead of being
		// installed.
		synchronized (maindictionary.lock)
		{
			if (dictionary != null && localelist2.equals((LocaleList2) maindictionary.dictionaryGroup.locales))
			{
				DictionaryGroup dictionarygroup = maindictionary.dictionaryGroup;
				String s2 = locale1.toLanguageTag();
				((ConcurrentHashMap) dictionarygroup.mainDictionaries).put(s2, dictionary);
			} else if (dictionary != null)
			{
				dictionary.reset();
			}
		}
		maindictionary.scheduleCallback(appcomponent);
		countdownlatch.countDown();
	}

	public final LatinIME callback;
	public final CountDownLatch latch;
	public final Locale locale;
	public final MainDictionary mainDictionary;
	public final LocaleList2 settings;
	public final Service service;
}
