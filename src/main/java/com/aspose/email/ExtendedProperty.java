package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

class ExtendedProperty {
    private String first;

    private String second;

    private String third;

    ExtendedProperty() {
    }

    ExtendedProperty(String first, String second) {
        this.first = first;
        this.second = second;
    }

    final String getFirst() {
        return this.first;
    }

    final void setFirst(String first) {
        this.first = first;
    }

    final String getSecond() {
        return this.second;
    }

    final void setSecond(String second) {
        this.second = second;
    }

    final String getThird() {
        return this.third;
    }

    final void setThird(String third) {
        this.third = third;
    }

    @Override
    public String toString() {
        return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{getSecond(), getFirst(), getThird()});
    }
}
