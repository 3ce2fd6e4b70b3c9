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
    return new FlagState();
  }

  @Override
  public final Object create() {
    return this.createFlagState();
  }
}
