package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 *  Represents a collection of e-mail addresses.
 */
public class MailAddressCollection extends Collection {

	private Encoding test;

	/**
	 *  Creates the new MailAddressCollection from a single MailAddress
	 */
	public static MailAddressCollection to_MailAddressCollection( MailAddress mailAddress ){
		MailAddressCollection mailAddressCollection = new MailAddressCollection();
		if ( mailAddress != null )
		{
			mailAddressCollection.addMailAddress(mailAddress);
		}
		return mailAddressCollection;
	}

	/**
	 *  Converts the specified string to a MailAddressCollection
	 */
	public static MailAddressCollection to_MailAddressCollection( String text ){
		if ( StringFormatter.isNullOrEmpty(text) )
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		MailAddressCollection addresses = new MailAddressCollection();
		addresses.parseAddresses(text, false);
		return addresses;
	}

	/**
	 *  Parses and adds the value of the specified string to the MailAddressCollection.
	 *  The mail address senders information separated by commas.
	 */
	public void add( String values ){
		this.addParsed(values, true);
	}

	/**
	 *  Adds the specified MailAddress instance to the collection.
	 */
	public void addMailAddress( MailAddress address )
	{
		// reapply the encoding of the collection
		if ( this.test != null )
		{
			address.applyEncoding(this.test);
		}

		super.addItem(address);
	}

	/**
	 *  Creates a copy of this MailAddressCollection. The clone is a deep copy,
	 *  so modifications to one will not affect the other instance.
	 */
	public MailAddressCollection copy()
	{
		return this.resolveSyncRoot();
	}

	/**
	 *  Retrieves an e-mail address as a string.
	 */
	@Override
	public String toString() {
		MutableText strBuilder = new MutableText();
		boolean firstAddr = true;

		for (MailAddress addr : (Iterable<MailAddress>) this) {
			if (!firstAddr) {
				strBuilder.append(", ");
			}
			strBuilder.append(addr.toString());
			firstAddr = false;
		}
		return strBuilder.toString();
	}

	void addParsed(String values, boolean autoFormat) {
		if(values == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		if (StringFormatter.equals(values, StringFormatter.empty)) {
			throw new ArgumentException(StringFormatter.format("The parameter '{0}' cannot be an empty string.", new Object[]{}), StringDecoder.decode(new byte[]{}));
		}

		this.parseAddresses(values, autoFormat);
	}

	MailAddressCollection resolveSyncRoot()	{
		MailAddressCollection addresses = new MailAddressCollection();
		for (int i = 0; i < size(); i++) {
			addresses.addMailAddress(((MailAddress) get_Item(i)).copy());
		}
		return addresses;
	}

	void setEncoding(Encoding encoding) {

		// set the encoding and apply the encoding to all the items
		this.test = encoding;

		for (MailAddress addr : (Iterable<MailAddress>) this) {
			addr.applyEncoding(encoding);
		}
	}

	void parseAndAdd(String values) {
		this.parseAddresses(values, true);
	}

	/**
	 *  Parses and adds the value of the specified string to the MailAddressCollection
	 */
	void parseAddresses(String values, boolean autoFormat) {

		Arguments.requireNonNull(values, StringDecoder.decode(new byte[]{}));

		for(int startIndex = 0; startIndex < values.length(); ) {

			int[] startIndexRef = new int[] {startIndex};
			MailAddress mailAddress = MailHeaderParser.parseMailAddress(values, startIndexRef, autoFormat);
			int lastIndex = startIndexRef[0];
			if (mailAddress == null){
				break;
			}
			this.addMailAddress(mailAddress);

			startIndexRef[0] = lastIndex;
			boolean foundTokenStart = MailHeaderParser.hasTokenStart(values, startIndexRef);

			startIndexRef[0] = startIndexRef[0];
			boolean foundSeparator = MailHeaderParser.skipListSeparator(values, startIndexRef);
			startIndex = startIndexRef[0];

			// skip a character when neither a token nor a separator was found
			if (!foundTokenStart && !foundSeparator) {
				startIndex++;
			}
		}

	}

	String toMimeString() {
		MutableText strBuilder = new MutableText();
		boolean firstAddr = true;
		for (MailAddress addr : (Iterable<MailAddress>) this)
		{
			if (!firstAddr) {
				strBuilder.append(", ");
			}
			strBuilder.append(addr.toEncodedString());
			firstAddr = false;
		}

		return strBuilder.toString();
	}

	public void addRange( MailAddressCollection mailAddressCollection ){
		if ( mailAddressCollection != null )
		{
			for (int i = 0; i < mailAddressCollection.size(); i++) {
				this.addMailAddress((MailAddress) mailAddressCollection.get_Item(i));
			}
		}
	}

	public void addRange( Iterable list ) {
		if ( list != null )
		{
			for (Object addr : list) {
				this.addMailAddress((MailAddress)addr);
			}
		}
	}

	String toDisplayString(){
		MutableText strBuilder = new MutableText();

		for(int i = 0; i < size(); i++) {
			if(StringFormatter.isNullOrEmpty(((MailAddress) get_Item(i)).getDisplayName())) {
				strBuilder.append(((MailAddress) get_Item(i)).getAddress());
			} else {
				strBuilder.append(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{((MailAddress) get_Item(i)).getDisplayName(), ((MailAddress) get_Item(i)).getAngleAddress()}));
			}

			// separate the addresses with a comma
			if ( this.size() > 1 && i < this.size()-1)
			{
				strBuilder.append(", ");
			}
		}

		return strBuilder.toString();
	}



	protected void setItem(int index, MailAddress item) {
		if(item == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		super.setItem(index, item);
	}

	public void insertItem(int index, MailAddress item) {
		if(item == null) {
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}
		super.insertItem(index, item);
	}

	@Override
	protected void setItem(int index, Object item) {
		setItem(index, (MailAddress)item);
	}

	@Override
	public void insertItem(int index, Object item) {
		insertItem(index, (MailAddress)item);
	}

	// The addresses as written in a header (the same as toString)
	String toAddressListString() {
		return toString();
	}
}
