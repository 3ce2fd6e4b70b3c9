/*
 * Opens an SMTP session for a client connection: it connects, greets the server, reads the
 * advertised extensions and optionally authenticates, trying several security modes in a
 * port-dependent order when the options allow. execute drives connectWithFallback, which calls
 * connectTo and then authenticate for each mode. connectTo runs greet, and greet feeds the
 * extension list into applyServerOptions. That fills authFlags and tlsUpgradeAvailable, which
 * connectTo and isMechanismEnabled read later, so greet must run before either check. The chosen
 * mode is stored on the options only after connection and authentication both succeed.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ByteSequence;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.net.CredentialCache;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.NetworkCredential;

class SmtpConnectCommand extends ImapCommand {
    /**
     * The same object as the transport, typed as the SMTP context; the connection passed in must
     * be an SmtpClientContext or the cast fails.
     */
    private SmtpClientContext context;

    private ConnectionOptions options;
    /**
     * Bit set of the mechanisms the server listed; applyServerOptions fills it, and greet's
     * fallback path forces it to 1.
     */
    private int authFlags = 0;
    private boolean tlsUpgradeAvailable;

    public SmtpConnectCommand(NetworkConnection connection) {
        super(StringDecoder.decode(new byte[]{}), connection.getSettings().getClient());
        context = (SmtpClientContext) connection;
        setTransport(context);
        options = (ConnectionOptions) context.getSettings();
    }

    /**
     * Reuses the transport of an existing command, so this command runs on that command's session.
     */
    public SmtpConnectCommand(AsyncCommand command) {
        super(StringDecoder.decode(new byte[]{}), command);
        context = (SmtpClientContext) command.getTransport();
        options = (ConnectionOptions) context.getSettings();
    }

    @Override
    public void execute() {
        connectWithFallback(options.getHost(), options.getPort());
    }

    /**
     * Recomputes all state from the given list, clearing the flags and pipelining first, so a
     * second call after STARTTLS replaces the earlier answer instead of merging with it. A null
     * list leaves everything unchanged.
     */
    protected final void applyServerOptions(String[] extensions) {
        if (extensions == null) {
            return;
        }

        authFlags = 0;
        tlsUpgradeAvailable = false;
        options.setPipeliningSupported(false);
        for (String item : extensions) {
            String v = item;
            if (v == null) {
                // A null entry is treated as empty so the prefix compares below never see null.
                v = "";
            }

            // Only index 0 of the lookup is acted on; any other match, or no match, leaves
            // pipelining off.
            switch (commandLookup.indexOf(StringFormatter.normalize(v))) {
                case 0:
                    options.setPipeliningSupported(true);
                    break;
            }

            // Matching uses case-insensitive compares of the first 5, 3 or 8 characters, and each
            // entry falls into at most one of the three branches.
            if (StringFormatter.compare(v, 0, StringDecoder.decode(new byte[]{}), 0, 5, true) == 0) {
                // each listed mechanism sets the bit checked in isMechanismEnabled
                for (String token : StringFormatter.split(v, ' ')) {
                    if (StringFormatter.compare(token, StringDecoder.decode(new byte[]{}), true) == 0) {
                        authFlags |= 1;
                    } else if (StringFormatter.compare(token, AuthenticatorNames.loginName, true) == 0) {
                        authFlags |= 2;
                    } else if (StringFormatter.compare(token, StringDecoder.decode(new byte[]{}), true) == 0) {
                        authFlags |= 4;
                    } else if (StringFormatter.compare(token, StringDecoder.decode(new byte[]{}), true) == 0) {
                        authFlags |= 8;
                    } else if (StringFormatter.compare(token, AuthenticatorNames.cramMd5Name, true) == 0) {
                        authFlags |= 128;
                    }
                }
            } else if (StringFormatter.compare(v, 0, StringDecoder.decode(new byte[]{}), 0, 3, true) == 0) {
                context.setExtensionSupported(true);
            } else if (StringFormatter.compare(v, 0, StringDecoder.decode(new byte[]{}), 0, 8, true) == 0) {
                tlsUpgradeAvailable = true;
            }
        }
    }

    /**
     * Maps the authenticator's class to one bit: CredentialResolver needs bit 1,
     * CramMd5Authenticator bit 128 and PlusStrippingCredentials bit 2, and any other type is never
     * enabled. For example, authFlags 3 enables the first and third but not CramMd5Authenticator.
     */
    final boolean isMechanismEnabled(Authenticator mechanism) {
        if (TypeCast.isInstance2(mechanism, CredentialResolver.class)) {
            if ((authFlags & 1) > 0) {
                return true;
            }
        } else if (TypeCast.isInstance2(mechanism, CramMd5Authenticator.class)) {
            if ((authFlags & 128) > 0) {
                return true;
            }
        } else if (TypeCast.isInstance2(mechanism, PlusStrippingCredentials.class)) {
            if ((authFlags & 2) > 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Built once for the class and shared by every command.
     */
    private static final StringLookup commandLookup = new StringLookup(StringDecoder.decode(new byte[]{}));

    private void connectWithFallback(String host, int port) {
        int[] tryOrder = new int[]{};
        // only the failure of the preferred option is reported
        int throwOn = options.getSecurityOptions();

        // Modes 0, 1 and 2 each try only themselves. Mode 4 tries 2 then 1 on port 465, and 1 then
        // 2 elsewhere. Mode 0x100 tries all three, starting with 0 on port 25, 2 on 465 and 1
        // elsewhere. Any other mode leaves the order empty, so nothing is attempted and the method
        // returns without connecting.
        switch (options.getSecurityOptions()) {
            case 0:
                tryOrder = new int[]{0};
                break;
            case 1:
                tryOrder = new int[]{1};
                break;
            case 2:
                tryOrder = new int[]{2};
                break;
            case 4:
                switch (port) {
                    case 0x1d1: //465
                        throwOn = 2;
                        tryOrder = new int[]{2, 1};
                        break;
                    default:
                        throwOn = 1;
                        tryOrder = new int[]{1, 2};
                        break;
                }
                break;
            case 0x100:
                switch (port) {
                    case 0x19: //25
                        throwOn = 0;
                        tryOrder = new int[]{0, 1, 2};
                        break;
                    case 0x1d1: //465
                        throwOn = 2;
                        tryOrder = new int[]{2, 1, 0};
                        break;
                    default:
                        throwOn = 1;
                        tryOrder = new int[]{1, 2, 0};
                        break;
                }
                break;
        }

        RuntimeException exception = null;
        // For example, mode 0x100 on port 587 tries 1, then 2, then 0 with throwOn 1. If 1 fails
        // and 2 succeeds, 2 becomes the active mode and the first failure is dropped. If all three
        // fail, the failure from mode 1 is thrown wrapped.
        for (int security : tryOrder) {
            try {
                // Released before each try so a stream left by an earlier attempt is not reused.
                context.releaseConnection();
                connectTo(host, port, security);
                // Authentication runs inside the try, so a login failure also falls back to the
                // next mode.
                if (options.getUseAuthentication()) {
                    authenticate(host, port);
                }

                options.setActiveSecurityOptions(security);
                return;
            } catch (RuntimeException e) {
                context.releaseConnection();
                if (security == throwOn) {
                    exception = e;
                }

                // Once the recorded failure is an SSPIException, no further modes are tried. Only
                // the preferred mode's failure is recorded, so an SSPIException from another mode
                // does not stop the loop on its own.
                if (TypeCast.isInstance2(exception, SSPIException.class)) {
                    break;
                }
            }
        }

        // Reached only after every tried mode failed or an SSPI stop; the preferred mode's error
        // is rethrown wrapped, keeping its message.
        if (exception != null) {
            throw new AsposeException(exception.getMessage(), exception);
        }
    }

    /**
     * Each call starts a fresh stream: the old one is disposed, ignoring errors, before a new one
     * is opened and installed.
     */
    private void connectTo(String host, int port, int security) {
        if (getTransport().getConnection() != null) {
            try {
                getTransport().getConnection().dispose();
            } catch (RuntimeException ignore) {

            }
        }

        getTransport().logText(StringFormatter.format("\r\n>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>> Connect to: {0}:{1} SecurityOptions.{2} <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\r\n\r\n",
                new Object[]{host, Integer.valueOf(port), EnumExtensions.toString(SecurityOptions.class, security)}));

        // With a proxy, the socket goes to the proxy and setUpStream then tunnels to the real host
        // and port; without one, it goes straight to the server.
        Endpoint endpoint = options.getProxy() != null
                ? new Endpoint(options.getProxy().getAddress(), options.getProxy().getPort())
                : new Endpoint(host, port);
        getTransport().setConnection(getTransport().openConnection(endpoint));
        
        if (options.getProxy() != null) {
            options.getProxy().setUpStream(getTransport().getConnection(), host, port);
        }

        // clear the disposed flag left by an earlier attempt
        getTransport().setDisposed(false);
        // Mode 2 wraps the stream before any SMTP traffic and mode 0 stays plain. Mode 1 greets in
        // plain, upgrades through the start-TLS command, wraps the stream, then greets again. Any
        // other value opens the stream without greeting.
        switch (security) {
            case 2:
                getTransport().getConnection().setBaseStream(new LazyInitStream(endpoint.getHost(), getTransport().getConnection().getBaseStream(), endpoint, options));
                // falls through
            case 0:
                greet(true);
                break;
            case 1:
                greet(true);
                // tlsUpgradeAvailable was just set by greet through applyServerOptions.
                if (!tlsUpgradeAvailable) {
                    throw new SmtpException("The server does not support STARTTLS.");
                }
                SmtpStartTlsCommand greet = new SmtpStartTlsCommand(this);
                greet.processSynchronously();
                getTransport().getConnection().setBaseStream(new LazyInitStream(endpoint.getHost(), getTransport().getConnection().getBaseStream(), endpoint, options));
                // The second greeting skips the no-op and re-reads the extension list over the
                // secured stream, replacing the flags from the plain greeting.
                greet(false);
                break;
        }
    }
    
    /**
     * Sends an optional no-op, then the domain command whose reply lists the extensions; those are
     * stored on the context and applied to this command's flags.
     */
    private void greet(boolean noop) {
        if (noop) {
            SmtpNoopCommand noopCmd = new SmtpNoopCommand(this);
            noopCmd.processSynchronously();
        }
        
        String domain = options.getDomain();
        try {
            AuthCommand authPlain = new AuthCommand(this, domain);
            authPlain.processSynchronously();
            this.context.setSupportedExtensions(authPlain.getExtensions());
            applyServerOptions(this.context.getSupportedExtensions());
        } catch (SmtpException ex) {
            // Only replies 500 and 502 fall back; other errors propagate and end this mode's
            // attempt.
            if (ex.getStatusCode() != 500 && ex.getStatusCode() != 502) {
                throw ex;
            }

            ExtensionListCommand ehlo = new ExtensionListCommand(this, options.getDomain());
            ehlo.processSynchronously();
            this.context.setSupportedExtensions(ehlo.getExtensions());
            applyServerOptions(this.context.getSupportedExtensions());
            // Set after applyServerOptions, so it overwrites any parsed bits and leaves only the
            // bit-1 mechanism enabled.
            authFlags = 1;
        }
    }

    /**
     * Tries each enabled mechanism in the dictionary's order and stops at the first that reaches
     * reply 235; if none does, it returns normally without throwing. With neither a credential
     * handler nor default credentials, it does nothing.
     */
    private void authenticate(String host, int port) {
        if (options.getAuthHandler() == null && !options.getUseDefaultCredentials()) {
            return;
        }

        for (Authenticator mechanism : (Iterable<Authenticator>) this.context.getAuthMechanisms().getValues()) {
            if (!isMechanismEnabled(mechanism)) {
                continue;
            }

            NetworkCredential creds = options.getAuthHandler() == null ? null : options.getAuthHandler().getCredential(host, port, mechanism.getName());
            // Without handler credentials, only the mechanism whose name matches FlagsEnumRegistry
            // value 2 may use default credentials, and only when they are enabled. The lookup key
            // is host and port joined by a colon, so host h and port 25 give "h:25".
            if (creds == null) {
                if (!StringFormatter.areEqual(mechanism.getName(), EnumExtensions.toString(FlagsEnumRegistry.class, 2L))
                        || !options.getUseDefaultCredentials()) {
                    continue;
                }
                                
                ByteSequence key = new ByteSequence(StringFormatter.concat(new String[]{host, ":", IntFormatter.format(port)}), 0);
                creds = CredentialCache.getDefaultCredentials().getCredential(key, mechanism.getName());
            }

            if (TypeCast.isInstance2(mechanism, PlusStrippingCredentials.class)) {
                ((PlusStrippingCredentials) mechanism).setHost(host);
            }
            
            // accepts decides whether these credentials, possibly null, suit the mechanism; a null
            // response or null text skips it.
            if (mechanism.accepts(creds)) {
                TextOption response = createAuthResponse(mechanism, creds);
                if (response != null && response.getText() != null) {
                    CommandWithArgument authCommand = new CommandWithArgument(this, mechanism.getName(), response.getText());
                    authCommand.processSynchronously();

                    // Reply 504 rejects the mechanism and moves on to the next one.
                    if (authCommand.getReplyCode() == 504) {
                        continue;
                    }

                    // Each 334 challenge is answered from the text of the last reply line. Only a
                    // 235 inside this loop counts as success; any other reply ends the loop and
                    // moves to the next mechanism.
                    while (authCommand.getReplyCode() == 334) {
                        if (TypeCast.isInstance2(mechanism, PlusStrippingCredentials.class)) {
                            ((PlusStrippingCredentials) mechanism).setHost(host);
                        }
                        
                        response = mechanism.createResponse(authCommand.getResponses()[authCommand.getResponses().length - 1].getText(), null, this);
                        if (response == null) {                                                        
                            throw new SmtpException("Authentication failed due to lack of credentials.");
                        }
                        
                        // Continuation lines carry only the response text, without the mechanism
                        // name.
                        authCommand = new CommandWithArgument(this, response.getText());
                        authCommand.processSynchronously();

                        if (authCommand.getReplyCode() == 235) {
                            mechanism.onAuthenticated(this);
                            return;
                        }
                    }
                }
            }

        }
    }
    
    /**
     * Asks for the initial response with no challenge, using the supplied credentials.
     */
    final TextOption createAuthResponse(Authenticator authenticator, NetworkCredential creds) {
        return authenticator.createResponse(null, creds, this);
    }    
}
