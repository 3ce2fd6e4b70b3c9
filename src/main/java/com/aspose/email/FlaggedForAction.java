package com.aspose.email;

/** 
   Specifies the flag action.
 
*/ 
public final class FlaggedForAction extends com.aspose.email.system.Enum
{
	private FlaggedForAction() {}
		static { register(new SimpleValueEnum(FlaggedForAction.class, Integer.class)); }
		/** 
	No action has been specified.
	 
	*/ 
	public static final int Undefined = -1; 
	/** 
	Specifies any action.
	 
	*/ 
	public static final int Any = 0; 
	/** 
	Call.
	 
	*/ 
	public static final int Call = 1; 
	/** 
	Do not forward.
	 
	*/ 
	public static final int DoNotForward = 2; 
	/** 
	Follow up.
	 
	*/ 
	public static final int FollowUp = 3; 
	/** 
	For your information.
	 
	*/ 
	public static final int FYI = 4; 
	/** 
	Forward.
	 
	*/ 
	public static final int Forward = 5; 
	/** 
	No response necessary.
	 
	*/ 
	public static final int NoResponseNecessary = 6; 
	/** 
	Read.
	 
	*/ 
	public static final int Read = 7; 
	/** 
	Reply.
	 
	*/ 
	public static final int Reply = 8; 
	/** 
	Reply to all.
	 
	*/ 
	public static final int ReplyToAll = 9; 
	/** 
	Review.
	 
	*/ 
	public static final int Review = 10; 
	
}
