/*
 * Holds the separators, symbols, group sizes, sign patterns and digit strings used to format and
 * parse plain numbers, currency amounts and percentages for one culture id. The main constructor
 * fills every field in one of two ways. For id 127 it uses fixed values. For any other id it
 * copies the values from the culture data loaded for that id. The parameterless and boolean
 * constructors and getInvariantInfo all take the id 127 path. Public getters hand out copies of
 * the group-size and digit arrays, while package-private accessors return the stored arrays.
 * getInstance, getFormat and getCurrentInfo decide which instance a caller receives, copyFormat
 * and deepClone produce writable copies, and equals and hashCode compare field by field.
 */
package com.aspose.email.internal.calendar;

import com.aspose.email.internal.contracts.DeepCloneable;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.globalization.CultureInfoLoader;
import com.aspose.email.system.IFormatProvider;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Arrays;

/**
 * Implements IFormatProvider so it can be passed wherever a format provider is expected; getFormat
 * answers only for its own type.
 */
public final class NumberFormatInfo implements DeepCloneable, IFormatProvider, Cloneable {
  /**
   * Set by the constructors, by getCurrentInfo and by deepClone; it is not read anywhere in this
   * class, and neither equals nor hashCode looks at it.
   */
  private boolean readOnly;
  private int decimalDigits;
  private String decimalSeparator;
  private String groupSeparator;
  /**
   * Sizes of digit groups counted from the decimal point, for example {3} for the id 127 values;
   * the separate currency and percent arrays follow the same shape.
   */
  private int[] groupSizes;
  private int negativePattern;
  private int positivePattern;
  private String currencySymbol;
  private String nanSymbol;
  private String negativeInfinitySymbol;
  private String negativeSign;
  private int currencyDecimalDigits;
  private String currencyDecimalSeparator;
  private String currencyGroupSeparator;
  private int[] currencyGroupSizes;
  private int currencyPositivePattern;
  private int currencyNegativePattern;
  private String percentDecimalSeparator;
  private String percentGroupSeparator;
  private int[] percentGroupSizes;
  private int percentPositivePattern;
  private int percentNegativePattern;
  private String percentSymbol;
  private String perMilleSymbol;
  private String positiveInfinitySymbol;
  private String positiveSign;
  /**
   * Stays null until a constructor branch assigns it; the id 127 branch stores ten strings, "0"
   * through "9".
   */
  private String[] digits = null;
  /**
   * Starts at 1 on every construction path and changes only through setDigitSubstitution.
   */
  private int digitSubstitution = 1;
  /**
   * Used by copyFormat to rebuild a copy through the constructor, and included in equals and
   * hashCode; setLcid can change it later.
   */
  private int cultureId;

  NumberFormatInfo(int cultureId, boolean readOnly) {
    this.cultureId = cultureId;
    this.readOnly = readOnly;
    // The fixed branch does not consult CultureInfoLoader at all, so building this instance cannot
    // fail on culture lookup.
    if (cultureId == 127) {
      this.decimalDigits = 2;
      this.decimalSeparator = ".";
      this.groupSeparator = ",";
      this.groupSizes = new int[] { 3 };
      this.negativePattern = 0;
      this.positivePattern = 0;
      this.currencySymbol = "¤";
      this.nanSymbol = "NaN";
      this.negativeInfinitySymbol = "-Infinity";
      this.negativeSign = "-";
      this.currencyDecimalDigits = 2;
      this.currencyDecimalSeparator = ".";
      this.currencyGroupSeparator = ",";
      this.currencyGroupSizes = new int[] { 3 };
      this.currencyPositivePattern = 1;
      this.currencyNegativePattern = 2;
      this.percentDecimalSeparator = ".";
      this.percentGroupSeparator = ",";
      this.percentGroupSizes = new int[] { 3 };
      this.percentPositivePattern = 0;
      this.percentNegativePattern = 0;
      this.percentSymbol = "%";
      this.perMilleSymbol = "‰";
      this.positiveInfinitySymbol = "Infinity";
      this.positiveSign = "+";

      // A fresh array per instance, so getDigits clones and copyFormat clones never alias another
      // instance's digits.
      this.digits = new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9" };
    } else {
      // If the loader returns null for the id, no field below is assigned, leaving strings and
      // arrays null and ints at 0.
      CultureInfo cultureInfo = CultureInfoLoader.getCultureInfo(cultureId);
      if (cultureInfo != null) {
        // A neutral culture is rejected here, so no instance is ever built from its data.
        if (cultureInfo.neutral == true) {
          // The message carries the culture's name from the loaded data so the caller can see
          // which id was refused.
          throw new InvalidOperationException(StringFormatter.format(
                  "Culture '{0}' is a neutral culture. It cannot be used in formatting and parsing and therefore cannot be set as the thread's current ",
              new Object[] { cultureInfo.name }));
        }

        this.decimalDigits = cultureInfo.numberFormat.numberDecimalDigits;
        this.decimalSeparator = cultureInfo.numberFormat.numberDecimalSeparator;
        this.groupSeparator = cultureInfo.numberFormat.numberGroupSeparator;
        // The array reference is stored as is, so it is shared with the loaded culture data;
        // callers outside the package only see clones through the public getters.
        this.groupSizes = cultureInfo.numberFormat.numberGroupSizes;
        this.negativePattern = cultureInfo.numberFormat.numberNegativePattern;
        this.positivePattern = cultureInfo.numberFormat.numberPositivePattern;
        this.currencySymbol = cultureInfo.numberFormat.currencySymbol;
        this.nanSymbol = cultureInfo.numberFormat.nanSymbol;
        this.negativeInfinitySymbol = cultureInfo.numberFormat.negativeInfinitySymbol;
        this.negativeSign = cultureInfo.numberFormat.negativeSign;
        this.currencyDecimalDigits = cultureInfo.numberFormat.currencyDecimalDigits;
        this.currencyDecimalSeparator = cultureInfo.numberFormat.currencyDecimalSeparator;
        this.currencyGroupSeparator = cultureInfo.numberFormat.currencyGroupSeparator;
        this.currencyGroupSizes = cultureInfo.numberFormat.currencyGroupSizes;
        this.currencyPositivePattern = cultureInfo.numberFormat.currencyPositivePattern;
        this.currencyNegativePattern = cultureInfo.numberFormat.currencyNegativePattern;
        this.percentDecimalSeparator = cultureInfo.numberFormat.percentDecimalSeparator;
        this.percentGroupSeparator = cultureInfo.numberFormat.percentGroupSeparator;
        this.percentGroupSizes = cultureInfo.numberFormat.percentGroupSizes;
        this.percentPositivePattern = cultureInfo.numberFormat.percentPositivePattern;
        this.percentNegativePattern = cultureInfo.numberFormat.percentNegativePattern;
        this.percentSymbol = cultureInfo.numberFormat.percentSymbol;
        this.perMilleSymbol = cultureInfo.numberFormat.perMilleSymbol;
        this.positiveInfinitySymbol = cultureInfo.numberFormat.positiveInfinitySymbol;
        this.positiveSign = cultureInfo.numberFormat.positiveSign;
        this.digits = cultureInfo.numberFormat.nativeDigits;
      }
    }
  }

  /**
   * Always delegates with id 127, whatever readOnly is.
   */
  NumberFormatInfo(boolean readOnly) {
    this(127, readOnly);
  }

  /**
   * A public, writable instance with the id 127 values.
   */
  public NumberFormatInfo() {
    this(false);
  }

  public final int getCultureId() {
    return this.cultureId;
  }

  public final int getNumberDecimalDigits() {
    return this.decimalDigits;
  }

  public final String getNumberDecimalSeparator() {
    return this.decimalSeparator;
  }

  public final String getNumberGroupSeparator() {
    return this.groupSeparator;
  }

  public final int[] getNumberGroupSizes() {
    // Cloning keeps callers from changing this instance's grouping by editing the returned array.
    return groupSizesInternal().clone();
  }

  final int[] groupSizesInternal() {
    // Returns the stored array without copying, for package code that only reads it.
    return this.groupSizes;
  }

  public final int getNegativePattern() {
    return this.negativePattern;
  }

  public final int getPositivePattern() {
    return this.positivePattern;
  }

  public final String getCurrencySymbol() {
    return this.currencySymbol;
  }

  public static NumberFormatInfo getCurrentInfo() {
    // The current culture supplies its own number format object, and that object is flagged
    // read-only in place rather than copied first.
    NumberFormatInfo numberFormat = KeyComparerProvider.getCurrentCulture().getNumberFormat();
    numberFormat.readOnly = true;
    return numberFormat;
  }

  public static NumberFormatInfo getInvariantInfo() {
    // Each call builds a new writable instance, so changes to one result never show up in another.
    return new NumberFormatInfo(false);
  }

  public final String getNaNSymbol() {
    return this.nanSymbol;
  }

  public final String[] getDigits() {
    // Returns a copy of the ten digit strings.
    return this.digits.clone();
  }

  public final int getDigitSubstitution() {
    return this.digitSubstitution;
  }

  public final void setDigitSubstitution(int digitSubstitution) {
    // Stored as given, with no range check; equals and hashCode both include it.
    this.digitSubstitution = digitSubstitution;
  }

  public final String getNegativeInfinitySymbol() {
    return this.negativeInfinitySymbol;
  }

  public final String getNegativeSign() {
    return this.negativeSign;
  }

  public final int getCurrencyDecimalDigits() {
    return this.currencyDecimalDigits;
  }

  public final String getCurrencyDecimalSeparator() {
    return this.currencyDecimalSeparator;
  }

  public final String getCurrencyGroupSeparator() {
    return this.currencyGroupSeparator;
  }

  public final int[] getCurrencyGroupSizes() {
    return currencyGroupSizesInternal().clone();
  }

  final int[] currencyGroupSizesInternal() {
    return this.currencyGroupSizes;
  }

  public final int getCurrencyPositivePattern() {
    return this.currencyPositivePattern;
  }

  public final int getCurrencyNegativePattern() {
    return this.currencyNegativePattern;
  }

  public final String getPercentDecimalSeparator() {
    return this.percentDecimalSeparator;
  }

  public final String getPercentGroupSeparator() {
    return this.percentGroupSeparator;
  }

  public final int[] getPercentGroupSizes() {
    return percentGroupSizesInternal().clone();
  }

  final int[] percentGroupSizesInternal() {
    return this.percentGroupSizes;
  }

  public final int getPercentPositivePattern() {
    return this.percentPositivePattern;
  }

  public final int getPercentNegativePattern() {
    return this.percentNegativePattern;
  }

  public final String getPercentSymbol() {
    return this.percentSymbol;
  }

  public final String getPerMilleSymbol() {
    return this.perMilleSymbol;
  }

  public final String getPositiveInfinitySymbol() {
    return this.positiveInfinitySymbol;
  }

  public final String getPositiveSign() {
    return this.positiveSign;
  }

  @Override
  public final Object getFormat(SystemType formatType) {
    // Answers only when the requested type's class is exactly NumberFormatInfo; any other type
    // gets null.
    return formatType.getUnderlyingClass().equals(NumberFormatInfo.class) ? this : null;
  }

  @Override
  public final Object deepClone() {
    // copyFormat already builds the copy with readOnly false; setting it again here keeps that
    // guarantee even if copyFormat's construction changes.
    NumberFormatInfo clonedNumberFormat = (NumberFormatInfo) copyFormat();
    clonedNumberFormat.readOnly = false;
    return clonedNumberFormat;
  }

  /**
   * Checks a KeyComparerProvider first and takes its number format. Next it returns a
   * NumberFormatInfo itself. A null provider or any other provider type falls back to
   * getCurrentInfo, so the result is then the read-only current format.
   */
  public static NumberFormatInfo getInstance(IFormatProvider formatProvider) {
    if (formatProvider != null) {
      if (formatProvider instanceof KeyComparerProvider) {
        return ((KeyComparerProvider) formatProvider).getNumberFormat();
      }
      if (formatProvider instanceof NumberFormatInfo) {
        return (NumberFormatInfo) formatProvider;
      }
    }
    return getCurrentInfo();
  }

  protected final Object copyFormat() {
    // Running the constructor again reloads culture data for a non-127 id, so a neutral culture
    // would throw here too. Every field is then overwritten with this instance's values, so any
    // later edits to this instance carry over into the copy.
    NumberFormatInfo clonedNumberFormat = new NumberFormatInfo(getCultureId(), false);
    clonedNumberFormat.decimalDigits = this.decimalDigits;
    clonedNumberFormat.decimalSeparator = this.decimalSeparator;
    clonedNumberFormat.groupSeparator = this.groupSeparator;
    // Group-size arrays are cloned so the copy and the source can be changed independently;
    // strings are immutable and are shared.
    clonedNumberFormat.groupSizes = this.groupSizes.clone();
    clonedNumberFormat.negativePattern = this.negativePattern;
    clonedNumberFormat.positivePattern = this.positivePattern;
    clonedNumberFormat.currencySymbol = this.currencySymbol;
    clonedNumberFormat.nanSymbol = this.nanSymbol;
    clonedNumberFormat.negativeInfinitySymbol = this.negativeInfinitySymbol;
    clonedNumberFormat.negativeSign = this.negativeSign;
    clonedNumberFormat.currencyDecimalDigits = this.currencyDecimalDigits;
    clonedNumberFormat.currencyDecimalSeparator = this.currencyDecimalSeparator;
    clonedNumberFormat.currencyGroupSeparator = this.currencyGroupSeparator;
    clonedNumberFormat.currencyGroupSizes = this.currencyGroupSizes.clone();
    clonedNumberFormat.currencyPositivePattern = this.currencyPositivePattern;
    clonedNumberFormat.currencyNegativePattern = this.currencyNegativePattern;
    clonedNumberFormat.percentDecimalSeparator = this.percentDecimalSeparator;
    clonedNumberFormat.percentGroupSeparator = this.percentGroupSeparator;
    clonedNumberFormat.percentGroupSizes = this.percentGroupSizes.clone();
    clonedNumberFormat.percentPositivePattern = this.percentPositivePattern;
    clonedNumberFormat.percentNegativePattern = this.percentNegativePattern;
    clonedNumberFormat.percentSymbol = this.percentSymbol;
    clonedNumberFormat.perMilleSymbol = this.perMilleSymbol;
    clonedNumberFormat.positiveInfinitySymbol = this.positiveInfinitySymbol;
    clonedNumberFormat.positiveSign = this.positiveSign;
    // The digit array is cloned, so editing the copy's digits never touches this instance.
    clonedNumberFormat.digits = this.digits.clone();
    return clonedNumberFormat;
  }

  @Override
  public final boolean equals(Object value) {
    // A null or non-NumberFormatInfo argument is never equal; the instanceof test alone would also
    // reject null.
    if ((value == null) || (!(value instanceof NumberFormatInfo))) {
      return false;
    }
    NumberFormatInfo other = (NumberFormatInfo) value;
    // Compares through the getters, so each array comparison works on fresh clones. Strings go
    // through StringFormatter.equals2, int arrays through Arrays.equals, and the digit strings
    // through Arrays.deepEquals. Culture id and digit substitution also count, while readOnly does
    // not.
    if ((other.getCultureId() == getCultureId()) && (other.getNumberDecimalDigits() == getNumberDecimalDigits())
        && (StringFormatter.equals2(other.getNumberDecimalSeparator(), getNumberDecimalSeparator()))
        && (StringFormatter.equals2(other.getNumberGroupSeparator(), getNumberGroupSeparator()))
        && (Arrays.equals(other.getNumberGroupSizes(), getNumberGroupSizes()))
        && (other.getNegativePattern() == getNegativePattern())
        && (other.getPositivePattern() == getPositivePattern())
        && (StringFormatter.equals2(other.getCurrencySymbol(), getCurrencySymbol()))
        && (StringFormatter.equals2(other.getNaNSymbol(), getNaNSymbol()))
        && (StringFormatter.equals2(other.getNegativeInfinitySymbol(), getNegativeInfinitySymbol()))
        && (StringFormatter.equals2(other.getNegativeSign(), getNegativeSign()))
        && (other.getCurrencyDecimalDigits() == getCurrencyDecimalDigits())
        && (StringFormatter.equals2(other.getCurrencyDecimalSeparator(), getCurrencyDecimalSeparator()))
        && (StringFormatter.equals2(other.getCurrencyGroupSeparator(), getCurrencyGroupSeparator()))
        && (Arrays.equals(other.getCurrencyGroupSizes(), getCurrencyGroupSizes()))
        && (other.getCurrencyPositivePattern() == getCurrencyPositivePattern())
        && (other.getCurrencyNegativePattern() == getCurrencyNegativePattern())
        && (StringFormatter.equals2(other.getPercentDecimalSeparator(), getPercentDecimalSeparator()))
        && (StringFormatter.equals2(other.getPercentGroupSeparator(), getPercentGroupSeparator()))
        && (Arrays.equals(other.getPercentGroupSizes(), getPercentGroupSizes()))
        && (other.getPercentPositivePattern() == getPercentPositivePattern())
        && (other.getPercentNegativePattern() == getPercentNegativePattern())
        && (StringFormatter.equals2(other.getPercentSymbol(), getPercentSymbol()))
        && (StringFormatter.equals2(other.getPerMilleSymbol(), getPerMilleSymbol()))
        && (StringFormatter.equals2(other.getPositiveInfinitySymbol(), getPositiveInfinitySymbol()))
        && (StringFormatter.equals2(other.getPositiveSign(), getPositiveSign()))
        && (Arrays.deepEquals(other.getDigits(), getDigits()))
        && (other.getDigitSubstitution() == getDigitSubstitution())) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Folds each field into a running value with multiplier 31, in declaration order. For example,
    // decimalDigits 2 gives 0 * 31 + 2 = 2, then the separator "." (hash 46) gives 2 * 31 + 46 =
    // 108. Null strings and arrays add 0 instead of failing.
    int hash = 0;
    hash = hash * 31 + this.decimalDigits;
    hash = hash * 31 + (this.decimalSeparator != null ? this.decimalSeparator.hashCode() : 0);
    hash = hash * 31 + (this.groupSeparator != null ? this.groupSeparator.hashCode() : 0);
    hash = hash * 31 + (this.groupSizes != null ? Arrays.hashCode(this.groupSizes) : 0);
    hash = hash * 31 + this.negativePattern;
    hash = hash * 31 + this.positivePattern;
    hash = hash * 31 + (this.currencySymbol != null ? this.currencySymbol.hashCode() : 0);
    hash = hash * 31 + (this.nanSymbol != null ? this.nanSymbol.hashCode() : 0);
    hash = hash * 31 + (this.negativeInfinitySymbol != null ? this.negativeInfinitySymbol.hashCode() : 0);
    hash = hash * 31 + (this.negativeSign != null ? this.negativeSign.hashCode() : 0);
    hash = hash * 31 + this.currencyDecimalDigits;
    hash = hash * 31 + (this.currencyDecimalSeparator != null ? this.currencyDecimalSeparator.hashCode() : 0);
    hash = hash * 31 + (this.currencyGroupSeparator != null ? this.currencyGroupSeparator.hashCode() : 0);
    hash = hash * 31 + (this.currencyGroupSizes != null ? Arrays.hashCode(this.currencyGroupSizes) : 0);
    hash = hash * 31 + this.currencyPositivePattern;
    hash = hash * 31 + this.currencyNegativePattern;
    hash = hash * 31 + (this.percentDecimalSeparator != null ? this.percentDecimalSeparator.hashCode() : 0);
    hash = hash * 31 + (this.percentGroupSeparator != null ? this.percentGroupSeparator.hashCode() : 0);
    hash = hash * 31 + (this.percentGroupSizes != null ? Arrays.hashCode(this.percentGroupSizes) : 0);
    hash = hash * 31 + this.percentPositivePattern;
    hash = hash * 31 + this.percentNegativePattern;
    hash = hash * 31 + (this.percentSymbol != null ? this.percentSymbol.hashCode() : 0);
    hash = hash * 31 + (this.perMilleSymbol != null ? this.perMilleSymbol.hashCode() : 0);
    hash = hash * 31 + (this.positiveInfinitySymbol != null ? this.positiveInfinitySymbol.hashCode() : 0);
    hash = hash * 31 + (this.positiveSign != null ? this.positiveSign.hashCode() : 0);
    hash = hash * 31 + (this.digits != null ? Arrays.hashCode(this.digits) : 0);
    hash = hash * 31 + this.digitSubstitution;
    // Culture id enters last, so two instances differing only in id hash differently, matching
    // equals, which also compares the id.
    hash = hash * 31 + this.cultureId;

    return hash;
  }

  public final String getDecimalSeparator() {
    // Alias returning the same value as getNumberDecimalSeparator.
    return getNumberDecimalSeparator();
  }

  public final String[] getNativeDigits() {
    // Alias for getDigits, so it also returns a fresh copy.
    return getDigits();
  }

  /** Sets the culture the settings belong to. */
  public final void setLcid(int lcid) {
    // Only the id changes; separators, symbols and arrays keep the values loaded for the previous
    // id, while equals and hashCode now use the new id.
    this.cultureId = lcid;
  }
}
