/*
 * Parses a user settings XML element into string and flag fields plus two name/value collections,
 * then copies the caller's requested settings into a GetUserSettingsResponse. readFrom fills the
 * fields and sets the mode from the kind element. copyTo then calls selectItems, which picks a map
 * by that mode: 0 joins the primary and secondary maps, 1 the primary and tertiary maps, 2 the two
 * collections, and any other mode yields nothing. Many values are derived when the maps are built,
 * through combineWithBase and the email fallback, and getAllKeys lists the keys of all four
 * builders using a blank instance.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.BooleanUtil;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.text.XmlBooleanFormat;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.collections.generic.List;

final class UserSettingsReader
{
    /**
     * These are the kind names for the three supported modes; buildKeyIndex maps them to 0, 1 and
     * 2 in this order.
     */
    private static final String kindKeyZero = StringDecoder.decode(new byte[] {});

    private static final String kindKeyOne = StringDecoder.decode(new byte[] {});

    private static final String kindKeyTwo = StringDecoder.decode(new byte[] {});

    /**
     * The string fields hold the raw element text as read. Prefixed and fallback forms are
     * computed only when a map is built.
     */
    private String serverName;
    private String userName;
    private String defaultHost;
    private String displayName;
    private String imapHost;
    private String smtpHost;
    private String pop3Host;
    private String exchangeHost;
    private String ewsUrl;
    private String proxyHost;
    private String proxyUser;
    private String proxyPassword;
    private String authToken;
    private String tokenScope;
    private String refreshToken;
    private String sessionKey;
    private String alternateUrl;
    private String signature;
    private String primaryEmail;
    private String emailAddress;
    private String loginUrl;
    private String serviceUrl;
    private String clientId;
    private String clientSecret;
    private String tenantId;
    private String domain;
    private String realm;
    private String accountType;
    private boolean useSsl;
    private boolean useStartTls;
    private boolean allowInsecure;
    private String trailerText;
    private String extraData;
    private final ItemCollection extraParams;
    /**
     * readNested fills this from the container matched at case 14, and it is reported under key 25
     * in mode 2. extraParams plays the same role for case 15 and key 63.
     */
    private final ItemCollection extraHeaders = new ItemCollection();
    /**
     * Selects which maps copyTo uses. It stays 0, the Java default, when no kind element is read,
     * so such input is treated like the first kind.
     */
    private int mode;

    /**
     * Holds raw stored values under keys 32 to 43 and 82, shared by modes 0 and 1. Null fields
     * stay in the map and are filtered out later by copyTo.
     */
    private Dictionary<Integer, String> buildPrimaryItems()
    {
        Dictionary<Integer, String> dictionary = new Dictionary<Integer, String>();

        dictionary.addItem(35, smtpHost);
        dictionary.addItem(33, imapHost);
        dictionary.addItem(37, pop3Host);
        dictionary.addItem(38, exchangeHost);
        dictionary.addItem(36, proxyHost);
        dictionary.addItem(34, proxyUser);
        dictionary.addItem(32, proxyPassword);
        dictionary.addItem(39, ewsUrl);
        dictionary.addItem(40, authToken);
        dictionary.addItem(41, tokenScope);
        dictionary.addItem(42, refreshToken);
        dictionary.addItem(43, signature);
        dictionary.addItem(82, alternateUrl);

        return dictionary;
    }

    /**
     * Builds the mode 0 values. Most hosts, URLs and tokens pass through combineWithBase, so they
     * become null whenever displayName is empty, and useSsl is written as text by BooleanUtil.
     */
    private Dictionary<Integer, String> buildSecondaryItems()
    {
        Dictionary<Integer, String> dictionary = new Dictionary<Integer, String>();
        dictionary.addItem(28, serverName);
        dictionary.addItem(64, BooleanUtil.formatBoolean(useSsl));
        dictionary.addItem(6, displayName);
        dictionary.addItem(10, combineWithBase(smtpHost));
        dictionary.addItem(8, combineWithBase(imapHost));
        dictionary.addItem(12, combineWithBase(pop3Host));
        dictionary.addItem(13, combineWithBase(exchangeHost));
        dictionary.addItem(11, combineWithBase(proxyHost));
        dictionary.addItem(9, combineWithBase(proxyUser));
        dictionary.addItem(7, combineWithBase(proxyPassword));
        dictionary.addItem(14, combineWithBase(ewsUrl));
        dictionary.addItem(15, combineWithBase(authToken));
        dictionary.addItem(16, combineWithBase(tokenScope));
        dictionary.addItem(17, combineWithBase(refreshToken));
        dictionary.addItem(18, combineWithBase(sessionKey));
        dictionary.addItem(19, combineWithBase(signature));
        // Falls back to defaultHost only when primaryEmail is null; an empty primaryEmail is kept
        // as it is.
        String effectiveEmail = primaryEmail != null ? primaryEmail : defaultHost;
        dictionary.addItem(20, effectiveEmail);
        dictionary.addItem(21, emailAddress);
        dictionary.addItem(5, realm);
        dictionary.addItem(4, domain);
        dictionary.addItem(22, serviceUrl);
        dictionary.addItem(24, accountType);
        dictionary.addItem(26, loginUrl);
        dictionary.addItem(27, tenantId);
        // allowInsecure is formatted with XmlBooleanFormat here, whereas the tertiary map formats
        // the same flag with BooleanUtil.
        dictionary.addItem(74, XmlBooleanFormat.format(allowInsecure));

        return dictionary;
    }

    /**
     * Builds the mode 1 values under keys in the ranges 29 to 31, 44 to 62 and 86 to 96, with
     * gaps. As in the secondary map, the derived entries depend on displayName being non-empty.
     */
    private Dictionary<Integer, String> buildTertiaryItems()
    {
        Dictionary<Integer, String> dictionary = new Dictionary<Integer, String>();
        dictionary.addItem(48, combineWithBase(proxyHost));
        dictionary.addItem(46, combineWithBase(imapHost));
        dictionary.addItem(50, combineWithBase(pop3Host));
        dictionary.addItem(51, combineWithBase(exchangeHost));
        dictionary.addItem(49, combineWithBase(proxyHost));
        dictionary.addItem(47, combineWithBase(proxyUser));
        dictionary.addItem(44, displayName);
        dictionary.addItem(45, combineWithBase(proxyPassword));
        dictionary.addItem(52, combineWithBase(ewsUrl));
        dictionary.addItem(53, combineWithBase(authToken));
        dictionary.addItem(54, combineWithBase(tokenScope));
        dictionary.addItem(55, combineWithBase(refreshToken));
        dictionary.addItem(56, combineWithBase(sessionKey));
        dictionary.addItem(57, combineWithBase(signature));
        // Uses the same null-only fallback as the secondary map.
        String effectiveEmail = primaryEmail != null ? primaryEmail : defaultHost;
        dictionary.addItem(58, effectiveEmail);
        dictionary.addItem(59, emailAddress);
        dictionary.addItem(29, domain);
        dictionary.addItem(31, userName);
        dictionary.addItem(30, BooleanUtil.formatBoolean(useStartTls));
        dictionary.addItem(60, serviceUrl);
        dictionary.addItem(62, accountType);
        dictionary.addItem(87, clientId);
        dictionary.addItem(94, clientSecret);
        dictionary.addItem(86, BooleanUtil.formatBoolean(allowInsecure));
        dictionary.addItem(95, trailerText);
        dictionary.addItem(96, extraData);

        return dictionary;
    }

    /**
     * The primary and secondary key sets do not overlap, so merging them into one map loses no
     * entry. Primary entries are added first.
     */
    private Dictionary<Integer, String> buildPrimaryAndSecondary()
    {
        Dictionary<Integer, String> result = new Dictionary<Integer, String>();
        for (KeyValuePair<Integer, String> entry : buildPrimaryItems()) result.addItem(entry.getKey(), entry.getValue());
        for (KeyValuePair<Integer, String> entry : buildSecondaryItems()) result.addItem(entry.getKey(), entry.getValue());
        return result;
    }

    /**
     * The primary and tertiary key sets are likewise disjoint.
     */
    private Dictionary<Integer, String> buildPrimaryAndTertiary()
    {
        Dictionary<Integer, String> result = new Dictionary<Integer, String>();
        for (KeyValuePair<Integer, String> entry : buildPrimaryItems()) result.addItem(entry.getKey(), entry.getValue());
        for (KeyValuePair<Integer, String> entry : buildTertiaryItems()) result.addItem(entry.getKey(), entry.getValue());
        return result;
    }

    /**
     * The values here are ItemCollection objects rather than strings, which is why selectItems and
     * copyTo work with wildcard value types.
     */
    private Dictionary<Integer, ItemCollection> buildListItems()
    {
        Dictionary<Integer, ItemCollection> dictionary = new Dictionary<Integer, ItemCollection>();
        dictionary.addItem(25, extraHeaders);
        dictionary.addItem(63, extraParams);

        return dictionary;
    }

    /**
     * Only getAllKeys calls this. None of the four key sets overlap, so the list holds each
     * supported key once, and the values built along the way are discarded.
     */
    private List<Integer> collectKeys()
    {
        List<Integer> keys = new List<Integer>();
        keys.addRange(buildPrimaryItems().getKeys());
        keys.addRange(buildSecondaryItems().getKeys());
        keys.addRange(buildTertiaryItems().getKeys());
        keys.addRange(buildListItems().getKeys());
        return keys;
    }

    private Dictionary<String, Integer> buildKeyIndex()
    {
        Dictionary<String, Integer> dictionary = new Dictionary<String, Integer>();
        dictionary.addItem(kindKeyZero, 0);
        dictionary.addItem(kindKeyOne, 1);
        dictionary.addItem(kindKeyTwo, 2);

        return dictionary;
    }

    // Maps element local names to the case numbers used in readFrom and readNested.
    private static final StringLookup tagIndex = new StringLookup(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), "",
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}),
            StringDecoder.decode(new byte[] {}));

    /**
     * extraParams is final and assigned here, so every instance, including the probe in
     * getAllKeys, starts with its own two collections.
     */
    UserSettingsReader()
    {
        extraParams = new ItemCollection();
    }

    /**
     * Reads child elements until the closing user settings element. Each recognized tag stores its
     * text in one field, unrecognized tags are skipped with their content, and a repeated tag
     * overwrites the earlier value.
     */
    final void readFrom(XmlNodeReader reader)
    {
        Arguments.requireNonNull(reader, StringDecoder.decode(new byte[] {}));
        while (true)
        {
            reader.advance();
            if (reader.getNodeType() == 1)
            {
                switch (tagIndex.indexOf(reader.getLocalName())) {
                    case 0:
                        // The kind text is turned into a mode at once, and that mode decides which
                        // maps copyTo later returns.
                        setMode(lookupKind(reader.readElementString()));
                        break;
                    case 1:
                        userName = reader.readElementString();
                        break;
                    case 2:
                        domain = reader.readElementString();
                        break;
                    case 3:
                        realm = reader.readElementString();
                        break;
                    case 4:
                        // The element is read only to consume it; its text is not kept.
                        reader.readElementString();
                        break;
                    case 5:
                        serverName = reader.readElementString();
                        break;
                    case 6:
                        loginUrl = reader.readElementString();
                        break;
                    case 7:
                        primaryEmail = reader.readElementString();
                        break;
                    case 8:
                        emailAddress = reader.readElementString();
                        break;
                    case 9:
                        defaultHost = reader.readElementString();
                        break;
                    case 10:
                        // This element is likewise consumed and its text discarded.
                        reader.readElementString();
                        break;
                    case 11:
                        accountType = reader.readElementString();
                        break;
                    case 12:
                        serviceUrl = reader.readElementString();
                        break;
                    case 13:
                        tenantId = reader.readElementString();
                        break;
                    case 14:
                        // The current local name is the container's own tag, captured before
                        // readNested advances, so it tells readNested where to stop.
                        readNested(reader, extraHeaders, reader.getLocalName());
                        break;
                    case 15:
                        readNested(reader, extraParams, reader.getLocalName());
                        break;
                    case 16:
                        // The flag is set from StringFormatter.areEqual on the element text.
                        // readElementString is called exactly once, so the element is consumed
                        // whatever the result.
                        useStartTls = StringFormatter.areEqual(reader.readElementString(), "", (short) 5);
                        break;
                    case 17:
                        // Any non-empty text makes this true; only an empty element leaves it
                        // false.
                        useSsl = reader.readElementString().length() > 0;
                        break;
                    case 18:
                        displayName = reader.readElementString();
                        break;
                    case 19:
                        proxyPassword = reader.readElementString();
                        break;
                    case 20:
                        imapHost = reader.readElementString();
                        break;
                    case 21:
                        proxyUser = reader.readElementString();
                        break;
                    case 22:
                        smtpHost = reader.readElementString();
                        break;
                    case 23:
                        proxyHost = reader.readElementString();
                        break;
                    case 24:
                        pop3Host = reader.readElementString();
                        break;
                    case 25:
                        exchangeHost = reader.readElementString();
                        break;
                    case 26:
                        clientId = reader.readElementString();
                        break;
                    case 27:
                        clientSecret = reader.readElementString();
                        break;
                    case 28:
                        ewsUrl = reader.readElementString();
                        break;
                    case 29:
                        authToken = reader.readElementString();
                        break;
                    case 30:
                        tokenScope = reader.readElementString();
                        break;
                    case 31:
                        refreshToken = reader.readElementString();
                        break;
                    case 32:
                        sessionKey = reader.readElementString();
                        break;
                    case 33:
                        alternateUrl = reader.readElementString();
                        break;
                    case 34:
                        signature = reader.readElementString();
                        break;
                    case 35:
                        // Uses the same comparison as case 16.
                        allowInsecure = StringFormatter.areEqual(reader.readElementString(), "", (short) 5);
                        break;
                    case 36:
                        trailerText = reader.readElementString();
                        break;
                    case 37:
                        extraData = reader.readElementString();
                        break;
                    default:
                        reader.skipElement();
                        break;
                }
            }

            // The check names the user settings element explicitly, so closing tags of nested
            // containers with other names do not end the loop.
            if (reader.isEndElementOfType(0, XmlElementNames.userSettingsElement))
            {
                break;
            }
        }
    }

    // Unknown kinds map to 3, for which selectItems yields nothing.
    private int lookupKind(String rawKind)
    {
        // For example, the second kind name yields 1, so selectItems later returns the primary and
        // tertiary maps.
        if (!buildKeyIndex().containsKey(rawKind))
        {
            return 3;
        }

        return buildKeyIndex().get_Item(rawKind);
    }

    /**
     * Collects name/value entries until the end of the element named nestedTag. Only tags at index
     * 38 of the shared tagIndex become entries, taking their key attribute as the name and their
     * text as the value; everything else is skipped whole.
     */
    private static void readNested(XmlNodeReader reader, ItemCollection map, String nestedTag) {
        while (true)
        {
            reader.advance();
            if (reader.getNodeType() == 1)
            {
                switch (tagIndex.indexOf(reader.getLocalName())) {
                    case 38:
                        // The key attribute is read before the element text is consumed. Entries
                        // are appended in document order, and nothing here checks for repeated
                        // keys.
                        String rawKey = reader.getAttributeByName(XmlElementNames.keyAttribute);
                        String value = reader.readElementString();
                        NameValuePair entry = new NameValuePair(rawKey, value);
                        map.getItems().addItem(entry);
                        break;
                    default:
                        reader.skipElement();
                        break;
                }
            }

            if (reader.isEndElementOfType(0, nestedTag))
            {
                break;
            }
        }
    }

    // Joins the display name and the value; null unless both are non-empty.
    private String combineWithBase(String value)
    {
        // For example, displayName "Main" and value "imap" give "Mainimap", with no separator. An
        // empty displayName makes every prefixed entry null.
        if (!StringFormatter.isNullOrEmpty(displayName) && !StringFormatter.isNullOrEmpty(value))
        {
            return StringFormatter.concat(new String[] {displayName, value});
        }

        return null;
    }

    /**
     * Copies only the keys present in keys whose values are non-null; unlike
     * EndpointSettingsReader, empty strings are still copied. With mode 1 and keys [40, 44], key
     * 40 receives authToken and key 44 receives displayName, each only if non-null. A mode outside
     * 0 to 2 makes selectItems return null, so the response is left untouched.
     */
    final void copyTo(List<Integer> keys, GetUserSettingsResponse result)
    {
        Iterable<? extends KeyValuePair<Integer, ?>> selection = selectItems();
        if (selection == null)
        {
            return;
        }

        for (KeyValuePair<Integer, ?> entry : selection)
        {
            if (keys.containsItem(entry.getKey()))
            {
                Object value = entry.getValue();
                if (value != null)
                {
                    result.getSettings().set_Item(entry.getKey(), value);
                }
            }
        }
    }

    final int getMode() {
        return mode;
    }

    final void setMode(int value) {
        mode = value;
    }

    /**
     * The mode is read through getMode, so a value set with setMode after parsing also changes
     * what copyTo returns.
     */
    private Dictionary<Integer, ?> selectItems() {
        switch (getMode())
        {
            case 0:
                return buildPrimaryAndSecondary();
            case 1:
                return buildPrimaryAndTertiary();
            case 2:
                return buildListItems();
            default:
                return null;
        }
    }

    /**
     * The probe's fields are all unset, yet the keys come out the same, because every builder adds
     * its keys regardless of the values.
     */
    static List<Integer> getAllKeys()
    {
        UserSettingsReader probe = new UserSettingsReader();
        return probe.collectKeys();
    }
}
