/*
 * Creates a RecurrenceRuleProperty from the header parameters and value, ignoring the field key.
 */
package com.aspose.email;

class RecurrenceRulePropertyFactory extends HeaderFieldFactory
{
	@Override
	public HeaderField create(String key, HeaderParameters headerParameters, String value)
	{
		return new RecurrenceRuleProperty(headerParameters, value);
	}
}
