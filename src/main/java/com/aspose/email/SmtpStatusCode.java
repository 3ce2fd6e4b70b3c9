/*
 * Names SMTP reply codes as int constants, the values SmtpException keeps as its status code and
 * turns into text through describeStatusCode. Codes that method has no case for, such as 235 or
 * 500, get its default text.
 */
package com.aspose.email;

/** 
 Specifies SMTP transaction status codes.
*/
public final class SmtpStatusCode extends com.aspose.email.system.Enum {
	public static final int NotDefined = 0;

	/**
	 * Matches the -1 that SmtpException keeps when built without a status code, so such an
	 * exception reports GeneralFailure.
	 */
	public static final int GeneralFailure = -1;

	public static final int SystemStatus = 211;

	public static final int HelpMessage = 214;

	public static final int ServiceReady = 220;

	public static final int ServiceClosingTransmissionChannel = 221;

	public static final int AuthenticationSucceeded = 235;

	public static final int Ok = 250;

	public static final int UserNotLocalWillForward = 251;

	public static final int CannotVerifyUserWillAttemptDelivery = 252;

	public static final int Base64Response = 334;

	public static final int StartMailInput = 354;

	/**
	 * Codes from 400 to 499 are transient failures that a client may retry; codes from 500 up are
	 * permanent.
	 */
	public static final int ServiceNotAvailable = 421;

	public static final int PasswordTransitionNeeded = 432;

	public static final int MailboxBusy = 450;

	public static final int LocalErrorInProcessing = 451;

	public static final int InsufficientStorage = 452;

	public static final int ClientNotPermitted = 454;

	public static final int CommandUnrecognized = 500;

	public static final int SyntaxError = 501;

	public static final int CommandNotImplemented = 502;

	public static final int CommandNotPermitted = 503;

	public static final int UnrecognizedAuthenticationType = 504;

	public static final int AuthenticationRequired = 530;

	public static final int AuthenticationMechanismIsToWeak = 534;

	public static final int CredentialsInvalid = 535;

	public static final int EncryptionRequiredRequestedMechanism = 538;

	public static final int MailboxUnavailable = 550;

	public static final int UserNotLocalTryAlternatePath = 551;

	public static final int ExceededStorageAllocation = 552;

	public static final int MailboxNameNotAllowed = 553;

	public static final int TransactionFailed = 554;

	static {
		// Runs once, when the class is first loaded.
		register(new SmtpResponseCode(SmtpStatusCode.class, Integer.class));
	}

	/**
	 * Private, so the class is never instantiated and only its constants are used.
	 */
	private SmtpStatusCode() {
	}
}
