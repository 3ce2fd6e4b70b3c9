/*
 * Request object pairing a mailbox with the settings to apply to it. Both references are stored as
 * given and are not copied, so later changes to the passed objects show through this request.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddress;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UserOofSettings;

public class SetUserOofSettingsRequest extends BaseRequestType
{
    /**
     * This is an EmailAddress, which is a different type from the EmailAddressType used by the
     * team mailbox requests.
     */
    protected EmailAddress mailbox;
    protected UserOofSettings userOofSettings;
    
    
    
    public EmailAddress getMailbox() {
        return this.mailbox;
    }
    
    public void setMailbox(final EmailAddress value) {
        this.mailbox = value;
    }
    
    public UserOofSettings getUserOofSettings() {
        return this.userOofSettings;
    }
    
    public void setUserOofSettings(final UserOofSettings value) {
        this.userOofSettings = value;
    }
}
