/*
 * Lists the HTTP status codes as int constants and registers them with the shared Enum machinery
 * when the class loads. The static block hands a Values instance to Enum.register. That
 * constructor walks the class's public static int fields by reflection and adds each one's name
 * and value as a constant. The private constructor keeps the class from being instantiated, so
 * callers use the constants directly.
 */
package com.aspose.email.internal.net;

/**
 * The status codes of an HTTP response (RFC 9110), by their .NET names.
 */
public final class HttpStatusCode extends com.aspose.email.system.Enum {
	private HttpStatusCode() {
	}

	public static final int Continue = 100;
	public static final int SwitchingProtocols = 101;
	public static final int OK = 200;
	public static final int Created = 201;
	public static final int Accepted = 202;
	public static final int NonAuthoritativeInformation = 203;
	public static final int NoContent = 204;
	public static final int ResetContent = 205;
	public static final int PartialContent = 206;
	public static final int MultipleChoices = 300;
	public static final int MovedPermanently = 301;
	public static final int Found = 302;
	public static final int SeeOther = 303;
	public static final int NotModified = 304;
	public static final int UseProxy = 305;
	public static final int Unused = 306;
	public static final int TemporaryRedirect = 307;
	public static final int BadRequest = 400;
	public static final int Unauthorized = 401;
	public static final int PaymentRequired = 402;
	public static final int Forbidden = 403;
	public static final int NotFound = 404;
	public static final int MethodNotAllowed = 405;
	public static final int NotAcceptable = 406;
	public static final int ProxyAuthenticationRequired = 407;
	public static final int RequestTimeout = 408;
	public static final int Conflict = 409;
	public static final int Gone = 410;
	public static final int LengthRequired = 411;
	public static final int PreconditionFailed = 412;
	public static final int RequestEntityTooLarge = 413;
	public static final int RequestUriTooLong = 414;
	public static final int UnsupportedMediaType = 415;
	public static final int RequestedRangeNotSatisfiable = 416;
	public static final int ExpectationFailed = 417;
	public static final int UpgradeRequired = 426;
	public static final int InternalServerError = 500;
	public static final int NotImplemented = 501;
	public static final int BadGateway = 502;
	public static final int ServiceUnavailable = 503;
	public static final int GatewayTimeout = 504;
	public static final int HttpVersionNotSupported = 505;

	static {
		// Runs after the constant fields are set, so the reflection in Values reads their final
		// values.
		com.aspose.email.system.Enum.register(new Values(HttpStatusCode.class, Integer.class));
	}

	private static final class Values extends com.aspose.email.system.Enum.SimpleEnum {
		Values(Class enumClass, Class storage) {
			super(enumClass, storage);
			// Any public static int field found through getFields is registered under its own
			// name. A constant added to the list above is therefore picked up with no further
			// code.
			for (java.lang.reflect.Field f : HttpStatusCode.class.getFields()) {
				if (f.getType() == int.class && java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
					try {
						// The field is static, so the instance argument is null.
						addConstant(f.getName(), f.getInt(null));
					} catch (IllegalAccessException e) {
						// The constructor declares no checked exceptions, so a reflection failure
						// is rethrown unchecked.
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
