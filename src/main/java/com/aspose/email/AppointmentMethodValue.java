package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.EnumExtensions;

/**
 * 
 * Represents an appointment method header field value.
 *
 */
class AppointmentMethodValue extends HeaderField {
	private String text;

	/**
	 * Initializes a new instance of
	 * AppointmentMethodValue.
	 */
	public AppointmentMethodValue() {
		super(APPOINTMENT_METHOD_VALUE);
	}

	/**
	 * Initializes a new instance of
	 * AppointmentMethodValue.
	 * 
	 * @param value
	 *            The value for an appointment method field.
	 */
	public AppointmentMethodValue(String value) {
		super(APPOINTMENT_METHOD_VALUE);
		this.text = value;
	}

	/**
	 * Initializes a new instance of
	 * AppointmentMethodValue.
	 * 
	 * @param owner
	 *            The owner of this field.
	 * @param value
	 *            The value for an appointment method field.
	 */
	public AppointmentMethodValue(Owner owner, String value) {
		super(APPOINTMENT_METHOD_VALUE, owner);
		this.text = value;
	}

	/**
	 * Gets the value of this field.
	 * @return The value of this field.
	 */
	@Override
	protected String getValue() {
		return text;
	}

	/**
	 * Gets the method name held by this field.
	 * @return The method name.
	 */
	final String getText() {
		return text;
	}

	/**
	 * Gets the method name held by this field.
	 * @return The method name.
	 */
	final String getMethodName() {
		return text;
	}

	/**
	 * Sets the value of this field, rejecting unknown non-empty values.
	 * @param value The value of this field.
	 */
	@Override
	protected void setValue(String value) {
		if (!StringFormatter.isNullOrEmpty(value)) {
			switch (lookup.indexOf(StringFormatter.normalize(value))) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				break;
			default:
				throw new AsposeException(StringFormatter.format("Unexpected value is discovered: {0}", new Object[] {value}));
			}
		}
		this.text = value;
	}

	private static final StringLookup lookup = new StringLookup(
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {})
	);

	public static final AppointmentMethodValue valueOne = new AppointmentMethodValue(StringDecoder.decode(new byte[] {}));
	public static final AppointmentMethodValue valueTwo = new AppointmentMethodValue(StringDecoder.decode(new byte[] {}));
	public static final AppointmentMethodValue valueThree = new AppointmentMethodValue(StringDecoder.decode(new byte[] {}));
	public static final AppointmentMethodValue valueFour = new AppointmentMethodValue(StringDecoder.decode(new byte[] {}));
	public static final AppointmentMethodValue valueFive = new AppointmentMethodValue(StringDecoder.decode(new byte[] {}));
	public static final AppointmentMethodValue valueSix = new AppointmentMethodValue(StringDecoder.decode(new byte[] {}));
	public static final AppointmentMethodValue valueSeven = new AppointmentMethodValue(StringDecoder.decode(new byte[] {}));
	public static final AppointmentMethodValue valueEight = new AppointmentMethodValue(StringDecoder.decode(new byte[] {}));

	/** The method of a published calendar ({@link AppointmentMethodType#Publish}). */
	public static final AppointmentMethodValue iCalendarPublish = valueOne;
	/** The method of a request ({@link AppointmentMethodType#Request}). */
	public static final AppointmentMethodValue iCalendarRequest = valueTwo;
	/** The method written when none is given: publish. */
	public static final AppointmentMethodValue DEFAULT = iCalendarPublish;
	public static final AppointmentMethodValue DEFAULT_METHOD = iCalendarPublish;
	public static final AppointmentMethodValue defaultMethod = iCalendarPublish;

	/**
	 * Converts an enum code to {@link AppointmentMethodValue}.
	 * @param type Code of the method type.
	 * @return The {@link AppointmentMethodValue} for the code, or null for 0.
	 */
	static AppointmentMethodValue fromValue(int type) {
		switch (type) {
		case 0:
			return null;
		case 1:
			return AppointmentMethodValue.valueOne;
		case 2:
			return AppointmentMethodValue.valueTwo;
		case 3:
			return AppointmentMethodValue.valueThree;
		case 4:
			return AppointmentMethodValue.valueFour;
		case 5:
			return AppointmentMethodValue.valueFive;
		case 6:
			return AppointmentMethodValue.valueSix;
		case 7:
			return AppointmentMethodValue.valueSeven;
		case 8:
			return AppointmentMethodValue.valueEight;
		default:
			throw new AsposeArgumentOutOfRangeException(StringFormatter.format("Unexpected value is discovered: {0}", new Object[] {EnumExtensions.toString(AppointmentMethodType.class, type)}));
		}
	}

	/**
	 * Converts {@link AppointmentMethodValue} to an enum code.
	 * @param value The field value to convert.
	 * @return The method type code, or 0 when the value is null or empty.
	 */
	public static int toCode(AppointmentMethodValue value) {
		if (value == null || StringFormatter.isNullOrEmpty(value.getValue())) {
			return 0;
		}
		String text = value.getValue();
		if (text == null) {
			text = "";
		}
		switch (lookup.indexOf(StringFormatter.normalize(text)))
		{
		case 0:
			return 4;
		case 1:
			return 5;
		case 2:
			return 7;
		case 3:
			return 8;
		case 4:
			return 1;
		case 5:
			return 6;
		case 6:
			return 3;
		case 7:
			return 2;
		default:
			throw new AsposeArgumentOutOfRangeException(StringFormatter.format("Unexpected value is discovered: {0}", new Object[] {value}));
		}
	}
}
