/*
 * Lists three transcription settings, each tied to its exact wire string; value() returns that
 * string and fromValue maps a string back to its constant.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public enum UMMailboxTranscriptionEnabledSetting
{
  DISABLED("Disabled"),
  ENABLED("Enabled"),
  UNKNOWN("Unknown");
  
  private final String value;
  
  private UMMailboxTranscriptionEnabledSetting(String v)
  {
    this.value = v;
  }
  
  public final String value()
  {
    return this.value;
  }
  
  /**
   * Scans values() in order and compares case-sensitively, so "enabled" matches nothing; a null or
   * unmatched string falls through to the throw.
   */
  public static UMMailboxTranscriptionEnabledSetting fromValue(String v)
  {
    UMMailboxTranscriptionEnabledSetting[] settings;
    int length = (settings = values()).length;
    for (int j = 0; j < length; j++)
    {
      UMMailboxTranscriptionEnabledSetting setting = settings[j];
      if (setting.value.equals(v)) {
        return setting;
      }
    }
    throw new IllegalArgumentException(v);
  }
}
