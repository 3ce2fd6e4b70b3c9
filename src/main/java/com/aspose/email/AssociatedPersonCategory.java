package com.aspose.email;

/**
 * Represents associated person category.
 */
public class AssociatedPersonCategory {
    private final String value;
    private final String text;
    private final String description;
    private final int hash;

    /** Indicates the spouse of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String SPOUSE_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the child of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String CHILD_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the mother of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String MOTHER_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the father of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String FATHER_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the parent of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String PARENT_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the brother of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String BROTHER_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the sister of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String SISTER_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the friend of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String FRIEND_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the relative of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String RELATIVE_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the manager of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String MANAGER_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the assistant of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String ASSISTANT_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the person who referred the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String REFERRED_BY_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the partner of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String PARTNER_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the domestic partner of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String DOMESTIC_PARTNER_VALUE = StringDecoder.decode(new byte[] {});

    /** Indicates the custom category of the associated person of contact, as defined in AssociatedPersonCategory Category. */
    public static final String CUSTOM_VALUE = StringDecoder.decode(new byte[] {});

    private static final AssociatedPersonCategory spouse = new AssociatedPersonCategory(SPOUSE_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory child = new AssociatedPersonCategory(CHILD_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory mother = new AssociatedPersonCategory(MOTHER_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory father = new AssociatedPersonCategory(FATHER_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory parent = new AssociatedPersonCategory(PARENT_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory brother = new AssociatedPersonCategory(BROTHER_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory sister = new AssociatedPersonCategory(SISTER_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory friend = new AssociatedPersonCategory(FRIEND_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory relative = new AssociatedPersonCategory(RELATIVE_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory manager = new AssociatedPersonCategory(MANAGER_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory assistant = new AssociatedPersonCategory(ASSISTANT_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory referredBy = new AssociatedPersonCategory(REFERRED_BY_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory partner = new AssociatedPersonCategory(PARTNER_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory domesticPartner = new AssociatedPersonCategory(DOMESTIC_PARTNER_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);
    private static final AssociatedPersonCategory custom = new AssociatedPersonCategory(CUSTOM_VALUE, com.aspose.email.internal.contracts.StringFormatter.EMPTY);

    /**
     * Gets Spouse.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getSpouse() {
        return spouse;
    }

    /**
     * Gets Child.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getChild() {
        return child;
    }

    /**
     * Gets Mother.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getMother() {
        return mother;
    }

    /**
     * gets Father.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getFather() {
        return father;
    }

    /**
     * Gets Parent.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getParent() {
        return parent;
    }

    /**
     * Gets Brother.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getBrother() {
        return brother;
    }

    /**
     * Gets Sister.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getSister() {
        return sister;
    }

    /**
     * Gets Friend.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getFriend() {
        return friend;
    }

    /**
     * Gets Relative.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getRelative() {
        return relative;
    }

    /**
     * Gets Manager.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getManager() {
        return manager;
    }

    /**
     * Gets Assistant.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getAssistant() {
        return assistant;
    }

    /**
     * Gets ReferredBy.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getReferredBy() {
        return referredBy;
    }

    /**
     * Gets Partner.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getPartner() {
        return partner;
    }

    /**
     * Gets DomesticPartner.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getDomesticPartner() {
        return domesticPartner;
    }

    /**
     * Gets Custom.
     *
     * @return instance of AssociatedPersonCategory
     */
    public static AssociatedPersonCategory getCustom() {
        return custom;
    }

    AssociatedPersonCategory(String value, String description) {
        this.value = value;
        this.description = description;
        this.text = CUSTOM_VALUE.equals(value) == false ? value : (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(description) ? value : com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}),
                new Object[] { CUSTOM_VALUE, description }));
        this.hash = this.text.hashCode();
    }

    public AssociatedPersonCategory(String category) {
        this(CUSTOM_VALUE, category);
    }

    /**
     * Gets string representation of the AssociatedPersonCategory instance.
     *
     * @return String value
     */
    public final String getValue() {
        return this.value;
    }

    /**
     * Gets the description of the AssociatedPersonCategory instance.
     *
     * @return String value
     */
    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns string representation of the AssociatedPersonCategory instance.
     *
     * @return String value
     */
    @Override
    public String toString() {
        return this.text;
    }

    /**
     * Serves as a hash function for a particular type.
     *
     * @return A hash code for the current object.
     */
    @Override
    public int hashCode() {
        return this.hash;
    }

    /**
     * Determines whether this instance and a specified object, which must also be a AssociatedPersonCategory object,
     * have the same value.
     *
     * @param obj - an object.
     * @return true if <em>obj</em> is equal to this object; otherwise false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        AssociatedPersonCategory t = com.aspose.email.internal.types.TypeCast.asType(obj, AssociatedPersonCategory.class);
        if (t != null) {
            return this.equals(t);
        }

        return false;
    }

    /**
     * Determines whether two specified AssociatedPersonCategory objects have the same value.
     *
     * @param obj1 - an instance of AssociatedPersonCategory.
     * @param obj2 - an instance of AssociatedPersonCategory.
     * @return true if <em>obj1</em> is equal to <em>obj2</em>; otherwise false.
     */
    public static boolean op_Equality(AssociatedPersonCategory obj1, AssociatedPersonCategory obj2) {
        if (obj1 == null && obj2 == null) {
            return true;
        }

        if (obj1 == null || obj2 == null) {
            return false;
        }

        return obj1.equals(obj2);
    }

    /**
     * Determines whether two specified AssociatedPersonCategory objects have the different values.
     *
     * @param obj1 - an instance of AssociatedPersonCategory.
     * @param obj2 - an instance of AssociatedPersonCategory.
     * @return true if <em>obj1</em> is not equal to <em>obj2</em>; otherwise false.
     */
    public static boolean op_Inequality(AssociatedPersonCategory obj1, AssociatedPersonCategory obj2) {
        return !AssociatedPersonCategory.op_Equality(obj1, obj2);
    }

    /**
     * Determines whether this instance and another specified AssociatedPersonCategory object have the same value.
     *
     * @param obj - an instance of AssociatedPersonCategory.
     * @return true if <em>obj</em> is equal to this object; otherwise false.
     */
    public boolean equals(AssociatedPersonCategory obj) {
        if (obj != null && com.aspose.email.internal.contracts.StringFormatter.areEqual(this.toString(), obj.toString())) {
            return true;
        }

        return false;
    }
}
