/*
 * Holds the properties of one stored message, read from property records, and tests them against
 * nested restriction trees. Both package constructors copy each non-null record into the shared
 * properties collection and strip a prefix from subject values on the way in; the first
 * constructor can also add a submit time and a body record. The string getters read that
 * collection back. matchesRestriction walks a restriction recursively, sending logical nodes to
 * matchesAll or matchesAny and leaf nodes to matchesSingle, which looks the property name up in
 * keywordTable to pick a comparison.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.DateTime;

import java.util.Iterator;

public final class MessageInfo {
    /**
     * Set by both package constructors through MapiUtils.wrapWithHeader; it stays null only after
     * the public no-argument constructor.
     */
    private byte[] entryId;
    private PropertyTag store;
    private PropertyTag folder;
    /**
     * Final and handed out as-is by getProperties, so anything a caller adds or removes there
     * changes what the getters and matchers see.
     */
    private final MapiPropertyCollection properties = new MapiPropertyCollection();
    /**
     * Null until setText is called; getText turns null into an empty string so the text comparison
     * never sees null.
     */
    private String text;

    public MessageInfo() {
    }

    /**
     * The store tag is built from the enumerator's timestamp and then joined with entryID to form
     * entryId. A null recordEnumerator fails the requireNonNull check before any field is set.
     */
    MessageInfo(RecordEnumerator recordEnumerator, PropertyTag tag, byte[] entryID, com.aspose.email.internal.xmlschema.ContactStore contactStorage) {
        Arguments.requireNonNull(recordEnumerator, StringDecoder.decode(new byte[]{}));
        this.folder = tag;
        this.store = new PropertyTag(recordEnumerator.getTimestamp());
        this.entryId = MapiUtils.wrapWithHeader(this.store, entryID);
        Iterator iterator = recordEnumerator.iterator();
        while (iterator.hasNext()) {
            MapiPropertyValue record = (MapiPropertyValue) iterator.next();
            // Records without data are skipped, so a property with a null payload never enters the
            // collection.
            if (record.getData() != null) {
                MapiProperty property = record.toDefaultProperty();
                // Stripping happens before the add, so getSubject and subject matching see the
                // stripped value.
                stripSubjectPrefix(property);
                this.properties.add(record.getKey(), property);
            }
        }
        // With no contactStorage only the enumerated records are kept, and the two lookups below
        // are skipped.
        if (contactStorage == null) {
            return;
        }
        // The submit time is fetched again from the enumerator only when it was not collected
        // above and the raw value of contactStorage contains the decoded string; a missing record
        // leaves the collection unchanged.
        if (!this.properties.containsKey(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME) && com.aspose.email.internal.contracts.StringFormatter.contains(contactStorage
                    .getRawValue(), StringDecoder.decode(new byte[]{}))) {
            MapiPropertyValue item = recordEnumerator.findRecord(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME);
            if (item != null) {
                this.properties.add(item.getKey(), item.toDefaultProperty());
            }
        }

        // Depends on the same kind of test, against a separately decoded string, and adds at most
        // one body record.
        if (com.aspose.email.internal.contracts.StringFormatter
                .contains(contactStorage.getRawValue(), StringDecoder.decode(new byte[]{}))) {
            // the 8-bit string variant is preferred, the Unicode one is the fallback
            MapiPropertyValue sender = recordEnumerator.findRecord(MapiPropertyTag.PR_BODY_A);
            if (sender == null) {
                sender = recordEnumerator.findRecord(MapiPropertyTag.PR_BODY_W);
            }
            if (sender != null) {
                this.properties.add(sender.getKey(), sender.toDefaultProperty());
            }
        }
    }

    /**
     * The second argument becomes store and is also used for the entryId header, the third becomes
     * folder, and the bytes in types are what gets wrapped. Null elements are skipped, and each
     * property is keyed by its own tag rather than by a record key.
     */
    MessageInfo(com.aspose.email.system.collections.generic.IGenericEnumerator pv, PropertyTag subject, PropertyTag entryid, byte[] types) {
        this.folder = entryid;
        this.store = subject;
        this.entryId = MapiUtils.wrapWithHeader(subject, types);
        while (pv.hasNext()) {
            Object current = pv.next();
            if (current != null) {
                MapiProperty property = ((MapiPropertyValue) current).toDefaultProperty();
                stripSubjectPrefix(property);
                this.properties.add(property.getTag(), property);
            }
        }
    }

    /**
     * Only the two subject tags are touched, with mode 0 for the Unicode tag and 1 for the 8-bit
     * tag; any other property passes through unchanged.
     */
    private void stripSubjectPrefix(MapiProperty mapiProperty) {
        if (mapiProperty.getTag() == MapiPropertyTag.PR_SUBJECT_W) {
            mapiProperty.setDataCopy(MapiUtils.stripPrefix(mapiProperty.getData(), 0));
        } else if (mapiProperty.getTag() == MapiPropertyTag.PR_SUBJECT_A) {
            mapiProperty.setDataCopy(MapiUtils.stripPrefix(mapiProperty.getData(), 1));
        }

    }

    public final int getImportance() {
        if (this.properties.containsKey(MapiPropertyTag.PR_IMPORTANCE)) {
            return this.properties.get_Item(MapiPropertyTag.PR_IMPORTANCE).getInt32();
        } else {
            // With no importance property the getter reports 1, while matchesImportance returns
            // false in the same case.
            return 1;
        }
    }

    /**
     * The Unicode tag wins when both are present, and its bytes are decoded as UTF-16; the 8-bit
     * tag is decoded as ASCII. With neither tag the result is an empty string. getSubject,
     * getSenderRepresentativeName, getDisplayCC and getDisplayTo follow the same order.
     */
    public final String getMessageClass() {
        if (getProperties().containsKey(MapiPropertyTag.PR_MESSAGE_CLASS_W)) {
            return Encoding.getUnicode().getString(getProperties().get_Item(MapiPropertyTag.PR_MESSAGE_CLASS_W).getData());
        } else if (getProperties().containsKey(MapiPropertyTag.PR_MESSAGE_CLASS_A)) {
            return Encoding.getASCII().getString(getProperties().get_Item(MapiPropertyTag.PR_MESSAGE_CLASS_A).getData());
        } else {
            return com.aspose.email.internal.contracts.StringFormatter.empty;
        }

    }

    public final int getSensitivity() {
        if (this.properties.containsKey(MapiPropertyTag.PR_SENSITIVITY)) {
            return this.properties.get_Item(MapiPropertyTag.PR_SENSITIVITY).getInt32();
        } else {
            // A missing sensitivity property reads as 0.
            return 0;
        }

    }

    public final byte[] getEntryId() {
        return this.entryId;
    }

    /**
     * An empty string stands for a null entryId; otherwise the bytes are given as Base64 text.
     */
    public final String getEntryIdString() {
        return this.entryId == null ? com.aspose.email.internal.contracts.StringFormatter.empty
                : com.aspose.email.internal.contracts.Base64Encoder.toBase64Text(this.entryId);
    }

    public final String getSubject() {
        if (getProperties().containsKey(MapiPropertyTag.PR_SUBJECT_W)) {
            return Encoding.getUnicode().getString(getProperties().get_Item(MapiPropertyTag.PR_SUBJECT_W).getData());
        } else if (getProperties().containsKey(MapiPropertyTag.PR_SUBJECT_A)) {
            return Encoding.getASCII().getString(getProperties().get_Item(MapiPropertyTag.PR_SUBJECT_A).getData());
        } else {
            return com.aspose.email.internal.contracts.StringFormatter.empty;
        }

    }

    public final String getSenderRepresentativeName() {
        if (getProperties().containsKey(MapiPropertyTag.PR_SENT_REPRESENTING_NAME_W)) {
            return Encoding.getUnicode().getString(getProperties().get_Item(MapiPropertyTag.PR_SENT_REPRESENTING_NAME_W).getData());
        } else if (getProperties().containsKey(MapiPropertyTag.PR_SENT_REPRESENTING_NAME_A)) {
            return Encoding.getASCII().getString(getProperties().get_Item(MapiPropertyTag.PR_SENT_REPRESENTING_NAME_A).getData());
        } else {
            return com.aspose.email.internal.contracts.StringFormatter.empty;
        }

    }

    public final String getDisplayCC() {
        if (getProperties().containsKey(MapiPropertyTag.PR_DISPLAY_CC_W)) {
            return Encoding.getUnicode().getString(getProperties().get_Item(MapiPropertyTag.PR_DISPLAY_CC_W).getData());
        } else if (getProperties().containsKey(MapiPropertyTag.PR_DISPLAY_CC_A)) {
            return Encoding.getASCII().getString(getProperties().get_Item(MapiPropertyTag.PR_DISPLAY_CC_A).getData());
        } else {
            return com.aspose.email.internal.contracts.StringFormatter.empty;
        }

    }

    public final String getDisplayTo() {
        if (getProperties().containsKey(MapiPropertyTag.PR_DISPLAY_TO_W)) {
            return Encoding.getUnicode().getString(getProperties().get_Item(MapiPropertyTag.PR_DISPLAY_TO_W).getData());
        } else if (getProperties().containsKey(MapiPropertyTag.PR_DISPLAY_TO_A)) {
            return Encoding.getASCII().getString(getProperties().get_Item(MapiPropertyTag.PR_DISPLAY_TO_A).getData());
        } else {
            return com.aspose.email.internal.contracts.StringFormatter.empty;
        }

    }

    public final MapiPropertyCollection getProperties() {
        return this.properties;
    }

    final PropertyTag getFolder() {
        return this.folder;
    }

    final PropertyTag getStore() {
        return this.store;
    }

    final String getText() {
        String result;
        if ((result = this.text) == null) {
            result = "";
        }

        return result;
    }

    final void setText(String value) {
        this.text = value;
    }

    /**
     * A logical-operator entry takes priority over a property entry. Position 0 in keywordTable
     * means every child must match and position 1 means any child may match; any other position, a
     * null restriction, or null properties all give false.
     */
    final boolean matchesRestriction(com.aspose.email.internal.xmlschema.ContactStore restriction) {
        if (restriction != null && restriction.getProperties() != null) {
            if (restriction.getProperties().get(MailFieldNames.LOGICAL_OPERATOR) != null) {
                String value = restriction.getProperties().get(MailFieldNames.LOGICAL_OPERATOR).getStringValue();
                switch (MessageInfo.keywordTable.indexOf(value)) {
                    case 0:
                        return this.matchesAll(restriction);
                    case 1:
                        return this.matchesAny(restriction);
                }
            } else if (restriction.getProperties().get(MailFieldNames.PROPERTY) != null) {
                return this.matchesSingle(restriction);
            }

            return false;
        }

        return false;
    }

    /**
     * Stops at the first matching child; with no children the result is false.
     */
    private boolean matchesAny(com.aspose.email.internal.xmlschema.ContactStore restriction) {
        boolean result = false;
        Iterator iterator = restriction.getChildren().iterator();
        while (iterator.hasNext()) {
            com.aspose.email.internal.xmlschema.ContactStore subRestriction = (com.aspose.email.internal.xmlschema.ContactStore) iterator.next();
            if (this.matchesRestriction(subRestriction)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * Stops at the first failing child; with no children the result is true, so an empty all-node
     * matches every message.
     */
    private boolean matchesAll(com.aspose.email.internal.xmlschema.ContactStore restriction) {
        boolean result = true;
        Iterator iterator = restriction.getChildren().iterator();
        while (iterator.hasNext()) {
            com.aspose.email.internal.xmlschema.ContactStore subRestriction = (com.aspose.email.internal.xmlschema.ContactStore) iterator.next();
            if (!this.matchesRestriction(subRestriction)) {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * getRestrictionString throws ArgumentNullException when the property, relation or value entry
     * is missing, so a leaf without a value throws instead of returning false. Only the match-case
     * entry is optional.
     */
    private boolean matchesSingle(com.aspose.email.internal.xmlschema.ContactStore singleRestriction) {
        if (singleRestriction.getProperties() == null) {
            return false;
        } else {
            boolean result = false;
            final String keywordKey = getRestrictionString(singleRestriction, MailFieldNames.PROPERTY);
            final String relOpKey = getRestrictionString(singleRestriction, MailFieldNames.RELATION);
            String subStringKey = getRestrictionString(singleRestriction, MailFieldNames.VALUE);
            // Until this point result is false, so comparisons are made with match-case off unless
            // the entry parses to true.
            if (singleRestriction.getProperties().get(MailFieldNames.MATCH_CASE) != null) {
                result = com.aspose.email.internal.contracts.BooleanUtil
                    .parseBoolean(singleRestriction.getProperties().get(MailFieldNames.MATCH_CASE).getStringValue());
            }

            // An empty property name or relation is treated as a non-match rather than an error.
            if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(keywordKey) || com.aspose.email.internal.contracts.StringFormatter
                    .isNullOrEmpty(relOpKey)) {
                return false;
            } else {
                // Positions 2 to 22 in keywordTable select the compared field. Position -1, 0 or 1
                // falls to the default and throws NotSupportedException with the keyword in its
                // message.
                switch (MessageInfo.keywordTable.indexOf(keywordKey)) {
                    case 2:
                        return MapiUtils.matchesString(this.getSubject(), relOpKey, subStringKey, result);
                    case 3:
                        return MapiUtils.matchesString(this.getText(), relOpKey, subStringKey, result);
                    case 4:
                        return MapiUtils.matchesString(this.getDisplayTo(), relOpKey, subStringKey, result);
                    case 5:
                        return MapiUtils.matchesString(this.getDisplayCC(), relOpKey, subStringKey, result);
                    case 6:
                        return MapiUtils.matchesString(this.getSenderRepresentativeName(), relOpKey, subStringKey, result);
                    case 7:
                        return MapiUtils.matchesString(this.getMessageClass(), relOpKey, subStringKey, result);
                    case 8:
                        return this.matchesMessageId(relOpKey, subStringKey, result);
                    case 9:
                        return this.matchesSize(relOpKey, subStringKey);
                    case 10:
                        return this.matchesImportance(relOpKey, subStringKey);
                    case 11:
                        return this.matchesDate(relOpKey, subStringKey);
                    case 12:
                        // A message without a global object ID never matches, and this comparison
                        // always ignores the match-case entry.
                        final String globalObjectId = GlobalObjectId.extractIdString(getProperties());
                        if (globalObjectId != null && MapiUtils.matchesString(globalObjectId, relOpKey, subStringKey, false)) {
                            return true;
                        }
                        return false;

                    case 13:
                        // Cases 13 to 22 each test one bit of the message flags. For example, case
                        // 16 passes mask 2 and case 22 passes mask 1024.
                        return this.matchesFlag(1L, relOpKey, subStringKey);
                    case 14:
                        return this.matchesFlag(16L, relOpKey, subStringKey);
                    case 15:
                        return this.matchesFlag(8L, relOpKey, subStringKey);
                    case 16:
                        return this.matchesFlag(2L, relOpKey, subStringKey);
                    case 17:
                        return this.matchesFlag(32L, relOpKey, subStringKey);
                    case 18:
                        return this.matchesFlag(64L, relOpKey, subStringKey);
                    case 19:
                        return this.matchesFlag(128L, relOpKey, subStringKey);
                    case 20:
                        return this.matchesFlag(256L, relOpKey, subStringKey);
                    case 21:
                        return this.matchesFlag(512L, relOpKey, subStringKey);
                    case 22:
                        return this.matchesFlag(1024L, relOpKey, subStringKey);
                    default:
                        throw new com.aspose.email.system.exceptions.NotSupportedException(
                            com.aspose.email.internal.contracts.StringFormatter
                                    .format(StringDecoder.decode(new byte[]{}),
                                        new Object[]{keywordKey}));
                }
            }
        }

    }

    /**
     * Throws instead of returning null when the properties or the named entry are missing, so
     * callers never get a null from here.
     */
    private static String getRestrictionString(com.aspose.email.internal.xmlschema.ContactStore restriction, String key) {
        if (restriction.getProperties() != null && restriction.getProperties().get(key) != null) {
            return restriction.getProperties().get(key).getStringValue();
        } else {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * A message without a submit time never matches. The value is parsed with invariant culture
     * formatting, and both dates are cloned before they are passed on.
     */
    private boolean matchesDate(String operator, String value) {
        if (!this.properties.containsKey(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME)) {
            return false;
        } else {
            DateTime dFileMessage = this.properties.get_Item(MapiPropertyTag.PR_CLIENT_SUBMIT_TIME)
                    .getFileDateTime().Clone();
            DateTime dRecordMessage = com.aspose.email.system.DateTime
                    .parse(value, com.aspose.email.internal.calendar.DateTimeFormatInfo.getInvariantInstance())
                    .Clone();
            // values longer than a plain date also carry a time part
            int includeTime = value.length() > 12 ? 1 : 0;
            return MapiUtils.matchesDate(dFileMessage.Clone(), operator, dRecordMessage.Clone(),
                    includeTime);
        }
    }

    /**
     * A value that fails to parse leaves out[0] at 0, and a zero or negative size or limit gives
     * false. For example, a size of 2048 with value 1000 is compared as compareLong(2048,
     * operator, 1000).
     */
    private boolean matchesSize(String operator, String value) {
        if (!this.properties.containsKey(MapiPropertyTag.PR_MESSAGE_SIZE)) {
            return false;
        } else {
            long childCount = this.properties.get_Item(MapiPropertyTag.PR_MESSAGE_SIZE).getLong();
            final long[] out = { 0 };
            com.aspose.email.internal.contracts.LongHelper.tryParseLong(value, out);
            final long lCount = out[0];
            return childCount > 0L && lCount > 0L ? MapiUtils.compareLong(childCount, operator, lCount) : false;
        }
    }

    /**
     * Both the stored importance and the parsed value must lie in 0 to 2. For example, value 3 or
     * an unparsable value that leaves 0 is handled differently: 3 gives false, while 0 is
     * compared.
     */
    private boolean matchesImportance(String operator, String value) {
        if (!this.properties.containsKey(MapiPropertyTag.PR_IMPORTANCE)) {
            return false;
        } else {
            int importance = this.properties.get_Item(MapiPropertyTag.PR_IMPORTANCE).getInt32();
            final long[] out = { 0 };
            com.aspose.email.internal.contracts.LongHelper.tryParseLong(value, out);
            final long lImportance = out[0];
            return importance >= 0 && importance <= 2 && lImportance >= 0L && lImportance <= 2L ? MapiUtils.compareInt(importance, operator, lImportance) : false;
        }
    }

    /**
     * Reads the Unicode ID first and falls back to the 8-bit one. It returns false when neither
     * exists and trims both sides in the same way before comparing.
     */
    private boolean matchesMessageId(String operator, String value, boolean matchCase) {
        String stringItem = StringFormatter.empty;
        if (this.properties.containsKey(MapiPropertyTag.PR_INTERNET_MESSAGE_ID_W)) {
            stringItem = this.properties.get_Item(MapiPropertyTag.PR_INTERNET_MESSAGE_ID_W).getString();
        } else if (this.properties.containsKey(MapiPropertyTag.PR_INTERNET_MESSAGE_ID_A)) {
            stringItem = this.properties.get_Item(MapiPropertyTag.PR_INTERNET_MESSAGE_ID_A).getString();
        } else {
            return false;
        }

        stringItem = StringFormatter.trimEndChars(StringFormatter.trimStartChars(stringItem,
                new char[]{}),
                new char[]{});
        value = StringFormatter.trimEndChars(StringFormatter.trimStartChars(value, new char[]{}),
                new char[]{});
        return MapiUtils.matchesString(stringItem, operator, value, matchCase);
    }

    private boolean matchesFlag(long flag, String operator, String value) {
        if (!this.properties.containsKey(MapiPropertyTag.PR_MESSAGE_FLAGS)) {
            return false;
        } else {
            long messageFlags = this.properties.get_Item(MapiPropertyTag.PR_MESSAGE_FLAGS).getLong();
            // A negative flags value never matches. Otherwise matchesFlags gets the full flags
            // value together with the single-bit mask chosen by matchesSingle.
            return messageFlags < 0 ? false : MapiUtils.matchesFlags(messageFlags, operator, flag, value);
        }
    }

    /**
     * The order of these entries is the contract: each entry's index is the case number used by
     * matchesRestriction and matchesSingle, so inserting or reordering entries changes which
     * comparison runs.
     */
    private static final StringLookup keywordTable = new StringLookup(StringDecoder.decode(new byte[]{}),
            "", StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            "",
            "",
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));

}
