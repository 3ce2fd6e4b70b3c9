/*
 * Converts between Gregorian DateTime values and Hijri (Um Al-Qura) dates, using a table with one
 * row per Hijri year from 1318 to 1450. Each row holds a 12-bit mask of 30-day months and the
 * Gregorian date the year starts on. getHijriDate finds the year by walking row start dates, then
 * the month by subtracting month lengths. getGregorianDate goes the other way by adding those
 * lengths to the year's start. The date-part getters and toDateTime rely on the range checks,
 * which keep every lookup inside the table and inside the supported time span.
 */
package com.aspose.email.internal.calendar;

import com.aspose.email.internal.globalization.CalendarData;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

public class UmAlQuraCalendar extends Calendar {
  // One entry per Hijri year from 1318: [0] holds month-length bits (set = 30 days),
  // [1], [2], [3] the Gregorian year, month and day the Hijri year starts on.
  private static final int[][] yearData = CalendarData.getHijriYearInfo();

  static DateTime minDate = new DateTime(1900, 4, 30);
  static DateTime maxDate;

  static {
    // The last supported instant is 999 ms plus 9999 ticks after 23:59:59 on its day, one tick
    // before midnight, given 10,000 ticks per millisecond.
    DateTime ldate = new DateTime(2029, 05, 13, 23, 59, 59, 999);
    maxDate = new DateTime(ldate.getTicks() + 9999);
  }

  @Override
  public int[] getFields() {
    return new int[]{1};
  }

  @Override
  public DateTime getMaxSupportedDateTime() {
    return maxDate;
  }

  @Override
  public DateTime getMinSupportedDateTime() {
    return minDate;
  }

  @Override
  public int getTwoDigitYearMax() {
    // A value of -1 means unset, and it is replaced by the default of 1451 on first read.
    if (this.twoDigitYearMax == -1) {
      this.twoDigitYearMax = 1451;
    }
    return this.twoDigitYearMax;
  }

  @Override
  public void setTwoDigitYearMax(int value) {
    // Only 99, or a year inside the table's range, is accepted, and the read-only check happens
    // only for accepted values.
    if ((value == 99) || ((value >= 1318) && (value <= 1450))) {
      super.checkReadOnly();
      this.twoDigitYearMax = value;
      return;
    }
    throw new ArgumentOutOfRangeException("value");
  }

  @Override
  public int getMonth(DateTime time) {
    return getDatePart(time, 2);
  }

  @Override
  public int getDayOfWeek(DateTime time) {
    // Counts whole days since tick zero, adds one and takes the remainder by 7, giving 0 to 6.
    return (int) (((time.getTicks() / 864000000000L) + 1) % 7);
  }

  @Override
  public int getDayOfYear(DateTime time) {
    return getDatePart(time, 1);
  }

  @Override
  public int getDaysInMonth(int year, int month, int era) {
    validateMonth(year, month, era);
    // Bit month-1 of the year's mask marks a 30-day month; for month 3, bit 2 (value 4) is tested.
    if ((yearData[year - 1318][0] & 1 << month - 1) == 0) {
      return 29;
    }
    return 30;
  }

  @Override
  public int getDaysInYear(int year, int era) {
    validateEraYear(year, era);
    return getDaysInHijriYear(year);
  }

  @Override
  public int getDayOfMonth(DateTime time) {
    return getDatePart(time, 3);
  }

  @Override
  public int getYear(DateTime time) {
    return getDatePart(time, 0);
  }

  @Override
  public int getMonthsInYear(int year, int era) {
    validateEraYear(year, era);
    return 12;
  }

  @Override
  public int getEra(DateTime time) {
    validateTicks(time.getTicks());
    return 1;
  }

  @Override
  public boolean isLeapYear(int year, int era) {
    validateEraYear(year, era);
    // A year of 355 days counts as a leap year, and every other length does not.
    if (getDaysInHijriYear(year) == 355) {
      return true;
    }
    return false;
  }

  @Override
  public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, int era) {
    // Every month has at least 29 days, so days 1 to 29 need only the month check; any other day
    // is checked against the real length. For example day 30 fails in a 29-day month.
    if ((day <= 0) || (day > 29)) {
      int days = getDaysInMonth(year, month, era);
      if ((day <= 0) || (day > days)) {
        throw new ArgumentOutOfRangeException("day");
      }
    } else {
      validateMonth(year, month, era);
    }
    long d = toAbsoluteDays(year, month, day);
    // A negative absolute day count cannot be turned into ticks, so it is rejected.
    if (d >= 0) {
      long t = d * 864000000000L + Calendar.toTicks(hour, minute, second, millisecond);
      return new DateTime(t);
    }
    throw new ArgumentOutOfRangeException("ArgumentOutOfRange_BadYearMonthDay");
  }

  @Override
  public int toFourDigitYear(int year) {
    // Years below 100 use the base class's two-digit rule, which depends on getTwoDigitYearMax.
    if (year < 100) {
      return super.toFourDigitYear(year);
    }
    if ((year >= 1318) && (year <= 1450)) {
      return year;
    }
    throw new ArgumentOutOfRangeException("year");
  }

  @Override
  public int getEraCount() {
    return 1;
  }

  @Override
  public Object deepClone() {
    // The clone gets the resolved two-digit limit, so an unset original gives a clone holding
    // 1451.
    UmAlQuraCalendar clonedVal = new UmAlQuraCalendar();
    clonedVal.twoDigitYearMax = getTwoDigitYearMax();
    return clonedVal;
  }

  static void validateEra(int era) {
    if ((era >= 0) && (era <= 1)) {
      return;
    }
    throw new ArgumentOutOfRangeException("era");
  }

  static void validateTicks(long ticks) {
    if ((maxDate.getTicks() < ticks) || (minDate.getTicks() > ticks)) {
      throw new ArgumentOutOfRangeException("time");
    }
  }

  static void validateMonth(int year, int month, int era) {
    validateEraYear(year, era);
    if ((month <= 0) || (month > 12)) {
      throw new ArgumentOutOfRangeException("month");
    }
  }

  static void validateEraYear(int year, int era) {
    validateEra(era);
    if ((year >= 1318) && (year <= 1450)) {
      return;
    }
    throw new ArgumentOutOfRangeException("year");
  }

  private static void getHijriDate(DateTime time, int[] year, int[] month, int[] day) {
    // The first guess divides whole days since the minimum date by 355. The loop then walks
    // forward to the first year starting at or after time, and steps back one unless time is
    // exactly that start.
    int yearnum = (int) ((time.getTicks() - minDate.getTicks()) / 864000000000L) / 355;
    while (time.compareTo(makeDate(yearData[++yearnum])) > 0) ;

    if (time.compareTo(makeDate(yearData[yearnum])) != 0) {
      yearnum--;
    }
    TimeSpan ts = time.subtract(makeDate(yearData[yearnum]));

    year[0] = yearnum + 1318;
    month[0] = 1;
    day[0] = 1;
    double n = ts.getTotalDays();
    int current = yearData[yearnum][0];
    // Month lengths are read from the low bit up, so the leftover days give the month and day. For
    // example, 40 days into a year whose first month has 30 days gives month 2, day 11.
    int monthDays = 29 + (current & 1);
    while (n >= monthDays) {
      n -= monthDays;
      current >>= 1;
      monthDays = 29 + (current & 1);
      month[0]++;
    }

    day[0] += (int) n;
  }

  private static void getGregorianDate(int year, int month, int day, int[] year1, int[] month1, int[] day1) {
    int retVal = day - 1;
    int yearnum = year - 1318;
    DateTime temp = makeDate(yearData[yearnum]);
    int current = yearData[yearnum][0];
    // The lengths of the months before the target are added to day - 1. For month 2, day 11 with a
    // 30-day first month, that gives 40 days after the year's start.
    for (int mincrease = 1; mincrease < month; mincrease++) {
      retVal += 29 + (current & 1);
      current >>= 1;
    }
    temp = temp.addDays(retVal);
    year1[0] = temp.getYear();
    month1[0] = temp.getMonth();
    day1[0] = temp.getDay();
  }

  private static long toAbsoluteDays(int year, int month, int day) {
    int[] y = new int[1];
    int[] m = new int[1];
    int[] d = new int[1];
    getGregorianDate(year, month, day, y, m, d);
    return CalendarData.getAbsoluteDays(y[0], m[0], d[0]);
  }

  // part: 0 = year, 1 = day of year, 2 = month, 3 = day of month
  int getDatePart(DateTime time, int part) {
    int[] year = new int[1];
    int[] month = new int[1];
    int[] day = new int[1];
    validateTicks(time.getTicks());
    getHijriDate(time, year, month, day);
    int y = year[0];
    int m = month[0];
    int d = day[0];
    switch (part) {
      case 0:
        return y;
      case 2:
        return m;
      case 3:
        return d;
      default:
        if (part != 1) {
          throw new InvalidOperationException("InvalidOperation_DateTimeParsing");
        }
        // The day of the year is the absolute-day distance from the first day of that Hijri year,
        // plus one; the first day itself gives 1.
        return (int) (toAbsoluteDays(y, m, d) - toAbsoluteDays(y, 1, 1) + (long) (1));
    }
  }

  static int getDaysInHijriYear(int year) {
    int ret = 0;
    int current = yearData[year - 1318][0];
    // Sums the twelve month lengths from the year's mask, so the result lies between 348 and 360.
    for (int mincrease = 1; mincrease <= 12; mincrease++) {
      ret += 29 + (current & 1);
      current >>= 1;
    }
    return ret;
  }

  private static DateTime makeDate(int[] lyear) {
    return new DateTime(lyear[1], lyear[2], lyear[3]);
  }
}
