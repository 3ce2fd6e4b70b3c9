/*
 * Holds the available voting options and a chosen response string.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class VotingInformationType
{
  protected ArrayOfVotingOptionDataType userOptions;
  /**
   * Stored as free text; nothing here checks it against the options in userOptions.
   */
  protected String votingResponse;
  
  public ArrayOfVotingOptionDataType getUserOptions()
  {
    return this.userOptions;
  }
  
  public void setUserOptions(ArrayOfVotingOptionDataType value)
  {
    this.userOptions = value;
  }
  
  public String getVotingResponse()
  {
    return this.votingResponse;
  }
  
  public void setVotingResponse(String value)
  {
    this.votingResponse = value;
  }
}
