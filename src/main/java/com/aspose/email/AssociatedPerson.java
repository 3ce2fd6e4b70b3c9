package com.aspose.email;

/**
 * Represents a person associated with a contact.
 */
public class AssociatedPerson implements Comparable {
    private boolean prefered;
    private AssociatedPersonCategory category;
    private String name;

    /**
     * Gets a value indicating whether this instance is preferred.
     *
     * @return true if preferred; otherwise false.
     */
    public final boolean getPrefered() {
        return this.prefered;
    }

    /**
     * Indicates whether this instance is preferred or not.
     *
     * @param value true if preferred; otherwise false.
     */
    public final void setPrefered(boolean value) {
        this.prefered = value;
    }

    /**
     * Gets or sets the associated person category.
     *
     * @return an instance of AssociatedPersonCategory.
     */
    public final AssociatedPersonCategory getCategory() {
        return this.category;
    }

    /**
     * Indicates the category of the associated person.
     *
     * @param value an instance of AssociatedPersonCategory
     */
    public final void setCategory(AssociatedPersonCategory value) {
        this.category = value;
    }

    /**
     * Gets or sets the name of the user.
     *
     * @return a string.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * Indicates the name of the user.
     *
     * @param value a string.
     */
    public final void setName(String value) {
        this.name = value;
    }

    /**
     * Returns a String that represents the current object.
     *
     * @return a String that represents the current object.
     */
    @Override
    public String toString() {
        return com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}),
                new Object[] { this.getCategory(), this.getName() });
    }

    /**
     * Serves as a hash function for a particular type.
     *
     * @return a hash code for the current object.
     */
    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    public int hashCode(AssociatedPerson obj) {
        if (obj == null) {
            throw new AsposeArgumentNullException("Parameter can not be null");
        }
        return obj.hashCode();
    }

    /**
     * Determines whether this instance and another specified object have the same value.
     *
     * @param obj - an object.
     * @return true if <em>obj</em> is equal to this object; otherwise false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (com.aspose.email.internal.types.TypeCast.isInstance2(obj, AssociatedPerson.class) == false) {
            return false;
        }

        return this.equals((AssociatedPerson)obj);
    }

    /**
     * Determines whether this instance and another specified AssociatedPerson object have the same value.
     *
     * @param obj - an instance of AssociatedPerson.
     * @return true if <em>obj</em> is equal to this object; otherwise false.
     */
    public final boolean equals(AssociatedPerson obj) {
        if (obj == null) {
            return false;
        }

        return com.aspose.email.internal.contracts.StringFormatter.areEqual(this.toString(), obj.toString());
    }

    /**
     * Determines whether two specified AssociatedPerson objects have the same value.
     *
     * @param obj1 - an instance of AssociatedPerson.
     * @param obj2 - an instance of AssociatedPerson.
     * @return true if <em>obj1</em> is equal to <em>obj2</em>; otherwise false.
     */
    public final boolean equals(AssociatedPerson obj1, AssociatedPerson obj2) {
        if (obj1 == null && obj2 == null) {
            return true;
        }

        if (obj1 == null || obj2 == null) {
            return false;
        }

        if (com.aspose.email.internal.types.TypeCast.isInstance2(obj1, AssociatedPerson.class) == false) {
            throw new AsposeArgumentException("Parameter type is not supported");
        }

        return obj1.equals(obj2);
    }

    /**
     * Determines whether two specified AssociatedPerson objects have the same value.
     *
     * @param obj1 - an instance of AssociatedPerson.
     * @param obj2 - an instance of AssociatedPerson.
     * @return true if <em>obj1</em> is equal to <em>obj2</em>; otherwise false.
     */
    public static boolean op_Equality(AssociatedPerson obj1, AssociatedPerson obj2) {
        if (obj1 == null && obj2 == null) {
            return true;
        }

        if (obj1 == null || obj2 == null) {
            return false;
        }

        return obj1.equals(obj2);
    }

    /**
     * Determines whether two specified AssociatedPerson objects have different values.
     *
     * @param obj1 - an instance of AssociatedPerson.
     * @param obj2 - an instance of AssociatedPerson.
     * @return true if <em>obj1</em> is not equal to <em>obj2</em>; otherwise false.
     */
    public static boolean op_Inequality(AssociatedPerson obj1, AssociatedPerson obj2) {
        return !AssociatedPerson.op_Equality(obj1, obj2);
    }

    /**
     * Compares the current instance with another object of the same type and returns an integer that indicates
     * whether the current instance precedes, follows, or occurs in the same position in the sort order as the
     * other object.
     *
     * @param other - An object to compare with this instance.
     * @return  A value that indicates the relative order of the associated person objects being compared.
     */
    public int compareTo(AssociatedPerson other) {
        if (other == null) {
            return 1;
        }

        if (com.aspose.email.internal.types.TypeCast.isInstance2(other, AssociatedPerson.class) == false) {
            throw new AsposeArgumentException("Parameter type is not supported");
        }

        return com.aspose.email.internal.contracts.StringFormatter.compare(this.toString(), other.toString(), CodePageProvider.getDefault());
    }

    @Override
    public int compareTo(Object obj) {
        return compareTo((AssociatedPerson) obj);
    }
}
