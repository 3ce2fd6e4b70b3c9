/*
 * Abstract source of local host and domain names; create always returns a LocalHostInfo.
 */
package com.aspose.email.internal.host;

public abstract class HostInfo {
    protected HostInfo() {
    }

    public static HostInfo create() {
        return new LocalHostInfo();
    }

    public abstract String getDomainName();
    public abstract String getHostName2();
}
