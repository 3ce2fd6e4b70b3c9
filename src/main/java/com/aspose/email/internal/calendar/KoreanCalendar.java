/*
 * Implements the Korean calendar by handing every date and era query to an EraCalendar helper
 * built from CalendarData's Korean era table. The class itself sets the supported range to the
 * whole DateTime span, reports a single era and keeps the two-digit-year limit, which
 * toFourDigitYear passes to the helper for expansion.
 */
package com.aspose.email.internal.calendar;

import com.aspose.email.internal.globalization.CalendarData;
import com.aspose.email.internal.globalization.EraCalendar;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * The Korean (Dangi) calendar, backed by an EraCalendar whose single era counts years from 2333 BC.
 * It supports the full DateTime range.
 */
public class KoreanCalendar extends Calendar {
  /**
   * Public static count of one; getEraCount returns the literal 1 rather than reading this field.
   */
  public static int eraCount = 1;

  /**
   * Built per instance with this calendar as owner; all date arithmetic below reads through it.
   */
  EraCalendar helper = new EraCalendar(this, CalendarData.getKoreanEraInfo());

  @Override
  public int[] getFields() {
    return this.helper.getEraIds();
  }

  @Override
  public DateTime getMaxSupportedDateTime() {
    // Both ends of the supported range are DateTime's own limits.
    return DateTime.MaxValue.Clone();
  }

  @Override
  public DateTime getMinSupportedDateTime() {
    return DateTime.MinValue.Clone();
  }

  @Override
  public int getTwoDigitYearMax() {
    // -1 means the value is unset. The first read fixes it at 4362.
    if (this.twoDigitYearMax == -1) {
      this.twoDigitYearMax = 4362;
    }

    return this.twoDigitYearMax;
  }

  @Override
  public void setTwoDigitYearMax(int value) {
    // The read-only check comes first, then the range of 99 through the helper's maximum year; a
    // rejected value throws before the field changes.
    super.checkReadOnly();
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

  @Override
  public int toFourDigitYear(int year) {
    // Expansion uses the current limit, so it materializes the 4362 default if none was set.
    return this.helper.toFourDigitYear(year, getTwoDigitYearMax());
  }

  @Override
  public int getEraCount() {

    return 1;
  }

  @Override
  public Object deepClone() {
    KoreanCalendar clonedVal = new KoreanCalendar();
    // Copies only the two-digit limit; reading it on this calendar fixes the 4362 default here if
    // it was unset, and the copy goes through the same read-only and range checks.
    clonedVal.setTwoDigitYearMax(getTwoDigitYearMax());
    return clonedVal;
  }
}
