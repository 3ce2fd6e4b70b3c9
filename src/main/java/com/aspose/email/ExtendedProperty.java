/*
 * Holds three strings, set through the constructors or one by one through package-level setters,
 * and renders all three as text.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;

/**
 * A WebDAV property: its name, its namespace and its value.
 */
class ExtendedProperty {
    private String first;   // the name

    private String second;  // the namespace

    private String third;   // the value

    ExtendedProperty() {
    }

    /**
     * Leaves the value null until setValue is called.
     */
    ExtendedProperty(String first, String second) {
        this.first = first;
        this.second = second;
    }

    final String getName() {
        return this.first;
    }

    final void setName(String first) {
        this.first = first;
    }

    final String getNamespace() {
        return this.second;
    }

    final void setNamespace(String second) {
        this.second = second;
    }

    final String getValue() {
        return this.third;
    }

    final void setValue(String third) {
        this.third = third;
    }

    @Override
    public String toString() {
        // Passes namespace, name and value, in that order, to the decoded format pattern; any
        // field left unset reaches the formatter as null.
        return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{getNamespace(), getName(), getValue()});
    }
}
