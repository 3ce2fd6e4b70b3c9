package com.aspose.email;

/** 
 Base class for data objects with a kind, an entity tag and an identifier.
 
*/
public abstract class BaseDataObject
{
	/** Data object type*/
	private final String kind;

	/** Entity tag associated with the object */
	private String eTag;

	/** Unique identifier associated with the object */
	private String id;

	/**
	 Initializes a new instance of the class.
	 */
	public BaseDataObject(String kind)
	{
		this(kind, null, null);
	}

	/**
	 Initializes a new instance of the class.
	 
*/
	public BaseDataObject(String id, String kind)
	{
		this(kind, id, null);
	}

	/**
	 Initializes a new instance of the class.
	 
*/
	public BaseDataObject(String kind, String id, String eTag)
	{
		this.kind = kind;
		this.eTag = eTag;
		this.id = id;
	}

	public String getKind()
	{
		return kind;
	}

	public String getETag()
	{
		return eTag;
	}
	public void setETag(String value)
	{
		eTag = value;
	}
	public String getId()
	{
		return id;
	}
	public void setId(String value)
	{
		id = value;
	}
}
