/*
 * Implements a calendar whose era years, months and days are computed by an EraCalendar helper
 * built from the Taiwan era table in CalendarData; almost every date query passes straight through
 * to that helper. The class itself keeps the supported date range, a single era and the
 * two-digit-year limit, which defaults to 99 on first read and may be raised up to the helper's
 * maximum year.
 */
package com.aspose.email.internal.calendar;

import com.aspose.email.internal.globalization.CalendarData;
import com.aspose.email.internal.globalization.EraCalendar;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class TaiwanCalendar extends Calendar {
  /**
   * Earliest supported date; getMinSupportedDateTime returns this shared instance itself, unlike
   * the maximum, which is cloned on each call.
   */
  static final DateTime minDate = new DateTime(1912, 1, 1);

  EraCalendar helper = new EraCalendar(this, CalendarData.getTaiwanEraInfo());

  @Override
  public int[] getFields() {
    return this.helper.getEraIds();
  }

  @Override
  public DateTime getMaxSupportedDateTime() {
    return DateTime.MaxValue.Clone();
  }

  @Override
  public DateTime getMinSupportedDateTime() {
    return minDate;
  }

  @Override
  public int getTwoDigitYearMax() {
    // -1 marks an unset limit; the first read stores 99 so later reads return it directly.
    if (this.twoDigitYearMax == -1) {
      this.twoDigitYearMax = 99;
    }

    return this.twoDigitYearMax;
  }

  @Override
  public void setTwoDigitYearMax(int value) {
    super.checkReadOnly();
    // Runs after the read-only check; a value below 99 or past the helper's last year throws, so
    // for example 98 is rejected.
    if ((value < 99) || (value > this.helper.getMaxYear())) {
      throw new ArgumentOutOfRangeException("year");
    }
    this.twoDigitYearMax = value;
  }

  @Override
  public int getMonth(DateTime time) {
    return this.helper.getMonth(time);
  }

  @Override
  public int getDayOfWeek(DateTime time) {
    return this.helper.getDayOfWeek(time);
  }

  @Override
  public int getDayOfYear(DateTime time) {
    return this.helper.getDayOfYear(time);
  }

  @Override
  public int getDaysInMonth(int year, int month, int era) {
    return this.helper.getDaysInMonth(year, month, era);
  }

  @Override
  public int getDaysInYear(int year, int era) {
    return this.helper.getDaysInYear(year, era);
  }

  @Override
  public int getDayOfMonth(DateTime time) {
    return this.helper.getDayOfMonth(time);
  }

  @Override
  public int getYear(DateTime time) {
    return this.helper.getYearOfEra(time);
  }

  @Override
  public int getMonthsInYear(int year, int era) {
    return this.helper.getMonthsInYear(year, era);
  }

  @Override
  public int getWeekOfYear(DateTime time, int rule, int firstDayOfWeek) {
    return this.helper.getWeekOfYear(time, rule, firstDayOfWeek);
  }

  @Override
  public int getEra(DateTime time) {
    return this.helper.getEra(time);
  }

  @Override
  public boolean isLeapYear(int year, int era) {
    return this.helper.isLeapYear(year, era);
  }

  @Override
  public DateTime toDateTime(int year, int month, int day, int hour, int minute, int second, int millisecond, int era) {
    return this.helper.toDateTime(year, month, day, hour, minute, second, millisecond, era);
  }

  /**
   * Years here are already full era years, so a valid value comes back unchanged: 85 returns 85,
   * while 0, negatives and any year past getMaxYear throw.
   */
  @Override
  public int toFourDigitYear(int year) {
    if (year <= 0) {
      throw new ArgumentOutOfRangeException("year");
    }
    if (year > this.helper.getMaxYear()) {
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
    // Only the two-digit-year limit is copied; reading it through the getter means an unset -1
    // reaches the setter as 99.
    TaiwanCalendar clonedVal = new TaiwanCalendar();
    clonedVal.setTwoDigitYearMax(getTwoDigitYearMax());
    return clonedVal;
  }
}
