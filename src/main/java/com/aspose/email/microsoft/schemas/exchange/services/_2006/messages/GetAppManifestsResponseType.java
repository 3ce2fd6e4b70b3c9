/*
 * Response message that adds a single manifests collection, stored and returned by reference
 * through its one getter and setter.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.messages;

public class GetAppManifestsResponseType extends ResponseMessageType {

    protected ArrayOfAppManifestsType manifests;

    public ArrayOfAppManifestsType getManifests() {
        return manifests;
    }


    public void setManifests(ArrayOfAppManifestsType value) {
        this.manifests = value;
    }

}
