package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericCollection;

import java.io.OutputStream;
import java.util.Date;

/**
 * <p>An email message: its addresses, subject, bodies and attachments, and its saving.</p>
 */
public interface IMessage
{
    /** <p>Gets the sender.</p> */
    MailAddress getFrom();

    /** <p>Sets the sender.</p> */
    void setFrom(IMailAddress address);

    /** <p>Gets the recipients.</p> */
    MailAddressCollection getTo();

    /** <p>Gets the carbon copy recipients.</p> */
    IGenericCollection getCc();

    /** <p>Gets the blind carbon copy recipients.</p> */
    MailAddressCollection getBcc();

    /** <p>Gets the date of the message.</p> */
    Date getDate();

    /** <p>Gets the subject.</p> */
    String getSubject();

    /** <p>Sets the subject.</p> */
    void setSubject(String value);

    /** <p>Gets the plain text body.</p> */
    String getBody();

    /** <p>Sets the plain text body.</p> */
    void setBody(String value);

    /** <p>Gets the HTML body.</p> */
    String getHtmlBody();

    /** <p>Sets the HTML body.</p> */
    void setHtmlBody(String value);

    /** <p>Gets the type of the body.</p> */
    int getBodyType();

    /** <p>Gets the attachments.</p> */
    AttachmentCollection getAttachments();

    /** <p>Saves the message to the file of the given name.</p> */
    void save(String fileName);

    /** <p>Saves the message to the given stream.</p> */
    void save(OutputStream stream);
}
