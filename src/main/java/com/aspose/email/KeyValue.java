package com.aspose.email;

import com.aspose.email.internal.contracts.Decimal;

/** 
 Represents the table entry.
*/
class KeyValue
{

	/** Initializes a new instance of the KeyValue class.
	 * 
	 * @param key The entry key.
	 * @param value The value.
	 */
	public KeyValue(Decimal key, Object value)
	{
		this.key = new Decimal();

		key.copyValueTo(this.key);
		this.value = value;
	}

	/**  Gets the entry key.  */
	private final Decimal key;
	public final Decimal getKey()
	{
		return this.key;
	}

	/**  Gets the entry value.  */
	private final Object value;
	public final Object getValue()
	{
		return this.value;
	}
}
