package com.aspose.email;

import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.SortedList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.io.BinaryReader;
import com.aspose.email.internal.regex.MatchList;
import com.aspose.email.internal.regex.RegexEngine;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;

import java.util.Iterator;

/// <summary>
/// Base class for converting a <see cref="Aspose.Email.Mapi.MapiMessage"/> into a <see cref="Aspose.Email.MailMessage"/>.
/// </summary>
abstract class MessageConverter
{
    private static final String defaultMimeType = StringDecoder.decode(new byte[]{});
    private static final String rtfObjectStartMarker = StringDecoder.decode(new byte[]{});
    private static final String rtfPictureTag = StringDecoder.decode(new byte[]{});
    private static final String objectDataMarker = StringDecoder.decode(new byte[]{});
    private static final String objectEndMarker = StringDecoder.decode(new byte[]{});
    private static final String defaultContentType = StringDecoder.decode(new byte[]{});
    private static final String contentIdPrefix = StringDecoder.decode(new byte[]{});
    private static final String attachmentPlaceholder = StringDecoder.decode(new byte[]{});
    private static final char[] pathSeparators = {'/'};

    private boolean needsRebuild;

    private static final StringLookup addressTypeLookup = new StringLookup(StringDecoder.decode(new byte[]{}), "", StringDecoder.decode(new byte[]{}));

    protected MessageConverter()
    {
    }

    /// <summary>
    /// Gets a value indicating whether embedded messages are written as MSG data instead of being converted.
    /// </summary>
    public final boolean getNeedsRebuild()
    {
        return needsRebuild;
    }

    public final void setNeedsRebuild(boolean value)
    {
        needsRebuild = value;
    }

    /// <summary>
    /// Converts an MSG object to an Aspose.Email object.
    /// </summary>
    /// <param name="msg">An MSG object to convert (<see cref="Aspose.Email.Mapi.MapiMessage"/>).</param>
    /// <returns class="Aspose.Email.MailMessage">Returns an Aspose.Email object.</returns>
    MailMessage convertMessage(MapiMessage msg)
    {
        Arguments.requireNonNull(msg, StringDecoder.decode(new byte[]{}));

        CodePageProvider.getEncoding(StringDecoder.decode(new byte[]{}));
        MailMessage mail = new MailMessage();

        // Copy the common message properties first.
        copyEnvelope(mail, msg);

        // Before copying the body text, copy the alternate view.
        copyAlternateViews(mail, msg);

        // Check the message class and the body type.
        boolean isIPMNote = StringDecoder.decode(new byte[]{}).equals(msg.getMessageClass()) &&
                msg.getBodyType() == 0;

        // The body is only copied when the message class differs or the body type is not 0
        if (!isIPMNote)
            copyBody(mail, msg);

        copyAttachments(mail, msg);

        return mail;
    }

    /// <summary>
    /// Converts an MSG object to an Aspose.Email object and adds the written MIME entity as an attachment.
    /// </summary>
    /// <param name="msg">An MSG object to convert (<see cref="Aspose.Email.Mapi.MapiMessage"/>).</param>
    /// <returns class="Aspose.Email.MailMessage">Returns an Aspose.Email object.</returns>
    final MailMessage convertWithAttachments(MapiMessage msg)
    {
        Arguments.requireNonNull(msg, StringDecoder.decode(new byte[]{}));
        if (StringDecoder.decode(new byte[]{}).equals(msg.getMessageClass()))
        {
            // Adjust matching named properties for this message class.
            Iterator iterator = msg.getNamedProperties().getValues().iterator();
            while (iterator.hasNext())
            {
                MapiNamedProperty p = (MapiNamedProperty)iterator.next();
                if (StringDecoder.decode(new byte[]{}).equals(p.getOom()) &&
                        p.getInt32() == 1)
                {
                    msg.setProperty(new MapiProperty(p.getTag(), BitConverter.getBytesInt64(2L)));
                }
            }
        }
        MailMessage mail = new MailMessage();

        // Copy the common message properties first.
        copyEnvelope(mail, msg);

        if (!msg.getProperties().containsKey(MapiPropertyTag.PR_TNEF_CORRELATION_KEY)
                && mail.getHeaders().getKeys().contains(StringDecoder.decode(new byte[]{})))
            mail.getHeaders().getKeys().remove(StringDecoder.decode(new byte[]{}));
        mail.setBodyContext(new TnefMessage(msg));
        Attachment attach = new Attachment();

        MemoryStream tnefStream = new MemoryStream();
        try {
            mail.getTnef().writeTo(tnefStream);

            attach.setBinaryContent(tnefStream.toArray());
            mail.attachments.addItem(attach);
            mail.getTnef().flag = true;
            mail.setEncodingSet(true);

            return mail;
        } finally {
            tnefStream.dispose();
        }
    }

    /// <summary>
    /// Extract an <see cref="Aspose.Email.Mapi.MapiMessage"/> object property values and loads the value
    /// to an <see cref="Aspose.Email.MailMessage"/> object.
    /// </summary>
    /// <param name="mail">An Aspose.Email object (<see cref="Aspose.Email.MailMessage"/>).</param>
    /// <param name="msg">An MSG object (<see cref="Aspose.Email.Mapi.MapiMessage"/>).</param>
    protected void copyEnvelope(MailMessage mail, MapiMessage msg)
    {
        // Set the encoding within the mail message first
        int codePage = msg.getCodePage();

        // When the default code page 20127 is set and no explicit code page property exists,
        // a second attempt is made to identify the code page
        int[] tmpRef_codePage = new int[]{codePage};
        boolean adjustedCP = tmpRef_codePage[0] == 20127 && !msg.tryGetPropertyInt32(MapiPropertyTag.PR_INTERNET_CPID, tmpRef_codePage);
        codePage = tmpRef_codePage[0];
        if (adjustedCP)
        {
            // Check to see if the HTML body can be used to get the code-page
            String htmlBody = msg.getBodyHtml();
            if (!StringFormatter.isNullOrEmpty(htmlBody))
            {
                StringAccumulator ti = new StringAccumulator();
                ti.append(htmlBody);
                // Update the code page to the identified value
                codePage = ti.getLength();
                ti.clear();
            }
        }

        // Get the encoding for the code page
        Encoding enc = CodePageProvider.getEncoding(codePage);
        mail.setEncoding(enc);

        DebugAssert.assertTrue(msg.getProperties() != null);

        copyMessageStream(mail, msg);

        // If no sender address is set yet, fill it with the sender/sent representing details.
        if (mail.getFrom() == null)
        {
            if (msg.getSentRepresentingEmailAddress() == null && msg.getSentRepresentingName() == null)
            {
                if (msg.getSenderEmailAddress() != null || msg.getSenderName() != null)
                {
                    String senderType = msg.getSenderAddressType();

                    // Use an empty address type when none is set
                    if (senderType == null)
                    {
                        senderType = "";
                    }

                    switch (addressTypeLookup.indexOf(StringFormatter.toLower(senderType)))
                    {
                        case 0:
                            mail.setFrom(MailAddress.createAddressWithEncoding(msg.getSenderEmailAddress(), msg.getSenderName(), enc));
                            break;
                        case 1:
                            if (msg.getSenderName() != null)
                                mail.setFrom(MailAddress.createAddressWithEncoding(null, msg.getSenderName(), enc));
                            break;
                        default:
                            // Only use the address when it differs from the name and is valid
                            if (!StringFormatter.equalsIgnoreCase(msg.getSenderEmailAddress(), msg.getSenderName()) && Check.isValidAddress(msg.getSenderEmailAddress()))
                            {
                                mail.setFrom(MailAddress.createAddressWithEncoding(msg.getSenderEmailAddress(), msg.getSenderName(), enc));
                            }
                            else
                            {
                                mail.setFrom(MailAddress.createAddressWithEncoding(null, msg.getSenderName(), enc));
                            }
                            break;
                    }
                }
            }
            else
            {
                String sentRepresentingType = msg.getSentRepresentingAddressType();

                // Use an empty address type when none is set
                if (sentRepresentingType == null)
                {
                    sentRepresentingType = "";
                }
                switch (addressTypeLookup.indexOf(StringFormatter.toLower(sentRepresentingType)))
                {
                    case 0:
                        mail.setFrom(MailAddress.createAddressWithEncoding(msg.getSentRepresentingEmailAddress(), msg.getSentRepresentingName(), enc));
                        break;
                    case 1:
                        // Use the name as the DisplayName
                        if (msg.getSentRepresentingName() != null)
                        {
                            mail.setFrom(MailAddress.createAddressWithEncoding(null, msg.getSentRepresentingName(), enc));
                        }
                        break;
                    default:
                        String senderAddress = !StringFormatter.isNullOrEmpty(msg.getSentRepresentingEmailAddress()) ? msg.getSentRepresentingEmailAddress() : msg.getSenderEmailAddress();
                        if (StringFormatter.equalsIgnoreCase(msg.getSentRepresentingEmailAddress(), msg.getSentRepresentingName()) || !Check.isValidAddress(msg.getSentRepresentingEmailAddress()) && msg.getHeaders() != null && msg.getHeaders().size() > 0)
                        {
                            // Only the name is used when the address equals the name
                            // or is not valid while headers are present
                            mail.setFrom(MailAddress.createAddressWithEncoding(null, msg.getSentRepresentingName(), enc));
                        }
                        else
                        {
                            mail.setFrom(MailAddress.createAddressWithEncoding(msg.getSentRepresentingEmailAddress(), msg.getSentRepresentingName(), enc));
                        }

                        if (StringFormatter.isNullOrEmpty(mail.getFrom().getAddress()) && StringFormatter.isNullOrEmpty(mail.getFrom().getOriginalAddressString()) && !StringFormatter.isNullOrEmpty(senderAddress))
                        {
                            // Keep the original address when no usable address was set
                            mail.getFrom().setOriginalString(senderAddress);
                        }
                        break;
                }
            }
        }

        if (mail.getFrom() != null && StringFormatter.endsWith(mail.getFrom().getDisplayName(), mail.getFrom().getAddress()))
        {
            // Strip the trailing address text from the display name
            mail.getFrom().setDisplayName(StringFormatter.substring(mail.getFrom().getDisplayName(), 0, mail.getFrom().getDisplayName().length() - mail.getFrom().getAddress().length()));
        }

        // Copy the sender flag
        copySenderFlags(mail, msg);

        String subject = msg.getSubject();

        if (subject == null)
            subject = msg.getNormalizedSubject();

        if (StringFormatter.isNullOrEmpty(mail.getSubject()) || !StringFormatter.equalsIgnoreCase(mail.getSubject(), subject))
        {
            if (msg.getSubject() != null)
            {
                String subjectWithoutBreaks;
                subjectWithoutBreaks = StringFormatter.replace(msg.getSubject(), "\n", StringFormatter.EMPTY);
                subjectWithoutBreaks = StringFormatter.replace(subjectWithoutBreaks, "\r", StringFormatter.EMPTY);
                mail.setSubject(subjectWithoutBreaks);
                mail.setSubjectEncodingInternal(enc);
            }
            else if (msg.getNormalizedSubject() != null)
            {
                mail.setSubject(msg.getNormalizedSubject());
                mail.setSubjectEncodingInternal(enc);
            }
        }

        String messageId = msg.getInternetMessageId();

        if (messageId != null)
        {
            // Remove the enclosing angle brackets if present
            if (messageId.length() > 1 && messageId.charAt(0) == '<' && messageId.charAt(messageId.length() - 1) == '>')
                messageId = StringFormatter.substring(messageId, 1, messageId.length() - 2);
            if (mail.getHeaders().contains(HeaderType.getMessageID().toString()))
            {
                String mid = mail.getHeaders().get_Item(HeaderType.getMessageID().toString());
                // Keep an existing message-id that is longer and starts with the MAPI value
                if (mid != null && mid.length() > messageId.length() && StringFormatter.startsWith(mid, messageId))
                {
                    // Do not update the message id
                }
                else
                    // sets the message-id
                    mail.setMessageId(messageId);
            }
            else
                // sets the message-id
                mail.setMessageId(messageId);
        }

        // Test the message date value before overwriting the existing value
        DateTime val = DateTime.MinValue.Clone();
        DateTime[] tmpRef_val = new DateTime[]{val};
        boolean hasDateVal = msg.tryGetDateTimeValue(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME, tmpRef_val);

        if (hasDateVal)
        {
            tmpRef_val[0].CloneTo(val);
        }

        boolean containsDate = hasDateVal && (DateTime.op_Equality(mail.getDateTime(), DateTime.MinValue) || !mail.getDateTime().equals(val));
        if (containsDate)
        {
            if (!msg.containsDate(val.Clone()))
                mail.setDateTime(val.Clone());
        }

        // Copy the date header value, including its offset, if present
        DateHeaderValue dateHeader = TypeCast.asType(msg.getHeaders().getHeader(KeywordTable.nameOf(9)), DateHeaderValue.class);
        if (dateHeader != null)
        {
            DateHeaderValue mailDate = TypeCast.asType(mail.getHeaders().getHeader(KeywordTable.nameOf(9)), DateHeaderValue.class);
            if (mailDate != null)
            {
                mailDate.setDate(dateHeader.getDate().Clone());
                mailDate.setOffset(dateHeader.getOffset().Clone());
            }
            else
            {
                mail.setDateTime(dateHeader.getDate().Clone());
            }
        }

        int[] tmpRef_int = new int[]{-1};
        boolean copyPriority = msg.tryGetPropertyInt32(MapiPropertyTag.PR_IMPORTANCE, tmpRef_int);
        int priority = tmpRef_int[0];
        if (copyPriority)
        {
            switch (priority)
            {
                case 0:
                    mail.setPriority(MailPriority.Low);
                    break;
                case 2:
                    mail.setPriority(MailPriority.High);
                    break;
                default:
                    break;
            }
        }

        // Set the message sensitivity
        int[] tmpRef_begin = new int[]{0};
        boolean copySensitivity = msg.tryGetPropertyInt32(MapiPropertyTag.PR_SENSITIVITY, tmpRef_begin);
        int sensitivity = tmpRef_begin[0];
        if (copySensitivity)
        {
            switch (sensitivity)
            {
                case 1:
                    mail.setSensitivity(MailSensitivity.Personal);
                    break;
                case 2:
                    mail.setSensitivity(MailSensitivity.Private);
                    break;
                case 3:
                    mail.setSensitivity(MailSensitivity.CompanyConfidential);
                    break;
                default:
                    break;
            }
        }

        // Check to see if the message has any recipients defined, and if so append them to the lists
        if (msg.getRecipients() != null && msg.getRecipients().size() > 0)
        {
            mail.getTo().clear();
            mail.getCC().clear();
            mail.getBcc().clear();

            Iterator iterator = msg.getRecipients().iterator();
            while (iterator.hasNext())
            {
                MapiRecipient recipient = (MapiRecipient)iterator.next();
                switch (recipient.getRecipientType())
                {
                    case 1: // To
                        mail.getTo().addMailAddress(MailAddress.createAddressWithEncoding(recipient.getEmailAddress(), recipient.getDisplayName(), enc));
                        break;
                    case 2: // CC
                        mail.getCC().addMailAddress(MailAddress.createAddressWithEncoding(recipient.getEmailAddress(), recipient.getDisplayName(), enc));
                        break;
                    case 3: // BCC
                        mail.getBcc().addMailAddress(MailAddress.createAddressWithEncoding(recipient.getEmailAddress(), recipient.getDisplayName(), enc));
                        break;
                    default:
                        break;
                }
            }
        }

        // Flag the message as a draft if the unsent flag is set
        if ((msg.getFlags() & 8L) == 8L)
        {
            mail.isDraft(true);

            // Copy the follow-up options
            FollowUpOptions followUp = FollowUpManager.getOptions(msg);
            if (followUp != null)
            {
                if (!StringFormatter.isNullOrEmpty(followUp.getRecipientsFlagRequest()))
                {
                    mail.getHeaders().add(StringDecoder.decode(new byte[]{}), followUp.getRecipientsFlagRequest());
                }

                if (DateTime.op_Inequality(followUp.getReminderDate(), DateTime.MinValue))
                {
                    mail.getHeaders().setHeader(StringDecoder.decode(new byte[]{}), MailHeaderParser.formatDate(followUp.getReminderDate().Clone(), null));
                }
            }
        }
        else if (mail.isDraft())
        {
            mail.isDraft(false);
        }

        // Set the read receipt address if a read receipt is requested
        if (msg.getReadReceiptRequested() && !StringFormatter.isNullOrEmpty(msg.getSenderSmtpAddress()))
            mail.setReadReceiptTo(MailAddressCollection.to_MailAddressCollection(msg.getSenderSmtpAddress()));

        // If the reply to property has been set then update the mail object with it
        String replyTo;
        if ((mail.getReplyToList() == null || mail.getReplyToList().size() == 0) && !StringFormatter.isNullOrEmpty(replyTo = msg.getReplyTo()))
        {
            mail.setReplyToList(MailAddressCollection.to_MailAddressCollection(replyTo));
        }
    }

    /// <summary>
    /// Extracts the <see cref="Aspose.Email.Mapi.MapiMessage"/> BodyText property value and
    /// converts the bodytext based on the message body type. 
    /// </summary>
    /// <param name="mail">An Aspose.Email object (<see cref="Aspose.Email.MailMessage"/>).</param>
    /// <param name="msg">An MSG object (<see cref="Aspose.Email.Mapi.MapiMessage"/>).</param>
    protected void copyBody(MailMessage mail, MapiMessage msg)
    {
        String rawRtf = StringFormatter.EMPTY;

        byte[] rtfBytes = msg.getProperties().getSignature();
        if (rtfBytes != null)
        {
            rawRtf = CodePageProvider.getEncoding(msg.getCodePage()).getString(rtfBytes);
            rawRtf = MacBinaryDetector.normalize(rawRtf);
        }

        if (msg.getProperties().containsKey(MapiPropertyTag.PR_HTML) && (msg.getBodyType() == 1 || StringFormatter.isNullOrEmpty(rawRtf)) && (!isHtmlContent(msg.getBodyHtml()) || StringFormatter.isNullOrEmpty(rawRtf)))
        {
            String htmlBodyText = msg.getBodyHtml();
            // Copy any linked html resources into the MailMessage object
            copyLinkedResources(msg, mail);

            // Replace the matched references in the HTML with the content-ids of the linked resources
            if ((mail.getLinkedResources() != null) && (mail.getLinkedResources().size() != 0))
            {
                MatchList matches = null;
                if (!StringFormatter.isNullOrEmpty(htmlBodyText))
                {
                    matches = RegexEngine.matchAll(htmlBodyText, StringDecoder.decode(new byte[]{}), 66);
                }
                if ((matches != null) && (matches.size() != 0) && (matches.size() == mail.linkedResources.size()))
                {
                    for (int i = 0; i < mail.linkedResources.size(); i++)
                    {
                        if (StringFormatter.startsWith(((LinkedResource)mail.linkedResources.get_Item(i)).getContentId(), StringDecoder.decode(new byte[]{})))
                        {
                            String strReplaceValue = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{((LinkedResource)mail.linkedResources.get_Item(i)).getContentId()});
                            htmlBodyText = StringFormatter.replace(htmlBodyText, matches.get(i).getValue(), strReplaceValue);
                        }
                    }
                }
            }

            mail.setHtmlBody(htmlBodyText);
            mail.isBodyHtml(isHtmlPreferred(mail, msg));
        }
        // The HTML body is stored as a string property without a compressed RTF body
        else if (msg.getProperties().containsKey(MapiPropertyTag.PR_BODY_HTML_A) && msg.getProperties().getSignature() == null)
        {
            int[] tmpRef_inCodePage = new int[]{0};
            boolean hasProp = !msg.tryGetPropertyInt32(MapiPropertyTag.PR_INTERNET_CPID, tmpRef_inCodePage);
            int inCodePage = tmpRef_inCodePage[0];
            if (hasProp)
            {
                // The code page property is missing so use the message code page
                inCodePage = msg.getCodePage();
            }

            if (inCodePage > 0 && inCodePage <= 65535)
            {
                mail.setHtmlBody(msg.tryGetPropertyString(MapiPropertyTag.PR_BODY_HTML_A, inCodePage));
            }
            else
            {
                mail.setHtmlBody(msg.tryGetPropertyString(MapiPropertyTag.PR_BODY_HTML_A));
            }
            mail.isBodyHtml(isHtmlPreferred(mail, msg));
        }
        else
        {
            // Copy linked resources associated with the message first.
            copyLinkedResources(msg, mail);

            // Copy any embedded objects from the compressed rich text
            copyEmbeddedObjects(rtfBytes, mail);

            if (rtfBytes != null)
            {
                try
                {
                    String rtfText;
                    try
                    {
                        // Determine what to set as the encoding
                        if (msg.getProperties().containsKey(MapiPropertyTag.PR_BODY_HTML_A))
                        {
                            String strCodePage = msg.tryGetPropertyString(MapiPropertyTag.PR_BODY_HTML_A);
                            if (!StringFormatter.isNullOrEmpty(strCodePage))
                            {
                                Encoding codePage = CodePageProvider.getEncoding(strCodePage);
                                if (codePage != null)
                                {
                                    // Set the code page
                                    mail.setEncoding(codePage);
                                }
                            }
                        }
                        boolean isRtfFixupRequired = false;
                        String rtfStream = CodePageProvider.getEncoding(msg.getCodePage()).getString(rtfBytes);

                        if (StringFormatter.contains(rtfStream, StringDecoder.decode(new byte[]{})))
                        {
                            rtfStream = StringFormatter.replace(rtfStream, StringDecoder.decode(new byte[]{}), StringFormatter.EMPTY);
                            isRtfFixupRequired = true;
                        }

                        if (StringFormatter.contains(rtfStream, StringDecoder.decode(new byte[]{})) && !StringFormatter.contains(rtfStream, StringDecoder.decode(new byte[]{})))
                        {
                            // Remove the matched sequences from the RTF text
                            RegexEngine r = new RegexEngine(StringDecoder.decode(new byte[]{}));
                            rtfStream = r.replace(rtfStream, StringFormatter.EMPTY);
                            isRtfFixupRequired = true;
                        }

                        if (isRtfFixupRequired)
                        {
                            byte[] fixedBytes = CodePageProvider.getEncoding(msg.getCodePage()).getBytes(rtfStream);
                            rtfBytes = (msg.getCodePage() == 20127) ? MacBinaryDetector.unwrap(fixedBytes) : fixedBytes;
                        }

                        MemoryStream rtfStm = new MemoryStream(rtfBytes);
                        try
                        {
                            if (msg.getBodyType() == 0)
                            {
                                rtfText = MacBinaryDetector.decodeString(msg.getBody(), mail.getEncoding());
                            }
                            else
                            {
                                rtfText = StringFormatter.replace(MacBinaryDetector.decodeStream(rtfStm, mail.getEncoding()), StringDecoder.decode(new byte[]{}), StringFormatter.EMPTY);
                            }
                        } finally {
                            rtfStm.dispose();
                        }
                    }
                    catch (RuntimeException wex)
                    {
                        rtfText = StringFormatter.EMPTY;
                    }

                    // Add the attachment names to the body text
                    String tmpBody = insertAttachmentNames(msg, rtfText);

                    int nPos = 0;
                    // Apply the attachments to the embedded attachment place holders
                    SortedList attachByNum = indexAttachmentsByNumber(msg.getAttachments());

                    Iterator keys = attachByNum.getKeys().iterator();
                    while (keys.hasNext())
                    {
                        int embeddIdx = (Integer)keys.next();
                        if (msg.getAttachments().get_Item((Integer)attachByNum.get_Item(embeddIdx)).getObjectData() == null
                                && (msg.getBodyType() == 2 || StringFormatter.isNullOrEmpty(Check.decodeBytes((msg.getAttachments().get_Item(((Integer)attachByNum.get_Item(Integer.valueOf(embeddIdx))).intValue())).getBinaryData()))))
                        {
                            tmpBody = Check.replace(tmpBody, StringDecoder.decode(new byte[]{}), StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), IntFormatter.toString(embeddIdx)}));
                            continue;
                        }
                        if (mail.linkedResources.size() > nPos)
                        {
                            // Check for the pre assigned cid on the linked resource
                            if (StringFormatter.startsWith(((LinkedResource)mail.linkedResources.get_Item(nPos)).getContentId(), StringDecoder.decode(new byte[]{})))
                            {
                                tmpBody = Check.replace(tmpBody, StringDecoder.decode(new byte[]{}), StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), ((LinkedResource)mail.linkedResources.get_Item(nPos)).getContentId()}));
                            }
                            else if (StringFormatter.startsWith(((LinkedResource)mail.linkedResources.get_Item(nPos)).getContentId(), StringDecoder.decode(new byte[]{})) && StringFormatter.contains(tmpBody, StringDecoder.decode(new byte[]{})))
                            {
                                tmpBody = Check.replace(tmpBody, StringDecoder.decode(new byte[]{}), StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), ((LinkedResource)mail.linkedResources.get_Item(nPos)).getContentId()}));
                            }
                            else
                            {
                                if (StringFormatter.contains(tmpBody, StringDecoder.decode(new byte[]{})))
                                {
                                    if (StringFormatter.startsWith(((LinkedResource)mail.linkedResources.get_Item(nPos)).getContentId(), StringDecoder.decode(new byte[]{})) || StringFormatter.equalsIgnoreCase(((LinkedResource)mail.linkedResources.get_Item(nPos)).getContentId(), (msg.getAttachments().get_Item(((Integer)attachByNum.get_Item(Integer.valueOf(embeddIdx))).intValue())).resolveFileName()))
                                    {
                                        int imagePtr = findAttachmentOffset(tmpBody, attachByNum, mail.linkedResources);
                                        if (imagePtr > 0)
                                        {
                                            int rPos = StringFormatter.indexOf(tmpBody, "\"", imagePtr + StringDecoder.decode(new byte[]{}).length(), CodePageProvider.defaultComparison());
                                            String updateStr = StringFormatter.substring(tmpBody, imagePtr + StringDecoder.decode(new byte[]{}).length(), rPos - imagePtr - StringDecoder.decode(new byte[]{}).length());
                                            tmpBody = Check.replace(tmpBody, updateStr, StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), ((LinkedResource)mail.linkedResources.get_Item(nPos)).getContentId()}));
                                        }
                                    }
                                }
                            }
                            nPos++;
                        }
                    }
                    mail.setHtmlBody(tmpBody);
                    mail.isBodyHtml(isHtmlPreferred(mail, msg));
                }
                catch (RuntimeException wex)
                {
                    // Reset the message body on failure
                    mail.htmlBodyText = null;
                }
            }
        }
    }

    /// <summary>
    /// Derived classes must override this method to supply the converter to use.
    /// </summary>
    abstract MessageConverter getConverter();

    /// <summary>
    /// Converts an MSG object to a mail message (the same as convertMessage).
    /// </summary>
    final MailMessage convert(MapiMessage msg)
    {
        return convertMessage(msg);
    }

    /// <summary>
    /// Creates a new converter of the same kind, for one conversion; the registry keeps the prototypes.
    /// </summary>
    final MessageConverter createCopy()
    {
        return getConverter();
    }

    /// <summary>
    /// Join a collection of addresses to a single delimited string.
    /// </summary>
    /// <param name="mac">A collection of addresses (<see cref="Aspose.Email.MailAddressCollection"/>)</param>
    /// <returns class="String">Returns the joined display names or addresses.</returns>
    protected static String joinAddresses(MailAddressCollection mac)
    {
        if (mac == null || mac.size() == 0)
            return StringFormatter.EMPTY;

        MutableText builder = new MutableText(50);

        for (MailAddress addr : (Iterable<MailAddress>) mac)
        {
            builder.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{!StringFormatter.isNullOrEmpty(addr.getDisplayName()) ? addr.getDisplayName() : addr.toString()});
        }

        if (builder.getLength() > 0)
        {
            builder.remove(builder.getLength() - 1, 1);
        }
        return StringConverter.encode(builder.toString());
    }

    /// <summary>
    /// Copies the alternate views contained in the Msg file to the Mail Message.
    /// </summary>
    /// <param name="mail">An Aspose.Email object (<see cref="Aspose.Email.MailMessage"/>).</param>
    /// <param name="msg">An MSG object (<see cref="Aspose.Email.Mapi.MapiMessage"/>).</param>
    protected final void copyAlternateViews(MailMessage mail, MapiMessage msg)
    {
        // Ensure there is a body to convert
        if (msg.getBody() != null)
        {
            Encoding enc = null;
            try
            {
                if (msg.isStoreUnicodeOk())
                    enc = Encoding.getUtf8();
                else
                    enc = CodePageProvider.getEncoding(msg.getCodePage());
            }
            catch (ArgumentException ex)
            {
                DebugLog.debug(ex.getMessage());
            }

            mail.body = msg.getBody();
            mail.getAlternateViews().addItem(AlternateView.create(msg.getBody(), enc, StringDecoder.decode(new byte[]{})));
        }
    }

    /// <summary>
    /// Copies the attachments contained in the Msg file to the Mail Message.
    /// </summary>
    /// <param name="mail">An Aspose.Email object (<see cref="Aspose.Email.MailMessage"/>).</param>
    /// <param name="msg">An MSG object (<see cref="Aspose.Email.Mapi.MapiMessage"/>).</param>
    protected final void copyAttachments(MailMessage mail, MapiMessage msg)
    {
        // Ensure the collection has at least a single attachment
        if (msg.getAttachments().size() > 0)
        {
            // Enumerate the attachment information and add to the MailMessage
            for (int i = 0; i < msg.getAttachments().size(); i++)
                copyAttachment(mail, msg, i);
        }
    }

    /// <summary>
    /// Copies the transport message headers of the MapiMessage object to the MailMessage object.
    /// </summary>
    /// <param name="mail">An Aspose.Email object (<see cref="Aspose.Email.MailMessage"/>).</param>
    /// <param name="msg">An MSG object (<see cref="Aspose.Email.Mapi.MapiMessage"/>).</param>
    protected final void copyMessageStream(MailMessage mail, MapiMessage msg)
    {
        // Process the transport message headers property if it exists
        if (msg.getProperties().containsKey(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_A) || msg.getProperties().containsKey(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_W))
        {
            String headers = msg.tryGetPropertyString(MapiPropertyTag.PR_TRANSPORT_MESSAGE_HEADERS_A);

            if (headers != null)
            {
                if (StringFormatter.trim(headers, new char[]{}).length() == 0)
                    return;

                Encoding enc = Codec.isMailCompatible(headers, true) ? Encoding.getASCII() : msg.getStringEncoding();
                MemoryStream stream = new MemoryStream(enc.getBytes(headers));
                try {
                    mail.readHeaders(stream);
                } finally {
                    stream.dispose();
                }
            }
        }
    }

    /// <summary>
    /// Updates the SenderFlag from the properties of the MapiMessage to the current MailAddress object.
    /// </summary>
    private static void copySenderFlags(MailMessage mail, MapiMessage msg)
    {
        String reprType = msg.getSentRepresentingAddressType();

        if (reprType == null)
            reprType = msg.getSenderAddressType();

        if (reprType == null)
            reprType = StringFormatter.EMPTY;

        // Determine whether the entry id properties are available
        boolean senderFlag = StringDecoder.decode(new byte[]{}).equals(StringFormatter.toLower(reprType)) &&
                (msg.getProperties().containsKey(MapiPropertyTag.PR_SENT_REPRESENTING_ENTRYID)
                        && msg.getProperties().containsKey(MapiPropertyTag.PR_SENT_REPRESENTING_SEARCH_KEY) || msg.getProperties().containsKey(MapiPropertyTag.PR_SENDER_ENTRYID)
                && msg.getProperties().containsKey(MapiPropertyTag.PR_SENDER_SEARCH_KEY));

        // Clear the sender flag of both the from and sender addresses
        if (!senderFlag)
        {
            if (mail.getFrom() != null)
                mail.getFrom().setSenderFlag(false);
            if (mail.getSender() != null)
                mail.getSender().setSenderFlag(false);
        }
    }

    private static int findAttachmentOffset(String strRTF, SortedList attachByNum,
                                            LinkedResourceCollection linkedResources)
    {
        MatchList m = RegexEngine.matchAll(strRTF, StringDecoder.decode(new byte[]{}), 66);

        Iterator it = m.iterator();
        while (it.hasNext())
        {
            RegexMatch mt = (RegexMatch)it.next();
            if (isAttachmentUnreferenced(mt.getValue(), attachByNum) && isContentIdUnused(mt.getValue(), linkedResources))
                return StringFormatter.indexOf(strRTF, mt.getValue(), (short)5);
        }
        return -1;
    }

    private static boolean isAttachmentUnreferenced(String value, SortedList attachByNum)
    {
        Iterator it = attachByNum.getKeys().iterator();
        while (it.hasNext())
        {
            int attachIdx = (Integer)it.next();
            if (StringFormatter.contains(value, StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), IntFormatter.toString(attachIdx)})))
                return false;
        }
        return true;
    }

    private static boolean isContentIdUnused(String value, LinkedResourceCollection linkedResources)
    {
        Iterator it = linkedResources.iterator();
        while (it.hasNext())
        {
            if (StringFormatter.contains(value, ((LinkedResource)it.next()).getContentId()))
                return false;
        }
        return true;
    }

    private SortedList indexAttachmentsByNumber(MapiAttachmentCollection attachments)
    {
        SortedList attachByNum = new SortedList();
        for (int idx = 0; idx < attachments.size(); idx++)
        {
            int attachNumber;
            if (!attachments.get_Item(idx).getProperties().containsKey(MapiPropertyTag.PR_RENDERING_POSITION))
            {
                continue;
            }

            if (((attachNumber = attachments.get_Item(idx).getProperties().get_Item(MapiPropertyTag.PR_RENDERING_POSITION).getInt32()) == -1) ||
                    attachByNum.containsKey(attachNumber))
            {
                continue;
            }
            else
            {
                attachByNum.addItem(Integer.valueOf(attachNumber), Integer.valueOf(idx));
            }
        }
        return attachByNum;
    }

    private void copyAttachment(MailMessage mail, MapiMessage msg, int attachIndex)
    {
        String fileName;
        boolean hasDispName;
        boolean hasLongName;
        boolean hasFileName;
        String type;

        MapiAttachment attach = msg.getAttachments().get_Item(attachIndex);
        boolean contain = false;
        Iterator iter = mail.getLinkedResources().iterator();
        while (iter.hasNext())
        {
            LinkedResource l = (LinkedResource)iter.next();
            if (StringFormatter.equalsIgnoreCase(l.getContentId(), attach.resolveFileName()))
            {
                contain = true;
                break;
            }
        }
        if (contain)
        {
            // The attachment has already been added
            return;
        }

        type = StringDecoder.decode(new byte[]{});

        if (!StringFormatter.isNullOrEmpty(attach.getLongFileName()))
            fileName = attach.getLongFileName();
        else if (!StringFormatter.isNullOrEmpty(attach.getFileName()))
            fileName = attach.getFileName();
        else if (!StringFormatter.isNullOrEmpty(attach.getDisplayName()))
            fileName = attach.getDisplayName();
        else
            fileName = null;

        if (attach.getBinaryData() != null && attach.getObjectData() == null)
        {
            String mimeType = getAttachmentMimeType(attach);

            String contentId;
            if ((contentId = attach.getPropertyString(MapiPropertyTag.PR_ATTACH_CONTENT_ID_A)) == null)
                contentId = attach.getPropertyString(MapiPropertyTag.PR_ATTACH_CONTENT_ID_W);

            if (contentId == null && StringFormatter.contains(mail.getHtmlBody(), StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{attach.getLongFileName()})))
                contentId = attach.getLongFileName();

            // Retrieves the attachment disposition
            String disposition;
            if ((disposition = attach.getPropertyString(0x3716001EL)) == null)
                disposition = attach.getPropertyString(0x3716001FL);
            disposition = (String)TypeCast.coalesce(disposition, StringFormatter.EMPTY);

            LinkedResource img = null;
            Attachment att = null;

            if (!isUnsupportedType(mimeType) || contentId == null || mail.getHtmlBody() == null
                    || !StringMatchUtils.containsText(mail.getHtmlBody(), StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{StringFormatter.trimEnd(StringFormatter.trimStart(contentId, new char[]{}), new char[]{})}))
                    && !StringMatchUtils.containsText(mail.getHtmlBody(), StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{StringFormatter.trimEnd(StringFormatter.trimStart(contentId, new char[]{}), new char[]{})}))
                    && !StringFormatter.contains(mail.getHtmlBody(), StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{StringFormatter.replace(contentId, "@", StringDecoder.decode(new byte[]{}))})))
            {
                if (contentId == null || Check.isAbsoluteUrl(contentId) || defaultMimeType.equals(disposition))
                {
                    att = new Attachment(new MemoryStream(attach.getBinaryData()), fileName, mimeType);
                    att.setHidden(attach.isHidden());

                    String type1 = att.getContentDisposition().getDispositionType();
                    if (contentId == null && StringDecoder.decode(new byte[]{}).equals(mimeType)
                            && !StringDecoder.decode(new byte[]{}).equals(type1))
                    {
                        att.getContent().setContentDisposition(new ContentDisposition(StringDecoder.decode(new byte[]{})));
                    }
                }
                else
                {
                    if (StringFormatter.equalsIgnoreCase(disposition, StringFormatter.EMPTY) && !StringFormatter.isNullOrEmpty(attach.getMimeTag()) && StringFormatter.startsWith(attach.getMimeTag(), StringDecoder.decode(new byte[]{})))
                    {
                        // Use the MIME tag when no disposition is set
                        att = new Attachment(new MemoryStream(attach.getBinaryData()), fileName, mimeType);
                        att.setHidden(attach.isHidden());
                    }
                    else
                    {
                        if (!StringFormatter.isNullOrEmpty(fileName) && !StringFormatter.contains(mail.getHtmlBody(), StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{StringFormatter.trimEnd(StringFormatter.trimStart(contentId, new char[]{}), new char[]{})})))
                        {
                            // The body does not reference the attachment, so create an Attachment instead of a linked resource
                            att = new Attachment(new MemoryStream(attach.getBinaryData()), fileName, mimeType);
                            att.getContent().setContentDisposition(new ContentDisposition(StringDecoder.decode(new byte[]{})));
                        }
                        else
                        {
                            img = new LinkedResource(new MemoryStream(attach.getBinaryData()), mimeType);
                            img.setContentId(contentId);
                            img.setHidden(attach.isHidden());

                            if (!StringFormatter.isNullOrEmpty(fileName))
                                img.getMimePart().headers.set(StringDecoder.decode(new byte[]{}), StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{fileName}));

                            mail.getLinkedResources().addItem(img);
                            mail.setHtmlBody(StringFormatter.replace(mail.getHtmlBody(),
                                    StringFormatter.concat(new String[]{"\"", img.getContentId(), "\""}),
                                    StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), img.getContentId(), "\""})));

                            return;
                        }
                    }
                }
                mail.getAttachments().addItem(att);
                return;
            }

            // The body references the content id, so add it as a linked resource
            ContentType ct = new ContentType(mimeType);
            if (!StringFormatter.isNullOrEmpty(fileName))
                ct.setName(fileName);
            img = new LinkedResource(new MemoryStream(attach.getBinaryData()), ct);
            img.setContentId(contentId);
            img.setHidden(attach.isHidden());
            mail.getLinkedResources().addItem(img);
        }
        else if (attach.getObjectData() != null)
        {
            if (attach.getObjectData().isOutlookMessage()
                    || (attach.getProperties().containsKey(MapiPropertyTag.PR_ATTACH_METHOD) && attach.getProperties().get_Item(MapiPropertyTag.PR_ATTACH_METHOD).getInt32() == 5))
            {
                // The attachment is an embedded message
                MapiMessage embMsg = MapiMessage.fromObjectProperty(attach.getObjectData());

                embMsg.setNamedPropertyMapping(msg.getNamedPropertyMapping());

                // Check the fileName of the embedded message
                hasDispName = !StringFormatter.isNullOrEmpty(attach.getDisplayName());
                hasLongName = !StringFormatter.isNullOrEmpty(attach.getLongFileName());
                hasFileName = !StringFormatter.isNullOrEmpty(attach.getFileName());

                fileName = hasDispName ? attach.getDisplayName() :
                        hasLongName ? attach.getLongFileName() :
                                hasFileName ? attach.getFileName() :
                                        embMsg.getSubject();

                if (getNeedsRebuild())
                {
                    MemoryStream msgData = new MemoryStream();
                    try {
                        embMsg.saveToStream(msgData);

                        // Create an attachment holding the written message
                        Attachment att = new Attachment(new MemoryStream(msgData.toArray()), fileName, type);

                        // Enforce the file extension
                        if (!StringFormatter.endsWith(att.getName(), StringDecoder.decode(new byte[]{})))
                            att.setName(att.getName() + StringDecoder.decode(new byte[]{}));

                        att.setHidden(attach.isHidden());
                        mail.getAttachments().addItem(att);
                    } finally {
                        msgData.dispose();
                    }
                    return;
                }

                type = StringDecoder.decode(new byte[]{});

                // Convert the MapiMessage into a MailMessage using the converter for its message class
                MessageConverter embMsgBase = ProviderRegistry.getInstance().resolve(embMsg.getMessageClass());
                MailMessage embMail = embMsgBase.convertMessage(embMsg);

                Attachment att;
                // Convert the MailMessage to a stream and form the attachment
                MemoryStream msgData = new MemoryStream();
                try {
                    embMail.saveDefaultEml(msgData);
                    msgData.setPosition(0L);

                    att = new Attachment(msgData, fileName, type);
                    att.setTransferEncoding(3);
                    att.setHidden(attach.isHidden());
                    mail.getAttachments().addItem(att);
                } finally {
                    msgData.dispose();
                }
            }
            else if (attach.getProperties().containsKey(MapiPropertyTag.PR_ATTACH_METHOD) && attach.getProperties().get_Item(MapiPropertyTag.PR_ATTACH_METHOD).getInt32() != 6)
            {
                if (attach.getObjectData().getProperties().containsKey(2L))
                    fileName = decompressRtf(attach.getObjectData().getProperties().get_Item(2L).getData());

                if (StringFormatter.equalsIgnoreCase(fileName, StringFormatter.EMPTY))
                {
                    // Use the display name if present
                    if (!StringFormatter.isNullOrEmpty(attach.getDisplayName()))
                        fileName = attach.getDisplayName();

                    // Get the objects document name instead
                    if (attach.getObjectData().getDocumentName() != null)
                        fileName = attach.getObjectData().getDocumentName();
                }

                if (attach.getObjectData().getProperties().containsKey(3L))
                {
                    // Create an attachment from the object data
                    Attachment att = new Attachment(new MemoryStream(attach.getObjectData().getProperties().get_Item(3L).getData()), fileName, type);
                    att.setHidden(attach.isHidden());

                    mail.getAttachments().addItem(att);
                }
            }
            else if (attach.getObjectData().getProperties().containsKey(2L) && StringDecoder.decode(new byte[]{}).equals(attach.getObjectData().getProperties().get_Item(2L).getName()))
            {
                fileName = attach.getDisplayName();

                // Create an attachment from the object data
                Attachment att = new Attachment(new MemoryStream(attach.getObjectData().getProperties().get_Item(2L).getData()), fileName, type);
                att.setHidden(attach.isHidden());

                mail.getAttachments().addItem(att);
            }
        }
    }

    private boolean isUnsupportedType(String type)
    {
        switch (addressTypeLookup.indexOf(StringFormatter.toLower(type)))
        {
            case 2:
                return false;
            default:
                return true;
        }
    }

    /// <summary>
    /// Get the mime type of the actual attachment.
    /// </summary>
    /// <param name="attach">The attachment to get the mime type for.</param>
    /// <returns>Returns the mime type validated for the <see cref="Aspose.Email.MailMessage"/>.</returns>
    private static String getAttachmentMimeType(MapiAttachment attach)
    {
        String mimeTag = null;
        mimeTag = StringDecoder.decode(new byte[]{}).equals(attach.getMimeTag()) ? StringDecoder.decode(new byte[]{}) : attach.getMimeTag();

        String[] mimeTypeComps;
        if (!StringFormatter.isNullOrEmpty(mimeTag))
        {
            // Split the mime tag and keep the first and the last part
            mimeTypeComps = StringFormatter.split(mimeTag, pathSeparators);

            if (mimeTypeComps.length > 1)
                mimeTag = StringFormatter.concat(new Object[]{mimeTypeComps[0], Character.valueOf('/'), mimeTypeComps[mimeTypeComps.length - 1]});
            else
                mimeTag = StringDecoder.decode(new byte[]{});
        }
        // Default the mime type
        else
            mimeTag = StringDecoder.decode(new byte[]{});
        return mimeTag;
    }

    private static boolean isHtmlPreferred(MailMessage mail, MapiMessage msg)
    {
        if (msg.getNamedProperties() != null)
        {
            Iterator iterator = msg.getNamedProperties().getValues().iterator();
            while (iterator.hasNext())
            {
                MapiNamedProperty p = (MapiNamedProperty)iterator.next();
                if (StringDecoder.decode(new byte[]{}).equals(p.getNameId()))
                {
                    if (StringFormatter.compareTo(p.getString(), StringDecoder.decode(new byte[]{})) == 0)
                        return false;
                    else if (StringFormatter.compareTo(p.getString(), StringDecoder.decode(new byte[]{})) < 0)
                        return true;
                }
            }
        }
        if (!StringFormatter.isNullOrEmpty(mail.getHtmlBody()))
            return true;
        return false;
    }

    /// <summary>
    /// Reads a name from the object data and appends a suffix selected by the type field that follows it.
    /// </summary>
    /// <param name="rtf">The object data bytes</param>
    /// <returns>Returns the combined name, or an empty string when either part is missing</returns>
    private static String decompressRtf(byte[] rtf)
    {
        String result = StringFormatter.EMPTY;

        try
        {
            MemoryStream ms = new MemoryStream(rtf);
            try {
                BinaryReader br = new BinaryReader(ms);
                try {
                    // Move to the position of the name length field.
                    br.getBaseStream().seek(28L, 0);

                    long nameLength = br.readUInt32();

                    String outputData = StringFormatter.EMPTY;
                    String tmpOutput = StringFormatter.EMPTY;

                    if ((nameLength & 0xFFFFFFFFL) != 0L)
                    {
                        outputData = CodePageProvider.getEncoding(1252).getString(br.readBytes((int)nameLength));
                    }

                    long magicWord;
                    if (((magicWord = br.readUInt32()) & 0xFFFFFFFFL) != 0L)
                    {
                        if ((magicWord & 0xFFFFFFFFL) == 0xFFFFFFFEL || (magicWord & 0xFFFFFFFFL) == 0xFFFFFFFFL)
                        {
                            switch ((int)br.readUInt32())
                            {
                                case 2:
                                case 8:
                                    tmpOutput = StringDecoder.decode(new byte[]{});
                                    break;
                                case 3:
                                    tmpOutput = StringDecoder.decode(new byte[]{});
                                    break;
                                case 14:
                                    tmpOutput = StringDecoder.decode(new byte[]{});
                                    break;
                                default:
                                    break;
                            }
                        }

                        // Check that all necessary data was available for the conversion
                        if (!StringFormatter.equalsIgnoreCase(outputData, StringFormatter.EMPTY) && !StringFormatter.equalsIgnoreCase(tmpOutput, StringFormatter.EMPTY))
                        {
                            result = StringFormatter.concat(new String[]{StringFormatter.trimEnd(outputData, new char[]{'\u0000'}), tmpOutput});
                        }
                    }
                } finally {
                    br.dispose();
                }
            } finally {
                ms.dispose();
            }
            return result;
        }
        catch (RuntimeException ex)
        {
            return StringFormatter.EMPTY;
        }
    }

    private void copyLinkedResources(MapiMessage msg, MailMessage mail)
    {
        LinkedResource lr;
        for (MapiAttachment attachment : (Iterable<MapiAttachment>) msg.getAttachments())
        {
            // Attachments without object data are skipped for body type 2
            if ((msg.getBodyType() == 2) && (attachment.getObjectData() == null))
            {
                continue;
            }
            lr = null;

            // Get the attachment flags, method and rendering position
            boolean hasContentId = attachment.getProperties().containsKey(MapiPropertyTag.PR_ATTACHMENT_FLAGS);
            int toMethod = 0;
            if (attachment.getProperties().containsKey(MapiPropertyTag.PR_ATTACH_METHOD))
            {
                toMethod = attachment.getProperties().get_Item(MapiPropertyTag.PR_ATTACH_METHOD).getInt32();
            }

            int toNum = -1;
            if (attachment.getProperties().containsKey(MapiPropertyTag.PR_RENDERING_POSITION))
            {
                toNum = attachment.getProperties().get_Item(MapiPropertyTag.PR_RENDERING_POSITION).getInt32();
            }

            if (6 == toMethod)
            {
                if ((attachment.getObjectData() != null) && !attachment.getObjectData().isOutlookMessage())
                {
                    if (!attachment.getObjectData().getProperties().containsKey(3L) || StringFormatter.isNullOrEmpty(Check.decodeBytes(attachment.getObjectData().getProperties().get_Item(3L).getData())))
                    {
                        lr = new LinkedResource(new MemoryStream(), new ContentType());

                        Iterator it = attachment.getObjectData().getProperties().getValues().iterator();
                        while (it.hasNext())
                        {
                            MapiProperty propTmp = (MapiProperty)it.next();
                            if ((propTmp.getTag() == 7L) && (propTmp.getData() != null) && (propTmp.getData().length > 0))
                            {
                                Check.applyName(new MemoryStream(propTmp.getData()), lr);
                                break;
                            }
                            if ((propTmp.getTag() == 8L) && (propTmp.getData() != null) && (propTmp.getData().length > 0))
                            {
                                Check.applyType(new MemoryStream(propTmp.getData()), lr);
                                break;
                            }
                        }

                        lr.setContentId(StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), Guid.newGuid().format("")}));
                    }
                    else
                    {
                        String contentType = Check.decodeBytes(attachment.getObjectData().getProperties().get_Item(3L).getData());

                        if (StringDecoder.decode(new byte[]{}).equals(contentType))
                        {
                            lr = new LinkedResource(new MemoryStream(attachment.getObjectData().getData()));
                        }
                        else
                        {
                            lr = new LinkedResource(new MemoryStream(attachment.getObjectData().getProperties().get_Item(3L).getData()));
                        }
                        lr.setContentId(StringFormatter.concat(new String[]{StringDecoder.decode(new byte[]{}), Guid.newGuid().format("")}));
                        lr.setContentType(new ContentType(contentType));

                        String conTypeWithFileName;

                        if ((conTypeWithFileName = attachment.getLongFileName()) == null)
                        {
                            conTypeWithFileName = attachment.getFileName();
                        }
                        lr.getContentType().setName(conTypeWithFileName);
                    }
                }
            }
            // Process any linked resources, e.g. embedded images
            else if (hasContentId && toNum >= 0 && (attachment.getBinaryData() != null && attachment.getBinaryData().length > 0))
            {
                // Test to see whether the binary data yields a content-type
                String contentType = Check.decodeBytes(attachment.getBinaryData());

                if (!StringFormatter.isNullOrEmpty(contentType))
                {
                    lr = new LinkedResource(new MemoryStream(attachment.getBinaryData()));

                    lr.setContentId(attachment.resolveFileName());

                    ContentType conType = new ContentType(contentType);
                    String conTypeWithFileName;
                    if ((conTypeWithFileName = attachment.getLongFileName()) == null)
                    {
                        conTypeWithFileName = attachment.getFileName();
                    }

                    conType.setName(conTypeWithFileName);
                    lr.setContentType(conType);
                }
            }
            if (lr != null)
            {
                mail.getLinkedResources().addItem(lr);
            }
        }
    }

    /// <summary>
    /// Method processes the compressed RTF data looking for embedded picture objects.
    /// </summary>
    /// <param name="rawRtf">The compressed RTF bytes</param>
    /// <param name="mail">The Aspose.Email.MailMessage receiving the linked resources.</param>
    private void copyEmbeddedObjects(byte[] rawRtf, MailMessage mail)
    {
        // Ensure that the RTF is not empty before beginning the process
        if (rawRtf == null || rawRtf.length == 0) return;

        String baseStream = Encoding.getASCII().getString(rawRtf);
        // If the object data marker does not exist then there are no objects available.
        if (StringFormatter.indexOf(baseStream, objectDataMarker, (short)5) != -1)
        {
            int objStart = 0;
            int objEnd = 0;
            int offset = 0;

            // Loop over the stream processing any objects that could be located
            while (objEnd != -1)
            {
                objStart = StringFormatter.indexOf(baseStream, rtfObjectStartMarker, offset, (short)5);
                objEnd = StringFormatter.indexOf(baseStream, objectEndMarker, offset, (short)5);

                // No further objects have been found
                if (objStart == -1 || objEnd == -1) return;

                boolean contains = false;
                int tagLength = StringFormatter.indexOf(baseStream, "}", objEnd, (short)5) - objEnd;
                // Extract the hash code, used as a content-id reference
                String hashCode = StringFormatter.substring(StringFormatter.substring(baseStream, objEnd, tagLength), 11);
                // The data will be located after the object data marker
                int objDataMarker = StringFormatter.indexOf(baseStream, objectDataMarker, objEnd, (short)5);
                int tagTypes = StringFormatter.indexOf(baseStream, " ", objDataMarker, (short)5);
                // Get the new offset to begin, skip the space
                offset = tagTypes + 1;

                // Only objects with a picture tag between the two markers are extracted
                if (objEnd > objStart && StringFormatter.indexOfRange(baseStream, rtfPictureTag, objStart, objEnd - objStart, (short)5) != -1)
                {
                    // Parse out the object size
                    String hexSize = StringFormatter.substring(baseStream, objDataMarker, tagTypes - objDataMarker);
                    int size = IntFormatter.parse(StringFormatter.substring(hexSize, 4));
                    // Skip objects whose declared size does not fit in the remaining data
                    if (size < 0 || tagTypes + 1 < 0 || size > rawRtf.length - (tagTypes + 1))
                        continue;
                    byte[] objData = new byte[size];
                    // Copy out the binary data
                    ArrayCopier.copy(Array.boxing(rawRtf), tagTypes + 1, Array.boxing(objData), 0, size);
                    LinkedResource res = new LinkedResource(new MemoryStream(objData));
                    ContentType ct = new ContentType(defaultContentType);
                    res.setContentType(ct);
                    res.setContentId(StringFormatter.concat(new String[]{contentIdPrefix, hashCode}));

                    Iterator it = mail.linkedResources.iterator();
                    while (it.hasNext())
                    {
                        LinkedResource lnk = (LinkedResource)it.next();
                        if (StringFormatter.equalsIgnoreCase(lnk.getContentId(), StringFormatter.concat(new String[]{contentIdPrefix, hashCode})))
                        {
                            contains = true;
                            break;
                        }
                    }

                    if (!contains)
                        mail.linkedResources.addItem(res);
                }
            }
        }
    }

    /// <summary>
    /// Replace the embedded attachment place holders in the body text
    /// with the document names of the attachments
    /// </summary>
    /// <param name="msg">MapiMessage.</param>
    /// <param name="s">Bodytext string value.</param>
    private String insertAttachmentNames(MapiMessage msg, String s)
    {
        // Create a new collection based on the message the method was called with
        MapiAttachmentCollection col = new MapiAttachmentCollection(msg);

        if (msg.getAttachments().size() > 0)
        {
            // Copy only the attachments holding object data
            Iterator it = msg.getAttachments().iterator();
            while (it.hasNext())
            {
                MapiAttachment attach = (MapiAttachment)it.next();
                if (attach.getObjectData() != null)
                    col.addMapiAttachment(attach);
            }
        }

        try
        {
            if (col.size() > 0)
            {
                if (!StringFormatter.isNullOrEmpty(msg.getBody()))
                {
                    MatchList mr = RegexEngine.matchFirst(msg.getBody(), StringDecoder.decode(new byte[]{}));
                    if (mr.size() == 0) return s;
                }

                MutableText tp = new MutableText(s.length() + 50);
                int offset = 0;
                int index = 0;

                // look for attachment place holders
                int ptr = StringFormatter.indexOf(s, attachmentPlaceholder, 0);
                // replace the place holders with the document names
                while (ptr >= 0 && index < col.size())
                {
                    // append every character up to next position
                    tp.append(StringFormatter.substring(s, offset, ptr - offset));
                    // get the name of the next attachment
                    if (col.get_Item(index) != null && col.get_Item(index).getObjectData().getDocumentName() != null)
                        tp.append(StringConverter.encode(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{col.get_Item(index).getObjectData().getDocumentName()})));
                    else
                        tp.append(attachmentPlaceholder);
                    index++;
                    offset = ptr + attachmentPlaceholder.length();
                    // get the next place holder
                    ptr = StringFormatter.indexOf(s, attachmentPlaceholder, offset);
                }
                // append the remaining tail
                tp.append(StringFormatter.substring(s, offset));
                return tp.toString();
            }
        }
        catch (RuntimeException flushEx)
        {
            return s;
        }
        return s;
    }

    private boolean isHtmlContent(String bodyHtml)
    {
        MatchList m = RegexEngine.matchAll(bodyHtml, StringDecoder.decode(new byte[]{}), 66);
        if (m.size() == 0)
            // Without a match, test for common HTML tags
            if (StringFormatter.contains(bodyHtml, "<") && StringFormatter.contains(bodyHtml, ">") && StringFormatter.contains(bodyHtml, "</"))
                return false;
            else
                return true;
        else
        {
            // Test the first captured group for common HTML tags
            String captured = m.get(0).getGroups().get(1).getValue();
            if (StringFormatter.contains(captured, "<") && StringFormatter.contains(captured, ">") && StringFormatter.contains(captured, "</"))
                return false;
        }
        return true;
    }
}
