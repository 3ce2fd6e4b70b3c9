package com.aspose.email;

import com.aspose.email.system.Struct;

/**
 * Key made of a kind and two optional texts.
 */
class FormulaKey extends Struct {
  short kind;

  String text1;

  String text2;

  private static final boolean $assertionsOff = !RtfFormulaReader.class.desiredAssertionStatus();

  /**
   * Initializes a new instance of the FormulaKey class.
   */
  public FormulaKey() {
  }

  /**
   * Initializes a new instance of the FormulaKey class.
   * 
   * @param kind
   *          Kind of the key.
   * @param firstText
   *          First text; empty or "*" is stored as null.
   * @param secondText
   *          Second text; empty or "*" is stored as null.
   */
  FormulaKey(short kind, String firstText, String secondText) {
    this.kind = kind;
    this.text1 = (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(firstText)
        && !com.aspose.email.internal.contracts.StringFormatter.isEqual(firstText, "*")) ? firstText : null;
    this.text2 = (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(secondText)
        && !com.aspose.email.internal.contracts.StringFormatter.isEqual(secondText, "*")) ? secondText : null;
  }

  /**
   * Computes which parts of the key are set.
   * 
   * @return 4 for the second text, 2 for the first text and 1 for a kind other than 6, summed.
   */
  final int computeFlags() {
    return ((this.text2 == null ? 0 : 4) + (this.text1 == null ? 0 : 2) + (this.kind == 6 ? 0 : 1));
  }

  /**
   * copies formula key.
   * 
   * @param target the key receiving the values.
   */
  public void copyTo(FormulaKey target) {
    target.kind = this.kind;
    target.text1 = this.text1;
    target.text2 = this.text2;
  }

  /**
   * copies formula key.
   * 
   * @return the copy.
   */
  public FormulaKey copy() {
    final FormulaKey copied = new FormulaKey();
    this.copyTo(copied);
    return copied;
  }

  @Override
  public Object clone() {
    return this.copy();
  }

  /**
   * Compares two formula keys.
   * 
   * @param other the other key.
   * @return <c>true</c> if all parts are equal.
   */
  private boolean sameAs(FormulaKey other) {
    if ((!(other.kind == this.kind))) {
      return false;
    }
    if ((!com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(other.text1, this.text1))) {
      return false;
    }
    if ((!com.aspose.email.internal.contracts.ObjectHelper.equalsObjects(other.text2, this.text2))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int hash = 1;
    hash = hash * 31 + (this.text1 == null ? 0 : this.text1.hashCode());
    hash = hash * 31 + (this.text2 == null ? 0 : this.text2.hashCode());
    hash = hash * 31 + this.kind;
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
    if (!(other instanceof FormulaKey))
      return false;
    return sameAs((FormulaKey) other);
  }

  @Override
  public Object Clone() {
    return this.copy();
  }

  @Override
  public void CloneTo(Object target) {
    this.copyTo((FormulaKey) target);
  }
}
