package com.aspose.email;

/**
 * Creates RTF state instances.
 */
final class RtfStateFactory implements com.aspose.email.internal.types.Factory {
  /**
   * Creates a new state.
   * 
   * @return the new state.
   */
  public final HtmlInRtfExtractingInput$RtfState$State createState() {
    HtmlInRtfExtractingInput$RtfState$State result;
    result = new HtmlInRtfExtractingInput$RtfState$State();
    return result;
  }

  @Override
  public final Object create() {
    return this.createState();
  }
}
