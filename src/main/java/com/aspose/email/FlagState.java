package com.aspose.email;

import com.aspose.email.system.Struct;

/**
 * Holds a count and two flags.
 */
class FlagState extends Struct {
  public int lineCount;

  public boolean isBold;

  public boolean isItalic;

  private static final boolean $assertionsOff = !HtmlEmitter.class.desiredAssertionStatus();

  static {
    com.aspose.email.internal.types.TypeCast.registerFactory(FlagState.class, new FlagStateFactory());
  }

  /**
   * Initializes a new instance of the FlagState class.
   */
  public FlagState() {
  }

  // Copies the state into the target.

  public void copyTo(FlagState target) {
    target.lineCount = this.lineCount;
    target.isBold = this.isBold;
    target.isItalic = this.isItalic;
  }

  // Returns a copy of the state.

  public FlagState copy() {
    final FlagState copied = new FlagState();
    this.copyTo(copied);
    return copied;
  }

  @Override
  public Object clone() {
    return this.copy();
  }

  /**
   * Compares two states.
   * 
   * @param othPart the other state.
   * @return <c>true</c> if all fields are equal.
   */
  private boolean sameAs(FlagState othPart) {
    if ((!(othPart.lineCount == this.lineCount))) {
      return false;
    }
    if ((!(othPart.isBold == this.isBold))) {
      return false;
    }
    if ((!(othPart.isItalic == this.isItalic))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    hash = hash * 31 + (this.isItalic ? 1231 : 1237);
    hash = hash * 31 + (this.isBold ? 1231 : 1237);
    hash = hash * 31 + this.lineCount;
    return hash;
  }

  @Override
  public boolean equals(Object other) {
    if (!$assertionsOff && other == null) {
      throw new AssertionError();
    }

    if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(null, other))
      return false;
    if (com.aspose.email.internal.contracts.ObjectHelper.referenceEquals(this, other))
      return true;
    if (!(other instanceof FlagState))
      return false;
    return sameAs((FlagState) other);
  }

  @Override
  public Object Clone() {
    return this.copy();
  }

  @Override
  public void CloneTo(Object target) {
    this.copyTo((FlagState) target);
  }
}
