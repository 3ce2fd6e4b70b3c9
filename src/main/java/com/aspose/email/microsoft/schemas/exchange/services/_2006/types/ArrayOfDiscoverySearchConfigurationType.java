package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Java class for ArrayOfDiscoverySearchConfigurationType complex type.
 * 
 */
public class ArrayOfDiscoverySearchConfigurationType
{

	protected List discoverySearchConfiguration;

	/**
	 * Gets the value of the discoverySearchConfiguration property.
	 * 
	 */
	public List getDiscoverySearchConfiguration()
	{
		// Lazily created so the getter never returns null.
		if (discoverySearchConfiguration == null)
		{
			discoverySearchConfiguration = new ArrayList();
		}
		return this.discoverySearchConfiguration;
	}

}
