/*
 * Handles one property name while AclReader walks a response object. It looks the name up in
 * AclReader.DEFAULT_OPTIONS and reads the matching value from the shared reader into arrays the
 * caller owns. accept always returns true.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.io.StreamReader;

class ResponsePredicate extends Predicate
{
	final StreamReader reader;
	final String[] expectedTypes;
	final String[] names;
	final String[] values;
	final ArrayList[] lists;
	final AclReader parser;
	ResponsePredicate(AclReader parser, StreamReader localStreamReader, String[] objectType, String[] name, String[] primitiveValue, ArrayList[] relations)
	{
		this.parser = parser;
		this.reader = localStreamReader;
		this.expectedTypes = objectType;
		this.names = name;
		this.values = primitiveValue;
		this.lists = relations;
	}
	public boolean accept(String objName)
	{
		String[] temp = new String[] {null};
		// At position 2, the value must equal expectedTypes[0], or a GoogleClientException is
		// thrown. Position 3 is read and dropped, 7 fills names, 8 fills values, and 9 reads an
		// array through RuleAddAction. Any other position reads nothing.
		switch (AclReader.DEFAULT_OPTIONS.indexOf(objName))
		{
			case 2:
				parser.readString(this.reader, temp);
				if (!StringFormatter.areEqual(temp[0], this.expectedTypes[0]))
				{
					throw new GoogleClientException(StringFormatter.format("'{0}' object type has been read, but '{1}' is expected", new Object[] {temp[0], this.expectedTypes[0]}));
				}
				break;
			case 3:
				parser.readString(this.reader, temp);
				break;
			case 7:
				parser.readString(this.reader, this.names);
				break;
			case 8:
				parser.readString(this.reader, this.values);
				break;
			case 9:
				parser.readArray(this.reader, new RuleAddAction(this));
				break;
			default:
				break;
		}

		return true;
	}

	@Override
	public boolean invoke(Object value) 
	{
		return accept((String)value);
	}
}
