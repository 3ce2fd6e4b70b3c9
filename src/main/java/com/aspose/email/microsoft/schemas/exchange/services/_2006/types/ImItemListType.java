/*
 * Pairs an ArrayOfImGroupType of groups with an ArrayOfPeopleType of personas. Both start null and
 * are stored and returned as given.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

public class ImItemListType {
	protected ArrayOfImGroupType groups;
	protected ArrayOfPeopleType personas;

	public ArrayOfImGroupType getGroups() {
		return this.groups;
	}

	public void setGroups(ArrayOfImGroupType value) {
		this.groups = value;
	}

	public ArrayOfPeopleType getPersonas() {
		return this.personas;
	}

	public void setPersonas(ArrayOfPeopleType value) {
		this.personas = value;
	}
}
