/*
 * A header field holding a start and an end Decimal. setValue splits its text at the first ';' and
 * parses each side with number style 511, copying the results into start and end. getValue encodes
 * each Decimal with Base64Encoder.encode and joins the two with ';'.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;

class TimeRangeProperty extends HeaderField
{
	private com.aspose.email.internal.contracts.Decimal start = new com.aspose.email.internal.contracts.Decimal();
	private com.aspose.email.internal.contracts.Decimal end = new com.aspose.email.internal.contracts.Decimal();

	public com.aspose.email.internal.contracts.Decimal getStart()
	{
		return start;
	}

	public com.aspose.email.internal.contracts.Decimal getEnd()
	{
		return end;
	}

	/** 
	 Initializes a new empty instance of this class.
	*/
	public TimeRangeProperty()
	{
		// The empty constructor sets both bounds to zero.
		super(TIME_RANGE_PROPERTY);
		this.start = com.aspose.email.internal.contracts.Decimal.fromInt32(0);
		this.end = com.aspose.email.internal.contracts.Decimal.fromInt32(0);
	}

	/** 
	 Initializes a new instance of this class.
	*/
	public TimeRangeProperty(Owner owner, String value)
	{
		super(TIME_RANGE_PROPERTY, owner);
		// The value is parsed right away, so a null value is rejected by requireNonNull during
		// construction.
		this.setValue(value);
	}

	@Override
	protected void setValue(String value)
	{
		Arguments.requireNonNull(value, StringDecoder.decode(new byte[]{}));

		// Text before the first ';' becomes the start and text after it becomes the end; for
		// example, "10;20" gives 10 and 20.
		com.aspose.email.internal.contracts.Decimal.parseWithStyle(StringExtensions.substring(value, 0, StringExtensions.indexOf(value, ';')), 511).copyValueTo(this.start);

		com.aspose.email.internal.contracts.Decimal.parseWithStyle(StringExtensions.substring(value, StringExtensions.indexOf(value, ';') + 1), 511).copyValueTo(this.end);
	}

	@Override
	protected String getValue()
	{
		return (StringExtensions
			.concat(new String[]{com.aspose.email.internal.contracts.Base64Encoder.encode(this.getStart().copy()),
				";",
				com.aspose.email.internal.contracts.Base64Encoder.encode(this.getEnd().copy())}));
	}
}
