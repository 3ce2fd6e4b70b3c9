/*
 * Header field of kind NAMED_VALUE whose content is a single string held in this object and
 * exposed through the overridden getValue and setValue. Three shared instances are built once in
 * the static initializer, and DEFAULT is the same object as VALUE_A.
 */
package com.aspose.email;

class NamedValue extends HeaderField
{
    private String value;
    
    public NamedValue()
    {
        super(NAMED_VALUE);
    }
    
    public NamedValue(String value)
    {
        super(NAMED_VALUE);
        this.value = value;
    }
    
    public NamedValue(EmailOwner owner, String value)
    {
        super(NAMED_VALUE, owner);
        this.value = value;
    }
    
    public static final NamedValue VALUE_A;
    
    public static final NamedValue VALUE_B;
    
    public static final NamedValue VALUE_C;
    
    /** The default value (the same as VALUE_A). */
    public static final NamedValue DEFAULT;

    static
    {
        VALUE_A = (new NamedValue(StringDecoder.decode((new byte[] {}))));
        VALUE_B = (new NamedValue(StringDecoder.decode((new byte[] {}))));
        VALUE_C = (new NamedValue(StringDecoder.decode((new byte[] {}))));
        DEFAULT = VALUE_A;
    }
    
    /**
     * Because DEFAULT and VALUE_A are one object, a value set on either is seen through both.
     */
    @Override
    protected void setValue(String value)
    {
        this.value = value;
    }
    
    @Override
    protected String getValue()
    {
        return value;
    }
}
