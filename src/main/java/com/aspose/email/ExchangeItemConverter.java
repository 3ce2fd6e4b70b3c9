/*
 * Converts between the library's MAPI-style message model and Exchange schema item types, using
 * only static methods and no shared state. ToRecurrencePatternType sends a recurrence pattern
 * outward by choosing the matching schema pattern class. convertItem brings a fetched item back by
 * handing it to a specialised converter, or it falls back on toMapiMessage, which copies fields,
 * message flags, headers and attachments and calls addAttachment for each attachment;
 * addAttachment in turn calls toMapiMessage for attached items. collectExtendedProperties builds
 * an item's extended-property array, skipping duplicates, and readExtendedProperties and
 * applyExtendedProperties store such properties back onto a MAPI item.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AbsoluteMonthlyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AbsoluteYearlyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BodyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DailyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DailyRegeneratingPatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DayOfWeekIndexType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DayOfWeekType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistributionListType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddressType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FileAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ImportanceChoicesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.InternetHeaderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemAttachmentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemChangeDescriptionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MimeContentType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MonthNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MonthlyRegeneratingPatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PostItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RecurrencePatternBaseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RegeneratingPatternBaseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RelativeMonthlyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RelativeYearlyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SensitivityChoicesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SetItemFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.WeeklyRecurrencePatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.WeeklyRegeneratingPatternType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.YearlyRegeneratingPatternType;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;

/**
 * Package-private holder of static conversion helpers; it is never instantiated in the code here
 * and keeps no fields.
 */
class ExchangeItemConverter
{

	/**
	 * Tries the pattern kinds in a fixed order (yearly, monthly, weekly, daily, task regenerating)
	 * and returns on the first match, so reordering the checks changes the result for any pattern
	 * that is an instance of more than one of these classes.
	 */
	static RecurrencePatternBaseType ToRecurrencePatternType(RecurrencePattern pattern)
	{
		YearlyRecurrencePattern yearlyRecurrencePattern=null;
		if ((yearlyRecurrencePattern = TypeCast.asType(pattern, YearlyRecurrencePattern.class)) != null)
			return ToYearlyPatternType(yearlyRecurrencePattern);

		MonthlyRecurrencePattern monthlyRecurrencePattern=null;
		if ((monthlyRecurrencePattern = TypeCast.asType(pattern, MonthlyRecurrencePattern.class)) != null)
			return ToMonthlyPatternType(monthlyRecurrencePattern);

		WeeklyRecurrencePattern weeklyRecurrencePattern=null;
		if ((weeklyRecurrencePattern = TypeCast.asType(pattern, WeeklyRecurrencePattern.class)) != null)
			return ToWeeklyPatternType(weeklyRecurrencePattern);

		DailyRecurrencePattern dailyRecurrencePattern=null;
		if ((dailyRecurrencePattern = TypeCast.asType(pattern, DailyRecurrencePattern.class)) != null)
			return ToDailyPatternType(dailyRecurrencePattern);
		TaskRegeneratingPattern taskRegeneratingPattern=null;
		if ((taskRegeneratingPattern = TypeCast.asType(pattern, TaskRegeneratingPattern.class)) != null)
			return ToRegeneratingPatternType(taskRegeneratingPattern);

		// Reached by any pattern class not listed above; the message is formatted with the
		// pattern's runtime type.
		throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", ObjectHelper.typeOf(pattern));
	}

	/**
	 * An interval of -1 means unset and is sent as 1; for example interval 3 stays 3, while -1
	 * becomes 1.
	 */
	private static RecurrencePatternBaseType ToDailyPatternType(DailyRecurrencePattern pattern)
	{
		DailyRecurrencePatternType recurrencePatternType = new DailyRecurrencePatternType();
		recurrencePatternType.setInterval(pattern.getInterval() != -1 ? pattern.getInterval() : 1);
		return recurrencePatternType;
	}

	/**
	 * A start offset of 0 selects the relative form (the nth weekday of the month); any other
	 * offset is used as the day of the month in the absolute form, so offset 15 with interval -1
	 * gives an absolute pattern on day 15 every 1 month.
	 */
	private static RecurrencePatternBaseType ToMonthlyPatternType(MonthlyRecurrencePattern pattern)
	{
		if (pattern.getStartOffset() == 0)
		{
			RelativeMonthlyRecurrencePatternType recurrencePatternType = new RelativeMonthlyRecurrencePatternType();
			recurrencePatternType.setInterval(pattern.getInterval() != -1 ? pattern.getInterval() : 1);

			// Position -1 means unset; otherwise it is a 1-based index into the DayOfWeekIndexType
			// constants, so position 1 picks the first constant, and 0 or a value past the last
			// constant throws ArrayIndexOutOfBoundsException.
			if (pattern.getStartPosition() != -1)
				recurrencePatternType.setDayOfWeekIndex(DayOfWeekIndexType.values()[pattern.getStartPosition() - 1]);

			// Start day -1 means unset.
			if (pattern.getStartDay() != -1)
			{
				// Codes 1 to 7 are Monday to Sunday, and 8, 9 and 10 are any day, weekday and
				// weekend day, as in toDayOfWeekFromIndex; unlike that method, a code outside 1 to
				// 10 here simply leaves DaysOfWeek unset instead of throwing.
				switch (pattern.getStartDay())
				{
					case 1: recurrencePatternType.setDaysOfWeek(DayOfWeekType.MONDAY); break;
					case 2: recurrencePatternType.setDaysOfWeek(DayOfWeekType.TUESDAY); break;
					case 3: recurrencePatternType.setDaysOfWeek(DayOfWeekType.WEDNESDAY); break;
					case 4: recurrencePatternType.setDaysOfWeek(DayOfWeekType.THURSDAY); break;
					case 5: recurrencePatternType.setDaysOfWeek(DayOfWeekType.FRIDAY); break;
					case 6: recurrencePatternType.setDaysOfWeek(DayOfWeekType.SATURDAY); break;
					case 7: recurrencePatternType.setDaysOfWeek(DayOfWeekType.SUNDAY); break;
					case 8: recurrencePatternType.setDaysOfWeek(DayOfWeekType.DAY); break;
					case 9: recurrencePatternType.setDaysOfWeek(DayOfWeekType.WEEKDAY); break;
					case 10: recurrencePatternType.setDaysOfWeek(DayOfWeekType.WEEKEND_DAY); break;
				};
			}

			return recurrencePatternType;
		}

		// Absolute branch: the nonzero start offset becomes the day of the month, and the interval
		// gets the same -1 to 1 default.
		AbsoluteMonthlyRecurrencePatternType recurrencePatternType2 = new AbsoluteMonthlyRecurrencePatternType();
		recurrencePatternType2.setInterval(pattern.getInterval() != -1 ? pattern.getInterval() : 1);
		recurrencePatternType2.setDayOfMonth(pattern.getStartOffset());
		return recurrencePatternType2;
	}

	/**
	 * Sets the interval with the -1 to 1 default, then adds weekdays only when getWeekStart is
	 * nonzero.
	 */
	private static RecurrencePatternBaseType ToWeeklyPatternType(WeeklyRecurrencePattern pattern)
	{
		WeeklyRecurrencePatternType recurrencePatternType = new WeeklyRecurrencePatternType();
		recurrencePatternType.setInterval(pattern.getInterval() != -1 ? pattern.getInterval() : 1);
		if (pattern.getWeekStart() != 0)
		{
			// Each start day goes through toDayOfWeekFromIndex, so a value outside 1 to 10 throws
			// IllegalArgumentException and stops the conversion.
			for (int day : pattern.getStartDays())
				recurrencePatternType.getDaysOfWeek().add(toDayOfWeekFromIndex(day));
		}
		return recurrencePatternType;
	}

	/**
	 * Neither yearly schema type gets an interval here. A start offset of 0 selects the relative
	 * form, and here 0, not -1 as in the monthly case, marks an unset position or day.
	 */
	private static RecurrencePatternBaseType ToYearlyPatternType(YearlyRecurrencePattern pattern)
	{
		if (pattern.getStartOffset() == 0)
		{
			RelativeYearlyRecurrencePatternType recurrencePatternType = new RelativeYearlyRecurrencePatternType();
			if (pattern.getStartPosition() != 0)
				recurrencePatternType.setDayOfWeekIndex(DayOfWeekIndexType.values()[pattern.getStartPosition() - 1]);
			if (pattern.getStartDay() != 0)
			{
				recurrencePatternType.setDaysOfWeek(toDayOfWeekFromIndex(pattern.getStartDay()));
			}

			// The month is 1-based, so month 1 picks the first MonthNamesType constant; a start
			// month of 0 throws ArrayIndexOutOfBoundsException, so both branches require a month
			// from 1 upward.
			recurrencePatternType.setMonth(MonthNamesType.values()[pattern.getStartMonth() - 1]);

			return recurrencePatternType;
		}

		// Absolute branch: the offset is the day of the month and the month is mapped the same
		// way, so offset 25 with month 12 yields day 25 of the twelfth month constant.
		AbsoluteYearlyRecurrencePatternType recurrencePatternType2 = new AbsoluteYearlyRecurrencePatternType();
		recurrencePatternType2.setDayOfMonth(pattern.getStartOffset());
		recurrencePatternType2.setMonth(MonthNamesType.values()[pattern.getStartMonth() - 1]);

		return recurrencePatternType2;
	}

	/**
	 * Maps Monday-first codes 1 to 7, plus 8 to 10 for any day, weekday and weekend day; any other
	 * code, 0 included, throws IllegalArgumentException.
	 */
	protected static DayOfWeekType toDayOfWeekFromIndex(int index)
	{
		switch (index)
		{
			case 1: return DayOfWeekType.MONDAY;
			case 2: return DayOfWeekType.TUESDAY;
			case 3: return DayOfWeekType.WEDNESDAY;
			case 4: return DayOfWeekType.THURSDAY;
			case 5: return DayOfWeekType.FRIDAY;
			case 6: return DayOfWeekType.SATURDAY;
			case 7: return DayOfWeekType.SUNDAY;
			case 8:	return DayOfWeekType.DAY;
			case 9: return DayOfWeekType.WEEKDAY;
			case 10: return DayOfWeekType.WEEKEND_DAY;
			default:
				throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Maps a Sunday-first ordinal, 0 for Sunday up to 6 for Saturday; anything outside 0 to 6
	 * throws IllegalArgumentException.
	 */
	protected static DayOfWeekType toDayOfWeekFromOrdinal(int day)
	{
		switch (day)
		{
			case 0: return DayOfWeekType.SUNDAY;
			case 1: return DayOfWeekType.MONDAY;
			case 2: return DayOfWeekType.TUESDAY;
			case 3: return DayOfWeekType.WEDNESDAY;
			case 4: return DayOfWeekType.THURSDAY;
			case 5: return DayOfWeekType.FRIDAY;
			case 6: return DayOfWeekType.SATURDAY;
			default:
				throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Accepts exactly one day bit, with bit value 1 for Sunday doubling up to 64 for Saturday; a
	 * combined mask such as 3 (Sunday and Monday) matches no case and throws, so callers must
	 * split masks into single bits first.
	 */
	protected static DayOfWeekType toDayOfWeekFromFlags(int day)
	{
		switch (day)
		{
			case 1:
				return DayOfWeekType.SUNDAY;
			case 2:
				return DayOfWeekType.MONDAY;
			case 4:
				return DayOfWeekType.TUESDAY;
			case 8:
				return DayOfWeekType.WEDNESDAY;
			case 16:
				return DayOfWeekType.THURSDAY;
			case 32:
				return DayOfWeekType.FRIDAY;
			case 64:
				return DayOfWeekType.SATURDAY;
			default:
				throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

	/**
	 * Chooses the regenerating schema type from the task's type code. An unknown code returns null
	 * instead of throwing, so ToRecurrencePatternType can return null for a task pattern.
	 */
	private static RecurrencePatternBaseType ToRegeneratingPatternType(TaskRegeneratingPattern pattern)
	{
		RegeneratingPatternBaseType patternType = null;

		// 0 = daily, 1 = weekly, 2 = monthly, 3 = yearly
		switch (pattern.getRegeneratingType())
		{
			case 0: patternType = new DailyRegeneratingPatternType(); break;
			case 1: patternType = new WeeklyRegeneratingPatternType(); break;
			case 2: patternType = new MonthlyRegeneratingPatternType(); break;
			case 3: patternType = new YearlyRegeneratingPatternType(); break;
			default:
				return null;
		}

		// The interval is copied as it is, without the -1 to 1 default used by the
		// non-regenerating patterns.
		patternType.setInterval(pattern.getInterval());
		return patternType;
	}

	static void setExtendedProperties(MapiMessageItemBase item,
			ItemType itemType)
	{
		// Convenience overload with no additional properties and no filter.
		setExtendedProperties(item, null, itemType);
	}

	static void setExtendedProperties(MapiMessageItemBase item, Dictionary<PropertyDescriptor, Object> additionalProperties, ItemType itemType)
	{
			// Delegates with a null filter, so only the built-in skip rules in
			// collectExtendedProperties apply.
			collectExtendedProperties(item, additionalProperties, itemType,
				null);
	}

	static void collectExtendedProperties(MapiMessageItemBase item, Dictionary<PropertyDescriptor, Object> additionalProperties, ItemType itemType,
		PropertyFilter filter)
	{
		//First get all unique values
		List<MapiProperty> mapiPropertyList = new List<MapiProperty>();
		// Collects the item's ordinary properties first and its named properties after them, then
		// converts each qualifying one to an extended property for the schema item.
		List<ExtendedPropertyType> extPropertyList = new List<ExtendedPropertyType>();
		// Records each descriptor already sent, so a descriptor that comes up again (in named
		// properties or in additionalProperties) is skipped and the first value seen wins.
		Dictionary<PropertyDescriptor, Object> processedProperties = new Dictionary<PropertyDescriptor, Object>();
		
		// A null item contributes nothing, so only additionalProperties can fill the list.
		if (item != null)
		{
			mapiPropertyList.addRange(item.getProperties().getValues());
			mapiPropertyList.addRange(item.getNamedProperties().getValues());
		}

		for (MapiProperty mapiProperty : mapiPropertyList)
		{
			PropertyDescriptor descriptor = mapiProperty.getDescriptor();
			Object value = mapiProperty.getValue();
			
			PidTagPropertyDescriptor pidTagPropertyDescriptor = null;
			// Skips PidTag descriptors that EWSClientImpl reports as non-transmittable or named,
			// null values, duplicates, the message class, the task acceptance state and anything
			// the optional filter excludes; because && binds tighter than ||, the
			// non-transmittable test applies only to PidTag descriptors.
			if ((pidTagPropertyDescriptor = TypeCast.asType(descriptor, PidTagPropertyDescriptor.class)) != null && EWSClientImpl.isNonTransmittableOrNamed(pidTagPropertyDescriptor 
				)|| value == null || processedProperties.containsKey(descriptor) ||
				PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.MESSAGE_CLASS) ||
				PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.TASK_ACCEPTANCE_STATE) ||
				(filter != null && filter.excludes( descriptor)))
				continue;

			// For example, if additionalProperties later holds a descriptor the item already has,
			// this recorded item value is the one that is sent.
			processedProperties.addItem(descriptor, value);
			extPropertyList.addItem(EWSClientImpl.toExtendedProperty(descriptor, value));
		}

		if (additionalProperties != null )
		{
			// Applies the same skip rules to caller-supplied properties, except that the task
			// acceptance state is not excluded in this loop.
			for (KeyValuePair<PropertyDescriptor, Object> entry : additionalProperties)
			{
				PropertyDescriptor descriptor = entry.getKey();
				Object value = entry.getValue();

				PidTagPropertyDescriptor pidTagPropertyDescriptor = null;
				if ((pidTagPropertyDescriptor = TypeCast.asType(descriptor, PidTagPropertyDescriptor.class)) != null && EWSClientImpl.isNonTransmittableOrNamed(pidTagPropertyDescriptor 
					)|| value == null || processedProperties.containsKey(descriptor) ||
					PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.MESSAGE_CLASS) ||
					(filter != null && filter.excludes( descriptor)))
					continue;

				processedProperties.addItem(descriptor, value);
				extPropertyList.addItem(EWSClientImpl.toExtendedProperty(descriptor, value));
			}
		}
		//Then fill extended properties
		if (extPropertyList.size() > 0)
			itemType.setExtendedProperty(extPropertyList.toArray(new ExtendedPropertyType[] {}));
	}

	/**
	 * Does nothing unless both the item and the schema object are non-null and the schema object
	 * has extended properties.
	 */
	static void readExtendedProperties(ItemType schemaObject,
		MapiMessageItemBase item)
	{
		if (item != null&&schemaObject!=null)
		{
			if (schemaObject.getExtendedProperty() != null)
			{
				for (ExtendedPropertyType extProperty : schemaObject.getExtendedProperty())
				{
					// Each extended field URI is turned back into a descriptor, and its raw value
					// is decoded for that descriptor's type.
					PropertyDescriptor descriptor = EWSClientImpl.toPropertyDescriptor(extProperty.getExtendedFieldURI());

					Object value = EWSClientImpl.decodeValue(descriptor, extProperty.getItem(), null);

					// The global object id and clean global object id bytes are turned into a
					// string by CalendarItemConverter.bytesToString and back into bytes by
					// Check.uidToBytes before being stored; all other values are stored as
					// decoded.
					if (PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.GLOBAL_OBJECT_ID) || PropertyDescriptor.op_Equality(descriptor, KnownPropertyList.CLEAN_GLOBAL_OBJECT_ID))
						value = Check.uidToBytes(CalendarItemConverter.bytesToString(TypeCast.asType(value, byte[].class)));

					item.setProperty(descriptor, value);
				}
			}
		}
	}

	/**
     * Returns MAPI-equivalent of the importance value.
     *
     * @param importance The Exchange object's importance.
     * @exception IllegalArgumentException ArgumentException if input parameter is incorrect.
     * 
     */

	static int toImportanceValue(ImportanceChoicesType importance)
	{
		// Maps Low, Normal and High to 0, 1 and 2. A null argument makes the switch throw
		// NullPointerException, so toMapiMessage checks for null before calling.
		switch (importance)
		{
		case LOW:
			return 0;
		case NORMAL:
			return 1;
		case HIGH:
			return 2;
		default:
			throw new IllegalArgumentException(StringDecoder.decode(new byte[] {}));
		}
	}

  /**
 * Returns MAPI-equivalent of the sensitivity value.
 *
 * @param sensitivity The Exchange object's sensitivity.
 * @exception IllegalArgumentException ArgumentException if input parameter is incorrect.
 * 
 */
static int toSensitivityValue(SensitivityChoicesType sensitivity)
{
    // Maps Normal, Personal, Private and Confidential to 0 to 3; like toImportanceValue, a null
    // argument throws NullPointerException from the switch.
    switch (sensitivity)
    {
        case NORMAL:
            return 0;
        case PERSONAL:
            return 1;
        case PRIVATE:
            return 2;
        case CONFIDENTIAL:
            return 3;
        default:
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
    }

}

	/**
	 * Generic converter used by convertItem for item types without a dedicated converter, and by
	 * addAttachment for attached items. The body is read without a null check, so the item must
	 * carry a body.
	 */
	static MapiMessage toMapiMessage(ItemType value)
	{
		MapiMessage item = new MapiMessage();
		item.setMessageClass(value.getItemClass());
		item.setSubject(value.getSubject());

		// Null body text becomes an empty string; the body format passed on is 1 for HTML and 0
		// for anything else.
		String htmlData = value.getBody().getValue();
		if (htmlData == null)
			htmlData = StringFormatter.EMPTY;

		item.setBodyContent(htmlData, value.getBody().getBodyType() == BodyTypeType.HTML ? 1 : 0);

		//set additional properties
		if (value.getSensitivity() != null)
			item.setProperty(KnownPropertyList.SENSITIVITY, toSensitivityValue(value.getSensitivity()));

		if (value.getImportance() != null)
			item.setProperty(KnownPropertyList.IMPORTANCE, toImportanceValue(value.getImportance()));

		if (value.getDateTimeCreated() != null)
			item.setProperty(KnownPropertyList.CREATION_TIME, DateTimeConverter.toDateTime(value.getDateTimeCreated()));

		if (value.getDateTimeSent() != null)
			item.setProperty(KnownPropertyList.CLIENT_SUBMIT_TIME, DateTimeConverter.toDateTime(value.getDateTimeSent()));

		if (value.getDateTimeReceived() != null)
			item.setProperty(KnownPropertyList.MESSAGE_DELIVERY_TIME, DateTimeConverter.toDateTime(value.getDateTimeReceived()));

		 // The last modifier's name is set only when non-empty, while DisplayTo and DisplayCc
		 // below need only be non-null, so an empty string is still stored for those.
		 if (!StringFormatter.isNullOrEmpty( value.getLastModifiedName()))
			item.setProperty(KnownPropertyList.LAST_MODIFIER_NAME,value.getLastModifiedName());

		if (value.getLastModifiedTime() != null)
			item.setProperty(KnownPropertyList.LAST_MODIFICATION_TIME, DateTimeConverter.toDateTime(value.getLastModifiedTime()));

		if (value.getCategories() != null)
			item.setProperty(KnownPropertyList.KEYWORDS, value.getCategories().getString());

		if (value.getDisplayTo()!=null)
			item.setProperty(KnownPropertyList.DISPLAY_TO, value.getDisplayTo());

		if (value.getDisplayCc()!=null)
					item.setProperty(KnownPropertyList.DISPLAY_CC, value.getDisplayCc());

		if (value.getInReplyTo() != null)
			item.setProperty(KnownPropertyList.IN_REPLY_TO_ID, value.getInReplyTo());

		// Headers are copied one by one into a HeaderCollection and stored as one header string; a
		// missing or empty header list leaves the property unset.
		if (value.getInternetMessageHeaders() != null
				&& value.getInternetMessageHeaders().getInternetMessageHeader().size() > 0)
		{
			HeaderCollection headers = new HeaderCollection();
			for (InternetHeaderType header : value.getInternetMessageHeaders().getInternetMessageHeader())
				headers.add(header.getHeaderName(), header.getValue());

			item.setProperty(KnownPropertyList.TRANSPORT_MESSAGE_HEADERS, headers.toHeaderString());
		}

		// Starts from the message's current flags, and each non-null boolean sets or clears its
		// own bit through setFlag: draft 8, from-me 32, resend 128, submitted 4, unmodified 2,
		// associated 64. For example, flags 0 with draft and submitted both true end as 12; a null
		// value leaves its bit unchanged.
		long flags = item.getFlags();
		if (value.isIsDraft() != null)
			flags = setFlag(value.isIsDraft().booleanValue(), 8L, flags);

		if (value.isIsFromMe() != null)
			flags = setFlag(value.isIsFromMe().booleanValue(), 32L, flags);

		if (value.isIsResend() != null)
			flags = setFlag(value.isIsResend().booleanValue(), 128L, flags);

		if (value.isIsSubmitted() != null)
			flags = setFlag(value.isIsSubmitted().booleanValue(), 4L, flags);

		if (value.isIsUnmodified() != null)
			flags = setFlag(value.isIsUnmodified().booleanValue(), 2L, flags);

		if (value.isIsAssociated() != null)
			flags = setFlag(value.isIsAssociated().booleanValue(), 64L, flags);

		if (value.getSize() != null)
			item.setProperty(KnownPropertyList.MESSAGE_SIZE,value.getSize());

		// The collected flags are written once, after every bit has been applied.
		item.setMessageFlags(flags);

		// Attachments are converted only when HasAttachments is present; its value is stored as a
		// property as it is.
		if (value.isHasAttachments() != null)
		{
			item.setProperty(KnownPropertyList.HAS_ATTACHMENTS,value.isHasAttachments());

			if (value.getAttachments() != null)
			{
				// The rendering order is the 1-based list position, so the third attachment gets
				// order 3.
				for (int index=0;index<value.getAttachments().getItemAttachmentOrFileAttachment().size(); index++)
					addAttachment(value.getAttachments().getItemAttachmentOrFileAttachment().get(index), index + 1,
						item);
			}
		}

		return item;
	}

	/// <summary>
	/// Creates changedescriptiontype element to update item.
	/// </summary>
static ItemChangeDescriptionType[] createMimeContentChange(ExchangeStreamedItem value)
{
    // Data is required; null data throws IllegalArgumentException before anything is built.
    if (value.getData() == null)
        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
    List<ItemChangeDescriptionType> list = new List<ItemChangeDescriptionType>();
    // The content is sent Base64-encoded, with the character set named from the encoding's code
    // page.
    String content = Base64Encoder.encode(value.getData());
    ItemType item = new ItemType();

    MimeContentType mimeContentType = new MimeContentType();
    mimeContentType.setCharacterSet(IntFormatter.getCharsetName(value.getEncoding().getCodePage()));
    mimeContentType.setValue(content);
    item.setMimeContent(mimeContentType);

    PathToUnindexedFieldType pathToExtendedField = new PathToUnindexedFieldType();
    // Describes one SetItemField change that targets the item's MIME content field and carries the
    // new content in a bare ItemType.
    pathToExtendedField.setFieldURI(UnindexedFieldURIType.ITEM_MIME_CONTENT);
    SetItemFieldType desc = new SetItemFieldType();
    desc.setItem(pathToExtendedField);

    desc.setItem1(item);
    
    list.addItem(desc);
    // The returned array always holds exactly this single change.
    return list.toArray(new ItemChangeDescriptionType[]{});
}

	/**
	 * Stores each extended property on the item, decoding it like readExtendedProperties but with
	 * no null checks and no transformation of global object ids; a null collection or item throws
	 * NullPointerException.
	 */
	static void applyExtendedProperties(
			Iterable<ExtendedPropertyType> extendedProperties,
			MapiMessageItemBase item)
	{
		for (ExtendedPropertyType extProperty : extendedProperties)
		{
			PropertyDescriptor descriptor = EWSClientImpl.toPropertyDescriptor(extProperty.getExtendedFieldURI());

			Object value = EWSClientImpl.decodeValue(descriptor, extProperty.getItem(), null);

			item.setProperty(descriptor, value);
		}
	}

	/// <summary>
	/// Converts an Exchange attachment and adds it to the message item.
	/// </summary>
	/// <param name="attachment">The Exchange attachment.</param>
	/// <param name="renderingOrder">The rendering position of the attachment.</param>
	/// <param name="messageItem">The item to add the attachment to.</param>
	static void addAttachment(AttachmentType attachment,int renderingOrder, MapiMessageItemBase messageItem )
	{
		//add file attachments to doc
		FileAttachmentType fileAttachmentType = null;
		// A file attachment is built from its id, name, content and rendering order, and is linked
		// back to the owning item before its optional properties are set.
		if ((fileAttachmentType = TypeCast.asType(attachment, FileAttachmentType.class)) != null)
		{
			MapiAttachment mapiAttachment = new MapiAttachment(fileAttachmentType.getAttachmentId().getId(), fileAttachmentType.getName(), fileAttachmentType.getContent(),renderingOrder);

			mapiAttachment.setMessageItem(messageItem);

			//set known properties
			if(!StringFormatter.isNullOrEmpty(fileAttachmentType.getContentType()))
				mapiAttachment.setProperty(KnownPropertyList.ATTACH_MIME_TAG, fileAttachmentType.getContentType());

			// The contact-photo flag is also copied to the owning item's HAS_PICTURE property, so
			// when several file attachments carry the flag, the last one processed decides the
			// item's value.
			if (fileAttachmentType.isIsContactPhoto() != null)
			{
				mapiAttachment.setProperty(KnownPropertyList.ATTACHMENT_CONTACT_PHOTO, fileAttachmentType.isIsContactPhoto());
				messageItem.setProperty(KnownPropertyList.HAS_PICTURE, fileAttachmentType.isIsContactPhoto());
			}

			if (!StringFormatter.isNullOrEmpty(fileAttachmentType.getContentId()))
				mapiAttachment.setProperty(KnownPropertyList.ATTACH_CONTENT_ID, fileAttachmentType.getContentId());

			if (!StringFormatter.isNullOrEmpty(fileAttachmentType.getContentLocation()))
				mapiAttachment.setProperty(KnownPropertyList.ATTACH_CONTENT_LOCATION, fileAttachmentType.getContentLocation());

			if (fileAttachmentType.getLastModifiedTime() != null)
				mapiAttachment.setProperty(KnownPropertyList.LAST_MODIFICATION_TIME, DateTimeConverter.toDateTime(fileAttachmentType.getLastModifiedTime()));

			if (fileAttachmentType.getSize() != null)
				mapiAttachment.setProperty(KnownPropertyList.ATTACH_SIZE, fileAttachmentType.getSize());

			// Added only after all optional properties are set.
			messageItem.getAttachments().addMapiAttachment(mapiAttachment);
		}

		ItemAttachmentType itemAttachmentType = null;
		// An item attachment is converted through the generic toMapiMessage path, not convertItem,
		// and added under its name; the rendering order is not used in this branch. An attachment
		// matching neither type is ignored.
		if ((itemAttachmentType = TypeCast.asType(attachment, ItemAttachmentType.class)) != null)
		{
			MapiMessage attachedMessage = toMapiMessage(itemAttachmentType.getItem());
			messageItem.getAttachments().add(itemAttachmentType.getName(), attachedMessage);
		}
	}

	/**
	 * Checks the specialised types in order: calendar, contact, distribution list, message or
	 * post, then task, and uses the generic toMapiMessage for anything else. The store is read
	 * only in the calendar and task branches.
	 */
	static MapiMessage convertItem(ItemType type, ExchangeMessageStore store)
	{
		CalendarItemType calendarItemType = null;
		if ((calendarItemType = TypeCast.asType(type, CalendarItemType.class)) != null)
			return new CalendarItemConverter(calendarItemType, store.getExchangeType()).getMapiMessage();

		ContactItemType contactItemType = null;
		if ((contactItemType = TypeCast.asType(type, ContactItemType.class)) != null)
			return new ContactItemConverter(contactItemType).toMapiMessage();

		DistributionListType distributionListType = null;
		if ((distributionListType = TypeCast.asType(type, DistributionListType.class)) != null)
			return new DistributionListConverter(distributionListType).getMessage();

		if ((TypeCast.isInstance(type, (MessageType.class))) ||
			(TypeCast.isInstance(type, (PostItemType.class))))

			return new ItemToMapiConverter(type).toMapiMessage();

		TaskType taskType = null;
		if ((taskType = TypeCast.asType(type, TaskType.class)) != null)
			return new TaskHolder(taskType, store.getTimezoneId()).toMapiMessage();

			return toMapiMessage(type);
	}

	/**
	 * Sets the bits of flagValue when flag is true and they are not all set yet, and clears them
	 * when flag is false and all are set; XOR clears them because all of those bits are known to
	 * be present. For example, mask 12 with flagValue 8 and flag false gives 4, and mask 4 with
	 * flag true gives 12.
	 */
	static long setFlag(boolean flag, long flagValue, long flagsMask)
	{
		if (flag&& ((flagsMask & flagValue) != flagValue))
		{
			flagsMask |= flagValue;
		}
		else if (!flag &&((flagsMask & flagValue) == flagValue))
		{
			flagsMask ^= flagValue;
		}
		return flagsMask;
	}


	/**
	 * Formats the address, display name and routing type into bytes through Check.formatAddress.
	 */
	static byte[] encodeEmailAddress(EmailAddressType addressRecord)
	{
		return Check.formatAddress(addressRecord.getEmailAddress(), addressRecord.getName(), addressRecord.getRoutingType());
	}
}
