/*
 * Plain holder of a culture's code page numbers and one symbol character; TextInfo reads
 * ansiCodePage and symbol directly through package access.
 */
package com.aspose.email.internal.calendar;

public class TextInfoData {
  int ansiCodePage;
  private int oemCodePage;
  private int macCodePage;
  private int ebcdicCodePage;
  char symbol;

  public TextInfoData(int ansiCodePage, int oemCodePage, int macCodePage, int ebcdicCodePage, char symbol) {
    this.ansiCodePage = ansiCodePage;
    this.oemCodePage = oemCodePage;
    this.macCodePage = macCodePage;
    this.ebcdicCodePage = ebcdicCodePage;

    this.symbol = symbol;
  }
}
