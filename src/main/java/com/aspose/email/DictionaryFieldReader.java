/*
 * Field callback used by GmailResponseParser.readDictionaryEntry while one JSON object is read.
 * Each field name is looked up in the parser's token table, and the case for that index reads the
 * value into one-element arrays shared with the parser. Two string fields go to first and second,
 * an array field fills the dictionary through DictionaryItemAdder, and a type field must match an
 * expected value.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class DictionaryFieldReader extends Predicate
{
	final Dictionary[] dictionary1;
	final StreamReader reader;
	final String[] first;
	final String[] second;
	final GmailResponseParser owner;
	DictionaryFieldReader(GmailResponseParser owner, Dictionary[] dictionary1, StreamReader reader, String[] first, String[] second)
	{
		this.owner = owner;
		this.dictionary1 = dictionary1;
		this.reader = reader;
		this.first = first;
		this.second = second;
	}
	
	public boolean readField(String p)
	{
		String[] readType = new String[]{null};
		// Creates the dictionary on the first field, so it stays null only when the object has no
		// fields.
		if (dictionary1[0] == null)
		{
			dictionary1[0] = new Dictionary();
		}
		String expected = EncodedStrings.decode(new byte[]{});
		// Index values without a case, such as 2 and 3, read nothing here.
		switch (GmailResponseParser.tokens.indexOf(p)) {
		    case 0:
		        // A type value other than expected throws GoogleClientException naming both
		        // strings.
		        owner.readString(reader, readType);
		        if (!StringFormatter.equals(readType[0], expected))
		            throw new GoogleClientException(StringFormatter.format("'{0}' object type has been read, but '{1}' is expected", new Object[]{readType[0], expected}));
		        break;
		    case 1:
		        // The value is read only to move past it; readType is not used afterwards.
		        owner.readString(reader, readType);
		        break;
		    case 4:
		        owner.readString(reader, first);
		        break;
		    case 5:
		        owner.readString(reader, second);
		        break;
		    case 6:
		        owner.readArray(reader, new DictionaryItemAdder(this));
		        break;
		}
		return true;
	}

	@Override
	public boolean invoke(Object p)
	{
		return readField((String)p);
	}
}
