/*
 * One StringLookup table slot: a non-null key and its argument position.
 */
package com.aspose.email.internal.types;

class Entry
{
  final String key;
  final int index;

  Entry(String key, int index) {
    assert key != null;
    this.key = key;
    this.index = index;
  }
}
