/*
 * Resolves the local host through DNS once and caches its addresses as an array, also keeping the
 * host name's tail from its first dot in suffix. getProviders builds the array under a lazily
 * created lock and rechecks the cached field so later calls return it directly. isFatal picks out
 * exceptions that should not be swallowed.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.internal.network.Dns;
import com.aspose.email.internal.net.HostEntry;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.OutOfMemoryException;
import com.aspose.email.system.exceptions.OverflowException;
import com.aspose.email.system.exceptions.ThreadAbortException;

class ProviderLoader
{
	static boolean isFatal(RuntimeException exception)
	{
		// True only for a non-null out-of-memory, overflow or thread-abort exception; null and
		// every other type give false.
		if (!(exception == null) && ((TypeCast.isInstance(exception, OutOfMemoryException.class)) || (TypeCast.isInstance(exception, OverflowException.class)) || (TypeCast.isInstance(exception, ThreadAbortException.class))))
		{
			return true; 
		}
		return false;
	}

	private static Object lock;

	private static Object getLock()
	{
		if (lock == null)
		{
			// Rechecked inside the class monitor so a thread that lost the race reuses the lock
			// already created.
			synchronized (ProviderLoader.class)
			{
				if (lock == null)
				{
					lock = new Object();
				}
			}
		}
		return lock; 
	}

	private static String suffix;
	private static NetAddress[] providers;

	static NetAddress[] getProviders()
	{
		if (providers != null)
		{
			return providers; 
		}

		synchronized (getLock())
		{
			if (providers != null)
			{
				return providers; 
			}

			// This local list shadows the static field until it is copied into the cached array.
			List providers = new List();
			try
			{
				HostEntry it = Dns.getHostEntry(Dns.getHostName());
				if (it != null)
				{
					if (it.getHostName() != null)
					{
						int i;
						// For a host name "a.b.c" the suffix becomes ".b.c", dot included.
						if ((i = StringFormatter.indexOf(it.getHostName(), '.')) != -1)
						{
							suffix = StringFormatter.substring(it.getHostName(), i);
						}
					}
					if (it.getAddresses() != null)
					{
						for (NetAddress provider : it.getAddresses())
						{
							providers.addItem(provider);
						}
					}
				}
			}
			catch (RuntimeException e)
			{
				// failures are ignored
			}

			NetAddress[] pr = new NetAddress[providers.size()];
			int n = 0;
			for (Object item : providers)
			{
				NetAddress k = (NetAddress)item;
				pr[n++] = k;
			}
			ProviderLoader.providers = pr;
			return ProviderLoader.providers;
		}
	}
}
