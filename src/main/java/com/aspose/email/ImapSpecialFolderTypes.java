package com.aspose.email;

import com.aspose.email.system.Enum;

public final class ImapSpecialFolderTypes extends Enum
{
    /** 
     The regular imap folder is an ordinary folder on the mail server, not providing any special capability.
    */
    public static final int NotSpecified =  0;

    public static final int Regular = 0;
    
    /**
     Folder all is used for IMAP server that provides All folder for all messages.
    */
    public static final int All =  1;

    /**
     Represents message folder "Archive" for IMAP server that supports this functionality.
    */
    public static final int Archive =  2;

    /**
     Represents message folder "Drafts" for IMAP server that supports this functionality.
    */
    public static final int Drafts =  3;

    /**
     Represents messages folder "Flagged" for IMAP server that supports this functionality.
    */
    public static final int Flagged =  4;

    /**
     The Junk folder is used to hold suspected spam messages.
    */
    public static final int Junk =  5;

    /**
     Folder for sent messages.
    */
    public static final int Sent =  6;

    /**
     Folder for deleted messages representing Recycle Bin or Trash.
    */
    public static final int Trash =  7;

    /**
     Folder for important messages.
    */
    public static final int Important =  8;

    static
    {
		Enum.register(new ResponseCodeEnum(ImapSpecialFolderTypes.class, Integer.class));
	}

	private ImapSpecialFolderTypes() {}
}
