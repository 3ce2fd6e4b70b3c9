/*
 * Describes one voting option as a display name and a SendPromptType, both null until set and
 * stored without checks.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class VotingOptionDataType
{
  protected String displayName;
  protected SendPromptType sendPrompt;
  
  public String getDisplayName()
  {
    return this.displayName;
  }
  
  public void setDisplayName(String value)
  {
    this.displayName = value;
  }
  
  public SendPromptType getSendPrompt()
  {
    return this.sendPrompt;
  }
  
  public void setSendPrompt(SendPromptType value)
  {
    this.sendPrompt = value;
  }
}
