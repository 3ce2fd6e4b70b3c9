/*
 * Builds reply messages for either a MailMessage or a MapiMessage from the original. Each
 * buildResponse creates an empty response, sets a subject derived from the original and the
 * optional sender from the inherited getSender, then fills recipients, calls the inherited
 * copyResponse, and finally adds threading data: header values for MailMessage, conversation-index
 * properties for MapiMessage. The replyAll flag is the only state held here and decides whether
 * the original's other recipients are copied as well.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentException;

/// <summary>
/// Creates reply response messages to the sender of the specified message.
/// </summary>
public class ReplyMessageBuilder extends ResponseMessageBuilder
{
    /**
     * When true, the recipient step also copies the original's To and CC (MailMessage) or every
     * recipient (MapiMessage), skipping the configured sender's address.
     */
    private boolean replyAll;

    /// <summary>
    /// Gets or sets a boolean indicating whether this is a reply-all message.
    /// </summary>
    public final boolean getReplyAll()
    {
            return replyAll;
    }
    public final void setReplyAll(boolean value)
    {
            replyAll = value;
    }

    /// <summary>
    /// Builds a response message for the <see cref="MailMessage"/> passed as parameter
    /// </summary>
    /// <param name="message">The original message as
    /// <see cref="MailMessage"/></param>
    /// <returns>Returns the built message as <see cref="MailMessage"/></returns>
    @Override
    public MailMessage buildResponse(MailMessage message)
    {
            // Rejects a null original before any of its fields are read.
            Arguments.requireNonNull(message,StringDecoder.decode(new byte[]{}));

            MailMessage response = new MailMessage();

            // The subject is the original subject formatted into a fixed pattern, with no check
            // for an existing prefix, unlike the MapiMessage overload.
            response.setSubject(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{message.getSubject()}));
            // Without a configured sender, From stays as the new MailMessage leaves it.
            if (getSender() != null)
            {
                    response.setFrom(getSender());
            }
            // Recipients, then the inherited copy step, then threading headers; each helper writes
            // into the same response.
            this.addOriginalAsAttachment(message, response);
            this.copyResponse(message, response);
            this.setReplyHeaders(message, response);

            return response;
    }

    /// <summary>
    /// Builds a response message for the <see cref="MapiMessage"/> passed as parameter
    /// </summary>
    /// <param name="message">The original message as
    /// <see cref="MapiMessage"/></param>
    /// <returns>Returns the built message as <see cref="MapiMessage"/></returns>
    @Override
    public MapiMessage buildResponse(MapiMessage message)
    {
            // The four empty strings leave the response blank; the unicode flag is carried over as
            // 1 or 0, and the same value later selects the unicode or ANSI topic tag by adding it
            // to PR_CONVERSATION_TOPIC_A.
            MapiMessage response = new MapiMessage(
                    StringFormatter.empty,
                    StringFormatter.empty,
                    StringFormatter.empty,
                    StringFormatter.empty,
                    message.isStoreUnicodeOk() ? 1 : 0,
                    false);
            // A null or empty original subject leaves both the subject and the conversation topic
            // unset.
            if (!StringFormatter.isNullOrEmpty(message.getSubject()))
            {
                String prefix = StringDecoder.decode(new byte[]{});
                // The prefix is added only when the subject does not already start with it, so
                // replying to a reply does not stack prefixes.
                response.setSubject(!StringFormatter.startsWith(message.getSubject(), prefix) ? StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{prefix, message.getSubject()}) : message.getSubject());
                // The conversation topic is the original subject with leading prefix characters
                // trimmed, encoded with the response's encoding.
                response.setProperty(new MapiProperty(MapiPropertyTag.PR_CONVERSATION_TOPIC_A + (response.isStoreUnicodeOk() ? 1 : 0), response.getEncoding().getBytes(StringFormatter.trimStart(message.getSubject(), StringFormatter.toCharArray(prefix)))));
            }
            if (getSender() != null)
            {
                    // Only the sender's address and display name are copied onto the MAPI sender
                    // fields.
                    response.setSenderEmailAddress(getSender().getAddress());
                    response.setSenderName(getSender().getDisplayName());
            }
            this.addOriginalAsAttachment(message, response);
            this.copyResponse(message, response);
            this.setReplyProperties(message, response);

            return response;
    }

    /**
     * Fills the reply's recipients, not attachments: the original From goes to To, and for
     * reply-all the original To and CC follow.
     */
    private void addOriginalAsAttachment(MailMessage message, MailMessage response)
    {
            if (message.getFrom() != null)
            {
                    response.getTo().addMailAddress(message.getFrom().copy());
            }

            if (replyAll)
            {
                    for (MailAddress ma : (Iterable<MailAddress>) message.getTo())
                    {
                            // Skips the configured sender and addresses already present; for From
                            // a@x and To [a@x, b@x] the reply's To ends as [a@x, b@x]. CC is
                            // checked only against CC, so an address in both lists lands in both.
                            if (!ma.equals(getSender()) && !response.getTo().containsItem(ma))
                            {
                                    response.getTo().addMailAddress(ma.copy());
                            }
                    }

                    for (MailAddress ma : (Iterable<MailAddress>) message.getCC())
                    {
                            if (!ma.equals(getSender()) && !response.getCC().containsItem(ma))
                            {
                                    response.getCC().addMailAddress(ma.copy());
                            }
                    }
            }
    }

    private void addOriginalAsAttachment(MapiMessage message, MapiMessage response)
    {
            // If the recipient collection rejects the original sender with ArgumentException, the
            // reply is built without that recipient.
            try
            {
                    // The original sender is added with recipient type 1.
                    response.getRecipients().add(message.getSenderEmailAddress(), message.getSenderAddressType(), message.getSenderName(), 1);
            }
            catch (ArgumentException e)
            {
            }

            if (replyAll)
            {
                    for (int i = 0; i < message.getRecipients().size(); i++)
                    {
                            // Each original recipient keeps its own type unless its address is
                            // empty or matches the sender's under CodePageProvider's comparison;
                            // with no sender configured only the emptiness check applies, and no
                            // duplicate check is made.
                            if ((getSender() == null || !StringFormatter.areEqual(message.getRecipients().get_Item(i).getEmailAddress(), getSender().getAddress(), CodePageProvider.getComparison())) && !StringFormatter.isNullOrEmpty(message.getRecipients().get_Item(i).getEmailAddress()))
                            {
                                    response.getRecipients().add(message.getRecipients().get_Item(i).getEmailAddress(), message.getRecipients().get_Item(i).getAddressType(), message.getRecipients().get_Item(i).getDisplayName(),
                                            message.getRecipients().get_Item(i).getRecipientType());
                            }
                    }
            }

            // Calls updateRecipients once for each of types 1, 2 and 3 after the recipient list is
            // complete.
            response.updateRecipients(1);
            response.updateRecipients(2);
            response.updateRecipients(3);
    }

    private void setReplyHeaders(MailMessage message, MailMessage response)
    {
            // Reads the original's header values for KeywordTable names 12 and 18 before the
            // response is touched.
            String inReplyTo = message.getHeaders().get(KeywordTable.nameOf(12));
            String references = message.getHeaders().get(KeywordTable.nameOf(18));

            // The reply's header 12 is the original's message id, set only when that id is
            // non-empty.
            if (!StringFormatter.isNullOrEmpty(message.getMessageId()))
            {
                    response.getHeaders().set(KeywordTable.nameOf(12), message.getMessageId());
            }

            // Header 18 is written whenever any of the three values exists; it prefers the
            // original's references, then inReplyTo, then the id alone.
            if (!StringFormatter.isNullOrEmpty(references) || !StringFormatter.isNullOrEmpty(inReplyTo) || !StringFormatter.isNullOrEmpty(message.getMessageId()))
            {
                    if (!StringFormatter.isNullOrEmpty(references))
                    {
                            String tempVar = StringDecoder.decode(new byte[]{});
                            // A non-empty id is joined onto the existing references through a
                            // fixed pattern; otherwise references is kept unchanged.
                            references = StringFormatter.isNullOrEmpty(message.getMessageId()) ? references : StringFormatter.format(tempVar, new Object[]{references, message.getMessageId()});
                    }
                    else if (!StringFormatter.isNullOrEmpty(inReplyTo))
                    {
                            String tempVar2 = StringDecoder.decode(new byte[]{});
                            // With no references, the original's inReplyTo value is the base,
                            // joined with the id the same way when one exists.
                            references = StringFormatter.isNullOrEmpty(message.getMessageId()) ? inReplyTo : StringFormatter.format(tempVar2, new Object[]{inReplyTo, message.getMessageId()});
                    }
                    else
                    {
                            // Here only the id exists, so it becomes the whole value.
                            references = message.getMessageId();
                    }

                    response.getHeaders().set(KeywordTable.nameOf(18), references);
            }
    }

    /**
     * Derives the reply's conversation index from the original, appends one entry for the current
     * time, and sets index tracking.
     */
    private void setReplyProperties(MapiMessage message, MapiMessage response)
    {
            GlobalObjectId globalObjectId;
            // An existing index on the original is the base, so the reply's index extends the
            // original's thread.
            if (message.getProperties().containsKey(MapiPropertyTag.PR_CONVERSATION_INDEX))
            {
                    globalObjectId = new GlobalObjectId(message.getProperties().get_Item(MapiPropertyTag.PR_CONVERSATION_INDEX).getData());
            }
            else if (DateTime.op_Inequality( message.createDefaultNamedProperties() , DateTime.MinValue ))
            {
                    // Otherwise the DateTime returned by createDefaultNamedProperties seeds a new
                    // index, provided it is not DateTime.MinValue.
                    globalObjectId = new GlobalObjectId(message.createDefaultNamedProperties().Clone());
            }
            else
            {
                    // With neither source, the index starts from GlobalObjectId's default state.
                    globalObjectId = new GlobalObjectId();
            }
            // The appended entry for the current time is what distinguishes this reply within the
            // thread.
            globalObjectId.appendEntry(DateTime.getNow().Clone());
            response.setProperty(new MapiProperty(MapiPropertyTag.PR_CONVERSATION_INDEX, globalObjectId.getData()));
            // PR_CONVERSATION_INDEX_TRACKING is stored as the long value 1.
            response.setProperty(MapiProperty.createMapiPropertyFromLong(MapiPropertyTag.PR_CONVERSATION_INDEX_TRACKING, 1L));
    }
}
