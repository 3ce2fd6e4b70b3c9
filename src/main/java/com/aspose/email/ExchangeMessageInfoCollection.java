package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
* Represents a collection of mail messages.
*/
public class ExchangeMessageInfoCollection extends Collection
{
	/**
	* Instantiates a new {@link com.aspose.email.ExchangeMessageInfoCollection} class.
	*/
	public ExchangeMessageInfoCollection()
	{
	}

	/**
	* Instantiates a new {@link com.aspose.email.ExchangeMessageInfoCollection} class.
	* @param messageInfos A collection of objects implementing {@link java.lang.Iterable} to be wrapped.
	*/
	public ExchangeMessageInfoCollection(Iterable messageInfos)
	{
		super(IterableConverter.toList(messageInfos));
	}
}
