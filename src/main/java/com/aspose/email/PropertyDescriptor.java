package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.calendar.KeyComparerProvider;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;

import java.util.UUID;

/**
 * Base class representing a parsed MAPI property name.
 */
public abstract class PropertyDescriptor {
	private static final Object lock = new Object();
	private static boolean use8BitStringAsUnicode = true;
	private final int dataType;
	private final String canonicalName;
	private final String name;

	public static boolean getUse8BitStringAsUnicode() {
		synchronized (lock) {
			return use8BitStringAsUnicode;
		}
	}

	public static void setUse8BitStringAsUnicode(boolean value) {
		synchronized (lock) {
			use8BitStringAsUnicode = value;
		}
	}

	/**
	 * Converts the specified string to correct additional property name
	 * 
	 * @param value
	 * A MAPI property name string to convert.
	 * @return A {@link PropertyDescriptor}
	 */
	public static PropertyDescriptor parse(String value) {
		String keyPart = null;
		String[] strArray = null;

		strArray = StringFormatter.splitChar(value, ':');
		keyPart = (strArray[0] != null) ? strArray[0] : "";
		String key = keyPart;
		String tag = strArray[2];
		int datatypeFromString = (int) com.aspose.email.system.Enum.parse(
				TypeCast.typeOf(PropertyDataType.class), strArray[3]);
		Guid guid = ((strArray.length == 5) && !StringFormatter
				.isNullOrEmpty(strArray[4])) ? new Guid(strArray[4]) : Guid.EMPTY.copy();
		PropertyDescriptor descriptor;
		switch (keyResolver.indexOf(StringFormatter.toLower(key))) {
		case 0: {
			int prop = IntFormatter.parseInt(
					StringFormatter.replace(StringFormatter.toLower(tag), "", ""),
					com.aspose.email.system.globalization.NumberStyles.HexNumber);
			descriptor = new PidTagPropertyDescriptor(prop,
					datatypeFromString);
			break;
		}
		case 1: {
			long prop = LongHelper.parseLong(
					StringFormatter.replace(StringFormatter.toLower(tag), "", ""),
					com.aspose.email.system.globalization.NumberStyles.HexNumber);
			descriptor = new PidLidPropertyDescriptor(prop,
					datatypeFromString, guid.copy());
			break;
		}
		case 2: {
			descriptor = new PidNamePropertyDescriptor(tag,
					datatypeFromString, guid.copy());
			break;
		}
		default:
			throw new AsposeArgumentOutOfRangeException(
					"Unexpected value is discovered: {0}", value);
		}
		return KnownPropertyList.getValues().findOrGetCurrent(descriptor);
	}

	private static final StringLookup keyResolver = new StringLookup(
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}));

	/**
	 * Data type of property
	 */
	public final int getDataType() {
		if (getUse8BitStringAsUnicode()
				&& (dataType == PropertyDataType.String8))
			return PropertyDataType.String;
		else
			return dataType;
	}

	/**
	 * Canonical name of property
	 */
	public final String getCanonicalName() {
		return canonicalName;
	}

	/**
	 * Name of property
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Whether properties are equal or not
	 */
	public abstract boolean equals(PropertyDescriptor obj);

	/**
	 * Compares with another object; non-descriptors are passed on as null.
	 * 
	 * @param obj
	 * One object to compare, or null.
	 */
	public boolean equals(Object obj) {
		return equals(TypeCast.asType(obj,
				PropertyDescriptor.class));
	}

	/**
	 * Compares two {@link PropertyDescriptor} values.
	 * 
	 * @param val1
	 * The first {@link PropertyDescriptor} value.
	 * @param val2
	 * The second {@link PropertyDescriptor} value.
	 * @return Whether val1 and val2 are equal.
	 */
	public static boolean op_Equality(PropertyDescriptor val1,
			PropertyDescriptor val2) {
		PropertyDescriptor value1 = val1;
		PropertyDescriptor value2 = val2;

		if ((!(value1 != null) && !(value2 != null))) {
			return true;
		} else if ((!(value1 != null) || !(value2 != null))) {
			return false;
		} else {
			return value1.equals((Object) value2);
		}
	}

	/**
	 * Compares two {@link PropertyDescriptor} values, returning a true value if
	 * not equal.
	 * 
	 * @param val1
	 * The first {@link PropertyDescriptor} value.
	 * @param val2
	 * The second {@link PropertyDescriptor} value.
	 * @return Whether val1 and val2 are not equal.
	 */
	public static boolean op_Inequality(PropertyDescriptor val1,
			PropertyDescriptor val2) {
		if (!op_Equality(val1, val2)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Gets a known descriptor or creates a new one.
	 * 
	 * @param tag
	 * property identifier
	 * @param dataType
	 * property datatype
	 */
	public static PidTagPropertyDescriptor getInstance(int tag, int dataType) {
		PidTagPropertyDescriptor propertyDescriptor;
		propertyDescriptor = KnownPropertyList.getValues().find(tag, dataType);
		if (propertyDescriptor == null) {
			return new PidTagPropertyDescriptor(tag, dataType);
		}
		return propertyDescriptor;
	}

	/**
	 * Gets a known descriptor or creates a new one.
	 * 
	 * @param tag
	 * property tag
	 */
	public static PidTagPropertyDescriptor getInstance(long tag) {
		PidTagPropertyDescriptor propertyDescriptor;
		propertyDescriptor = KnownPropertyList.getValues().find(tag);
		if (propertyDescriptor == null) {
			return new PidTagPropertyDescriptor(tag);
		}
		return propertyDescriptor;
	}

	/**
	 * Gets a known descriptor or creates a new one.
	 * 
	 * @param lid
	 * property identifier
	 * @param dataType
	 * property datatype
	 * @param guid
	 * property group
	 */
	public static PidLidPropertyDescriptor getInstance(long lid, int dataType,
			UUID guid) {
		return findOrCreateLid(lid, dataType, Guid.fromUuid(guid));
	}

	static PidLidPropertyDescriptor findOrCreateLid(long lid, int dataType,
			Guid guid) {
		PidLidPropertyDescriptor propertyDescriptor;
		propertyDescriptor = KnownPropertyList.getValues().findLid(lid,
				dataType, guid.copy());
		if (propertyDescriptor == null) {
			return new PidLidPropertyDescriptor(lid, dataType, guid.copy());
		}
		return propertyDescriptor;
	}

	/**
	 * Gets a known descriptor or creates a new one.
	 * 
	 * @param name
	 * property identifier
	 * @param dataType
	 * property datatype
	 * @param guid
	 * property group
	 */
	public static PidNamePropertyDescriptor getInstance(String name,
			int dataType, UUID guid) {
		return findOrCreateName(name, dataType, Guid.fromUuid(guid));
	}

	static PidNamePropertyDescriptor findOrCreateName(String name,
			int dataType, Guid guid) {
		PidNamePropertyDescriptor propertyDescriptor;
		propertyDescriptor = KnownPropertyList.getValues().findName(name,
				dataType, guid.copy());
		if (propertyDescriptor == null) {
			return new PidNamePropertyDescriptor(name, dataType, guid.copy());
		}
		return propertyDescriptor;
	}

	/**
	 * Constructs property descriptor by given mapi property
	 * 
	 * @param mapiProperty
	 * MapiProperty
	 */
	public static PropertyDescriptor getInstance(MapiProperty mapiProperty) {
		MapiNamedProperty namedProp;
		if ((namedProp = TypeCast.asType(mapiProperty,
				MapiNamedProperty.class)) != null) {
			// if we have text prop convert it to number and if failed then it is
			// real string prop
			String nameId = namedProp.getNameId();
			long[] result = new long[] { 0 };
			boolean isNumeric = LongHelper.tryParseLong(nameId,
					com.aspose.email.system.globalization.NumberStyles.HexNumber,
					KeyComparerProvider.getCulture(), result);
			long lid = result[0];
			Guid guid = namedProp.joinMvEntries().copy();
			int dataType = (int) (namedProp.getTag() & 0xffffL);
			return (isNumeric ? findOrCreateLid(lid, dataType, guid.copy())
					: findOrCreateName(nameId, dataType, guid.copy()));
		}
		return getInstance(mapiProperty.getTag());
	}

	PropertyDescriptor(String canonicalName, String name,
			int dataType) {
		this.canonicalName = canonicalName == null ? null : StringFormatter
				.trim(canonicalName);
		this.name = name == null ? null : StringFormatter.trim(name);
		this.dataType = dataType;
	}

}
