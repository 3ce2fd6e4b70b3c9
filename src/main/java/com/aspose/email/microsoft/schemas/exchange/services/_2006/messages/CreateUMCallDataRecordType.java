/*
 * Request wrapper with one CDRDataType field, which the get/set pair stores and returns as is; it
 * stays null until set.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CDRDataType;

public class CreateUMCallDataRecordType
    extends BaseRequestType
{
    protected CDRDataType cdrData;

    public CDRDataType getCDRData() {
        return cdrData;
    }

    public void setCDRData(CDRDataType value) {
        this.cdrData = value;
    }

}
