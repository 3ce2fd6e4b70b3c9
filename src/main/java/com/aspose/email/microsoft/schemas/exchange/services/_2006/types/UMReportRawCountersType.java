/*
 * Holds one report row of raw call counters as plain mutable fields with getters and setters, plus
 * a date and a nested audio-metrics averages object. Nothing here computes totalCalls or checks it
 * against the other counters, and each setter stores exactly what it is given, so callers keep any
 * sum consistent themselves.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.datatype.XMLGregorianCalendar;

public class UMReportRawCountersType
{
  /**
   * The counters are primitive long, so an unset counter reads as 0 and looks the same as a real
   * zero.
   */
  protected long autoAttendantCalls;
  protected long failedCalls;
  protected long faxCalls;
  protected long missedCalls;
  protected long otherCalls;
  protected long outboundCalls;
  protected long subscriberAccessCalls;
  protected long voiceMailCalls;
  /**
   * Stored separately rather than derived: setting faxCalls to 3 leaves totalCalls unchanged.
   */
  protected long totalCalls;
  /**
   * Reference fields stay null until their setters run, and the getters return the stored object
   * itself, so changes made through it show up here.
   */
  protected XMLGregorianCalendar date;
  protected UMReportAudioMetricsAverageCountersType audioMetricsAverages;
  
  public long getAutoAttendantCalls()
  {
    return this.autoAttendantCalls;
  }
  
  public void setAutoAttendantCalls(long value)
  {
    this.autoAttendantCalls = value;
  }
  
  public long getFailedCalls()
  {
    return this.failedCalls;
  }
  
  public void setFailedCalls(long value)
  {
    this.failedCalls = value;
  }
  
  public long getFaxCalls()
  {
    return this.faxCalls;
  }
  
  public void setFaxCalls(long value)
  {
    this.faxCalls = value;
  }
  
  public long getMissedCalls()
  {
    return this.missedCalls;
  }
  
  public void setMissedCalls(long value)
  {
    this.missedCalls = value;
  }
  
  public long getOtherCalls()
  {
    return this.otherCalls;
  }
  
  public void setOtherCalls(long value)
  {
    this.otherCalls = value;
  }
  
  public long getOutboundCalls()
  {
    return this.outboundCalls;
  }
  
  public void setOutboundCalls(long value)
  {
    this.outboundCalls = value;
  }
  
  public long getSubscriberAccessCalls()
  {
    return this.subscriberAccessCalls;
  }
  
  public void setSubscriberAccessCalls(long value)
  {
    this.subscriberAccessCalls = value;
  }
  
  public long getVoiceMailCalls()
  {
    return this.voiceMailCalls;
  }
  
  public void setVoiceMailCalls(long value)
  {
    this.voiceMailCalls = value;
  }
  
  public long getTotalCalls()
  {
    return this.totalCalls;
  }
  
  public void setTotalCalls(long value)
  {
    this.totalCalls = value;
  }
  
  public XMLGregorianCalendar getDate()
  {
    return this.date;
  }
  
  public void setDate(XMLGregorianCalendar value)
  {
    this.date = value;
  }
  
  public UMReportAudioMetricsAverageCountersType getAudioMetricsAverages()
  {
    return this.audioMetricsAverages;
  }
  
  public void setAudioMetricsAverages(UMReportAudioMetricsAverageCountersType value)
  {
    this.audioMetricsAverages = value;
  }
}
