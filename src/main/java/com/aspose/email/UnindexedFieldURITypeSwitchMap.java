/*
 * Builds a table from each UnindexedFieldURIType constant's ordinal to a case number from 1 to 21,
 * so other code can branch on a plain int. The static initializer fills the table once, when the
 * class loads. Any slot not assigned below keeps Java's default of 0, which matches none of the
 * numbers used here.
 */
package com.aspose.email;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.UnindexedFieldURIType;

// Maps UnindexedFieldURIType ordinals to switch case numbers; constants missing at runtime are skipped.
class UnindexedFieldURITypeSwitchMap {
    /**
     * The array is sized from values().length, so every ordinal of the enum as loaded at runtime
     * is a valid index. For example, if the enum has extra constants, they get slots that stay 0.
     */
    static final int[] switch_map = new int[UnindexedFieldURIType.values().length];

    static {
        // Each assignment has its own try. If one constant is absent, only that entry is lost and
        // the later entries are still set.
        try {
            // Case numbers follow the order of these statements, not the enum's ordinals.
            // ITEM_SUBJECT gets 1 wherever it sits in the enum.
            switch_map[UnindexedFieldURIType.ITEM_SUBJECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.ITEM_BODY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // The contact fields take consecutive numbers from 3 through 21, after the two item
            // fields.
            switch_map[UnindexedFieldURIType.CONTACTS_GIVEN_NAME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_INITIALS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_DISPLAY_NAME.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_GENERATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_MIDDLE_NAME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_NICKNAME.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_SURNAME.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_FILE_AS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_BUSINESS_HOME_PAGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_SPOUSE_NAME.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_ASSISTANT_NAME.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_COMPANY_NAME.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_DEPARTMENT.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_MANAGER.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_OFFICE_LOCATION.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_PROFESSION.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_JOB_TITLE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_BIRTHDAY.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        // This is the last entry, so 21 is the highest number the table can hold.
        try {
            switch_map[UnindexedFieldURIType.CONTACTS_WEDDING_ANNIVERSARY.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
    }
}
