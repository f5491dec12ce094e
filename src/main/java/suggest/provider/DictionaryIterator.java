/*
 * Walks a DictionaryGroup's workers in the order of a key set. The key "main" expands into every
 * worker of the group's main map through a nested value iterator, and any other key yields the
 * group's extra-map entry for it. hasNext stays true while either the key iterator or the active
 * value iterator has items. A null key set yields nothing.
 */
package suggest.provider;

import app.dictionary.store.StoreWorker;
import app.setup2.DictionaryGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class DictionaryIterator implements Iterator
{

	public DictionaryIterator(DictionaryGroup dictionarygroup, Set set)
	{
		dictionaries = dictionarygroup;
		keyIterator = null;
		valueIterator = null;
		keys = set;
		if (set != null)
			keyIterator = set.iterator();
	}

	@Override
	public final StoreWorker next()
	{
		if (hasNext())
		{
			if (valueIterator == null || !valueIterator.hasNext())
			{
				// An empty main map makes next() return null instead of skipping ahead, and an
				// extra key that is absent also gives null, so callers null-check each result.
				String s = (String) keyIterator.next();
				// The "main" key stands for every loaded locale dictionary
				if ("main".equals(s))
				{
					if (!((ConcurrentHashMap) dictionaries.mainDictionaries).isEmpty())
					{
						valueIterator = ((ConcurrentHashMap) dictionaries.mainDictionaries).values().iterator();
						// Recursing lets the newly set value iterator supply the first main
						// worker.
						return next();
					} else
					{
						return null;
					}
				} else
				{
					return (StoreWorker) ((ConcurrentHashMap) dictionaries.extraDictionaries).get(s);
				}
			} else
			{
				return (StoreWorker) valueIterator.next();
			}
		} else
		{
			throw new NoSuchElementException();
		}
	}

	@Override
	public final boolean hasNext()
	{
		if (keys == null || (keyIterator == null || !keyIterator.hasNext()) && (valueIterator == null || !valueIterator.hasNext()))
			return false;
		return true;
	}

	public final DictionaryGroup dictionaries;
	public final Set keys;
	public Iterator keyIterator;
	public Iterator valueIterator;
}
