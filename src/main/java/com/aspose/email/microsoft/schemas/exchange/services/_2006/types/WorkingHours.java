/*
 * Combines a time zone with an array of working periods; both start null, are returned exactly as
 * stored, and nothing checks the periods against the zone.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class WorkingHours
{
  protected SerializableTimeZone timeZone;
  protected ArrayOfWorkingPeriod workingPeriodArray;
  
  public SerializableTimeZone getTimeZone()
  {
    return this.timeZone;
  }
  
  public void setTimeZone(SerializableTimeZone value)
  {
    this.timeZone = value;
  }
  
  public ArrayOfWorkingPeriod getWorkingPeriodArray()
  {
    return this.workingPeriodArray;
  }
  
  public void setWorkingPeriodArray(ArrayOfWorkingPeriod value)
  {
    this.workingPeriodArray = value;
  }
}
