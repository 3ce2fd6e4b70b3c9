/*
 * Extends the interval pattern base with the weekdays a weekly pattern uses and the first day of
 * the week.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import java.util.ArrayList;
import java.util.List;

public class WeeklyRecurrencePatternType
  extends IntervalRecurrencePatternBaseType
{
  protected List<DayOfWeekType> daysOfWeek;
  protected DayOfWeekType firstDayOfWeek;
  
  /**
   * Creates the list on first access and returns it live; there is no setter, and duplicate days
   * are not rejected.
   */
  public List<DayOfWeekType> getDaysOfWeek()
  {
    if (this.daysOfWeek == null) {
      this.daysOfWeek = new ArrayList();
    }
    return this.daysOfWeek;
  }
  
  public DayOfWeekType getFirstDayOfWeek()
  {
    return this.firstDayOfWeek;
  }
  
  public void setFirstDayOfWeek(DayOfWeekType value)
  {
    this.firstDayOfWeek = value;
  }
}
