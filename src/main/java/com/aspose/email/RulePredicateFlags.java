package com.aspose.email;

public final class RulePredicateFlags extends com.aspose.email.system.Enum
{
    private RulePredicateFlags()
    {
    }
    
    public final static int None = (int)0x00000000;
    
    public final static int ApprovalRequest = (int)0x00000001;
    
    public final static int NotApprovalRequest = (int)0x00000002;
    
    public final static int AutomaticForward = (int)0x00000004;
    
    public final static int NotAutomaticForward = (int)0x00000008;
    
    public final static int AutomaticReply = (int)0x00000010;
    
    public final static int NotAutomaticReply = (int)0x00000020;
    
    public final static int Encrypted = (int)0x00000040;
    
    public final static int NotEncrypted = (int)0x00000080;
    
    public final static int MeetingRequest = (int)0x00000100;
    
    public final static int NotMeetingRequest = (int)0x00000200;
    
    public final static int MeetingResponse = (int)0x00000400;
    
    public final static int NotMeetingResponse = (int)0x00000800;
    
    public final static int Ndr = (int)0x00001000;
    
    public final static int NotNdr = (int)0x00002000;
    
    public final static int PermissionControlled = (int)0x00004000;
    
    public final static int NotPermissionControlled = (int)0x00008000;
    
    public final static int HasAttachment = (int)0x00010000;
    
    public final static int HasNotAttachment = (int)0x00020000;
    
    public final static int ReadReceipt = (int)0x00040000;
    
    public final static int NotReadReceipt = (int)0x00080000;
    
    public final static int Signed = (int)0x00100000;
    
    public final static int NotSigned = (int)0x00200000;
    
    public final static int Voicemail = (int)0x00400000;
    
    public final static int NotVoicemail = (int)0x00800000;
    
    public final static int SentToMe = (int)0x01000000;
    
    public final static int NotSentToMe = (int)0x02000000;
    
    public final static int SentCcMe = (int)0x04000000;
    
    public final static int NotSentCcMe = (int)0x08000000;
    
    public final static int SentOnlyToMe = (int)0x10000000;
    
    public final static int NotSentOnlyToMe = (int)0x20000000;
    
    public final static int SentToOrCcMe = (int)0x40000000;
    
    static {
        register(new RulePredicateFlagsEnumType(RulePredicateFlags.class, Integer.class));
    };
}
