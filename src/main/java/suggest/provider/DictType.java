/*
 * Immutable holder for an int code: 0 builds a user unigram dictionary, any other value builds
 * contacts.
 */
package suggest.provider;

public final class DictType
{

	public DictType(int i)
	{
		type = i;
	}

	public final int type;
}
