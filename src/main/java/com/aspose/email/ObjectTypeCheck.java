/*
 * Field callback used by GmailResponseParser.readEntry. For every field it first reads the value
 * as a string, then by the field's token index copies it to key (index 2) or checks it against an
 * expected type (index 0).
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ObjectTypeCheck extends Predicate
{
	final StreamReader reader;
	final String[] value;
	final String[] key;
	final GmailResponseParser owner;
	ObjectTypeCheck(GmailResponseParser owner, StreamReader reader, String[] value, String[] key)
	{
		this.owner = owner;
		this.reader = reader;
		this.value = value;
		this.key = key;
	}
	
	public boolean checkType(String p)
	{
		// Runs before the switch, so the value of every field is read, including fields without a
		// case.
		owner.readString(reader, value);
		String expected = StringDecoder.decode(new byte[]{});
		switch (GmailResponseParser.tokens.indexOf(p)) {
		    default:
		        break;
		    case 2:
		        key[0] = value[0];
		        break;
		    case 0:
		        // A mismatch throws GoogleClientException showing the read and expected type
		        // strings.
		        if (!StringFormatter.equals(value[0], expected))
		            throw new GoogleClientException(
		            			StringFormatter.format(
		            					"'{0}' object type has been read, but '{1}' is expected",
		            						new Object[]{value[0], expected}));
		        break;
		}
		
		return true;
	}

	@Override
	public boolean invoke(Object p) 
	{
		return checkType((String)p);
	}
}
