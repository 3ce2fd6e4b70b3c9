/*
 * A header field under the ELEMENT_KIND field id whose whole value is one name string. Every
 * constructor passes ELEMENT_KIND_ID to HeaderField, and getValue and setValue work on the same
 * name field that the constructors fill, so the base class sees the stored string. The class also
 * keeps fifteen shared preset instances.
 */
package com.aspose.email;

class ElementKind extends HeaderField
{
	/** The name of the field. */
	static final String ELEMENT_KIND_ID = ELEMENT_KIND;

	/**
	 * Each preset is built with the single-string constructor from a decoded text. These are
	 * shared static objects, so a setValue call on one changes the name for every holder of that
	 * preset.
	 */
	public static final ElementKind FIRST_PRESET = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind SECOND_PRESET = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind THIRD_PRESET = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind FOURTH_PRESET = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind FIFTH_PRESET = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind SIXTH_PRESET = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind SEVENTH_PRESET = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind EIGHTH_PRESET = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind TENTATIVE = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind CONFIRMED = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind CANCELLED = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind CANCELLED_STATUS = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind INITIAL = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind FREE = new ElementKind(StringDecoder.decode(new byte[]{}));
	public static final ElementKind BUSY = new ElementKind(StringDecoder.decode(new byte[]{}));
	/**
	 * Null after the no-argument constructor until setValue assigns it.
	 */
	private String name;

	public ElementKind()
	{
		super(ELEMENT_KIND_ID);
	}

	public ElementKind(String name)
	{
		super(ELEMENT_KIND_ID);
		this.name = name;
	}

	/**
	 * The parameter list goes to HeaderField together with the field id, and the name is stored
	 * directly rather than through setValue.
	 */
	public ElementKind(HeaderParameters headerParameterList, String name)
	{
		super(ELEMENT_KIND_ID, headerParameterList);
		this.name = name;
	}

	@Override
	protected void setValue(String value)
	{
		this.name = value;
	}

	@Override
	protected String getValue()
	{
		return name;
	}
}
