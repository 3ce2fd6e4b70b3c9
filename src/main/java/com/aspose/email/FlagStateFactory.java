package com.aspose.email;

/**
 * Creates FlagState instances.
 */
final class FlagStateFactory implements com.aspose.email.internal.types.Factory {
  /**
   * Creates a new state.
   * 
   * @return the new state.
   */
  public final FlagState createFlagState() {
    FlagState result;
    result = new FlagState();

    return result;
  }

  @Override
  public final Object create() {
    return this.createFlagState();
  }
}
