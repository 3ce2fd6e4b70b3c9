package com.aspose.email;

public class DeletionOptions
{
	/** 
	 The deletion type; DeletionType.Default unless set.
	*/
	private int type = 0;

	public static DeletionOptions getDefault()
	{
		return new DeletionOptions();
	}

	public static DeletionOptions getDeletePermanently()
	{
		return new DeletionOptions(DeletionType.Permanently);
	}

	public static DeletionOptions getMoveToDeletedItems()
	{
		return new DeletionOptions(DeletionType.MoveToDeletedItems);
	}

	/// <summary>
	/// Initializes a new instance of the <see cref="DeletionOptions"/> class.
	/// </summary>
	public DeletionOptions()
	{
	}

	/** 
	 Initializes a new instance of the DeletionOptions class.
	 
	 @param messageDeletionType Determines how messages will be deleted from message storage.
	*/
	public DeletionOptions(int messageDeletionType)
	{
		this.type = messageDeletionType;
	}

	/** 
	 Gets the type of deletion(delete permanently or move to "Deleted Items" folder). 
	*/
	public final int getType()
	{
		return type;
	}

	public final void setType(int value)
	{
		type = value;
	}
}
