/*
 * Gmail JSON reading built on readObjectFields: each method passes a field callback that fills
 * fresh one-element arrays. The results are copied to the caller's out-arrays only after the whole
 * object has been read.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class GmailResponseParser extends JsonStreamParser
{
    /**
     * Positions in this table are the case numbers used by ObjectTypeCheck and
     * DictionaryFieldReader, so reordering entries changes which field each case handles.
     */
    static final StringLookup tokens = new StringLookup(EncodedStrings.decode(new byte[]{}), EncodedStrings.decode(new byte[]{}), "", EncodedStrings.decode(new byte[]{}),
            EncodedStrings.decode(new byte[]{}),
            EncodedStrings.decode(new byte[]{}),
            EncodedStrings.decode(new byte[]{}));
    
	public final void readEntry(StreamReader reader, String[] key, String[] value)
	{
		String[] key1 = new String[]{null};
		String[] value1 = new String[]{null};
		ObjectTypeCheck check = new ObjectTypeCheck(this, reader, value1, key1);
		// ObjectTypeCheck overwrites value1 for every field, so value ends up holding the last
		// field's string.
		readObjectFields(reader, check);
		key[0] = key1[0];
		value[0] = value1[0];
	}
	
	public final void readDictionaryEntry(StreamReader reader, Dictionary[] dictionary, String[] first, String[] second)
	{
		String[] first1 = new String[]{null};
		String[] second1 = new String[]{null};
		Dictionary[] dictionary1 = new Dictionary[]{null};
		DictionaryFieldReader fieldReader = new DictionaryFieldReader(this, dictionary1, reader, first1, second1);
		this.readObjectFields(reader, fieldReader);
		// Stays null when the object had no fields, because DictionaryFieldReader creates the
		// dictionary only on the first one.
		dictionary[0] = dictionary1[0];
		first[0] = first1[0];
		second[0] = second1[0];
	}
}
