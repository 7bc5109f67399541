/*
 * Merges every registered bundle into static, process-wide storage. Lookups through get() and
 * lookups through the ResourceBundle methods can give different answers for a key that more than
 * one bundle defines.
 */
package oracle.fmwplatform.actionframework.logging;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Provides a resource bundle that is a conglomerate of all action and component
 * resource bundles.
 */
@Deprecated
public class AggregateLoggingResourceBundle extends ResourceBundle
{

	/**
	 * Holds the first value ever registered for each key, because later duplicates are skipped.
	 */
	private static final Map<String, Object> contents = new HashMap<String, Object>();
	private static final List<ResourceBundle> bundles = new ArrayList<ResourceBundle>();

	public static final String BUNDLE_NAME = "oracle.fmwplatform.actionframework.logging.AggregateLoggingResourceBundle";

	public static void addResourceBundle(final ResourceBundle resourceBundle)
	{

		if (resourceBundle == null)
		{
			// There's no actionbundle or componentbundle, so don't add anything to the contents
			return;
		}
		// The bundle is appended even when all of its keys are already known, and a bundle added
		// twice is kept twice.
		bundles.add(resourceBundle);

		final Enumeration<String> e = resourceBundle.getKeys();

		while (e.hasMoreElements())
		{
			final String oneKey = e.nextElement();

			// First registration wins. If bundle A and then bundle B both define K, contents keeps
			// A's value for K.
			if (!contents.containsKey(oneKey))

			{
				contents.put(oneKey, resourceBundle.getObject(oneKey));
			}
		}
	}

	/**
	 * The loop never stops early, so the last bundle that defines the key wins: with A then B both
	 * defining K, the result is B's text. A key that no bundle defines is returned unchanged as
	 * its own text.
	 */
	public static String get(final String key)
	{
		String resultText = null;
		for (ResourceBundle bundle : bundles)
		{
			try
			{
				resultText = bundle.getString(key);
			} catch (MissingResourceException e)
			{

			}
		}
    if (resultText == null)
    {
    	resultText = key;
    }
		return resultText;
	}

	public static String get(final String key, final Object... params)
	{
		final String text = get(key);
		// The resolved text, or the bare key if no bundle has it, is always run through
		// MessageFormat. Quotes and braces are therefore treated as pattern syntax even when no
		// params are given, and a malformed pattern throws IllegalArgumentException.
		return MessageFormat.format(text, params);
	}

	/**
	 * Returns the live static map, not a copy, so any change a caller makes affects every logger.
	 */
	public static Map<String, Object> getContents()
	{
		return contents;
	}

	public static List<ResourceBundle> getBundles()
	{
		return bundles;
	}


	@Override
	public Enumeration<String> getKeys()
	{
		// Enumerates only the merged keys; no parent bundle is consulted here.
		return Collections.enumeration(contents.keySet());
	}

	@Override
	protected Object handleGetObject(final String key)
	{

		// Returning null for an unknown key lets ResourceBundle.getObject try a parent bundle and
		// then throw MissingResourceException.
		return contents.get(key);

	}

}
