/*
 * Builds a BounceResult in stages. A report parameter in the message's content type marks it
 * bounced, and then its first attachments are read as a delivery status or as the returned
 * original message. Messages with no report fall back to a status header and then to keyword rules
 * scored against sender, subject and body. No stage ever clears the bounced flag, so the header
 * and fallback rule stages run only while it is still false. MAPI messages are converted to
 * MailMessage first, and the rules come from an embedded resource loaded afresh on every rule
 * pass.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.MathUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.regex.Regex;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.reflection2.ResourceLoader;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.xml.Rule;
import com.aspose.email.internal.xml.RuleSet;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Detects bounced messages from report headers, delivery status attachments
 * and keyword rules loaded from an embedded resource.
 */
class BounceAnalyzer {
    static final String resourceName = StringDecoder.decode(new byte[]{});
    /**
     * Lookup whose indexes 0 to 3 select delivery-status field names in parseDeliveryStatus and
     * whose indexes 4 to 8 select rule keywords in applyRule.
     */
    private static final StringLookup keywordTable = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

    public final BounceResult analyzeMapi(MapiMessage message) {
        Arguments.requireNonNull(message, StringDecoder.decode(new byte[]{}));
        // Picks a converter from the registry by the message class, converts the MAPI message and
        // analyses the resulting MailMessage.
        MessageConverter converter = ProviderRegistry.getInstance().resolve(message.getMessageClass());
        return analyze(converter.convertMessage(message));
    }

    public final BounceResult analyze(MailMessage message) {
        Arguments.requireNonNull(message, StringDecoder.decode(new byte[]{}));
        BounceResult result = new BounceResult();
        // Only ever sets the bounced flag, so the attachment branch below runs just for messages
        // whose content type marks them as a report.
        detectReport(message, result);
        if (result.isBounced() && message.getAttachments().size() > 0) {
            // A first attachment with the expected name is parsed as a delivery status; otherwise
            // it may hold the returned message, and the keyword rules are tried as well.
            if (StringDecoder.decode(new byte[]{}).equals(((Attachment) message.getAttachments().get_Item(0)).getName())) {
                parseDeliveryStatus(TypeCast.asType(((Attachment) message.getAttachments().get_Item(0)).getDataStream(), MemoryStream.class), result);
            } else {
                if (((Attachment) message.getAttachments().get_Item(0)).getContentType() != null && StringDecoder.decode(new byte[]{}).equals(((Attachment) message.getAttachments().get_Item(0)).getContentType().getMediaType())) {
                    result.setOriginalMessage(MailMessage.loadFromStream(((Attachment) message.getAttachments().get_Item(0)).getDataStream()));
                }
                matchRules(message, result);
            }
            // A second attachment of the expected media type becomes the original message,
            // replacing any taken from the first attachment.
            if (message.getAttachments().size() > 1 && ((Attachment) message.getAttachments().get_Item(1)).getContentType() != null) {
                if (StringDecoder.decode(new byte[]{}).equals(((Attachment) message.getAttachments().get_Item(1)).getContentType().getMediaType())) {
                    result.setOriginalMessage(MailMessage.loadFromStream(((Attachment) message.getAttachments().get_Item(1)).getDataStream()));
                }
            }
        }
        // The flag can still be false here only when no report was detected; the status header is
        // tried first, and the rules run only if it is absent.
        if (!result.isBounced()) {
            readHeaderStatus(message, result);
        }
        if (!result.isBounced()) {
            matchRules(message, result);
        }
        return result;
    }

    /**
     * Any non-empty value of the header marks the message bounced, with action 4 and the header
     * value as the recipient.
     */
    private void readHeaderStatus(MailMessage message, BounceResult result) {
        String status;
        if (!StringFormatter.isNullOrEmpty(status = message.getHeaders().getDecodedValue(StringDecoder.decode(new byte[]{})))) {
            result.setBounced(true);
            result.setAction(4);
            result.setRecipient(status);
        }
    }

    private void detectReport(MailMessage message, BounceResult result) {
        ContentType ct;
        String ctValue = message.getHeaders().getDecodedValue(StringDecoder.decode(new byte[]{}));
        if (ctValue != null && (ct = new ContentType(ctValue)).getParameters().containsKey(StringDecoder.decode(new byte[]{}))) {
            if (StringDecoder.decode(new byte[]{}).equals(ct.getParameters().get_Item(StringDecoder.decode(new byte[]{})))) {
                result.setBounced(true);
            }
        }
    }

    /**
     * Decodes the stream as UTF-8, splits it into lines and each line into a name and a value.
     * Lines that don't give exactly two pieces, and names outside the lookup's first four entries,
     * are skipped. A later line with the same name overwrites the earlier value.
     */
    private void parseDeliveryStatus(MemoryStream stream, BounceResult result) {
        String[] lines = StringFormatter.split(Encoding.getUtf8().getString(stream.toArray()), new String[]{StringDecoder.decode(new byte[]{})}, 1);
        int len = lines.length;
        for (int i = 0; i < len; i++) {
            String[] field;
            if ((field = StringFormatter.splitOnChars(lines[i], new char[]{}, (short)1)).length == 2) {
                String h;
                switch (keywordTable.indexOf(field[0])) {
                    case 1:
                        // Only two known values set the action, to 4 or to 1; any other value
                        // leaves it unchanged.
                        if (StringDecoder.decode(new byte[]{}).equals(StringFormatter.trim(field[1]))) {
                            result.setAction(4);
                        } else if (StringDecoder.decode(new byte[]{}).equals(StringFormatter.trim(field[1]))) {
                            result.setAction(1);
                        }
                        break;
                    case 0:
                        // The given text is removed from the trimmed value, and the rest, trimmed
                        // again, becomes the recipient.
                        h = StringFormatter.replace(StringFormatter.trim(field[1]), StringDecoder.decode(new byte[]{}), StringFormatter.EMPTY);
                        result.setRecipient(StringFormatter.trim(h));
                        break;
                    case 3:
                        result.setReason(StringFormatter.trim(field[1]));
                        break;
                    case 2:
                        result.setStatus(StringFormatter.trim(field[1]));
                        break;
                }
            }
        }
    }

    /**
     * For each rule, one rule value is looked for in the sender address, one in the subject and
     * one in the body, and each hit is counted. Blank rule values are not tried, and a body hit
     * also applies the rule's action.
     */
    private void matchRules(MailMessage message, BounceResult result) {
        RuleSet rules = loadRules();
        int score = 0;
        for (Rule r : (Iterable<Rule>) rules.getRules(StringDecoder.decode(new byte[]{}))) {
            int count = 0;
            if (!"".equals(StringFormatter.trim(r.getValue(StringDecoder.decode(new byte[]{}))))) {
                if (message.getFrom() != null && !StringFormatter.isNullOrEmpty(message.getFrom().getAddress())) {
                    if (StringFormatter.indexOf(message.getFrom().getAddress(), r.getValue(StringDecoder.decode(new byte[]{})), (short)5) != -1) {
                        ++count;
                    }
                }
            }
            if (message.getSubject() != null && !"".equals(StringFormatter.trim(r.getValue(StringDecoder.decode(new byte[]{}))))) {
                if (StringFormatter.indexOf(message.getSubject(), r.getValue(StringDecoder.decode(new byte[]{})), (short)5) != -1) {
                    ++count;
                }
            }
            if (!"".equals(StringFormatter.trim(r.getValue(StringDecoder.decode(new byte[]{}))))) {
                if (StringFormatter.indexOf(message.getBody(), r.getValue(StringDecoder.decode(new byte[]{})), (short)5) != -1) {
                    ++count;
                    applyRule(r, result);
                }
            }
            // The best score so far must exceed one before the message counts as bounced.
            if ((score = MathUtil.max(count, score)) <= 1) {
                continue;
            }
            Regex reg = new Regex(StringDecoder.decode(new byte[]{}));
            // The recipient pattern is searched from where the rule's body value occurs, or from
            // the start when it is absent: an indexOf of -1 becomes 0, while a hit at 120 starts
            // the search at 120.
            int pos = MathUtil.max(StringFormatter.indexOf(message.getBody(), r.getValue(StringDecoder.decode(new byte[]{})), (short)5), 0);
            RegexMatch m;
            if ((m = reg.match(message.getBody(), pos)) != null) {
                if (m.isSuccess()) {
                    result.setRecipient(m.getValue());
                }
            }
            result.setBounced(true);
            // The loop ends once an action is set and a recipient is found; until then, later
            // rules can overwrite both.
            if (result.getAction() != 0) {
                if (!StringFormatter.isNullOrEmpty(result.getRecipient())) {
                    break;
                }
            }
        }
    }

    private void applyRule(Rule rule, BounceResult result) {
        // Lookup indexes 4 to 8 map to actions 4, 1, 5, 3 and 2; any other value leaves the action
        // as it is.
        switch (keywordTable.indexOf(rule.getValue(StringDecoder.decode(new byte[]{})))) {
            case 4:
                result.setAction(4);
                break;
            case 5:
                result.setAction(1);
                break;
            case 6:
                result.setAction(5);
                break;
            case 7:
                result.setAction(3);
                break;
            case 8:
                result.setAction(2);
                break;
        }
    }

    /**
     * Builds a new RuleSet from the embedded resource on each call, and the finally block disposes
     * the stream even when loading throws.
     */
    private RuleSet loadRules() {
        RuleSet rules = new RuleSet();
        Stream stream = ResourceLoader.getInstance().loadResource(TypeCast.typeOf(BounceAnalyzer.class), resourceName);
        try {
            rules.load(stream);
        } finally {
            if (stream != null) stream.dispose();
        }
        return rules;
    }
}
