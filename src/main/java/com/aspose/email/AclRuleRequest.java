/*
 * Sends one access-control rule as a Gmail request and reads back the rule the server returns.
 * getRequestBody turns the rule field into text with AclRuleFormatter and sends it as UTF-8 bytes.
 * parseContent fills the result field through AclReader, so getResult stays null until a response
 * has been parsed.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.io.StreamReader;

class AclRuleRequest extends GmailRequestBase
{
	protected AccessControlRule result;
	protected AccessControlRule rule;
	AclRuleRequest(IBaseGmailClient obj)
	{
		super(obj);
	}

	public AclRuleRequest(IBaseGmailClient obj, String objName, AccessControlRule objRule)
	{
		super(obj);
		// The request path is built by formatting objName into a decoded template, so each rule
		// request is addressed by the name passed in.
		this.path = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {objName});
		this.commandName = StringDecoder.decode(new byte[] {});
		this.rule = objRule;
	}

	@Override
	protected byte[] getRequestBody() 
	{
		AclRuleFormatter formater = new AclRuleFormatter();
		String result = formater.format(this.rule);
		return Encoding.getUtf8().getBytes(result);
	}


	@Override
	protected void parseContent(StreamReader sr, MutableText mt) 
	{ 
		// AclReader hands back its rule through a one-element array, so result is wrapped before
		// the call and slot zero is copied back afterwards.
		AccessControlRule[] temp = new AccessControlRule[] {this.result};
		AclReader reader = new AclReader();
		reader.readRules(sr, temp);
		this.result = temp[0];
	}

	public final AccessControlRule getResult()
	{
		return result;
	}
}
