package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;

/**
 * <summary>Represents a string option that may be marked as mandatory.</summary>
 */
class TextOption {
  /**
   * <summary>Gets an option string.</summary>
   * <value>A string of the option, or null when it was empty.</value>
   */
  public final String getText() {
    return this.text;
  }

  private final String text;

  /**
   * <summary>Gets an option label.</summary>
   * <value>A label of the option.</value>
   */
  public final String getLabel() {
    return this.label;
  }

  private String label;

  /// <summary>Indicates whether the option is mandatory.</summary>
  private final boolean required;

  /// <summary>Initializes an instance of a string option.</summary>
  /// <param name="value">A string of the option.</param>
  /// <param name="required">A value indicating whether this option is mandatory.</param>
  public TextOption(String value, boolean required) {
    this.text = StringExtensions.isNullOrEmpty(value) ? null : value;
    this.required = required;
  }

  /**
   * <summary>Initializes an instance of a string option with a label.</summary>
   * <param name="value">The string of the option.</param>
   * <param name="required">A value indicating whether this option is mandatory.</param>
   * <param name="label">A label of the option.</param>
   */
  public TextOption(String value, boolean required, String label) {
    this.text = StringExtensions.isNullOrEmpty(value) ? null : value;
    this.required = required;
    this.label = label;
  }
}
