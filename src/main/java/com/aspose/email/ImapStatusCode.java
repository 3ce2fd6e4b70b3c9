package com.aspose.email;

import com.aspose.email.system.Enum;

/** 
 Indicates result of IMAP command.
*/
public final class ImapStatusCode extends Enum
{
    /** 
     IMAP OK response
    */
    public static final int Ok = 0;

    /** 
     IMAP NO response
    */
    public static final int No = 1;

    /** 
     IMAP BAD response
    */
    public static final int Bad = 2;

    /** 
     IMAP PREAUTH response
    */
    public static final int Preauth = 3;

    /** 
     IMAP BYE response
    */
    public static final int Bye = 4;

    /** 
     <para><b>IMAP ALERT response code</b></para>
     <para>Indicates that the client may want to disconnect and subsequently re-login to the same server, leaving open any mailboxes selected at the time of the alert, in order to re-synchronize.</para>
    */
    public static final int Alert = 5;

    /** 
     <para><b>IMAP BADCHARSET response code</b></para>
     <para>The SEARCH command failed because the CHARSET specification is not supported by this implementation.</para>
    */
    public static final int BadCharset = 6;

    /** 
     <para><b>IMAP CAPABILITY response code</b></para>
     <para>Followed by a list of capabilities.</para>
    */
    public static final int Capability = 7;

    /** 
     <para><b>IMAP PARSE response code</b></para>
     <para>The message could not be parsed (the server was unable to parse the [MIME-IMB] headers) and as a result, the server was unable to obtain the information requested.</para>
    */
    public static final int Parse = 8;

    /** 
     <para><b>IMAP PERMANENTFLAGS response code</b></para>
     <para>Followed by a list of the flags that the client can change permanently.</para>
    */
    public static final int PermanentFlags = 9;

    /** 
     <para><b>IMAP READ-ONLY response code</b></para>
     <para>Includes the status response code OK, and includes indication of a read-only mailbox.</para>
    */
    public static final int ReadOnly = 10;

    /** 
     <para><b>IMAP READ-WRITE response code</b></para>
     <para>Includes the status response code OK, and includes indication of a writable mailbox.</para>
    */
    public static final int ReadWrite = 11;

    /** 
     <para><b>IMAP TRYCREATE response code</b></para>
     <para>The mailbox cannot be selected because it does not exist and must be created using CREATE.</para>
    */
    public static final int TryCreate = 12;

    /** 
     <para><b>IMAP UIDNEXT response code</b></para>
     <para>Followed by a decimal number that is the next unique identifier value of a recently created or appended message.</para>
    */
    public static final int UIDNext = 13;

    /** 
     <para><b>IMAP UIDVALIDITY response code</b></para>
     <para>Followed by a decimal number that can be used in conjunction with a UID to uniquely identify messages.</para>
    */
    public static final int UIDValidity = 14;

    /** 
     <para><b>IMAP UNSEEN response code</b></para>
     <para>Followed by a decimal number that is the unique identifier value of the first message that does not have the SEEN flag set.</para>
    */
    public static final int Unseen = 15;

    /** 
     IMAP Unsolicited response
    */
    public static final int Unsolicited = 16;

    static
    {
		Enum.register(new ImapStatusCodeEnum(ImapStatusCode.class, Integer.class));
	}

	private ImapStatusCode() {}
}
