package com.aspose.email.system;

/**
 * Contains HTTP proxy settings: the proxy's address, whether local addresses bypass it, the
 * addresses that bypass it and the credentials sent to it.
 */
public class WebProxy {
    private String address;
    private boolean bypassProxyOnLocal;
    private String[] bypassList = new String[0];
    private ICredentials credentials;
    private boolean useDefaultCredentials;

    public WebProxy() {
    }

    public WebProxy(String address) {
        this.address = address;
    }

    public WebProxy(String host, int port) {
        this.address = "http://" + host + ":" + port;
    }

    public WebProxy(String address, boolean bypassOnLocal) {
        this.address = address;
        this.bypassProxyOnLocal = bypassOnLocal;
    }

    public WebProxy(String address, boolean bypassOnLocal, String[] bypassList) {
        this(address, bypassOnLocal);
        setBypassList(bypassList);
    }

    public WebProxy(String address, boolean bypassOnLocal, String[] bypassList, ICredentials credentials) {
        this(address, bypassOnLocal, bypassList);
        this.credentials = credentials;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        address = value;
    }

    public boolean getBypassProxyOnLocal() {
        return bypassProxyOnLocal;
    }

    public void setBypassProxyOnLocal(boolean value) {
        bypassProxyOnLocal = value;
    }

    public String[] getBypassList() {
        return bypassList;
    }

    public void setBypassList(String[] value) {
        bypassList = value == null ? new String[0] : value;
    }

    public ICredentials getCredentials() {
        return credentials;
    }

    public void setCredentials(ICredentials value) {
        credentials = value;
        useDefaultCredentials = false;
    }

    public boolean getUseDefaultCredentials() {
        return useDefaultCredentials;
    }

    public void setUseDefaultCredentials(boolean value) {
        useDefaultCredentials = value;
        if (value) {
            credentials = null;
        }
    }

    /**
     * Returns the proxy's address for a destination, or the destination itself when it bypasses
     * the proxy.
     */
    public String getProxy(String destination) {
        return isBypassed(destination) ? destination : address;
    }

    /**
     * Tells whether the proxy is not used for the given host: no proxy address, a local host when
     * local addresses bypass, or a host matching one of the bypass patterns (regular expressions,
     * as in .NET).
     */
    public boolean isBypassed(String host) {
        if (address == null || address.length() == 0) {
            return true;
        }
        if (host == null) {
            return false;
        }
        String h = host;
        int scheme = h.indexOf("://");
        if (scheme >= 0) {
            h = h.substring(scheme + 3);
        }
        int slash = h.indexOf('/');
        if (slash >= 0) {
            h = h.substring(0, slash);
        }
        int colon = h.indexOf(':');
        String bare = colon >= 0 ? h.substring(0, colon) : h;
        if (bypassProxyOnLocal && (bare.indexOf('.') < 0 || "localhost".equalsIgnoreCase(bare) || bare.startsWith("127."))) {
            return true;
        }
        for (String pattern : bypassList) {
            try {
                if (java.util.regex.Pattern.compile(pattern, java.util.regex.Pattern.CASE_INSENSITIVE).matcher(host).find()) {
                    return true;
                }
            } catch (java.util.regex.PatternSyntaxException e) {
                if (bare.equalsIgnoreCase(pattern)) {
                    return true;
                }
            }
        }
        return false;
    }
}
