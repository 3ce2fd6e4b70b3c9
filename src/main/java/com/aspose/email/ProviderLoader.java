package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.security.ProviderInfo;
import com.aspose.email.internal.security.ProviderRegistry;
import com.aspose.email.internal.security.ProviderSet;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.OutOfMemoryException;
import com.aspose.email.system.exceptions.OverflowException;
import com.aspose.email.system.exceptions.ThreadAbortException;

class ProviderLoader
{
	static boolean isFatal(RuntimeException exception)
	{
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
	private static ProviderInfo[] providers;

	static ProviderInfo[] getProviders()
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

			List providers = new List();
			try
			{
				ProviderSet it = ProviderRegistry.find(ProviderRegistry.getDefault());
				if (it != null)
				{
					if (it.getName() != null)
					{
						int i;
						if ((i = StringFormatter.indexOf(it.getName(), '.')) != -1)
						{
							suffix = StringFormatter.substring(it.getName(), i);
						}
					}
					if (it.getProviders() != null)
					{
						for (ProviderInfo provider : it.getProviders())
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

			ProviderInfo[] pr = new ProviderInfo[providers.size()];
			int n = 0;
			for (Object item : providers)
			{
				ProviderInfo k = (ProviderInfo)item;
				pr[n++] = k;
			}
			ProviderLoader.providers = pr;
			return ProviderLoader.providers;
		}
	}
}
