/*
 * Converts between DateTime ticks and Hebrew year, month and day by counting whole days. newYear
 * gives the fixed day number of 1 Tishri for a year; getDatePart and toDateTime both rely on it,
 * and both use monthLength to walk the months of a year in order. Every date-taking method checks
 * ticks against minDate and maxDate, and every year-taking method checks era and year with
 * checkEraYear.
 */
package com.aspose.email.internal.calendar;

import com.aspose.email.internal.globalization.CalendarData;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * The Hebrew (Jewish) lunisolar calendar. Months are numbered from Tishri: 1 Tishri ... 12 Elul in
 * a common year; a leap year (7 in each 19) has 13 months with 6 Adar I and 7 Adar II. Supported
 * years are 5343..5999 (1583-01-01 to 2239-09-29).
 */
public class HebrewCalendar extends Calendar {
  private static final int MIN_YEAR = 5343;
  private static final int MAX_YEAR = 5999;
  // R.D. (day 1 = 0001-01-01) of the Hebrew epoch, 1 Tishri AM 1
  private static final long EPOCH = -1373427L;
  static final DateTime minDate = new DateTime(1583, 1, 1);
  static final DateTime maxDate;

  static {
    DateTime last = new DateTime(2239, 9, 29, 23, 59, 59, 999);
    // Adding 9999 ticks to the last millisecond reaches the final tick of 2239-09-29, so all of
    // that day is in range.
    maxDate = new DateTime(last.getTicks() + 9999);
  }

  @Override
  public int[] getFields() {
    return new int[] {1};
  }

  @Override
  public DateTime getMinSupportedDateTime() {
    return minDate;
  }

  @Override
  public DateTime getMaxSupportedDateTime() {
    return maxDate;
  }

  @Override
  public int getTwoDigitYearMax() {
    if (this.twoDigitYearMax == -1) {
      // -1 marks an unset value; the default is filled in on first read.
      this.twoDigitYearMax = 5790;
    }
    return this.twoDigitYearMax;
  }

  @Override
  public void setTwoDigitYearMax(int value) {
    super.checkReadOnly();
    // 99 is accepted alongside the supported year range.
    if (value != 99 && (value < MIN_YEAR || value > MAX_YEAR)) {
      throw new ArgumentOutOfRangeException("value");
    }
    this.twoDigitYearMax = value;
  }

  private static boolean leap(int year) {
    // Seven years in each 19-year cycle are leap: 5784 gives (7*5784+1) mod 19 = 0, which is leap;
    // 5785 gives 7, which is common.
    return Math.floorMod(7L * year + 1, 19L) < 7;
  }

  private static long elapsedDays(int year) {
    // Whole months elapsed before the year, turned into days from a running count of parts at
    // 25920 parts per day; the last line postpones the new year by one day when the weekday test
    // matches.
    long monthsElapsed = Math.floorDiv(235L * year - 234, 19L);
    long partsElapsed = 12084 + 13753 * monthsElapsed;
    long days = 29 * monthsElapsed + Math.floorDiv(partsElapsed, 25920L);
    return Math.floorMod(3 * (days + 1), 7L) < 3 ? days + 1 : days;
  }

  private static int yearLengthCorrection(int year) {
    long ny0 = elapsedDays(year - 1);
    long ny1 = elapsedDays(year);
    long ny2 = elapsedDays(year + 1);
    // A following year of 356 days pushes this new year two days later; a previous year of 382
    // days pushes it one day later.
    if (ny2 - ny1 == 356) {
      return 2;
    }
    if (ny1 - ny0 == 382) {
      return 1;
    }
    return 0;
  }

  private static long newYear(int year) {
    return EPOCH + elapsedDays(year) + yearLengthCorrection(year);
  }

  private static int daysInHebrewYear(int year) {
    // Year length is the gap between two new years, so it depends on both corrections.
    return (int) (newYear(year + 1) - newYear(year));
  }

  // month in Tishri-based numbering
  private static int monthLength(int year, int month) {
    boolean isLeap = leap(year);
    int len = daysInHebrewYear(year);
    switch (month) {
      case 1:
        return 30;
      case 2:
        // The year length's last digit selects the month lengths: 355 or 385 end in 5 and give
        // month 2 thirty days; 353 or 383 end in 3 and give month 3 twenty-nine.
        return len % 10 == 5 ? 30 : 29;
      case 3:
        return len % 10 == 3 ? 29 : 30;
      case 4:
        return 29;
      case 5:
        return 30;
      default:
        break;
    }
    if (isLeap) {
      // 6 Adar I (30), 7 Adar II (29), 8 Nisan (30), 9 Iyar (29), 10 Sivan (30), 11 Tammuz (29), 12 Av (30), 13 Elul (29)
      return month % 2 == 0 ? 30 : 29;
    }
    // 6 Adar (29), 7 Nisan (30), 8 Iyar (29), 9 Sivan (30), 10 Tammuz (29), 11 Av (30), 12 Elul (29)
    return month % 2 == 0 ? 29 : 30;
  }

  private static long toFixed(DateTime time) {
    // Tick 0 is fixed day 1, matching the numbering of EPOCH.
    return time.getTicks() / CalendarData.TICKS_PER_DAY + 1;
  }

  // part: 0 = year, 1 = day of year, 2 = month, 3 = day of month
  private int getDatePart(DateTime time, int part) {
    CalendarData.validateTicks(time.getTicks(), minDate, maxDate);
    long date = toFixed(time);
    // Estimates the year from the day count, then starts one year lower and steps forward until
    // the next new year lies after the date.
    int approx = (int) Math.floorDiv((date - EPOCH) * 98496L, 35975351L) + 1;
    int year = approx - 1;
    while (newYear(year + 1) <= date) {
      year++;
    }
    if (part == 0) {
      return year;
    }
    int dayOfYear = (int) (date - newYear(year));
    if (part == 1) {
      return dayOfYear + 1;
    }
    int month = 1;
    int len;
    // Subtracts month lengths from Tishri onward; what remains is the zero-based day within the
    // month.
    while (dayOfYear >= (len = monthLength(year, month))) {
      dayOfYear -= len;
      month++;
    }
    if (part == 2) {
      return month;
    }
    return dayOfYear + 1;
  }

  static void checkEraYear(int year, int era) {
    if (era != 0 && era != 1) {
      throw new ArgumentOutOfRangeException("era");
    }
    if (year < MIN_YEAR || year > MAX_YEAR) {
      throw new ArgumentOutOfRangeException("year");
    }
  }

  @Override
  public int getMonth(DateTime time) {
    return getDatePart(time, 2);
  }

  @Override
  public int getDayOfWeek(DateTime time) {
    return (int) ((time.getTicks() / CalendarData.TICKS_PER_DAY + 1) % 7);
  }

  @Override
  public int getDayOfYear(DateTime time) {
    return getDatePart(time, 1);
  }

  @Override
  public int getDaysInMonth(int year, int month, int era) {
    checkEraYear(year, era);
    if (month < 1 || month > getMonthsInYear(year, era)) {
      throw new ArgumentOutOfRangeException("month");
    }
    return monthLength(year, month);
  }

  @Override
  public int getDaysInYear(int year, int era) {
    checkEraYear(year, era);
    return daysInHebrewYear(year);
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
    checkEraYear(year, era);
    return leap(year) ? 13 : 12;
  }

  @Override
  public int getEra(DateTime time) {
    CalendarData.validateTicks(time.getTicks(), minDate, maxDate);
    return 1;
  }

  @Override
  public boolean isLeapYear(int year, int era) {
    checkEraYear(year, era);
    return leap(year);
  }

  @Override
  public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, int era) {
    // getDaysInMonth checks era, year and month before the day is checked against that month's
    // length.
    int days = getDaysInMonth(year, month, era);
    if (day < 1 || day > days) {
      throw new ArgumentOutOfRangeException("day");
    }
    long fixed = newYear(year);
    for (int m = 1; m < month; m++) {
      fixed += monthLength(year, m);
    }
    fixed += day - 1;
    // Fixed day is one-based, hence the minus one before scaling; the time of day is added and the
    // result is checked against the supported range.
    long ticks = (fixed - 1) * CalendarData.TICKS_PER_DAY + Calendar.toTicks(hour, minute, second, millisecond);
    CalendarData.validateTicks(ticks, minDate, maxDate);
    return new DateTime(ticks);
  }

  @Override
  public int toFourDigitYear(int year) {
    if (year < 0) {
      throw new ArgumentOutOfRangeException("year");
    }
    // Two-digit years go to the base class; any other value must already be a full Hebrew year.
    if (year < 100) {
      return super.toFourDigitYear(year);
    }
    if (year < MIN_YEAR || year > MAX_YEAR) {
      throw new ArgumentOutOfRangeException("year");
    }
    return year;
  }

  @Override
  public int getEraCount() {
    return 1;
  }

  @Override
  public Object deepClone() {
    HebrewCalendar clonedVal = new HebrewCalendar();
    // Only the two-digit year limit is carried to the copy; getTwoDigitYearMax fills in 5790
    // first, so the setter's check passes.
    clonedVal.setTwoDigitYearMax(getTwoDigitYearMax());
    return clonedVal;
  }
}
