/*
 * Maps each string to its position among the constructor arguments; indexOf and lookup return -1
 * for null or absent keys. Only the constructor writes the open-addressing table, and lookups
 * follow the same probe sequence from the same spread hash.
 */
package com.aspose.email.internal.types;

public final class StringLookup
{
  private final String[] keys;
  private final Entry[] buckets;
  private final int mask;

  public StringLookup(String... keys) {
    this.keys = keys;
    // The size is highestOneBit(count) times 4, so 5 keys give 16 slots (mask 15), keeping the
    // table under half full and every probe ending at an empty slot.
    int i = tableSizeFor(this.keys.length);
    this.buckets = new Entry[i];
    this.mask = i - 1;

    int index = 0;
    while (index < this.keys.length) {
      String str = this.keys[index];
      assert str != null : "The map doesn't accept null keys.";

      int j = str.hashCode();
      int k = spread(j);
      // Open addressing with linear probing.
      do { int m = k & this.mask; Entry entry;
        if ((entry = this.buckets[m]) == null) {
          this.buckets[m] = new Entry(str, index);
          index++;
          break;
        }
        // A repeated key keeps its first position, as the first equal case of a switch is the one
        // taken; the later position can never be found, so it is only counted.
        if (entry.key.equals(str)) {
          index++;
          break;
        }

        k++; }
      while (true);
    }
  }


  public final int indexOf(String key) {
    if (key == null) return -1;
    int i = key.hashCode();
    int j = spread(i);
    while (true) {
      int k = j & this.mask; Entry entry;
      // An empty slot ends the probe: the key was never inserted.
      if ((entry = this.buckets[k]) == null) {
        return -1;
      }

      if (entry.key.equals(key)) {
        return entry.index;
      }

      j++;
    }
  }


  private static int spread(int hash) {
    // Folds high hash bits into the low ones, since only the masked low bits pick a slot.
    int i = hash ^ hash >>> 20 ^ hash >>> 12;
    return i ^ i >>> 7 ^ i >>> 4;
  }


  private static int tableSizeFor(int count) {
    // From 2^29 keys the shift would pass int range, so the size is capped at 2^30.
    if (count < 536870912) {
      return Integer.highestOneBit(count) << 2;
    }
    assert count < 1073741824 : "collection too large";
    return 1073741824;
  }


  @Override
  public final String toString() {
    StringBuilder stringBuilder = (new StringBuilder(this.keys.length << 4)).append('{');


    for (String str : this.keys) {
      stringBuilder.append(str).append(" : ").append(indexOf(str)).append("\r\n");
    }
    return stringBuilder.append('}').toString();
  }

  /** Same as indexOf(String). */
  public final int lookup(String key) {
    return indexOf(key);
  }
}
