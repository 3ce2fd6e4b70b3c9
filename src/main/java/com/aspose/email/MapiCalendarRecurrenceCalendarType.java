package com.aspose.email;

/** 
 <p>Specifies type of the recurrent calendar.</p>
*/
public final class MapiCalendarRecurrenceCalendarType extends com.aspose.email.system.Enum
{
	/** 
	 Default calendar.
	 
	*/
	public static final int Default = 0;

	/** 
	 Gregorian calendar.
	 
	*/
	public static final int CAL_GREGORIAN = 1;

	/** 
	 US gregorian calendar.
	 
	*/
	public static final int CAL_GREGORIAN_US = 2;

	/** 
	 Japanese calendar.
	 
	*/
	public static final int CAL_JAPAN = 3;

	/** 
	 Taiwanese calendar.
	 
	*/
	public static final int CAL_TAIWAN = 4;

	/** 
	 Korean calendar.
	 
	*/
	public static final int CAL_KOREA = 5;

	/** 
	 Hijri calendar.
	 
	*/
	public static final int CAL_HIJRI = 6;

	/** 
	 Thai calendar.
	 
	*/
	public static final int CAL_THAI = 7;

	/** 
	 Hebrew calendar.
	 
	*/
	public static final int CAL_HEBREW = 8;

	/** 
	 Gregorian Middle East French calendar.
	 
	*/
	public static final int CAL_GREGORIAN_ME_FRENCH = 9;

	/** 
	 Gregorian Arabic calendar.
	 
	*/
	public static final int CAL_GREGORIAN_ARABIC = 10;

	/** 
	 Gregorian English transliteration calendar.
	 
	*/
	public static final int CAL_GREGORIAN_XLIT_ENGLISH = 11;

	/** 
	 Gregorian French transliteration calendar.
	 
	*/
	public static final int CAL_GREGORIAN_XLIT_FRENCH = 12;

	/** 
	 Japanese lunar calendar.
	 
	*/
	public static final int CAL_LUNAR_JAPANESE = 14;

	/** 
	 Chinese lunar calendar.
	 
	*/
	public static final int CAL_CHINESE_LUNAR = 15;

	/** 
	 Saka Calendar.
	 
	*/
	public static final int CAL_SAKA = 16;

	/** 
	 Chinese lunar calendar.
	 
	*/
	public static final int CAL_LUNAR_ETO_CHN = 17;

	/** 
	 Korean lunar calendar.
	 
	*/
	public static final int CAL_LUNAR_ETO_KOR = 18;

	/** 
	 Japanese lunar calendar.
	 
	*/
	public static final int CAL_LUNAR_ROKUYOU = 19;

	/** 
	 Korean lunar calendar.
	 
	*/
	public static final int CAL_LUNAR_KOREAN = 20;

	/** 
	 Umalqura calendar.
	 
	*/
	public static final int CAL_UMALQURA = 23;

	static
    {
        com.aspose.email.system.Enum.register(new SimpleEnumRange(MapiCalendarRecurrenceCalendarType.class, Integer.class));
    }

	/** 
	 Private constructor
	 
	*/
	private MapiCalendarRecurrenceCalendarType()

	{
	}
}
