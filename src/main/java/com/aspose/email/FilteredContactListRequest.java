/*
 * Narrows the contact list request by replacing its query parameters with one fixed pair plus a
 * pair carrying filterValue, while keeping the inherited XML parsing.
 */
package com.aspose.email;

import com.aspose.email.internal.http.QueryParameters;

class FilteredContactListRequest extends ContactListRequest {
    protected String filterValue;

    public FilteredContactListRequest(IBaseGmailClient client, String filterValue) {
        super(client);
        this.filterValue = filterValue;
    }

    @Override
    protected void addParameters(QueryParameters parameters) {
        parameters.add(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        parameters.add(StringDecoder.decode(new byte[]{}), this.filterValue);
    }
}
