package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.system.EventArgs;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;

public class MailMessage extends PreferredEncodingBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable
{
    
    private static final String baseText = StringDecoder.decode(new byte[]{});
    
    /**
     * Alternate views of message body.
     */
    AlternateViewCollection alternateViews = new AlternateViewCollection();
    
    /**
     * Body of the message.
     */
    String body;
    
    /**
     * The HTML body of the message.
     */
    String htmlBodyText;
    
    private boolean embedAttachments;
    
    private MailAddress reversePathAddress;
    
    /**
     * Escapes the regular expression chars.
     * 
     * @param value The value.
     * 
     * @return the value escaped to be a valid regular expression pattern.
     */
    private static String escapeRegexChars(String value)
    {
        value = StringFormatter.replace(value, ".", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "+", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "[", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "]", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "$", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "^", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "(", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, ")", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "{", StringDecoder.decode(new byte[]{}));
        value = StringFormatter.replace(value, "}", StringDecoder.decode(new byte[]{}));
        return value;
    }
    
    /**
     * Removes the cid.
     * 
     * @param cid The cid.
     * @param oldBody The old body.
     * 
     * @return The modified string.
     */
    private String removeLinkedResourceRef(String cid, String oldBody)
    {
        String regexPattern = StringFormatter.concatAll(
            StringDecoder.decode(new byte[]{}),
            escapeRegexChars(cid),
            StringDecoder.decode(new byte[]{}));
        return new PatternMatcher(regexPattern, 66).replace(oldBody, StringFormatter.EMPTY);
    }
    
    /**
     * Adds the handlers.
     */
    private void addEventHandlers()
    {
        this.getAlternateViews().clearedEvent.add(new MessageEventRelay(this));
        this.getAlternateViews().alternateViewRemovedEvent.add(new AlternateViewRemovedRelay(this));
        this.getAlternateViews().linkedResourceRemovedEvent.add(new LinkedResourceRemovedForwarder(this));
        this.getLinkedResources().removedEvent.add(new LinkedResourceRemovedNotifier(this));
    }
    
    /**
     * Removes the handlers.
     */
    private void removeEventHandlers()
    {
        this.getAlternateViews().clearedEvent.remove(new MessageEventForwarder(this));
        this.getAlternateViews().alternateViewRemovedEvent.remove(new AlternateViewRemovedNotifier(this));
        this.getAlternateViews().linkedResourceRemovedEvent.remove(new LinkedResourceRemovedBridge(this));
        this.getLinkedResources().removedEvent.remove(new MailMessageLinkedResourceRelay(this));
    }
    
    /**
     * Handles the AlternateViewRemoved event of the alternate view collection.
     * 
     * @param sender The source of the event.
     * @param e The AlternateViewRemovedEventArgs instance containing the event data.
     */
    private void onAlternateViewRemoved(Object sender, AlternateViewRemovedEventArgs e)
    {
        if (e.getAlternateView() == null || e.getAlternateView().getContentType() == null || StringFormatter.isNullOrEmpty(e.getAlternateView().getContentType().getMediaType()))
        {
            return;
        }
        
        String mediaType = e.getAlternateView().getContentType().getMediaType();
        switch (knownHeaderNames.indexOf(mediaType))
        {
            case 18:
                this.body = null;
                break;
            case 19:
                this.htmlBodyText = null;
                break;
        }
    }
    
    /**
     * Clears the cached plain and HTML bodies.
     * 
     * @param sender The source of the event.
     * @param e The EventArgs instance containing the event data.
     */
    private void onViewsChanged(Object sender, EventArgs e)
    {
        this.body = null;
        this.htmlBodyText = null;
    }
    
    /**
     * Handles the LinkedResourceRemoved event of the MailMessage control.
     * 
     * @param sender The source of the event.
     * @param e The LinkedResourceRemovedEventArgs instance containing the event data.
     */
    private void onLinkedResourceRemoved(Object sender, LinkedResourceRemovedEventArgs e)
    {
        String localhtmlBody = this.getHtmlBody();
        for (String cid : (Iterable<String>) e.getListContentId())
        {
            localhtmlBody = removeLinkedResourceRef(cid, localhtmlBody);
        }
        this.setHtmlBody(localhtmlBody);
    }
}
