/*
 * Holds a call's state, failure cause, SIP response code and SIP response text, set once by the
 * package-private constructor and read through getters.
 */
package com.aspose.email;

/** 
 <p>Represents call information.</p>
*/
public class CallInformation
{
    private int failureCause;
    private int callState;
    private int sipResponseCode;
    private String sipResponse;

    /**
     * The arguments come in a different order from the fields: callState first, then failureCause.
     */
    CallInformation(int callState, int failureCause, int sipResponseCode, String sipResponse)
    {
        this.failureCause = failureCause;
        this.callState = callState;
        this.sipResponseCode = sipResponseCode;
        this.sipResponse = sipResponse;
    }

    public final int getFailureCause()
    {
        return this.failureCause;
    }

    public final int getCallState()
    {
        return this.callState;
    }

    public final String getSIPResponse()
    {
        return this.sipResponse;
    }

    public final int getSIPResponseCode()
    {
        return this.sipResponseCode;
    }
}
