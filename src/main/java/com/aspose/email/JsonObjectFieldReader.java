/*
 * Callback that readObjectFields invokes after each field name and its colon: it reads the field's
 * value as a string through the shared parser and reader and stores it in dict under that name.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

class JsonObjectFieldReader extends Predicate
{
	final StreamReader reader;
	final Dictionary dict;
	final JsonStreamParser parser;

	JsonObjectFieldReader(JsonStreamParser parser, StreamReader reader, Dictionary dict)
	{
		this.parser = parser;
		this.reader = reader;
		this.dict = dict;
	}

	public boolean addFieldValue(String fieldName)
	{
		String[] value = new String[] {null};
		parser.readString(reader, value);
		dict.addItem(fieldName, value[0]);
		// Returning true tells readObjectFields to go on to the next field.
		return true;
	}

	@Override
	public boolean invoke(Object obj)
	{
		return addFieldValue((String) obj);
	}
}
