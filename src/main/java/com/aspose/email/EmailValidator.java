/*
 * Checks an e-mail address in up to three stages that validate runs in order: parsing it into a
 * MailAddress, looking up the host's mail exchangers through DNS, and holding a request-and-reply
 * dialogue with those servers over a socket. Each stage first raises its event, whose handler can
 * set skip to replace the stage's own work with its result. A ValidationResult code is 0 on
 * success and -1, -2 or -3 when the first, second or third stage fails. Single-element arrays
 * carry out-values between the stages and back to callers.
 */
package com.aspose.email;

import com.aspose.email.internal.async.AsyncResultBase;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.net.NetAddress;
import com.aspose.email.internal.network.Dns;
import com.aspose.email.internal.network.IPEndPoint;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.sockets.SocketHandle;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Event;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.FormatException;

/**
 * Controls the email validation stages.
 */
public final class EmailValidator {
	/**
	 * Passed to the resolver and, only when positive, set as each probe socket's receive timeout;
	 * the default of 0 leaves that option unset.
	 */
	private int timeout;
	private final NameListCache resolver;
	/**
	 * Filled from Dns.getHostName after the first successful connect and reused by every later
	 * probe as the argument of the first request.
	 */
	private String localHostName;
	/**
	 * When null or empty, checkDomain uses the resolver's default lookup instead of these servers.
	 */
	private String[] dnsServers;
	/**
	 * Each raise method calls its handler only when it is non-null, passing the single args object
	 * that the stage then reads back.
	 */
	SyntaxValidatingEventHandler syntaxValidatingHandler;
	public final Event SyntaxValidating = new SyntaxValidatingEventWrapper(this);	
	DomainValidatingEventHandler domainValidatingHandler;
	public final Event DomainValidating = new DomainValidatingEventWrapper(this);	
	MailServerValidatingEventHandler mailServerValidatingHandler;
	public final Event MailServerValidating = new MailServerValidatingEventWrapper(this);	
	/**
	 * Returns -1 when the MailAddress constructor throws FormatException, leaving mailAddress[0]
	 * null; otherwise a skipping handler's result is returned, else 0.
	 */
	private ValidationResult checkSyntax(String email, MailAddress[] mailAddress) {
		mailAddress[0] = null;
		try {
			SyntaxValidatingEventArgs args
					= new SyntaxValidatingEventArgs(email);
			mailAddress[0] = new MailAddress(email);			
			SyntaxValidatingEventArgs[] argsl = {args};
			raiseSyntaxValidating(argsl);
			args = argsl[0];
			if (args.getSkip()) {
				return args.getResult();
			}
		} catch (FormatException e) {
			return new ValidationResult(-1);
		}
		return new ValidationResult(0);
	}
	
	/**
	 * mailServers[0] comes from the handler when it skips, from the configured DNS servers when
	 * any are set, otherwise from the default lookup. A skipping handler's result is returned as
	 * is, even with no servers; otherwise an empty or null list or any RuntimeException gives -2.
	 */
	private ValidationResult checkDomain(String email, MailAddress mailAddress, String[][] mailServers) {
		mailServers[0] = null;
		try {
			DomainValidatingEventArgs args
				= new DomainValidatingEventArgs(email, mailAddress);
			DomainValidatingEventArgs[] argsl = {args};
			raiseDomainValidating(argsl);
			args = argsl[0];
			if (args.getSkip()) {
				mailServers[0] = args.getMailExchangeServers();
				return args.getResult();
			} else if (this.dnsServers != null && dnsServers.length > 0) {
				mailServers[0] = queryMailExchangers(this.dnsServers, mailAddress.getHost(), this.timeout);
			} else {
				mailServers[0] = getMailExchangers(mailAddress.getHost(), this.timeout);
			}
			if (mailServers[0] == null || mailServers[0].length <= 0) {
				AsposeException e = new AsposeException(StringDecoder.decode(new byte[]{}));
				return new ValidationResult(-2, e);
			}
		} catch (RuntimeException e) {
			return new ValidationResult(-2, e);
		}
		return new ValidationResult(0);
	}
	
	/**
	 * Without a skipping handler, returns -3 carrying the last probe exception when no server
	 * passed, and -3 when the list is null or empty or a RuntimeException escapes.
	 */
	private ValidationResult checkMailServers(String email, MailAddress mailAddress, String[] mailServers) {
		try {
			MailServerValidatingEventArgs argsl = new MailServerValidatingEventArgs(email, mailAddress, mailServers);
			MailServerValidatingEventArgs[] args = {argsl};
			raiseMailServerValidating(args);
			argsl = args[0];
			if (argsl.getSkip()) {
				return argsl.getResult();
			} else if (mailServers != null && mailServers.length > 0) {
				RuntimeException[] exceptions = new RuntimeException[] {null};
				boolean rc = !probeMailServers(email, mailServers, exceptions);
				RuntimeException e = exceptions[0];
				if (rc) {
					return new ValidationResult(-3, e);
				} else {
					return new ValidationResult(0);
				}
			} else {
				AsposeException e = new AsposeException(StringDecoder.decode(new byte[]{}));
				return new ValidationResult(-3, e);
			}
		} catch (RuntimeException e) {
			return new ValidationResult(-3, e);			
    	}
	}

    public EmailValidator() {
        resolver = new NameListCache();
    }
    
	/**
	 * Gets the DNS servers used to look up mail exchangers.
	 * 
	 * @return The DNS servers.
	 */
	public final String[] getDnsServers() {
		return this.dnsServers;
	}
	
	public final void setDnsServers(String[] value) {
		this.dnsServers = value;
	}
	
	public final int getTimeout() {
		return this.timeout;
	}
	
	public final void setTimeout(int value) {
		this.timeout = value;
	}

    private void raiseSyntaxValidating(SyntaxValidatingEventArgs[] e) {
		if (this.syntaxValidatingHandler != null) {
			this.syntaxValidatingHandler.invoke(this, e[0]);
		}
    }
    
    private void raiseDomainValidating(DomainValidatingEventArgs[] e) {
		if (this.domainValidatingHandler != null) {
			this.domainValidatingHandler.invoke(this, e[0]);
		}
    }
    
    private void raiseMailServerValidating(MailServerValidatingEventArgs[] e) {
		if (this.mailServerValidatingHandler != null) {
			this.mailServerValidatingHandler.invoke(this, e[0]);
		}
    }
	
	private String[] queryMailExchangers(String[] dnsServers, String host, int timeout) {
		return resolver.getNamesWithFallback(dnsServers, host, timeout);
	}
	
	private String[] getMailExchangers(String host, int timeout) {
		return resolver.getNames(host, timeout);
	}
	
	private static boolean isValidAddress(String address) {
		// Checks a server reply against a fixed regular expression; each probe step ends the whole
		// probe with false when this fails.
		return PatternMatcher.isMatch(address, StringDecoder.decode(new byte[]{}));
	}
	
	/**
	 * Tries the name as a literal address first, resolving it through DNS only on FormatException;
	 * the caller uses entry 0, so an empty lookup throws there and counts as a failed attempt.
	 */
	private NetAddress[] parseAddresses(String address) {
		try {
			return 
					new NetAddress[] {
							NetAddress.parse(address)};
		} catch (FormatException e) {
			com.aspose.email.internal.net.HostEntry result
				= Dns.getHostEntry(address);			
			return result.getAddresses();
		}

	}
	
	/**
	 * Tries each server on ports 25 then 587 with a new socket and returns true at the first
	 * dialogue whose replies all pass. A RuntimeException is stored in exception[0] and the next
	 * port or server is tried, so after all fail it holds the last one; a reply failing a check
	 * instead returns false at once.
	 */
	private boolean probeMailServers(String emailAddress, String[] mailServers, RuntimeException[] exception)
	{
		exception[0] = null;
		
		int[] ports = new int[] {25, 587};
		// Each reply checked is only what one receive call returns, up to 1024 bytes.
		byte[] buffer = new byte[1024];
		for (String mailServer : mailServers) {
			for (int port : ports) {
				SocketHandle smtpSocket = new SocketHandle(2, 1, 6);
				
				try {
					if (timeout != 0 && timeout > 0) {
						// socket level, receive timeout
						smtpSocket.setSocketOption(65535, 4102, timeout);
					}
					
					NetAddress[] addresses = parseAddresses(mailServer);
					IPEndPoint mailServerEndpoint =
							new IPEndPoint(addresses[0], port); 
					
					smtpSocket.connect(mailServerEndpoint);
					
					if (localHostName == null)
						localHostName = Dns.getHostName();
	            	
	            	{
	            		int bytesRead = smtpSocket.receive(buffer);
	                    String response =
	                		Encoding.getASCII().getString(buffer, 0, bytesRead);

	                // The greeting must also begin with a fixed prefix before any request is sent.
	                if (!isValidAddress(response)) return false;

	                if (!StringFormatter.startsWith(response, StringDecoder.decode(new byte[]{}))) return false;
	            	}

	            	{
	            		String request = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {localHostName});
	            		smtpSocket.send(Encoding.getASCII().getBytes(request));
	                    
	            		int bytesRead = smtpSocket.receive(buffer);
	            		
	                    String response =
	                		Encoding.getASCII().getString(buffer, 0, bytesRead);
	                    
	                if (!isValidAddress(response)) return false;
	            	}

	            	{
	            		String request = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {});
	            		smtpSocket.send(Encoding.getASCII().getBytes(request));
	                    
	            		int bytesRead = smtpSocket.receive(buffer);
	            		
	                    String response =
	                		Encoding.getASCII().getString(buffer, 0, bytesRead);
	                    
	                if (!isValidAddress(response)) return false;
	            	}
					
					{
						// Only this request carries the address under test.
						String request = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] {emailAddress});
	            		smtpSocket.send(Encoding.getASCII().getBytes(request));
	            		
	            		int bytesRead = smtpSocket.receive(buffer);
	            		
	                    String response =
	                		Encoding.getASCII().getString(buffer, 0, bytesRead);

	                    if (!isValidAddress(response)) return false;
	            	}

					{
						// Sent without reading a reply; success follows once it goes out.
						String request = StringDecoder.decode(new byte[]{});
	            		smtpSocket.send(Encoding.getASCII().getBytes(request));
					}
            	
					exception[0] = null;				
					return true;
				} catch (RuntimeException e) {
					exception[0] = e;
				} finally {
					// Runs on every path, including the early false returns, so each attempt's
					// socket is closed.
					smtpSocket.close();
				}
			}
		}
		return false;
	}
	
	/**
	 * Validates the specified e-mail address asynchronously. 
	 * 
	 */
	public final IAsyncResult beginValidate(String email, int level, ValidationResult[] result, AsyncCallback callback, Object state) {
		ValidationDelegate delegate = new ValidationHandler(this);
		return delegate.beginInvoke(email, level, result, callback, state);
	}
	
	/**
	 * Ends asynchronous validation of the specified e-mail address begun with a call to beginValidate.
	 * 
	 */
	public final void endValidate(ValidationResult[] exception, IAsyncResult asyncResult) {
		// The handle must come from beginValidate, since the delegate is recovered from it by a
		// cast to AsyncResultBase.
		ValidationDelegate delegate =
				(ValidationDelegate) ((AsyncResultBase) asyncResult).getDelegate();
		delegate.endInvoke(exception, asyncResult);
	}
	
	/**
	 * Level 0 stops after syntax even when it failed, level 1 after the domain check, and any
	 * other level also probes mail servers; result[0] holds the last stage run.
	 */
	public final void validate(String email, int level, ValidationResult[] result) {
		MailAddress[] mailAddress = new MailAddress[]{null};
		result[0] = checkSyntax(email, mailAddress);
		MailAddress ma = mailAddress[0];
		
		if (level == 0) {
			return;
		} else if (result[0].getReturnCode() != 0) {
			return;
		}
		
		String[][] mxServers = new String[][] {null};
		result[0] = checkDomain(email, ma, mxServers);
		String[] servers = mxServers[0];
		
		if (result[0].getReturnCode() != 0) {
			return;
		} else if (1 == level) {
			return;
		}
		
		result[0] = checkMailServers(email, ma, servers);
	}
	
	/**
	 * Uses level 1: syntax and domain checks without contacting mail servers.
	 */
	public final void validate(String email, ValidationResult[] exception) {
		validate(email, 1, exception);
	}

}
