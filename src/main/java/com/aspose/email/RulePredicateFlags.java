/*
 * Bit flags for rule conditions, one bit per condition, combined with OR. Most conditions come in
 * pairs: the positive flag and its Not counterpart on the next higher bit, such as ApprovalRequest
 * 0x1 and NotApprovalRequest 0x2. SentToOrCcMe has no counterpart and uses bit 30, so the sign bit
 * stays unused and every flag value is positive. The static block registers the class as a flags
 * enum type.
 */
package com.aspose.email;

public final class RulePredicateFlags extends com.aspose.email.system.Enum
{
    private RulePredicateFlags()
    {
    }
    
    /**
     * Zero means no condition; test a bit by masking, for example (flags & Signed) != 0.
     */
    public final static int None = 0x00000000;
    
    public final static int ApprovalRequest = 0x00000001;
    
    public final static int NotApprovalRequest = 0x00000002;
    
    public final static int AutomaticForward = 0x00000004;
    
    public final static int NotAutomaticForward = 0x00000008;
    
    public final static int AutomaticReply = 0x00000010;
    
    public final static int NotAutomaticReply = 0x00000020;
    
    public final static int Encrypted = 0x00000040;
    
    public final static int NotEncrypted = 0x00000080;
    
    public final static int MeetingRequest = 0x00000100;
    
    public final static int NotMeetingRequest = 0x00000200;
    
    public final static int MeetingResponse = 0x00000400;
    
    public final static int NotMeetingResponse = 0x00000800;
    
    public final static int Ndr = 0x00001000;
    
    public final static int NotNdr = 0x00002000;
    
    public final static int PermissionControlled = 0x00004000;
    
    public final static int NotPermissionControlled = 0x00008000;
    
    public final static int HasAttachment = 0x00010000;
    
    public final static int HasNotAttachment = 0x00020000;
    
    public final static int ReadReceipt = 0x00040000;
    
    public final static int NotReadReceipt = 0x00080000;
    
    public final static int Signed = 0x00100000;
    
    public final static int NotSigned = 0x00200000;
    
    public final static int Voicemail = 0x00400000;
    
    public final static int NotVoicemail = 0x00800000;
    
    public final static int SentToMe = 0x01000000;
    
    public final static int NotSentToMe = 0x02000000;
    
    public final static int SentCcMe = 0x04000000;
    
    public final static int NotSentCcMe = 0x08000000;
    
    public final static int SentOnlyToMe = 0x10000000;
    
    public final static int NotSentOnlyToMe = 0x20000000;
    
    /**
     * Bit 30 (0x40000000) is the highest flag; shifting it one more place would reach the sign bit
     * of an int.
     */
    public final static int SentToOrCcMe = 0x40000000;
    
    static {
        register(new RulePredicateFlagsEnumType(RulePredicateFlags.class, Integer.class));
    };
}
