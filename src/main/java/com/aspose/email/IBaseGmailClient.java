/*
 * Declares the shared settings of a Gmail client: access token with a refresh call, web proxy,
 * timeout, default email address and disposal.
 */
package com.aspose.email;

import com.aspose.email.system.WebProxy;
import com.aspose.email.system.IDisposable;

public interface IBaseGmailClient extends IDisposable {
    String getAccessToken();

    void setAccessToken(String accessToken);

    WebProxy getProxy();

    void setProxy(WebProxy proxy);

    int getTimeout();

    void setTimeout(int timeout);

    void refreshToken();

    String getDefaultEmail();
}
