package com.aspose.email;

import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.encoding.Utf32Encoding;
import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

import java.nio.charset.Charset;

/**
 *  Represents the address of an electronic mail sender or recipient.
 */

public class MailAddress implements IMailAddress {

	private boolean autoFormat = true;

	private boolean senderFlag = true;


	private String displayName;
	private Encoding test;

	private String encodedDisplayName;
	private String address;
	private String user;
	private String host;
	private String originalString;

	private final Owner attributes = new Owner();
	private final ObjectIdentifier objectIdentifier = new ObjectIdentifier();

	/**
	 *  Initializes a new instance of the {@link MailAddress} class
	 *  that contains the e-mail address information specified by address.
	 *  If autoFormat is specified as false, the address string is parsed
	 *  immediately and a FormatException is thrown
	 *  if the address string is not in the correct format.
	 *  Define a MailAddress object by specifying address, autoFormat.
	 */
	public MailAddress( String address, boolean autoFormat ){
		this( address, StringFormatter.empty, autoFormat);
		originalString = address;

		this.hashCodeCache = null;
	}

	/**
	 *  Define a MailAddress object by specifying address, displayName, autoFormat
	 */
	public MailAddress( String address, String displayName, boolean autoFormat ){
		if(autoFormat){
			test = null;
			if ( address == null ){
				address = StringFormatter.empty;
			}


			this.displayName = displayName;
			this.encodedDisplayName = null;

			this.address = address;

			splitUserHost(address);

			formatDisplayName();

		} else{
			if(StringFormatter.isNullOrEmpty(address))
				throw new ArgumentException(StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[]{}), StringDecoder.decode(new byte[]{}));

			test = null;
			this.displayName = displayName;

			this.parseAddress(address);
		}

		this.hashCodeCache = null;
	}

	/**
	 *  Define a MailAddress object by specifying address, displayName, encoding
	 */
	MailAddress(String address, String displayName, Encoding test){
		if(address == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if(StringFormatter.equals(address, StringFormatter.empty)) {
			throw new ArgumentException(StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[]{}), StringDecoder.decode(new byte[]{}));
		}
		this.test = test;
		this.displayName = displayName;
		this.parseAddress(address);

		this.hashCodeCache = null;

	}

	/**
	 *  Define a MailAddress object by specifying address, displayName, charset
	 */
	public MailAddress( String address, String displayName, Charset charset ) {
		this( address, displayName, Encoding.getEncodingByCharset(charset) );

		this.hashCodeCache = null;
	}

	/**
	 *  Define a MailAddress object by specifying address, displayName, autoFormat, encoding
	 */
	MailAddress(String address, String displayName, Encoding test, boolean autoFormat){
		this.test = test;
		this.displayName = displayName;

		if ( autoFormat ){
			if ( address == null ){
				address = StringFormatter.empty;
			}
			this.address = address;

			splitUserHost(address);

			formatDisplayName();

		} else{
			if(StringFormatter.isNullOrEmpty(address)){
				throw new ArgumentException(StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[]{}), StringDecoder.decode(new byte[]{}));
			}
			parseAddress(address);
		}
		this.hashCodeCache = null;

	}

	public MailAddress( String address, String displayName, Charset charset, boolean autoFormat ) {
		this( address, displayName, Encoding.getEncodingByCharset(charset), autoFormat );

		this.hashCodeCache = null;
	}

	/**
	 *  Initializes a new instance of the MailAddress class
	 *  that contains the e-mail address information specified by address.
	 *  The address string is parsed immediately and a FormatException is thrown
	 *  if the address string is not in the correct format.
	 *  Define a MailAddress object by specifying address
	 */
	public MailAddress( String address){
		this(address, (String)null, (Encoding)null);
		originalString = address;

		this.hashCodeCache = null;
	}

	/**
	 *  Initializes a new instance of the MailAddress class
	 *  that contains the e-mail address information specified by address
	 *  and the display name specified by displayName.
	 *  Define a MailAddress object by specifying address, displayName
	 */
	public MailAddress( String address, String displayName ){
		this(address, displayName, (Encoding)null);

		this.hashCodeCache = null;
	}

	MailAddress(String str, String encodedStr, long unused){
		if ( Codec.getEncodingOf(str) == null ){
			address = str;
		} else{
			address = Codec.decodeEncodedWords(str);
		}
		encodedDisplayName = encodedStr;
		test = Codec.getEncodingOf(encodedStr);


		displayName = Codec.decodeEncodedWords(encodedStr);

		splitUserHost(address);

		this.hashCodeCache = null;
	}

	MailAddress(){
	}

	/**
	 *  Gets the display name of the from address contained in this <see  cref="Aspose.Email.MailAddress"  /> instance.
	 */
	@Override
	public String getDisplayName() {
		if ( this.displayName == null ){
			this.displayName = (!StringFormatter.isNullOrEmpty(this.encodedDisplayName) ? Codec.decodeEncodedWords(this.encodedDisplayName) : StringFormatter.empty);
		}
		return this.displayName;
	}

	/**
	 *  Sets the display name of the from address contained in this <see  cref="Aspose.Email.MailAddress"  /> instance.
	 */
	@Override
	public void setDisplayName(String value) {

		this.encodedDisplayName = null;
		this.displayName = value;

		formatDisplayName();

		// reset the original string
		originalString = null;

		this.hashCodeCache = null;
	}

	/**
	 *  Gets the user name portion of the e-mail address from the from address
	 *  contained in this <see  cref="Aspose.Email.MailAddress"  />
	 *  instance.
	 */
	public String getUser()
	{
		return user;
	}

	/**
	 *  Gets the host portion of the e-mail address from the from address
	 *  contained in this <see  cref="Aspose.Email.MailAddress"  />
	 *  instance.
	 */
	public String getHost()
	{
		return host;
	}

	/**
	 *  Gets the e-mail address in the format user@host.
	 */
	@Override
	public String getAddress()
	{
		if ( address == null )
		{
			buildAddress();
		}
		return address;
	}

	/**
	 *  sets the e-mail address in the format user@host.
	 */
	@Override
	public void setAddress(String value) {
		Arguments.requireNonNull(value, StringDecoder.decode(new byte[]{}));

		host = null;
		user = null;

		this.parseAddress(value);

		// reset the original string
		originalString = null;

		this.hashCodeCache = null;
	}

	/**
	 *  Gets the e-mail original address.
	 */
	public String getOriginalAddressString() {
		if ( originalString == null ){
			return this.getAddress();
		} else{
			return originalString;
		}
	}

	/**
	 *  sets the e-mail raw address for which this instance has been created
	 */
	void setOriginalString(String value) {
		this.originalString = value;
		this.hashCodeCache = null;
	}

	/**
	 *  Gets the number of contained mailaddresses.
	 */
	public int getCount() {
		return 1;
	}

	// The address in angle brackets, as SMTP commands take it (the same as getAngleAddress)
	String getEncodedAddress()
	{
		return getAngleAddress();
	}

	String getAngleAddress()
	{
		MutableText builder = new MutableText();
		builder.appendChar('<');
		builder.append(getAddress());
		builder.appendChar('>');
		return builder.toString();
	}

	public MailAddress get_Item(int i)	{
		return this;
	}

	/**
	 *  Gets the participation status of the mail address.
	 */
	public int getParticipationStatus()	{
		HeaderParameter item;
		if ((item = attributes.findByName(HeaderParameter.participationStatus)) != null && !StringFormatter.isNullOrEmpty(item.getValue())) {
			return toStatusCode(item);
		} else {
			return 0;
		}

	}

	/**
	 *  Sets the participation status of the mail address.
	 */
	public void setParticipationStatus(int value) {
		attributes.removeByName(HeaderParameter.participationStatus);
		attributes.add(fromStatusCode(value));
	}

	/**
	 *  Gets the attributes.
	 */
	Owner getAttributes() {
		return attributes;
	}

	public ObjectIdentifier getId() {
		return objectIdentifier;
	}

	/**
	 *  Gets if address will be formatted
	 */
	/**
	 *  Sets whether the address is written as the sender of the message.
	 */
	void setSenderFlag(boolean value) {
		this.senderFlag = value;
	}

	/**
	 *  Gets whether the address is written as the sender of the message.
	 */
	boolean getSenderFlag() {
		return this.senderFlag;
	}

	boolean isAutoFormat() {
		return this.autoFormat;
	}

	void setAutoFormat(boolean value) {
		this.autoFormat = value;
	}

	/**
	 *  Converts the specified string to a { @link MailAddress } instance.
	 */
	public static MailAddress to_MailAddress(String mailAddress) {
		if (StringFormatter.isNullOrEmpty(mailAddress)) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		return new MailAddress(mailAddress);
	}

	/**
	 *  Converts the specified collection to a { @link MailAddress } instance.
	 */
	public static MailAddress to_MailAddress(MailAddressCollection mailAddressCollection) {
		if ((mailAddressCollection == null) || (mailAddressCollection.size() <= 0)) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
			}
		return ((MailAddress) mailAddressCollection.get_Item(0)).copy();
	}

	String toQuotedString(String quote) {
		if (!StringFormatter.isNullOrEmpty(encodedDisplayName)){
			MutableText builder = new MutableText();
			builder.append(quote);
			builder.append(getDisplayName());
			builder.append(quote);

			if ( !StringFormatter.isNullOrEmpty(this.getAddress()) )
			{
				builder.append(" <");
				builder.append(getAddress());
				builder.appendChar('>');
			}

			return builder.toString();
		} else{
			return getAddress();
		}
	}

	/**
	 *  Returns a { @link string }, containing the e-mail address and, if available, the display name in the format name <address>.
	 */
	@Override
	public String toString() {
		return toQuotedString("\"");
	}

	/**
	 *  Determines whether the specified { @link Object } is equal to the current { @link Object }.
	 */
	@Override
	public boolean equals(Object obj) {

		if (obj == null) {
			return false;
		}

		if (ObjectHelper.referenceEquals(this, obj)) {
			return true;
		} else if ( ObjectHelper.typeOf(obj) == ObjectHelper.typeOf(this) && toString().toLowerCase().equals(obj.toString().toLowerCase()) ) {
			// the same text ignoring case, as the hash code
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		if( hashCodeCache == null ) {
			hashCodeCache = toString().toLowerCase().hashCode();
		}
		return hashCodeCache;
	}

	private Integer hashCodeCache;

	static MailAddress createAddress(String address, String displayName, boolean autoFormat ){
		MailAddress addr = null;
		if ( StringFormatter.isNullOrEmpty(address) ){
			address = StringFormatter.empty;
		}
		addr = new MailAddress();
		addr.test = null;
		addr.displayName = displayName;

		if ( address.length() > 0 ){
			try{
				addr.parseAddress(address);
				return addr;
			} catch(java.lang.RuntimeException ex){
				// do nothing, it just might not have followed our address-lenient format
			}
		}

		addr.address = address;
		addr.splitUserHost(address);

		addr.formatDisplayName();
		return addr;
	}

	static MailAddress createFromString(String address){
		return createAddressWithEncoding(address, null, null);
	}

	static MailAddress createWithDisplayName(String address, String displayName){
		return createAddressWithEncoding(address, displayName, null);
	}

	static MailAddress createAddressWithEncoding(String address, String displayName, Encoding test){
		MailAddress addr = null;
		if ( StringFormatter.isNullOrEmpty(address) ){
			address = StringFormatter.empty;
		}
		addr = new MailAddress();
		addr.test = test;
		addr.displayName = displayName;

		if ( address.length() > 0 ){
			try{
				addr.parseAddress(address);
				return addr;
			} catch(java.lang.RuntimeException ex){
				// do nothing, it just might not have followed our address-lenient format
			}
		}
		addr.address = address;
		addr.splitUserHost(address);

		addr.formatDisplayName();
		return addr;
	}

	MailAddress copy(){
		MailAddress addr = new MailAddress();
		addr.displayName = displayName;
		addr.test = test;
		addr.encodedDisplayName = encodedDisplayName;
		addr.address = address;
		addr.user = user;
		addr.host = host;

		addr.setAutoFormat(this.isAutoFormat());

		return addr;
	}

	void applyEncoding( Encoding encoding ){
		// the encoding is only applied to display names that are not plain ASCII
		if ( !(this.displayName == null) && !Codec.isAscii(this.displayName, false) ){
			try{
				this.test = encoding;

				formatDisplayName();

				// make sure that encoding won't be cleared by formatDisplayName
				if ( this.test == null ){
					this.test = CodePageProvider.getEncoding(Codec.defaultCodePage);
				}
			} catch(java.lang.RuntimeException ex){

				test = new Utf32Encoding();
			}
		}

		this.hashCodeCache = null;
	}

	String toEncodedString(){
		String address = "";
		if (!StringFormatter.isNullOrEmpty(encodedDisplayName)) {
			MutableText builder = new MutableText();
			try{
				MailHeaderParser.appendLocalPart(encodedDisplayName, builder);
			} catch(java.lang.RuntimeException unused){
				builder = new MutableText();
				encodedDisplayName = Codec.encodeWord(displayName, test, Codec.getCharsetOf(test));
				MailHeaderParser.appendLocalPart(encodedDisplayName, builder);
			}

			builder.replace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

			if ( !StringFormatter.isNullOrEmpty(this.address) )
			{
				builder.append(" <");
				builder.append(getAddress());
				builder.appendChar('>');
			}

			address = builder.toString();

		} else{
			address = getAddress();
		}

		// an address with non-ASCII characters is encoded together with the display name
		if ( !StringFormatter.isNullOrEmpty(this.address) && hasNonAsciiChars(this.address) )
		{
			MutableText builder = new MutableText();

			if ( StringFormatter.isNullOrEmpty(this.getDisplayName()) )
			{
				address = this.getAddress();
			} else
			{
				address = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{this.getDisplayName(), this.getAddress()});
			}

			MailHeaderParser.appendLocalPart(Codec.encodeWord(address, test, Codec.getCharsetOf(test)), builder);

			address = builder.toString();
		}

		return address;
	}

	private void parseAddress(String address) {
		parseRawAddress(address);
		formatDisplayName();
	}


	// removes enclosing quotes and surrounding spaces from the display name and encodes it
	private void formatDisplayName() {
		if ( !StringFormatter.isNullOrEmpty(this.displayName) )
		{
			// remove quotes if the display name is enclosed in them
			if ( this.displayName.length() > 1 && this.displayName.charAt(0) == '"' && this.displayName.charAt(this.displayName.length()-1) == '"' )
			{
				this.displayName = StringFormatter.substring(this.displayName, 1, this.displayName.length()-2);
			}

			this.displayName = StringFormatter.trim(this.displayName);
		}

		if ( !StringFormatter.isNullOrEmpty(this.displayName) )
		{
			// encode the display name if it is not plain ASCII or an encoding is set
			if ( !Codec.isAscii(this.displayName, false) || this.test != null )
			{
				if ( this.test == null )
				{
					this.test = CodePageProvider.getEncoding(Codec.defaultCodePage);
				}

				this.encodedDisplayName = Codec.encodeWord(this.displayName, this.test, Codec.getCharsetOf(test));
			} else
			{
				this.encodedDisplayName = this.displayName;
			}
		}
	}

	private boolean hasNonAsciiChars(String address) {
		char c;
		for (int i = 0; i < address.length(); i++) {
			c = address.charAt(i);

			if ( MailHeaderParser.isValidUtf8Char(c) )
			{
				return true;
			}
		}
		return false;
	}

	private void splitUserHost(String address) {
		if (address == null) {
			return;
		}
		int index = StringFormatter.indexOf(address, '@');
		if (index >= 0) {
			user = StringFormatter.substring(address, 0, index);
			host = StringFormatter.substring2(address, index + 1);
		}
	}

	private void parseRawAddress(String rawAddress) {
		String displayName = null;
		int index = StringFormatter.indexOf(rawAddress, '<');
		if (index >= 0) {
			if (index > 0) {
				displayName = StringFormatter.substring(rawAddress, 0, index - 1);
				}
			rawAddress = StringFormatter.substring2(rawAddress, index);
		} else {
			if ((StringFormatter.startsWith(rawAddress, "\"")) && (((index = StringFormatter.indexOf(rawAddress, '\"', 1)) < rawAddress.length() - 1) && (rawAddress.charAt(index + 1) == ' '))) {
				displayName = StringFormatter.substring(rawAddress, 1, index - 1);
				rawAddress = StringFormatter.substring2(rawAddress, index + 2);
			}
		}
		if (this.displayName == null) {
			this.displayName = displayName;
		}

		validateQuotes(this.displayName);

		if (StringFormatter.startsWith(rawAddress, ".") || StringFormatter.endsWith(rawAddress, ".") || StringFormatter.contains(rawAddress, "..") || !StringFormatter.contains(rawAddress, "@") || StringFormatter.contains(rawAddress, ",")){
			throw new FormatException("The specified string is not in the form required for an e-mail address.");
		}

		int[] posRef = new int[] {0};

		String[] displayNameRef = new String[] {this.encodedDisplayName};
		this.address = MailHeaderParser.parseNameAndAddress(rawAddress, posRef, displayNameRef);
		this.encodedDisplayName = displayNameRef[0];

		splitUserHost(this.address);

	}

	private void validateQuotes(String displayName) {
		if (StringFormatter.isNullOrEmpty(displayName)) {
			return;
		}
		displayName = StringFormatter.trim(displayName);
		int i = 0;
		while (i < displayName.length()) {
			if (displayName.charAt(i) == '\\') {
				i++;
				// skip an escaped backslash or quote
				if ((displayName.charAt(i) == '\\') || (displayName.charAt(i) == '\"')){
					i++;
					continue;
					}
				}
			if (((displayName.charAt(i) == '\\') || (displayName.charAt(i) == '\"')) && ((i > 0) && (i < displayName.length() - 1))) {
				throw new FormatException("The specified string is not in the form required for an e-mail address.");
			}
			i++;
		}
	}

	private void buildAddress(){
		if ( this.user == null || this.host == null )
		{
			return;
		}

		MutableText builder = new MutableText();
		MailHeaderParser.appendLocalPart(getUser(), builder);
		builder.appendChar('@');

		MailHeaderParser.appendDomainLiteral(getHost(), builder);
		address = builder.toString();
	}

	private static int toStatusCode(HeaderParameter value) {
		switch (participationStatusLookup.indexOf(value.getValue())) {
			case 0:
				return 1;
			case 1:
				return 2;
			case 2:
				return 3;
			case 3:
				return 4;
		}
		return 0;
	}

	private static HeaderParameter fromStatusCode(int statusCode){
		switch (statusCode)	{
			case 1:
				return ValueKind.STATUS_CODE_1;
			case 2:
				return ValueKind.STATUS_CODE_2;
			case 3:
				return ValueKind.STATUS_CODE_3;
			case 4:
				return ValueKind.STATUS_CODE_4;
			default:
				return ValueKind.DEFAULT_STATUS;
		}
	}

	private static final StringLookup participationStatusLookup = new StringLookup(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));

	// The members below are the forms other parts of the library call existing members in.

	// The extra calendar parameters of the address (the same as getAttributes)
	Owner getExtras() {
		return getAttributes();
	}

	// Creates an address without checking its format at once
	static MailAddress createUnchecked(String address) {
		return createAddress(address, StringFormatter.empty, true);
	}

	// Creates an address without checking its format at once
	static MailAddress createUnchecked(String address, String displayName) {
		return createAddress(address, displayName, true);
	}

	// The address as written in a header (the same as toString)
	String toAddressString() {
		return toString();
	}
}
