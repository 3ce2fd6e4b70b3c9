/*
 * Header field whose value is split on semicolons into up to three parts: type, subtype and
 * parameter. setValue fills the parts from a string, and getValue joins the non-null parts back
 * with semicolons, so "a;b;c" comes back unchanged.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;

class HeaderValue extends HeaderField {
    private String type;
    private String subtype;
    private String parameter;

    public String getSubtype() {
        return subtype;
    }

    public String getParameter() {
        return parameter;
    }

    public String getType() {
        return type;
    }

    public HeaderValue() {
        super(HeaderField.FIELD_NAME);
    }

    public HeaderValue(Owner owner, String value) {
        super(HeaderField.FIELD_NAME, owner);
        setValue(value);
    }

    @Override
    protected void setValue(String newValue) {
        // Tokens after the third are dropped. A part with no token keeps its earlier value because
        // nothing resets it first.
        StringTokenizer tokenizer = new StringTokenizer(newValue, ";");
        if (tokenizer.hasMoreTokens())
            type = tokenizer.nextToken();

        if (tokenizer.hasMoreTokens())
            subtype = tokenizer.nextToken();

        if (tokenizer.hasMoreTokens())
            parameter = tokenizer.nextToken();
    }

    @Override
    protected String getValue() {
        MutableText toString = new MutableText();
        if (getType() != null)
            toString.append(getType());

        // The separator is written even when type is null, so a value holding only a subtype "b"
        // becomes ";b".
        if (getSubtype() != null) {
            toString.appendChar(';');
            toString.append(getSubtype());
        }

        if (getParameter() != null) {
            toString.appendChar(';');
            toString.append(getParameter());
        }

        return toString.toString();
    }
}
