/*
 * Carries a page of people results alongside the inherited response message state, with three
 * counters that place the page within the full view. The counters are boxed Integer fields, so
 * null means the value was not supplied, and unboxing one to int without a null check throws
 * NullPointerException.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ArrayOfPeopleType;

public class FindPeopleResponseMessageType extends ResponseMessageType {

    protected ArrayOfPeopleType people;
    protected Integer totalNumberOfPeopleInView;
    protected Integer firstMatchingRowIndex;
    protected Integer firstLoadedRowIndex;

    public ArrayOfPeopleType getPeople() {
        return people;
    }


    public void setPeople(ArrayOfPeopleType value) {
        this.people = value;
    }


    public Integer getTotalNumberOfPeopleInView() {
        return totalNumberOfPeopleInView;
    }


    public void setTotalNumberOfPeopleInView(Integer value) {
        this.totalNumberOfPeopleInView = value;
    }


    public Integer getFirstMatchingRowIndex() {
        return firstMatchingRowIndex;
    }


    public void setFirstMatchingRowIndex(Integer value) {
        this.firstMatchingRowIndex = value;
    }


    public Integer getFirstLoadedRowIndex() {
        return firstLoadedRowIndex;
    }


    public void setFirstLoadedRowIndex(Integer value) {
        this.firstLoadedRowIndex = value;
    }

}
