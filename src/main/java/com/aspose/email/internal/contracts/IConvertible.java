package com.aspose.email.internal.contracts;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.IFormatProvider;

/**
 * A value that converts itself to the base value types (the counterpart of .NET's IConvertible).
 */
public interface IConvertible {
	/** The TypeCode of the value (3 Boolean ... 15 Decimal, 16 DateTime, 18 String). */
	int getTypeCode();

	boolean convertToBoolean(IFormatProvider provider);

	byte convertToByte(IFormatProvider provider);

	char convertToChar(IFormatProvider provider);

	DateTime convertToDateTime(IFormatProvider provider);

	Decimal convertToDecimal(IFormatProvider provider);

	double convertToDouble(IFormatProvider provider);

	short convertToInt16(IFormatProvider provider);

	int convertToInt32(IFormatProvider provider);

	long convertToInt64(IFormatProvider provider);

	byte convertToSByte(IFormatProvider provider);

	float convertToSingle(IFormatProvider provider);

	int convertToUInt16(IFormatProvider provider);

	long convertToUInt32(IFormatProvider provider);

	long convertToUInt64(IFormatProvider provider);

	String convertToString(IFormatProvider provider);
}
