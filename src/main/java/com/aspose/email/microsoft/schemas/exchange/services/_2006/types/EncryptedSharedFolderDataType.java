/*
 * Pairs two encrypted containers, a token and a data part, for shared folder data; each is a
 * separate object reference, null until set and never checked.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class EncryptedSharedFolderDataType {
    protected EncryptedDataContainerType token;
    protected EncryptedDataContainerType data;

    public EncryptedDataContainerType getToken() {
        return token;
    }

    public void setToken(EncryptedDataContainerType value) {
        this.token = value;
    }

    public EncryptedDataContainerType getData() {
        return data;
    }

    public void setData(EncryptedDataContainerType value) {
        this.data = value;
    }
}
