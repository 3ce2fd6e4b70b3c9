package com.aspose.email;

import com.aspose.email.system.exceptions.Win32Exception;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * Looks up the mail exchange hosts of a domain through the platform's own resolver (the
 * system's name servers), instead of the library's DNS client.
 */
final class NativeNameResolver
{
	private NativeNameResolver()
	{
	}

	/**
	 * Returns the mail exchange host names of the domain, the most preferred first.
	 *
	 * @param name The domain name.
	 * @return The host names; empty when the domain has no mail exchange record.
	 * @throws Win32Exception When the platform resolver fails.
	 */
	static String[] resolve(String name)
	{
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(DirContext.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.dns.DnsContextFactory");
		DirContext context = null;
		try
		{
			context = new InitialDirContext(env);
			Attributes attributes = context.getAttributes(name, new String[] { "MX" });
			Attribute mx = attributes.get("MX");
			final ArrayList<Object[]> entries = new ArrayList<Object[]>();
			if (mx != null)
			{
				NamingEnumeration<?> values = mx.getAll();
				while (values.hasMore())
				{
					// Each value is "preference host."
					String[] parts = String.valueOf(values.next()).trim().split("\\s+");
					if (parts.length < 2)
					{
						continue;
					}
					int preference;
					try
					{
						preference = Integer.parseInt(parts[0]);
					}
					catch (NumberFormatException e)
					{
						preference = Integer.MAX_VALUE;
					}
					String host = parts[1];
					if (host.endsWith("."))
					{
						host = host.substring(0, host.length() - 1);
					}
					entries.add(new Object[] { Integer.valueOf(preference), host });
				}
			}
			Collections.sort(entries, new Comparator<Object[]>()
			{
				public int compare(Object[] x, Object[] y)
				{
					return ((Integer)x[0]).compareTo((Integer)y[0]);
				}
			});
			String[] result = new String[entries.size()];
			for (int i = 0; i < result.length; i++)
			{
				result[i] = (String)entries.get(i)[1];
			}
			return result;
		}
		catch (NamingException e)
		{
			throw new Win32Exception(e.getMessage(), e);
		}
		finally
		{
			if (context != null)
			{
				try
				{
					context.close();
				}
				catch (NamingException ignored)
				{
				}
			}
		}
	}
}
