/*
 * Maps URI scheme names to parser instances through a table built once, on the first getParser
 * call. Each entry carries a default port, such as 389 for ldap, or -1 where none is given.
 * getParser lowercases the scheme with invariant rules before the lookup. validateScheme accepts a
 * URI only when its scheme matches the parser's, or when the parser's scheme is "*".
 */
package com.aspose.email.internal.contracts;

import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.system.collections.Hashtable;
import com.aspose.email.system.exceptions.UriFormatException;

/**
* Parses URIs of a scheme and keeps the table of known scheme parsers.
*/
public class UriParser
{
	static final Object lock = new Object();

	static Hashtable schemeTable;

	String scheme;

	private int defaultPort;

	/**
	 * Splits a URI into scheme (group 2), authority (4), path (5), query (7) and fragment (9);
	 * every part is optional.
	 */
	static PatternMatcher uriPattern = new PatternMatcher("^(([^:/?#]+):)?(//([^/?#]*))?([^?#]*)(\\?([^#]*))?(#(.*))?", 0);

	/**
	 * Splits an authority into user info (group 2), host (3) and a digits-only port (5).
	 */
	static PatternMatcher authorityPattern = new PatternMatcher("^(([^@]+)@)?(.*?)(:([0-9]+))?$");

	protected UriParser()
	{
	}

	// Sets error[0] when the scheme of the URI does not match this parser's scheme
	void validateScheme(ByteSequence uri, UriFormatException[] error)
	{
		if (!(StringFormatter.areEqual(uri.getScheme(), this.scheme)) && !"*".equals(this.scheme))
		{
			error[0] = new UriFormatException("The argument Uri's scheme does not match");
		}
		else
		{
			error[0] = null;
		}
	}

	protected void initializeParser(String scheme, int port)
	{
	}

	void setSchemeName(String value)
	{
		this.scheme = value;
	}

	int getDefaultPort()
	{
		return this.defaultPort;
	}

	void setDefaultPort(int value)
	{
		this.defaultPort = value;
	}

	private static void initSchemeTable()
	{
		if (schemeTable != null)
		{
			return;
		}

		// The table is built locally and published under the lock only if still null, so threads
		// that race each build one and the first to publish wins.
		Hashtable schemes = new Hashtable();
		UriParser.registerParser(schemes, new DefaultUriParser(), ByteSequence.schemeFile, -1);


		UriParser.registerParser(schemes, new DefaultUriParser(), ByteSequence.schemeFtp, 21);
		UriParser.registerParser(schemes, new DefaultUriParser(), ByteSequence.schemeGopher, 70);
		UriParser.registerParser(schemes, new DefaultUriParser(), ByteSequence.schemeHttp, 80);
		UriParser.registerParser(schemes, new DefaultUriParser(), ByteSequence.schemeHttps, 443);
		UriParser.registerParser(schemes, new DefaultUriParser(), ByteSequence.schemeMailto, 25);
		UriParser.registerParser(schemes, new DefaultUriParser(), ByteSequence.schemeNetPipe, -1);
		UriParser.registerParser(schemes, new DefaultUriParser(), ByteSequence.schemeNetTcp, -1);
		UriParser.registerParser(schemes, new DefaultUriParser(), ByteSequence.schemeNews, -1);
		UriParser.registerParser(schemes, new DefaultUriParser(), ByteSequence.schemeNntp, 119);
		UriParser.registerParser(schemes, new DefaultUriParser(), "ldap", 389);


		synchronized (lock)
		{
			if (schemeTable == null)
			{
				schemeTable = schemes;
			}
		}
	}

	private static void registerParser(Hashtable schemes, UriParser parser, String key, int port)
	{
		parser.setSchemeName(key);
		parser.setDefaultPort(port);
		// A parser that is not a GenericUriParser is stored as a new DefaultUriParser with the
		// same scheme and port; initializeParser still runs on the passed instance.
		if (parser instanceof GenericUriParser)
		{
			schemes.addItem(key, parser);
		}
		else
		{
			DefaultUriParser defaultParser = new DefaultUriParser();
			defaultParser.setSchemeName(key);
			defaultParser.setDefaultPort(port);
			schemes.addItem(key, defaultParser);
		}

		parser.initializeParser(key, port);
	}

	static UriParser getParser(String scheme)
	{
		if (scheme == null)
		{
			return null;
		}

		initSchemeTable();
		String key = StringFormatter.toLowerCulture(scheme, KeyComparerProvider.getInvariant());
		return (UriParser)schemeTable.get_Item(key);
	}
}
