/*
 * Translates search field names and operator symbols into their target spellings through two fixed
 * lookup tables. Both dictionaries are filled once in the static initializer and afterwards only
 * read, by toFieldName and toOperator. Either lookup returns StringFormatter.EMPTY for a key it
 * does not hold, instead of null or an exception.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;
import com.aspose.email.internal.contracts.StringFormatter;

class SearchMappings
{
	    
	private static final IGenericDictionary fieldNames;
	private static final IGenericDictionary operatorMap;
	
	/**
	 * Runs once when the class loads; the fields are final and nothing in the class adds to them
	 * later, so the mappings are fixed from then on.
	 */
	static
	{
		fieldNames = new Dictionary();
	    fieldNames.addItem("", StringDecoder.decode(new byte[]{}));
	    fieldNames.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		fieldNames.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		fieldNames.addItem("", StringDecoder.decode(new byte[]{}));
		fieldNames.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		fieldNames.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));			
		fieldNames.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{
		}));
	              
		fieldNames.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		fieldNames.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		fieldNames.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		fieldNames.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		fieldNames.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		fieldNames.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		fieldNames.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		fieldNames.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
	            		

		// Comparison symbols map to themselves except "!=", which maps to "<>"; for example
		// toOperator("<=") returns "<=" and toOperator("!=") returns "<>".
		operatorMap = new Dictionary();
		operatorMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		operatorMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		operatorMap.addItem("|", "");
		operatorMap.addItem("&", StringDecoder.decode(new byte[]{}));
		operatorMap.addItem("=", "=");
		operatorMap.addItem("<", "<");
		operatorMap.addItem(">", ">");
		operatorMap.addItem("<=", "<=");
		operatorMap.addItem(">=", ">=");
		operatorMap.addItem("!=", "<>");   
		operatorMap.addItem(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
	}
	/**
	* Converts from a field name.
	* 
	* @param name The field name.
	* @return The mapped field name, or an empty string if there is none.
	*/
	public static String toFieldName(String name)
	{
	    // containsKey is checked before get_Item so that an unknown name yields
	    // StringFormatter.EMPTY rather than reaching get_Item with a missing key.
	    if (fieldNames.containsKey(name))
	    {
	        return (String)fieldNames.get_Item(name);
	    }
	    else
	    {
	        return StringFormatter.EMPTY;
	    }
	}
	
	/**
	* Converts from an operator type.
	* 
	* @param type The operator type.
	* @return The operator, or an empty string if there is none.
	*/
	public static String toOperator(String type) 
	{
		// Same check-then-read pattern as toFieldName; an operator without an entry gives
		// StringFormatter.EMPTY, so callers must test for an empty result rather than null.
		if(operatorMap.containsKey(type))
	    {
	        return (String)operatorMap.get_Item(type);
	    }
	    else
	    {
	        return StringFormatter.EMPTY;
	    }
	}	
	
	
}
