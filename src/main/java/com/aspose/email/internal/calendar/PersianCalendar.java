/*
 * Converts between DateTime ticks and Persian dates with integer formulas. fixedFromPersian turns
 * a year, month and day into a day count that starts at 0001-01-01, and persianYearFromFixed turns
 * a day count back into a year. From that year, getDatePart derives the day of year, month and day
 * by subtraction. Leap years come from a modular test on the year's place in a 2820-year cycle.
 * Inputs are limited to era 0 or 1 and years 1 through MAX_YEAR.
 */
package com.aspose.email.internal.calendar;

import com.aspose.email.internal.globalization.CalendarData;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * The Persian (Solar Hijri) calendar in its arithmetic form: a 2820-year cycle of leap years,
 * six 31-day months, five 30-day months and a last month of 29 or 30 days. Year 1 begins on
 * 622-03-22 (Gregorian).
 */
public class PersianCalendar extends Calendar {
  private static final int MAX_YEAR = 9378;
  // R.D. (day 1 = 0001-01-01) of 1 Farvardin 1 AP
  private static final long EPOCH = 226896L;
  static final DateTime minDate = new DateTime(622, 3, 22);

  @Override
  public int[] getFields() {
    return new int[] {1};
  }

  @Override
  public DateTime getMinSupportedDateTime() {
    return minDate;
  }

  @Override
  public int getTwoDigitYearMax() {
    // -1 marks the limit as unset; the first read fixes it at 1410, and deepClone copies that
    // value.
    if (this.twoDigitYearMax == -1) {
      this.twoDigitYearMax = 1410;
    }
    return this.twoDigitYearMax;
  }

  @Override
  public void setTwoDigitYearMax(int value) {
    super.checkReadOnly();
    if (value < 99 || value > MAX_YEAR) {
      throw new ArgumentOutOfRangeException("value");
    }
    this.twoDigitYearMax = value;
  }

  /**
   * Rounds toward negative infinity: floorDiv(-473, 2820) is -1 where plain division gives 0,
   * which the formulas need for years before 474.
   */
  private static long floorDiv(long a, long b) {
    return Math.floorDiv(a, b);
  }

  private static long fixedFromPersian(int year, int month, int day) {
    // Years count from 474 with no year zero and are folded into one 2820-year cycle; each whole
    // cycle adds 1029983 days (2820 × 365 + 683). Trace for 1/1/1: y = -473, year2 = 2821, so the
    // cycle term is -1029983, 365 × 2820 + 683 cancels it, and the result is EPOCH.
    long y = year > 0 ? year - 474 : year - 473;
    long year2 = Math.floorMod(y, 2820L) + 474;
    return EPOCH - 1 + 1029983L * floorDiv(y, 2820) + 365L * (year2 - 1) + floorDiv(31 * year2 - 5, 128)
        + (month <= 7 ? 31L * (month - 1) : 30L * (month - 1) + 6) + day;
  }

  private static int persianYearFromFixed(long date) {
    long d0 = date - fixedFromPersian(475, 1, 1);
    long n2820 = floorDiv(d0, 1029983);
    long d1 = Math.floorMod(d0, 1029983L);
    // The last day of a cycle, 1029982, is pinned to year 2820; the formula covers every other
    // day. At 475/1/1, d0 = 0 gives y2820 = 1 and year 475. A result of zero or below is shifted
    // down by one to skip year zero.
    long y2820 = d1 == 1029982 ? 2820 : floorDiv(128 * d1 + 46878, 46751);
    long year = 474 + 2820 * n2820 + y2820;
    return (int) (year > 0 ? year : year - 1);
  }

  private static long toFixed(DateTime time) {
    // Tick 0 becomes day 1, the same numbering EPOCH uses.
    return time.getTicks() / CalendarData.TICKS_PER_DAY + 1;
  }

  // part: 0 = year, 1 = day of year, 2 = month, 3 = day of month
  private int getDatePart(DateTime time, int part) {
    CalendarData.validateTicks(time.getTicks(), getMinSupportedDateTime(), getMaxSupportedDateTime());
    long date = toFixed(time);
    int year = persianYearFromFixed(date);
    if (part == 0) {
      return year;
    }
    int dayOfYear = (int) (date - fixedFromPersian(year, 1, 1)) + 1;
    if (part == 1) {
      return dayOfYear;
    }
    // Days 1 to 186 fill six 31-day months, and later days use 30-day months after a 6-day offset:
    // day 186 gives month 6, day 187 gives 7, and day 217 gives 8.
    int month = dayOfYear <= 186 ? (dayOfYear + 30) / 31 : (dayOfYear - 6 + 29) / 30;
    if (part == 2) {
      return month;
    }
    return (int) (date - fixedFromPersian(year, month, 1)) + 1;
  }

  static void checkEraYear(int year, int era) {
    if (era != 0 && era != 1) {
      throw new ArgumentOutOfRangeException("era");
    }
    if (year < 1 || year > MAX_YEAR) {
      throw new ArgumentOutOfRangeException("year");
    }
  }

  @Override
  public int getMonth(DateTime time) {
    return getDatePart(time, 2);
  }

  @Override
  public int getDayOfWeek(DateTime time) {
    // Counts days modulo 7 with no range check, so tick 0 yields 1.
    return (int) ((time.getTicks() / CalendarData.TICKS_PER_DAY + 1) % 7);
  }

  @Override
  public int getDayOfYear(DateTime time) {
    return getDatePart(time, 1);
  }

  @Override
  public int getDaysInMonth(int year, int month, int era) {
    checkEraYear(year, era);
    if (month < 1 || month > 12) {
      throw new ArgumentOutOfRangeException("month");
    }
    if (month <= 6) {
      return 31;
    }
    if (month <= 11) {
      return 30;
    }
    return isLeapYear(year, era) ? 30 : 29;
  }

  @Override
  public int getDaysInYear(int year, int era) {
    return isLeapYear(year, era) ? 366 : 365;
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
    return 12;
  }

  @Override
  public int getEra(DateTime time) {
    CalendarData.validateTicks(time.getTicks(), getMinSupportedDateTime(), getMaxSupportedDateTime());
    return 1;
  }

  @Override
  public boolean isLeapYear(int year, int era) {
    checkEraYear(year, era);
    long y = year - 474;
    long year2 = Math.floorMod(y, 2820L) + 474;
    // Year 474 gives year2 = 474, and 512 × 682 is a multiple of 2816, so the remainder is 0 and
    // the year is leap. Year 1 leaves 1166, so it is not.
    return Math.floorMod((year2 + 38) * 682, 2816L) < 682;
  }

  @Override
  public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, int era) {
    // This call validates era, year and month before the day is checked against that month's
    // length.
    int days = getDaysInMonth(year, month, era);
    if (day < 1 || day > days) {
      throw new ArgumentOutOfRangeException("day");
    }
    long fixed = fixedFromPersian(year, month, day);
    long ticks = (fixed - 1) * CalendarData.TICKS_PER_DAY + Calendar.toTicks(hour, minute, second, millisecond);
    CalendarData.validateTicks(ticks, getMinSupportedDateTime(), getMaxSupportedDateTime());
    return new DateTime(ticks);
  }

  @Override
  public int toFourDigitYear(int year) {
    if (year < 0) {
      throw new ArgumentOutOfRangeException("year");
    }
    // Values below 100 take the base class's two-digit expansion; 100 through MAX_YEAR come back
    // unchanged.
    if (year < 100) {
      return super.toFourDigitYear(year);
    }
    if (year > MAX_YEAR) {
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
    PersianCalendar clonedVal = new PersianCalendar();
    clonedVal.setTwoDigitYearMax(getTwoDigitYearMax());
    return clonedVal;
  }
}
