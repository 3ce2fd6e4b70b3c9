/*
 * Obtains OAuth 2.0 access tokens by posting the refresh token and client credentials to a token
 * endpoint, and holds the result per provider. getInstance keeps one provider per lowercased
 * combination of URL and credentials in a static dictionary, so equal inputs share a provider and
 * its token. getAccessToken reuses the held token until it is within five seconds of expiry, then
 * calls requestToken. requestToken sends the body, reads the reply and parses it as
 * comma-separated key:value pairs. Two locks guard the shared state: one for the static cache and
 * one for each instance's token.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.net.HttpWebRequest;
import com.aspose.email.internal.net.HttpWebResponse;
import com.aspose.email.internal.net.RequestOptions;
import com.aspose.email.internal.net.WebRequest;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

/**
 * A basic access token request provider for OAuth 2.0 service and api authentication.
 */
public class TokenProvider implements ITokenProvider
{
    /**
     * Static provider cache keyed by the lowercased key built in getInstance; this class never
     * removes entries, so each distinct combination keeps its provider for the life of the class.
     */
    private static final Dictionary cache = new Dictionary();

    public static TokenProvider getInstance(String requestUrl, String clientId, String clientSecret, String refreshToken) {
        // Locking the cache makes the contains-then-add step atomic, so concurrent callers with
        // the same key receive one shared instance.
        synchronized (cache){
            // Lowercasing the whole key, including the secret and the refresh token, maps inputs
            // that differ only in case to one provider. For example, client ids "Abc" and "abc"
            // share the provider created with whichever values came first.
            String key = StringFormatter.toLower(StringFormatter.format(StringDecoder.decode(new byte[] {}), requestUrl, clientId, clientSecret, refreshToken));
            if (!cache.containsKey(key)){
                TokenProvider instance = new TokenProvider(requestUrl, clientId, clientSecret, refreshToken);
                cache.addItem(key, instance);
            }
            return (TokenProvider)cache.get_Item(key);
        }
    }

    /**
     * Per-instance monitor guarding cachedToken, separate from the static cache lock.
     */
    private final Object lock = new Object();
    private OAuthToken cachedToken;
    private final String requestUrl;
    private final String clientId;
    private final String clientSecret;
    private final String refreshToken;
    /**
     * When true, requestToken adds an authorization header built from login and password; login
     * and password are read only in that case.
     */
    private boolean useBasicAuthorization;
    private String login;
    private String password;
    /**
     * Optional extra body parameters appended after the three standard ones; when null, the loop
     * in requestToken is skipped.
     */
    private KeyValuePair[] extraParameters;

    /**
     * Holds nothing to release; the cached token and the cache entry remain.
     */
    @Override
    public void dispose()
    {
    }

    TokenProvider(String requestUrl, String clientId, String clientSecret, String refreshToken)
    {
        this.requestUrl = requestUrl;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.refreshToken = refreshToken;
        // Basic authorization stays off until setUseBasicAuthorization(true); login, password and
        // extraParameters start null.
        useBasicAuthorization = false;
    }

    public boolean getUseBasicAuthorization() {
        return useBasicAuthorization;
    }

    /**
     * Basic Authorization = Base64 of the login and password.
     * 
     * Note: this scheme does not provide for data encryption, because the user ID and password is sent over the network as cleartext.
     */
    public void setUseBasicAuthorization(boolean value) {
        useBasicAuthorization = value;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String value) {
        login = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        password = value;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public KeyValuePair[] getExtraParameters() {
        return extraParameters;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Returns an actual access token, and requests for a new one if expired.
     */
    @Override
    public OAuthToken getAccessToken()
    {
        // Calls the overload without forcing, so a still-valid held token is returned.
        return getAccessToken(false);
    }

    /**
     * Returns an actual access token, and requests for a new one if expired.
     */
    @Override
    public OAuthToken getAccessToken(boolean force)
    {
        // Holding the instance lock keeps concurrent callers from issuing duplicate token requests
        // or seeing a half-replaced token.
        synchronized (lock) {
            // Refreshes when forced, when nothing is held, or when the expiry is at or before now
            // plus five seconds. A token expiring in 4 seconds is replaced; one expiring in 6
            // seconds is kept.
            if (force || cachedToken == null || DateTime.op_LessThanOrEqual(cachedToken.getExpirationDateTime(), DateTime.getNow().addSeconds(5))) {
                // The network request runs inside the lock; if it throws, cachedToken keeps its
                // previous value.
                cachedToken = requestToken();
            }
            return cachedToken;
        }
    }

    OAuthToken requestToken()
    {
        int expiresIn = 0;
        String accessToken = null;
        String refreshToken = null;
        // Used if the reply has no lifetime key: the token then expires at MaxValue and is only
        // refreshed when forced.
        final DateTime expiresAt = DateTime.MaxValue.Clone();
        HttpWebRequest request = (HttpWebRequest)WebRequest.create(getRequestUrl());
        request.setOptions(new RequestOptions());
        request.setMethod(StringDecoder.decode(new byte[] {}));
        request.setContentType(StringDecoder.decode(new byte[] {}));

        // Login and password are formatted together, UTF-8 encoded and base64 encoded before the
        // header is added.
        if (getUseBasicAuthorization())
        {
            String valuesToEncode = StringFormatter.format(StringDecoder.decode(new byte[] {}), getLogin(), getPassword());
            String credentials = Base64Encoder.toBase64String(Encoding.getUtf8().getBytes(valuesToEncode));
            request.getHeaders().add(StringDecoder.decode(new byte[] {}), StringFormatter.concat(new String[] {}));
        }

        //request parameters
        MutableText values = new MutableText(StringDecoder.decode(new byte[] {}));
        // Each credential value passes through StringConverter.encode before it is appended to the
        // body.
        values.appendFormat(StringDecoder.decode(new byte[] {}), StringConverter.encode(getRefreshToken()));
        values.appendFormat(StringDecoder.decode(new byte[] {}), StringConverter.encode(getClientId()));
        values.appendFormat(StringDecoder.decode(new byte[] {}), StringConverter.encode(getClientSecret()));
        if (extraParameters != null)
        {
            for (KeyValuePair parameter : extraParameters)
            {
                // Extra parameter keys are appended as given and only their values are encoded;
                // each value must be a String or the cast throws.
                values.appendFormat(StringDecoder.decode(new byte[] {}), parameter.getKey(), StringConverter.encode((String) parameter.getValue()));
            }
        }

        String data = values.toString();
        byte[] dataAsBytes = Encoding.getUtf8().getBytes(data);

        // Content length is the UTF-8 byte count rather than the character count, so multi-byte
        // characters in values are counted correctly.
        request.setContentLength(dataAsBytes.length);
        // The request stream is opened only for a non-empty body and is disposed even if writing
        // fails.
        if (dataAsBytes.length > 0)
        {
            Stream requestStream = (request.getRequestStream());
            try
            {
                requestStream.write(dataAsBytes, 0, dataAsBytes.length);
            }
            finally
            {
                if (requestStream != null)
                    requestStream.dispose();
            }
        }

        HttpWebResponse response = request.getResponse();

        String responseString;

        //getting response via streamreader with ASCII encoding here is hardcoded.
        StreamReader streamReader = new StreamReader(response.getResponseStream(), Encoding.getASCII());
        try
        {
            // The reply is decoded as ASCII, so non-ASCII bytes are not read as UTF-8.
            responseString = streamReader.readToEnd();
        }
        finally
        {
            streamReader.dispose();
        }

        //make it one-liner.
        String lines = StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(StringFormatter.replace(responseString,
            "{", ""), "}", ""), "\"", ""), "\n", ""), "\r", "");

        // After stripping, a reply like {"a":"x","b":3} becomes a:x,b:3 and splits into the items
        // a:x and b:3. A comma inside a value also splits an item.
        String[] items = StringFormatter.split(lines, new String[] { "," }, 0);
        for (String item : items)
        {
            String[] parts = StringFormatter.splitAt(item, ':');

            // Keys are trimmed and lowercased so that matching ignores case and surrounding
            // spaces; values are trimmed and decoded.
            String key = StringFormatter.toLower(StringFormatter.trim(parts[0]));
            String value = StringConverter.decode(StringFormatter.trim(parts[1]));

            // indexOf gives the key's position in responseKeys: 0 fills the access token, 1 the
            // refresh token and 2 the lifetime in seconds; any other key is ignored.
            switch (responseKeys.indexOf(key))
            {
                case 0:
                {
                    accessToken = value;
                    break;
                }
                case 1:
                {
                    // The refresh token from the reply is only logged, masked; the provider keeps
                    // the refresh token it was built with.
                    refreshToken = value;
                    break;
                }
                case 2:
                {
                    // The lifetime is added to the current time and written into expiresAt in
                    // place; for example, 3600 gives an expiry one hour from now.
                    expiresIn = Base64Encoder.toInt32(value);
                    DateTime.getNow().addSeconds(expiresIn).CloneTo(expiresAt);
                    break;
                }
            }
        }

        DebugLog.writeLine("");
        DebugLog.writeLine(StringDecoder.decode(new byte[] {}));
        DebugLog.writeLine(StringDecoder.decode(new byte[] {}));
        DebugLog.writeLine(StringDecoder.decode(new byte[] {}));
        // Token values are masked in the log
        DebugLog.writeLine(StringFormatter.format(StringDecoder.decode(new byte[] {}), accessToken != null ? "***" : null));
        DebugLog.writeLine(StringFormatter.format(StringDecoder.decode(new byte[] {}), refreshToken != null ? "***" : null));
        DebugLog.writeLine(StringFormatter.format(StringDecoder.decode(new byte[] {}), TypeCast.box(expiresIn)));
        DebugLog.writeLine(StringDecoder.decode(new byte[] {}));
        DebugLog.writeLine("");

        // The returned token carries the access token and a copy of expiresAt, which
        // getAccessToken compares on later calls.
        return new OAuthToken(accessToken, expiresAt.Clone());
    }

    /**
     * Keys recognized when parsing the token response.
     */
    private static final StringLookup responseKeys;

    /**
     * The order of the three keys fixes the indices in requestToken's switch; reordering them
     * changes which field each value fills.
     */
    static
    {
        responseKeys = new StringLookup(StringDecoder.decode(new byte[] {}),
                                        StringDecoder.decode(new byte[] {}),
                                        StringDecoder.decode(new byte[] {}));
    }
}
