/*
 * Gmail contacts request for a contact's photo: the path comes from the contact id, and the
 * response bytes become the ContactPhoto that getPhoto returns.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.contracts.StringFormatter;

class GetContactPhotoRequest extends GmailContactRequestBase {
    protected ContactPhoto photo;

    GetContactPhotoRequest(IBaseGmailClient client, String contactId) {
        super(client);

        path = StringFormatter.replace(contactId, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        commandName = StringDecoder.decode(new byte[]{});
    }

    @Override
    protected void processResponse(String contentType, byte[] responseBody, MutableText writer) {
        // Takes the place of the base's status switch and XML parsing, so the body bytes are
        // wrapped without being parsed.
        photo = new ContactPhoto(responseBody, -1);
    }

    public final ContactPhoto getPhoto() {
        return this.photo;
    }
}
