package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.contracts.SystemType;
import com.aspose.email.system.Enum;

/**
 * A comparison field whose values are enum members.
 */
public final class EnumComparisonField extends ComparisonField {
    /**
     * The type of the enum.
     */
    private final SystemType enumType;

    /**
     * Initializes a new instance of the EnumComparisonField class.
     *
     * @param enumType  The type of the enum.
     * @param fieldName Name of the field.
     * @param owner     The owner.
     */
    EnumComparisonField(SystemType enumType, String fieldName,
                        MailQueryBuilder owner) {
        super(fieldName, owner);
        this.enumType = enumType;
    }

    /**
     * Gets a comparison query where the field's value equals the provided value.
     *
     * @param value The value.
     * @return The comparison query.
     */
    public final MailQuery equals(int value) {
        return createKey(FieldName,
                Enum.getName(enumType.getJavaClass(), value), "=");
    }

    /**
     * Gets a comparison query where the field's value does not equal the
     * provided value.
     *
     * @param value The value.
     * @return The comparative query.
     */
    public final MailQuery notEquals(int value) {
        return createKey(FieldName,
                Enum.getName(enumType.getJavaClass(), value), "!=");
    }

    /**
     * Gets a comparison query where the field's value equals one of the values in the provided list.
     *
     * @param values The list of values.
     * @return The comparison query.
     */
    public final MailQuery in(Iterable values) {
        if (values == null) {
            throw new AsposeArgumentNullException(
                    StringDecoder.decode(new byte[]{}));
        }

        MailQuery query = null;
        for (Integer item : (Iterable<Integer>) values) {
            int value = item;

            if (query == null) {
                query = createKey(FieldName,
                        Enum.getName(enumType.getJavaClass(), value), "=");
            } else {
                MailQuery parsedValue = createKey(FieldName, Enum.getName(enumType.getJavaClass(), value), "=");
                owner.getQueryList().removeItem(query);
                owner.getQueryList().removeItem(parsedValue);
                query = new MailQuery(StringFormatter
                        .format(StringDecoder.decode(new byte[]{}), new Object[]{query, parsedValue, "|"}), false);
                owner.getQueryList().addItem(query);
            }
        }

        if (query == null) {
            throw new AsposeArgumentException(
                    StringDecoder.decode(new byte[]{}));
        }

        return query;
    }

    /**
     * Gets a comparison query where the field's value does not equal any of the values in the provided list.
     *
     * @param values The list of values.
     * @return The comparison query.
     */
    public final MailQuery notIn(Iterable values) {
        if (values == null) {
            throw new AsposeArgumentNullException(
                    StringDecoder.decode(new byte[]{}));
        }

        MailQuery query = null;
        for (Integer item : (Iterable<Integer>) values) {
            int value = item;

            if (query == null) {
                query = createKey(FieldName,
                        Enum.getName(enumType.getJavaClass(), value), "!=");
            } else {
                MailQuery parsedValue = createKey(FieldName, Enum.getName(enumType.getJavaClass(), value), "!=");
                owner.getQueryList().removeItem(query);
                owner.getQueryList().removeItem(parsedValue);
                query = new MailQuery(StringFormatter
                        .format(StringDecoder.decode(new byte[]{}), new Object[]{query, parsedValue, "&"}), false);
                owner.getQueryList().addItem(query);
            }
        }

        if (query == null) {
            throw new AsposeArgumentException(
                    StringDecoder.decode(new byte[]{}));
        }

        return query;
    }
}
