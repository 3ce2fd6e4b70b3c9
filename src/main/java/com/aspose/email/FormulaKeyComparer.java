package com.aspose.email;

import java.util.Comparator;

/**
 * Compares and hashes formula keys.
 */
class FormulaKeyComparer extends com.aspose.email.internal.comparers.EqualityComparerBase implements Comparator {
  /**
   * Compares two formula keys.
   * 
   * @param first the first key.
   * @param second the second key.
   * @return the comparison result.
   */
  public final int compareKeys(FormulaKey first, FormulaKey second) {
    int mask;
    mask = first.computeFlags();
    if (mask != second.computeFlags()) {
      return mask - second.computeFlags();
    }
    switch (mask) {
    case 1:
      return first.kind - second.kind;

    case 2:
      return com.aspose.email.internal.contracts.StringFormatter.compare(first.text1, second.text1, (short) 5);

    case 3:
      int nameCmp;
      nameCmp = com.aspose.email.internal.contracts.StringFormatter.compare(first.text1, second.text1, (short) 5);
      if (nameCmp == 0) {
        return first.kind - second.kind;
      }
      return nameCmp;

    case 4:
      return com.aspose.email.internal.contracts.StringFormatter.compare(first.text2, second.text2, (short) 5);

    case 5:
      int ccmp;
      ccmp = com.aspose.email.internal.contracts.StringFormatter.compare(first.text2, second.text2, (short) 5);
      if (ccmp == 0) {
        return (first.kind) - (second.kind);
      }
      return ccmp;

    case 6:
      int textCmp;
      textCmp = com.aspose.email.internal.contracts.StringFormatter.compare(first.text2, second.text2, (short) 5);
      if (textCmp != 0) {
        return textCmp;
      }
      return com.aspose.email.internal.contracts.StringFormatter.compare(first.text1, second.text1, (short) 5);

    case 7:
      int cmp;
      cmp = com.aspose.email.internal.contracts.StringFormatter.compare(first.text2, second.text2, (short) 5);
      if (cmp != 0) {
        return cmp;
      }
      cmp = com.aspose.email.internal.contracts.StringFormatter.compare(first.text1, second.text1, (short) 5);
      if (cmp != 0) {
        return cmp;
      }
      return first.kind - second.kind;

    }
    return 0;
  }

  /**
   * Compares two keys.
   * 
   * @param key1 the first key.
   * @param key2 the second key.
   * @return true if keys are equivalent; otherwise false.
   */
  public final boolean keysEqual(FormulaKey key1, FormulaKey key2) {
    if ((compareKeys(key1.copy(), key2.copy()) == 0)) {
      return true;
    }
    return false;
  }

  /**
   * Gets hash code for formula key.
   * 
   * @param key the key.
   * @return The hash code of key.
   */
  public final int hashKey(FormulaKey key) {
    int myBits = key.computeFlags();
    return (key.kind)
        ^ (((myBits & 4) == 0 ? 0 : key.text2.hashCode())) ^ (((myBits & 2) == 0 ? 0 : key.text1.hashCode()));
  }

  @Override
  public boolean equalsT(Object x, Object y) {
    return keysEqual((FormulaKey) x, (FormulaKey) y);
  }

  @Override
  public int hashCodeT(Object key) {
    return hashKey((FormulaKey) key);
  }

  @Override
  public int compare(Object x, Object y) {
    return compareKeys((FormulaKey) x, (FormulaKey) y);
  }
}
