/*
 * Holds an SMTP domain name and a boxed flag for including subdomains; both start null and the
 * setters store values unchecked.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class SmtpDomain {

	protected String name;
	protected Boolean includeSubdomains;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Boolean isIncludeSubdomains() {
		return includeSubdomains;
	}

	public void setIncludeSubdomains(Boolean value) {
		this.includeSubdomains = value;
	}

}
