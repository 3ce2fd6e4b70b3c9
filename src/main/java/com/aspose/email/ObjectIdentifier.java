/*
 * Keeps a per-object map from identifier-type keys to id strings, with getters and package-private
 * setters for the EWS, WebDav and Google keys. Every getter and setter goes through lookup and
 * store, and both of those hold one private lock. store treats a null or whitespace-only id as a
 * removal, so it never records a blank entry.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;

///  Holds the identifiers of an object, keyed by identifier type.
public class ObjectIdentifier
{
	private final Dictionary ids = new Dictionary();
	private final Object lock = new Object();

	///  Constructor of the class.
	public ObjectIdentifier()
	{
	}

	/**
	 * This constructor adds its pair directly, without the lock and without the blank check that
	 * store applies.
	 */
	ObjectIdentifier(String identifierType, String id)
	{
		ids.addItem(identifierType, id);
	}

	String lookup(String identifierType)
	{
		synchronized (lock)
		{
			// A key that is absent gives null rather than an error.
			return ids.containsKey(identifierType) ? (String) ids.get_Item(identifierType) : null;
		}
	}

	// A blank id removes the entry; any other id is stored.
	void store(String identifierType, String id)
	{
		synchronized (lock)
		{
			if (ids.containsKey(identifierType))
			{
				String value = id;
				if (id == null)
					value = com.aspose.email.internal.contracts.StringFormatter.empty;
				// The trim is used only for the blank test, and a non-blank id is stored
				// unchanged, so " a " keeps its spaces.
				if (com.aspose.email.internal.contracts.StringFormatter.areEqual(com.aspose.email.internal.contracts.StringFormatter.trim(value),
						com.aspose.email.internal.contracts.StringFormatter.empty))
					ids.removeItemByKey(identifierType);
				else
					ids.set_Item(identifierType, id);
			}
			else
			{
				String value = id;
				if (id == null)
					value = com.aspose.email.internal.contracts.StringFormatter.empty;
				// For a key not yet present, a null or blank id is ignored and nothing is added.
				if (!com.aspose.email.internal.contracts.StringFormatter.areEqual(com.aspose.email.internal.contracts.StringFormatter.trim(value),
						com.aspose.email.internal.contracts.StringFormatter.empty))
					ids.addItem(identifierType, id);
			}
		}
	}

	public String getEWSId()
	{
		return lookup(DistinguishedFolderName.ewsIdKey);
	}

	void setEWSId(String value)
	{
		store(DistinguishedFolderName.ewsIdKey, value);
	}

	public String getWebDavId()
	{
		return lookup(DistinguishedFolderName.webDavIdKey);
	}

	void setWebDavId(String value)
	{
		store(DistinguishedFolderName.webDavIdKey, value);
	}

	public String getGoogleId()
	{
		return lookup(DistinguishedFolderName.googleIdKey);
	}

	void setGoogleId(String value)
	{
		store(DistinguishedFolderName.googleIdKey, value);
	}
}
