package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;

/**
*Represents the IMAP namespace.
*/
public class ImapNamespace
{
	private final int namespaceType;
	private final String prefix;
	private final String hierarchyDelimiter;
	private final String description;
	
	/**
	*Initializes a new instance of the ImapNamespace class.
	*@param namespaceType - Type of the namespace.
	*@param prefix - The prefix.
	*@param hierarchyDelimiter - The hierarchy delimiter.
	*/
	ImapNamespace(int namespaceType, String prefix, String hierarchyDelimiter)
	{
		this.namespaceType = namespaceType;
		this.prefix = prefix;
		this.hierarchyDelimiter = hierarchyDelimiter;
		description = com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {TypeCast.boxInt(namespaceType), prefix, hierarchyDelimiter});
	}
	


	public final int getNamespaceType()
	{
		return namespaceType;
	}
	
	/**
	*Gets the namespace prefix.
	*@return The namespace prefix.
	*/
	public final String getPrefix()
	{
		return prefix;
	}
	
	/**
	*Gets the hierarchy delimiter.
	*@return The hierarchy delimiter.
	*/
	public final String getHierarchyDelimiter()
	{
		return hierarchyDelimiter;
	}
	
	/**
	*Gets the description of this namespace.
	*@return Description.
	*/
	@Override
	public String toString()
	{
		return description;
	}
}
