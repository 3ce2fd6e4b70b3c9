package com.aspose.email;

/**
 * The element and attribute names of the Autodiscover XML requests and responses (hidden like
 * the library's other names).
 */
final class XmlElementNames
{
    /** The root element of an Autodiscover request or response. */
    static final String AUTODISCOVER = StringDecoder.decode(new byte[] {});

    /** The Request element. */
    static final String REQUEST = StringDecoder.decode(new byte[] {});

    /** The Response element. */
    static final String RESPONSE = StringDecoder.decode(new byte[] {});

    /** The Error element of a response. */
    static final String ERROR = StringDecoder.decode(new byte[] {});

    /** The element naming the server version the request asks for. */
    static final String REQUESTED_SERVER_VERSION = StringDecoder.decode(new byte[] {});

    /** The e-mail address element of a request. */
    static final String EMAIL_ADDRESS = StringDecoder.decode(new byte[] {});

    /** The element holding the server's version information. */
    static final String SERVER_VERSION = StringDecoder.decode(new byte[] {});

    /** The authorization header element of the SOAP header. */
    static final String AUTHORIZATION_HEADER = StringDecoder.decode(new byte[] {});

    /** The response element of a user settings request. */
    static final String GET_USER_SETTINGS_RESPONSE = StringDecoder.decode(new byte[] {});

    /** The mailbox element of a user. */
    static final String MAILBOX = StringDecoder.decode(new byte[] {});

    /** The partner token element of the SOAP header. */
    static final String PARTNER_TOKEN = StringDecoder.decode(new byte[] {});

    /** The element holding the partner token's value. */
    static final String PARTNER_TOKEN_VALUE = StringDecoder.decode(new byte[] {});

    /** The list of requested settings. */
    static final String REQUESTED_SETTINGS = StringDecoder.decode(new byte[] {});

    /** One requested setting. */
    static final String SETTING = StringDecoder.decode(new byte[] {});

    /** One user of a request. */
    static final String USER = StringDecoder.decode(new byte[] {});

    /** The list of users of a request. */
    static final String USERS = StringDecoder.decode(new byte[] {});

    /** The namespace of the user settings response. */
    static final String USER_SETTINGS_RESPONSE_NAMESPACE = StringDecoder.decode(new byte[] {});

    /** The Items element (a list of name/value items). */
    static final String ITEMS_ELEMENT = StringDecoder.decode(new byte[] {});

    /** One Item element of an Items list. */
    static final String ITEM_ELEMENT = StringDecoder.decode(new byte[] {});

    /** The attribute holding an entry's key. */
    static final String keyAttribute = StringDecoder.decode(new byte[] {});

    /** The properties element of a service. */
    static final String propertiesElement = StringDecoder.decode(new byte[] {});

    /** The service element. */
    static final String serviceElement = StringDecoder.decode(new byte[] {});

    /** The settings element of a service. */
    static final String settingsElement = StringDecoder.decode(new byte[] {});

    /** The element of one user setting error. */
    static final String userSettingError = StringDecoder.decode(new byte[] {});

    /** The element holding a user's settings. */
    static final String userSettingsElement = StringDecoder.decode(new byte[] {});

    /** The element holding an endpoint's settings. */
    static final String endpointSettingsElement = StringDecoder.decode(new byte[] {});

    private XmlElementNames()
    {
    }
}
