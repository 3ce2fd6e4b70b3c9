/*
 * Gregorian calendar over DateTime tick counts. Era arguments must be 0 or 1, years 1 to 9999 and
 * months 1 to 12; anything else throws ArgumentOutOfRangeException. Leap years follow the
 * 4/100/400 rule, and year, month, day of month and day of year come from CalendarData.getDatePart
 * with a part code. A twoDigitYearMax of -1 is replaced by 2029 on first read, and
 * getDefaultInstance makes one shared instance on its first call.
 */
package com.aspose.email.internal.calendar;

import com.aspose.email.internal.globalization.CalendarData;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class GregorianCalendar extends Calendar {
    public GregorianCalendar() {
        this(1);
    }


    /**
     * Only types 1 to 12 are accepted, and the check runs before the field is set; the no-argument
     * constructor passes 1.
     */
    public GregorianCalendar(int calendarType) {
        if (calendarType <= 0 || calendarType > 12) {
            throw new ArgumentOutOfRangeException("type");
        }
        this.calendarType = calendarType;
    }

    int calendarType;

    public int getCalendarType() {
        return calendarType;
    }

    public static int defaultType = 1;


    @Override
    public int[] getFields() {
        // A new one-element array is built on each call, so callers may change it freely.
        return new int[] {1};

    }


    @Override
    public DateTime getMaxSupportedDateTime() {
        return DateTime.MaxValue.Clone();
    }

    @Override
    public DateTime getMinSupportedDateTime() {

        return DateTime.MinValue.Clone();

    }


    @Override
    public int getTwoDigitYearMax() {
        // -1 means not set yet
        if (this.twoDigitYearMax == -1) {
            this.twoDigitYearMax = 2029;
        }
        return this.twoDigitYearMax;
    }


    @Override
    public void setTwoDigitYearMax(int year) {
        super.checkReadOnly();
        // checkReadOnly runs first, so a read-only calendar fails even for an in-range year; the
        // accepted range is 99 to 9999.
        if (year < 99 || year > 9999) {
            throw new ArgumentOutOfRangeException("year");
        }
        this.twoDigitYearMax = year;
    }


    /**
     * Part code passed to getDatePart: 2 for month. The other methods use 0 for year, 1 for day of
     * year and 3 for day of month.
     */
    @Override
    public int getMonth(DateTime time) {
        return CalendarData.getDatePart(time.getTicks(), 2);
    }


    @Override
    public int getDayOfWeek(DateTime time) {
        // 864000000000 ticks make one day
        return (int) (time.getTicks() / 864000000000L + 1L) % 7;
    }


    @Override
    public int getDayOfYear(DateTime time) {
        return CalendarData.getDatePart(time.getTicks(), 1);
    }


    @Override
    public int getDaysInYear(int year, int era) {
        if (era != 0 && era != 1) {
            throw new ArgumentOutOfRangeException("era");
        }
        if (year <= 0 || year > 9999) {
            throw new ArgumentOutOfRangeException("year");
        }
        // 2000 is divisible by 400 and gives 366; 1900 is divisible by 100 but not 400 and gives
        // 365.
        if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
            return 366;
        }
        return 365;
    }


    @Override
    public int getDaysInMonth(int year, int month, int era) {
        int[] days;
        if (era != 0 && era != 1) {
            throw new ArgumentOutOfRangeException("era");
        }
        if (year <= 0 || year > 9999) {
            throw new ArgumentOutOfRangeException("year");
        }
        if (month <= 0 || month > 12) {
            throw new ArgumentOutOfRangeException("month");
        }
        if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
            days = CalendarData.daysToMonth366;
        } else {
            days = CalendarData.daysToMonth365;
        }
        // The table is indexed by month and its neighbouring entries differ by that month's
        // length, so in a leap year February is days[2] - days[1].
        return days[month] - days[month - 1];
    }


    public static Calendar getDefaultInstance() {
        // The instance is created on the first call and the same object is returned after that.
        if (instance == null) {
            instance = new GregorianCalendar();
        }
        return instance;
    }

    private static Calendar instance;


    @Override
    public int getDayOfMonth(DateTime time) {
        return CalendarData.getDatePart(time.getTicks(), 3);
    }


    @Override
    public int getYear(DateTime time) {
        return CalendarData.getDatePart(time.getTicks(), 0);
    }


    @Override
    public int getMonthsInYear(int year, int era) {
        if (era != 0 && era != 1) {
            throw new ArgumentOutOfRangeException("era");
        }
        if (year <= 0 || year > 9999) {
            throw new ArgumentOutOfRangeException("year");
        }
        return 12;

    }


    @Override
    public int getWeekOfYear(DateTime time, int rule, int firstDayOfWeek) {
        if (firstDayOfWeek < 0 || firstDayOfWeek > 6) {
            throw new ArgumentOutOfRangeException("firstDayOfWeek");
        }
        // Rule 0 goes to the base class; rules 1 and 2 both use computeWeekOfYear with 365,
        // passing 7 and 4 respectively as the fourth argument; any other rule throws.
        switch (rule) {
        case 0:
            return super.getWeekOfYearFirstDay(time, firstDayOfWeek);

        case 1:
            return CalendarData.computeWeekOfYear(this, time, firstDayOfWeek, 7, 365);

        case 2:
            return CalendarData.computeWeekOfYear(this, time, firstDayOfWeek, 4, 365);
        }
        throw new ArgumentOutOfRangeException("rule");

    }


    @Override
    public int getEra(DateTime time) {
        return 1;
    }


    @Override
    public boolean isLeapYear(int year, int era) {
        if (era != 0 && era != 1) {
            throw new ArgumentOutOfRangeException("era");
        }
        if (year <= 0 || year > 9999) {
            throw new ArgumentOutOfRangeException("year");
        }
        // This is the same leap rule as getDaysInYear, written negated: 1900 returns false and
        // 2000 returns true.
        if (year % 4 != 0 || year % 100 == 0 && year % 400 != 0) {
            return false;
        }

        return true;
    }


    @Override
    public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond,
            int era) {
        if (era != 0 && era != 1) {
            throw new ArgumentOutOfRangeException("era");
        }
        // The era is only validated here; the other values go unchanged to the DateTime
        // constructor.
        return new DateTime(year, month, day, hour, minute, second, millisecond);
    }


    @Override
    public int toFourDigitYear(int year) {
        // Only the upper bound is checked here; the base class handles the rest of the conversion.
        if (year > 9999) {
            throw new ArgumentOutOfRangeException("year");
        }
        return super.toFourDigitYear(year);
    }


    @Override
    public int getEraCount() {

        return 1;
    }


    @Override
    public Object deepClone() {
        GregorianCalendar copy;
        copy = new GregorianCalendar(getCalendarType());
        // Reading getTwoDigitYearMax first fills in the 2029 default, so the copy always gets a
        // year within the setter's 99 to 9999 range.
        copy.setTwoDigitYearMax(getTwoDigitYearMax());
        return copy;
    }
}
