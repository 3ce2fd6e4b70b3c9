/*
 * Builds an attachment fetch request from a response shape and a collection of attachment ids,
 * which can be supplied either as a ready collection or as a plain array.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.AttachmentResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfRequestAttachmentIdsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.RequestAttachmentIdType;

public class GetAttachmentType extends BaseRequestType {

    protected AttachmentResponseShapeType attachmentShape;
    protected NonEmptyArrayOfRequestAttachmentIdsType attachmentIds;

    public AttachmentResponseShapeType getAttachmentShape() {
        return attachmentShape;
    }


    public void setAttachmentShape(AttachmentResponseShapeType value) {
        this.attachmentShape = value;
    }


    public NonEmptyArrayOfRequestAttachmentIdsType getAttachmentIds() {
        return attachmentIds;
    }


    public void setAttachmentIds(NonEmptyArrayOfRequestAttachmentIdsType value) {
        this.attachmentIds = value;
    }

    /**
     * Discards any earlier ids, creates a fresh collection and appends each array element in
     * order, so an array {a, b} produces the list a, b. A null array throws NullPointerException,
     * and an empty array leaves an empty collection.
     */
    public void setAttachmentIds(RequestAttachmentIdType[] value) {
        this.attachmentIds = new NonEmptyArrayOfRequestAttachmentIdsType();
        for (RequestAttachmentIdType requestAttachmentIdType : value) {
            this.attachmentIds.getAttachmentId().add(requestAttachmentIdType);
        }
    }
}
