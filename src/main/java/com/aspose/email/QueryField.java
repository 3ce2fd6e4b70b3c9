/*
 * Serves as the base for search query fields, binding a field name that must be non-empty to the
 * MailQueryBuilder that owns it; subclasses read both values through protected fields.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 Represents query arguments used during search operations.
*/
public abstract class QueryField
{
	/** 
	 Represents field name.
	 
	*/
	protected final String FieldName;

	protected MailQueryBuilder owner;
	
	protected QueryField(String fieldName, MailQueryBuilder owner) 
	{
		// Rejects null and empty names alike with ArgumentNullException, while owner is stored
		// without a check and may be null.
		if (StringFormatter.isNullOrEmpty(fieldName))
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
		}
		
		this.FieldName = fieldName;
		this.owner = owner;
	}
}
