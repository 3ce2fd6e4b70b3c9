/*
 * Reads the local machine's names through InetAddress and returns an empty string, after logging,
 * whenever the local host cannot be resolved.
 */
package com.aspose.email.internal.host;

import com.aspose.email.internal.debug.DebugLog;
import com.aspose.email.internal.contracts.StringExtensions;

import java.net.InetAddress;
import java.net.UnknownHostException;

class LocalHostInfo
        extends HostInfo {
    @Override
    public String getDomainName() {
        try {
            String hostName = InetAddress.getLocalHost().getHostName();

            String canonHostName;
            canonHostName = InetAddress.getLocalHost().getCanonicalHostName();

            // A domain is reported only when the canonical name differs from the plain host name;
            // e.g. host "mail" with canonical name "mail.example.org" gives "mail.example.org",
            // while equal names give "".
            return (StringExtensions.equals(hostName, canonHostName))
                    ? ""
                    : canonHostName;
        } catch (UnknownHostException ex) {
            // The exception is logged and swallowed, so callers get an empty string instead of an
            // exception.
            DebugLog.log(ex);
            return "";
        }
    }

    @Override
    public String getHostName2() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException ex) {
            DebugLog.log(ex);
            return "";
        }
    }
}
