package com.aspose.email;

/** 
 Enumeration for Update Task Options.
*/
public final class UpdateTaskOptions extends com.aspose.email.system.Enum
{
	private UpdateTaskOptions()
	{
	}
        
	static 
	{
            com.aspose.email.system.Enum.register(new ItemFlags(UpdateTaskOptions .class, Integer.class));
	}
	/** 
	 No options specified.
	*/
	public static final int None = 0;
	/** 
	 Rewrites the Task details if another version was created in the meantime.
	*/
	public static final int ForceRewrite = 1;
}
