/*
 * Lists the schema's well-known folder names as constants, each holding its lowercase name for
 * JAXB and for lookup. fromValue and isDefined run the same case-sensitive scan over the constants
 * in declaration order. isDefined answers true or false, while fromValue returns the constant or
 * throws, so checking isDefined first lets a caller avoid the exception.
 */
package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for the DistinguishedFolderIdNameType simple type of the Exchange Web Services schema.
 */
@XmlType(name = "DistinguishedFolderIdNameType")
@XmlEnum
public enum DistinguishedFolderIdNameType {

    /**
     * All names are lowercase and compared exactly, so "Inbox" matches nothing, while "inbox"
     * resolves to INBOX at the fifth comparison.
     */
    @XmlEnumValue("calendar")
    CALENDAR("calendar"),
    @XmlEnumValue("contacts")
    CONTACTS("contacts"),
    @XmlEnumValue("deleteditems")
    DELETEDITEMS("deleteditems"),
    @XmlEnumValue("drafts")
    DRAFTS("drafts"),
    @XmlEnumValue("inbox")
    INBOX("inbox"),
    @XmlEnumValue("journal")
    JOURNAL("journal"),
    @XmlEnumValue("notes")
    NOTES("notes"),
    @XmlEnumValue("outbox")
    OUTBOX("outbox"),
    @XmlEnumValue("sentitems")
    SENTITEMS("sentitems"),
    @XmlEnumValue("tasks")
    TASKS("tasks"),
    @XmlEnumValue("msgfolderroot")
    MSGFOLDERROOT("msgfolderroot"),
    @XmlEnumValue("publicfoldersroot")
    PUBLICFOLDERSROOT("publicfoldersroot"),
    /**
     * Kept apart from msgfolderroot and archiveroot: whole-string equality means "root" never
     * matches a longer name that ends with it.
     */
    @XmlEnumValue("root")
    ROOT("root"),
    @XmlEnumValue("junkemail")
    JUNKEMAIL("junkemail"),
    @XmlEnumValue("searchfolders")
    SEARCHFOLDERS("searchfolders"),
    @XmlEnumValue("voicemail")
    VOICEMAIL("voicemail"),
    @XmlEnumValue("recoverableitemsroot")
    RECOVERABLEITEMSROOT("recoverableitemsroot"),
    @XmlEnumValue("recoverableitemsdeletions")
    RECOVERABLEITEMSDELETIONS("recoverableitemsdeletions"),
    @XmlEnumValue("recoverableitemsversions")
    RECOVERABLEITEMSVERSIONS("recoverableitemsversions"),
    @XmlEnumValue("recoverableitemspurges")
    RECOVERABLEITEMSPURGES("recoverableitemspurges"),
    /**
     * The archive constants mirror mailbox constants with an "archive" prefix. Each is a separate
     * string, so one can never be resolved through the other.
     */
    @XmlEnumValue("archiveroot")
    ARCHIVEROOT("archiveroot"),
    @XmlEnumValue("archivemsgfolderroot")
    ARCHIVEMSGFOLDERROOT("archivemsgfolderroot"),
    @XmlEnumValue("archivedeleteditems")
    ARCHIVEDELETEDITEMS("archivedeleteditems"),
    @XmlEnumValue("archiverecoverableitemsroot")
    ARCHIVERECOVERABLEITEMSROOT("archiverecoverableitemsroot"),
    @XmlEnumValue("archiverecoverableitemsdeletions")
    ARCHIVERECOVERABLEITEMSDELETIONS("archiverecoverableitemsdeletions"),
    @XmlEnumValue("archiverecoverableitemsversions")
    ARCHIVERECOVERABLEITEMSVERSIONS("archiverecoverableitemsversions"),
    @XmlEnumValue("archiverecoverableitemspurges")
    ARCHIVERECOVERABLEITEMSPURGES("archiverecoverableitemspurges"),
    @XmlEnumValue("syncissues")
    SYNCISSUES("syncissues"),
    @XmlEnumValue("conflicts")
    CONFLICTS("conflicts"),
    @XmlEnumValue("localfailures")
    LOCALFAILURES("localfailures"),
    @XmlEnumValue("serverfailures")
    SERVERFAILURES("serverfailures"),
    @XmlEnumValue("recipientcache")
    RECIPIENTCACHE("recipientcache"),
    @XmlEnumValue("quickcontacts")
    QUICKCONTACTS("quickcontacts"),
    @XmlEnumValue("conversationhistory")
    CONVERSATIONHISTORY("conversationhistory"),
    @XmlEnumValue("adminauditlogs")
    ADMINAUDITLOGS("adminauditlogs"),
    @XmlEnumValue("todosearch")
    TODOSEARCH("todosearch"),
    @XmlEnumValue("mycontacts")
    MYCONTACTS("mycontacts"),
    @XmlEnumValue("directory")
    DIRECTORY("directory"),
    @XmlEnumValue("imcontactlist")
    IMCONTACTLIST("imcontactlist"),
    @XmlEnumValue("peopleconnect")
    PEOPLECONNECT("peopleconnect"),
    @XmlEnumValue("favorites")
    FAVORITES("favorites");

    /**
     * Set once per constant by the constructor and read directly by both lookups.
     */
    private final String value;

    DistinguishedFolderIdNameType(String v) {
        value = v;
    }

    /**
     * The schema string of this constant.
     */
    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the schema string; an unknown value or null throws
     * IllegalArgumentException.
     */
    public static DistinguishedFolderIdNameType fromValue(String v) {
        // Takes up to 41 comparisons: "favorites", the last constant, is found on the 41st, and an
        // unknown name fails all 41 before the throw.
        for (DistinguishedFolderIdNameType c : DistinguishedFolderIdNameType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

    /**
     * True when a constant has the given schema string (case-sensitive).
     */
    public static boolean isDefined(String v) {
        // Uses the same comparison as fromValue, so a true result guarantees that fromValue
        // accepts the string. null yields false because equals(null) is false.
        for (DistinguishedFolderIdNameType c : DistinguishedFolderIdNameType.values()) {
            if (c.value.equals(v)) {
                return true;
            }
        }
        // Reached for null and for any name not listed, including a listed name in different
        // casing.
        return false;
    }

}
