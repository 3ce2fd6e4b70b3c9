package com.aspose.email;

import java.nio.charset.StandardCharsets;

/**
 * Allows to build queries on the values of extended (MAPI) properties.
 * The field name of such a query is {@link #namePrefix} followed by the Base64 form of the property descriptor's text.
 */
public final class ExtendedPropertiesComparisonField
{
	/**
	 * Prefix of the field names that address an extended property.
	 */
	static final String namePrefix = StringDecoder.decode(new byte[]{});

	private final MailQueryBuilder owner;

	ExtendedPropertiesComparisonField(MailQueryBuilder owner)
	{
		this.owner = owner;
	}

	/**
	 * Gets the object allowing to build a query for the value of the given extended property.
	 * The type of the returned field follows the data type of the property:
	 * {@link LongComparisonField} for integers, {@link DoubleComparisonField} for floating numbers,
	 * {@link BoolComparisonField}, {@link StringComparisonField}, {@link DateComparisonField} and {@link BinaryComparisonField}.
	 * @param descriptor The descriptor of the property.
	 * @return A {@link ComparisonField} for the property.
	 */
	public final ComparisonField get_Item(PropertyDescriptor descriptor)
	{
		if (descriptor == null)
		{
			throw new com.aspose.email.system.exceptions.ArgumentNullException("descriptor");
		}

		String fieldName = namePrefix + java.util.Base64.getEncoder().encodeToString(descriptor.toString().getBytes(StandardCharsets.UTF_8));

		switch (descriptor.getDataType())
		{
			case PropertyDataType.Integer16:
			case PropertyDataType.Integer32:
			case PropertyDataType.Integer64:
				return new LongComparisonField(fieldName, owner);
			case PropertyDataType.Floating32:
			case PropertyDataType.Floating64:
				return new DoubleComparisonField(fieldName, owner);
			case PropertyDataType.Boolean:
				return new BoolComparisonField(fieldName, owner);
			case PropertyDataType.String:
			case PropertyDataType.String8:
				return new StringComparisonField(fieldName, owner);
			case PropertyDataType.Time:
				return new DateComparisonField(fieldName, owner);
			case PropertyDataType.Binary:
				return new BinaryComparisonField(fieldName, owner);
			default:
				throw new AsposeNotSupportedException();
		}
	}
}
