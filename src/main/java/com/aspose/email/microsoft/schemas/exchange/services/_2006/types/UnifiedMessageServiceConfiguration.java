/*
 * Extends ServiceConfiguration with unified messaging settings: an enabled flag, a play-on-phone
 * flag and a dial string, each stored as given.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class UnifiedMessageServiceConfiguration
  extends ServiceConfiguration
{
  protected boolean umEnabled;
  /**
   * Independent of playOnPhoneEnabled: setting one neither changes nor checks the other, and this
   * string stays null until set.
   */
  protected String playOnPhoneDialString;
  protected boolean playOnPhoneEnabled;
  
  public boolean isUmEnabled()
  {
    return this.umEnabled;
  }
  
  public void setUmEnabled(boolean value)
  {
    this.umEnabled = value;
  }
  
  public String getPlayOnPhoneDialString()
  {
    return this.playOnPhoneDialString;
  }
  
  public void setPlayOnPhoneDialString(String value)
  {
    this.playOnPhoneDialString = value;
  }
  
  public boolean isPlayOnPhoneEnabled()
  {
    return this.playOnPhoneEnabled;
  }
  
  public void setPlayOnPhoneEnabled(boolean value)
  {
    this.playOnPhoneEnabled = value;
  }
}
