/*
 * Wraps operations from the internal cms package into static calls over byte arrays. Three paths
 * are covered: signing content, decoding and verifying a signed message, and building or opening
 * an enveloped message. Each method makes its own message object, so no state is shared between
 * calls.
 */
package com.aspose.email;

import com.aspose.email.internal.cms.CmsSignedMessage;
import com.aspose.email.internal.cms.ContentInfo;
import com.aspose.email.internal.cms.EnvelopedCms;
import com.aspose.email.internal.cms.RecipientCertificate;
import com.aspose.email.internal.cms.CmsSigner;
import com.aspose.email.internal.certificates.CertificateCollection;
import com.aspose.email.internal.certificates.X509CertificateItem;

class CodecHelper {
    public static CmsSignedMessage createCodec(byte[] content, boolean detached) {
        ContentInfo contentInfo = new ContentInfo(content);
        return new CmsSignedMessage(contentInfo, detached);
    }
    /**
     * Builds the message through createCodec, signs it with the given signer and returns the
     * encoding; the detached flag passes through unchanged.
     */
    public static byte[] transformWithCodec(byte[] content, CmsSigner signerInfo, boolean isDetached) {
        CmsSignedMessage message = createCodec(content, isDetached);        
        message.sign(signerInfo);
        return message.getEncoded();
    }

    public static byte[] transformWithParams(byte[] content, ContentInfo contentInfo) {
        // With no content info the message is decoded alone; otherwise it is paired with the given
        // content info, with the detached flag set, before decoding.
        CmsSignedMessage message = (contentInfo == null) ? (new CmsSignedMessage()) : new CmsSignedMessage(contentInfo, true);
        message.decode(content);
        // Verification runs before the content is read, so a failed check ends the method before
        // anything is returned.
        message.verify(true);
        return message.getContentInfo().getContent();
    }

    /**
     * Parses content as enveloped data and decrypts it: a null certificate calls decrypt with no
     * store, otherwise a collection holding just that certificate is passed in.
     */
    public static byte[] encode(byte[] content, X509CertificateItem certificate) {
        EnvelopedCms ed = new EnvelopedCms();
        ed.decode(content);
        if (certificate == null) {
            ed.decrypt();
        } else {
            CertificateCollection collection = new CertificateCollection(certificate);
            ed.decryptWithStore(collection);
        }
        return ed.getContentInfo().getContent();
    }

    /**
     * Wraps content in a new enveloped message for the one given certificate and returns its
     * encoding.
     */
    public static byte[] decode(byte[] content, X509CertificateItem certificate) {
        ContentInfo ci = new ContentInfo(content);
        EnvelopedCms ed = new EnvelopedCms(ci);
        RecipientCertificate recipient = new RecipientCertificate(certificate);
        ed.addRecipient(recipient);        
        return ed.getEncoded();
    }
}
