/*
 * A pair of strings that has no setters, so it keeps the values given at construction. It compares
 * both parts for equality and hashes their concatenation.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class StringPairKey {
    private String first;

    private String second;

    StringPairKey() {
    }

    StringPairKey(String first, String second) {
        this.first = first;
        this.second = second;
    }

    final String getFirst() {
        return this.first;
    }

    final String getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object obj) {
        StringPairKey other = (StringPairKey) obj;
        // Two keys are equal only when both first and second match under StringFormatter.areEqual.
        return obj != null && StringFormatter.areEqual(this.getFirst(), other.getFirst()) && StringFormatter.areEqual(this.getSecond(), other.getSecond());
    }

    @Override
    public int hashCode() {
        // Hashes second followed by first. For example, ("ab","c") and ("b","ca") both give "cab",
        // a collision that equals still tells apart.
        return StringFormatter.concatAll(new String[]{this.getSecond(), this.getFirst()}).hashCode();
    }
}
