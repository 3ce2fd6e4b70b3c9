/*
 * Builds an Autodiscover request for named settings of one or more SMTP addresses, then ties each
 * response entry back to its address. Callers set both lists before execution. onBeforeRequest
 * rejects null or empty lists and blank addresses, and writeRequestDetails emits one user element
 * per address and one setting element per requested setting. With requireHttps the URL scheme is
 * checked at construction, a Base64-encoded session key is sent, and readSetting captures the
 * authorization header and partner token. getSettingsResponse executes the request and, on error
 * code 0, assigns addresses to responses by index.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.Enum;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

/// <summary>
/// Autodiscover request for user settings.
/// </summary>
class GetUserSettingsRequest extends AutodiscoverRequest
{
    /// Additional parameters required for the User Settings request.
    private List smtpAddresses;
    private List requestedSettings;
    private String authorizationHeader;
    private String partnerToken;
    
    private final static String operationName = StringFormatter.concat(new String[]{}); //$NON-NLS-1$
    /**
     * Fixed at construction. It gates the scheme check, the extra partner-token element and the
     * reading of the authorization header and partner token.
     */
    private final boolean requireHttps;
    
    GetUserSettingsRequest(AutodiscoverService service, ByteSequence url)
    {
        // Defaults requireHttps to false: no scheme check and no partner-token data in either
        // direction.
        this(service, url, false);
    }
    
    GetUserSettingsRequest(AutodiscoverService service, ByteSequence url, boolean requireHttps)
    {
        super(service, url);
        this.requireHttps = requireHttps;
        
        // The check runs only when requireHttps is set, so a wrong scheme fails here, before any
        // request is sent.
        if (requireHttps && !StringFormatter.areEqual(url.getScheme(), StringDecoder.decode(new byte[]{}), (short) 5))
            throw new AutodiscoverException("Https is required when partner token is expected."); //$NON-NLS-1$;
    }
    
    @Override
    void onBeforeRequest()
    {
        super.onBeforeRequest();
        
        // Both lists must be non-null before size() is read below; otherwise that call would throw
        // on null.
        EwsUtilities.notNull(getSmtpAddresses(), StringDecoder.decode(new byte[]{}));
        EwsUtilities.notNull( getRequestedSettings(), StringDecoder.decode(new byte[]{}));
        
        // Settings are checked before addresses, so when both lists are empty the settings message
        // is the one reported.
        if( getRequestedSettings().size() == 0 )
            throw new AutodiscoverException("At least one setting must be requested."); //$NON-NLS-1$;
        
        if( getSmtpAddresses().size() == 0 )
            throw new AutodiscoverException("At least one SMTP address must be requested."); //$NON-NLS-1$;
        
        // Every address is checked, and the first null or empty one aborts the request.
        Iterator arrayIterator = getSmtpAddresses().iterator();
        while(arrayIterator.hasNext()) 
        { 
            String smtpAddress = (String)arrayIterator.next();
            if(StringFormatter.isNullOrEmpty(smtpAddress))
                throw new AutodiscoverException("A valid SMTP address must be specified."); //$NON-NLS-1$
        }     
    }
    
    final GetUserSettingsResponseCollection getSettingsResponse()
    {
        GetUserSettingsResponseCollection response = (GetUserSettingsResponseCollection)this.execute();
        // Addresses are attached only when the error code is 0; otherwise the collection is
        // returned without them.
        if (response.getErrorCode() == 0)
            assignSmtpAddresses(response);
        return response;
    }
    
    /// <summary>
    /// Assigns each requested SMTP address to the response at the same index.
    /// </summary>
    private void assignSmtpAddresses(GetUserSettingsResponseCollection response)
    {
        // Matching is by position. With addresses [a, b] and two responses, response 0 gets a and
        // response 1 gets b, so the server must answer in request order.
        for (int i = 0; i < response.getCount(); i++)
        {
            GetUserSettingsResponse item = (GetUserSettingsResponse)response.get_Item(i);
            item.setSmtpAddress((String)this.getSmtpAddresses().get_Item(i));
        }
    }

    @Override
    String getResponseElementName()
    {
        return XmlElementNames.GET_USER_SETTINGS_RESPONSE;
    }

    @Override
    String getResponseNamespace()
    {
        return XmlElementNames.USER_SETTINGS_RESPONSE_NAMESPACE;
    }

    @Override
    String getRequestNamespace()
    {
        return operationName;
    }

    @Override
    AutodiscoverResponse createResponse()
    {
        return new GetUserSettingsResponseCollection();
    }

    // The value of the request element's attribute (a namespace the library keeps hidden).
    private static final String REQUEST_ATTRIBUTE_VALUE = StringDecoder.decode(new byte[]{});

    @Override
    void writeRequestParams(XmlDocumentWriter writer)
    {
        writer.writeAttribute(StringDecoder.decode(new byte[]{}), "", (Object) REQUEST_ATTRIBUTE_VALUE);
    }

    @Override
    void writeExtraParams(XmlDocumentWriter writer)
    {
        // Partner token requests also carry the encoded partner secret.
        if (requireHttps)
            writer.writeElementValue(10, XmlElementNames.PARTNER_TOKEN_VALUE, Base64Encoder.encode(AutodiscoverServiceBase.getSessionKey()));
    }

    @Override
    void writeRequestDetails(XmlDocumentWriter writer)
    {
        // Request all the requested settings for each SMTP address specified.
        writer.writeStartElement(10, XmlElementNames.REQUEST);
        // Each endDocument call here balances one writeStartElement, giving the nesting Request,
        // Users, User per address, then RequestedSettings. Adding or dropping either call breaks
        // that nesting.
        writer.writeStartElement(10, XmlElementNames.USERS);
        Iterator arrayIterator =  this.getSmtpAddresses().iterator();
        while(arrayIterator.hasNext()) 
        { 
            String smtpAddress = (String)arrayIterator.next();
            writer.writeStartElement(10, XmlElementNames.USER);
            // A blank address would leave an empty user element, although onBeforeRequest already
            // rejects such addresses.
            if( !StringFormatter.isNullOrEmpty(smtpAddress))
                writer.writeElementValue(10, XmlElementNames.MAILBOX, smtpAddress);
            writer.endDocument();
        }   
        writer.endDocument();
        writer.writeStartElement(10, XmlElementNames.REQUESTED_SETTINGS);
        arrayIterator = getRequestedSettings().iterator();
        while(arrayIterator.hasNext()) 
        { 
            // The settings list holds Integer values that Enum.getName turns into UserSettingName
            // names. A null entry throws on unboxing.
            int userSName = (Integer)arrayIterator.next();
            writer.writeElementValue(10, XmlElementNames.SETTING, Enum.getName(UserSettingName.class, userSName));
        }   
        writer.endDocument();
        writer.endDocument();
    }

    @Override
    void readSetting(XmlNodeReader reader)
    {
        // The base reader handles the common settings first. The two extra elements are captured
        // only when requireHttps is set.
        super.readSetting(reader);
		if (requireHttps)
		{
            if (reader.isStartElementOfType(10, XmlElementNames.AUTHORIZATION_HEADER))
                setAuthorizationHeader(reader.readContentString());
            if (reader.isStartElementOfType(10, XmlElementNames.PARTNER_TOKEN))
                setPartnerToken(reader.readContentString());
        }
    }

    final List getSmtpAddresses()
    {
        // Returns the stored list itself, so changes made by the caller show up in validation and
        // in the written request.
        return smtpAddresses;
    }

    final void setSmtpAddresses(List value)
    {
        this.smtpAddresses = value;
    }

    final List getRequestedSettings()
    {
        return requestedSettings;
    }

    final void setRequestedSettings(List value)
    {
        this.requestedSettings = value;
    }
    
    private void setAuthorizationHeader(String value)
	{
	    this.authorizationHeader = value;
	}

    private void setPartnerToken(String value)
    {
        this.partnerToken = value;
    }
}
