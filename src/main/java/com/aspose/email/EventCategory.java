package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

/**
 * Category of a customer event.
 */
public class EventCategory {
    public static final String CUSTOM_VALUE = StringDecoder.decode(new byte[]{});
    public static final String BIRTHDAY_VALUE = StringDecoder.decode(new byte[]{});
    public static final String ANNIVERSARY_VALUE = StringDecoder.decode(new byte[]{});

    /**
     * VCard birthday event category.
     */
    private static final EventCategory birthdayInstance = new EventCategory(BIRTHDAY_VALUE, StringFormatter.EMPTY);

    public static EventCategory getBirthday() {
        return birthdayInstance;
    }

    /**
     * VCard anniversary event category.
     */
    private static final EventCategory anniversaryInstance = new EventCategory(ANNIVERSARY_VALUE, StringFormatter.EMPTY);

    public static EventCategory getAnniversary() {
        return anniversaryInstance;
    }

    /**
     * VCard custom event category.
     */
    private static final EventCategory customInstance = new EventCategory(CUSTOM_VALUE, StringFormatter.EMPTY);

    public static EventCategory getCustom() {
        return customInstance;
    }

    /**
     * Internal value of the EventCategory
     */
    private final String value;

    /**
     * Internal description of the EventCategory
     */
    private final String description;

    /**
     * Cached value to accelerate hashCode.
     */
    private final int hashCodeValue;

    /**
     * Cached value to accelerate toString.
     */
    private final String text;

    /**
     * Initializes a new instance of the {@link EventCategory} class.
     *
     * @param value       The value.
     * @param description The description.
     */
    EventCategory(String value, String description) {
        this.value = value;
        this.description = description;

        if (CUSTOM_VALUE.equals(this.getValue())) {
            this.text = StringFormatter.isNullOrEmpty(this.getDescription())
                    ? this.getValue() : StringFormatter.format(StringDecoder.decode(new byte[]{}),
                    new Object[]{CUSTOM_VALUE, this.description});
        } else {
            this.text = this.getValue();
        }

        this.hashCodeValue = text.hashCode();
    }

    /**
     * Initializes a new instance of the {@link EventCategory} class.
     *
     * @param description The description of the category.
     */
    public EventCategory(String description) {
        this(CUSTOM_VALUE, description);
    }

    /**
     * Gets the value of the EventCategory.
     *
     * @return Value.
     */
    public final String getValue() {
        return value;
    }

    /**
     * Gets the description of the EventCategory.
     *
     * @return Description.
     */
    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns a string representation of this EventCategory.
     *
     * @return String containing the type value and custom type name.
     */

    public String toString() {
        return this.text;
    }

    /**
     * Gets a hash code value for this EventCategory.
     *
     * @return The hash code.
     */

    public int hashCode() {
        return this.hashCodeValue;
    }

    /**
     * Tests whether the object is equal to this EventCategory.
     *
     * @param obj The object to test against.
     * @return True if the object is equal to this EventCategory.
     */

    public boolean equals(Object obj) {
        EventCategory category;
        if (obj == null) {
            return false;
        } else if ((category = TypeCast.asType(obj, EventCategory.class)) != null && equals(category)) {
            return true;
        }

        return false;
    }

    /**
     * Checks whether two EventCategory objects are the same.
     *
     * @param a The first EventCategory.
     * @param b The second EventCategory.
     * @return True if the two EventCategory objects are the same.
     */
    public static boolean op_Equality(EventCategory a, EventCategory b) {
        if (a == null && b == null) {
            return true;
        } else if (a != null && b != null) {
            return a.equals(b);
        }

        return false;
    }

    /**
     * Checks whether two EventCategory objects are different.
     *
     * @param a The first EventCategory.
     * @param b The second EventCategory.
     * @return True if the two EventCategory objects are different.
     */
    public static boolean op_Inequality(EventCategory a, EventCategory b) {
        if (!op_Equality(a, b)) {
            return true;
        }

        return false;
    }

    /**
     * Checks whether the EventCategory is equal to this EventCategory.
     *
     * @param other The object to test against.
     * @return True if the EventCategory is equal to this EventCategory.
     */
    public boolean equals(EventCategory other) {
        if (other != null && StringFormatter.areEqual(this.toString(), other.toString())) {
            return true;
        }

        return false;
    }
}
