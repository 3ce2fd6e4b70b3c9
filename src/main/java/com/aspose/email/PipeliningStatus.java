/*
 * Holds whether the server supports pipelining and the client's chosen mode, a PipeliningMode int,
 * with both fields read and written under one shared lock. to_Boolean combines them into the
 * answer to whether pipelining is used: Auto defers to server support, Enabled gives true, and
 * Disabled or any other value gives false. The static to_ methods convert booleans and mode ints
 * into new instances and read the mode back out.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

public class PipeliningStatus {

    PipeliningStatus() {
        this(false, PipeliningMode.Auto);
    }

    PipeliningStatus(boolean supported) {
        this(supported, PipeliningMode.Auto);
    }

    PipeliningStatus(int mode) {
        this(false, mode);
    }

    /**
     * The lock is created here, before any accessor can run; every getter and setter synchronizes
     * on it.
     */
    PipeliningStatus(boolean supported, int mode) {
        lock = new Object();
        clientModeValue = mode;
        supportedByServer = supported;
    }

    /**
     * Gets a flag which indicates if pipeline is supported by server
     */
    public final boolean getSupportedByServer() {
        synchronized (lock) {
            return supportedByServer;
        }
    }

    /**
     * Sets a flag which indicates if pipeline is supported by server
     */
    final void setSupportedByServer(boolean value) {
        synchronized (lock) {
            supportedByServer = value;
        }
    }

    /**
     * Gets a flag which indicates how client uses pipeline
     */
    public final int getClientMode() {
        synchronized (lock) {
            return clientModeValue;
        }
    }

    /**
     * Sets a flag which indicates how client uses pipeline
     */
    public final void setClientMode(int value) {
        synchronized (lock) {
            clientModeValue = value;
        }
    }

    public final boolean getPipeliningEnabled() {
        return PipeliningStatus.to_Boolean(this);
    }

    public static PipeliningStatus to_PipeliningStatus(boolean pipeliningEnabled) {
        // True maps to Enabled and false to Disabled, never Auto, so the server flag, left false
        // here, does not affect to_Boolean.
        return new PipeliningStatus(pipeliningEnabled ? com.aspose.email.PipeliningMode.Enabled : com.aspose.email.PipeliningMode.Disabled);
    }

    public static PipeliningStatus to_PipeliningStatus(int pipeliningMode) {
        return new PipeliningStatus(pipeliningMode);
    }

    /**
     * Convenient method to check if pipelining can be used.
     */
    public static boolean to_Boolean(PipeliningStatus pipeliningStatus) {
        // A null status throws instead of being read as false.
        if (null == pipeliningStatus) {
            throw new AsposeArgumentNullException();
        }

        // Example: Auto with server support false gives false, and true once
        // setSupportedByServer(true) runs; mode 2 or an unlisted value such as 7 falls to default
        // and gives false.
        switch (pipeliningStatus.getClientMode()) {
            case PipeliningMode.Auto:
                return pipeliningStatus.getSupportedByServer();

            case PipeliningMode.Enabled:
                return true;

            default:
                return false;
        }
    }

    public boolean to_Boolean() {
        return to_Boolean(this);
    }

    public static int to_PipeliningMode(PipeliningStatus pipeliningStatus) {
        if (null == pipeliningStatus) {
            throw new AsposeArgumentNullException();
        }

        // Returns the stored int as is, because setClientMode accepts any value.
        return pipeliningStatus.getClientMode();
    }

    @Override
    public String toString() {
        return StringFormatter.format(StringDecoder.decode(new byte[]{}),
                new Object[]{TypeCast.box(getSupportedByServer()), TypeCast.box(getClientMode())});
    }
    private int clientModeValue;
    private boolean supportedByServer;
    private final java.lang.Object lock;
}
