/*
 * Models a named header field whose value is supplied by subclasses and renders it as one text
 * line that is then folded. Subclasses store the value behind getValue and setValue. toString
 * joins the name, the parameter collection, a colon and that value, appends a trailing piece of
 * text, and then passes the whole buffer to foldLines, which inserts a break string at fixed
 * intervals. The parameter collection is fixed at construction and shared by getParameters,
 * getParameter and addParameter, so parameters added later appear in the next toString result. A
 * large block of decoded string constants is also kept here at package visibility.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;

/**
 * Abstract because value storage is left to subclasses; instances come only from subclass
 * constructors calling one of the two protected constructors below.
 */
abstract class HeaderField
{
    /**
     * Each of these static finals is decoded once during class initialization, in declaration
     * order. Any exception thrown by StringDecoder.decode here would surface as an
     * ExceptionInInitializerError the first time the class is used.
     */
    final static String LITERAL_1 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_2 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_3 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_4 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_5 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_6 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_7 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_8 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_9 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_10 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_11 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_12 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_13 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_14 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_15 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_16 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_17 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_18 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_19 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_20 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_21 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_22 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_23 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_24 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_25 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_26 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_27 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_28 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_29 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_30 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_31 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_32 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_33 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_34 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_35 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_36 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_37 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_38 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_39 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_40 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_41 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_42 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_43 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_44 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_45 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_46 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_47 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_48 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_49 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_50 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_51 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_52 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_53 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_54 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_55 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_56 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_57 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_58 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_59 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_60 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_61 = StringDecoder.decode(new byte[]{});
    final static String LITERAL_62 = StringDecoder.decode(new byte[]{});
    /** Field and property names looked up by the callers. */
    final static String ALL_DAY_EVENT = StringDecoder.decode(new byte[]{});
    /**
     * These are initialized the same way as the numbered constants above, once per class load.
     * Their names are the only description the code gives of their purpose.
     */
    final static String ALT_BODY = StringDecoder.decode(new byte[]{});
    final static String APPOINTMENT_METHOD_VALUE = StringDecoder.decode(new byte[]{});
    final static String ATTACHMENTS = StringDecoder.decode(new byte[]{});
    final static String ATTACHMENT_CONTENT = StringDecoder.decode(new byte[]{});
    final static String ATTENDEE = StringDecoder.decode(new byte[]{});
    final static String BODY = StringDecoder.decode(new byte[]{});
    final static String BODY_VALUE = StringDecoder.decode(new byte[]{});
    final static String BOOLEAN_ATTRIBUTE = StringDecoder.decode(new byte[]{});
    final static String BUSY_STATUS = StringDecoder.decode(new byte[]{});
    final static String CATEGORIES = StringDecoder.decode(new byte[]{});
    final static String CATEGORIES_LIST = StringDecoder.decode(new byte[]{});
    final static String CATEGORY_VALUE = StringDecoder.decode(new byte[]{});
    final static String CREATED = StringDecoder.decode(new byte[]{});
    final static String CUSTOM_STRING_FIELD = StringDecoder.decode(new byte[]{});
    final static String CUSTOM_TEXT_FIELD = StringDecoder.decode(new byte[]{});
    final static String CUSTOM_VALUE_FIELD = StringDecoder.decode(new byte[]{});
    final static String DATE = StringDecoder.decode(new byte[]{});
    final static String DEFAULT_RECORD = StringDecoder.decode(new byte[]{});
    final static String DEFAULT_TEXT_SETTING = StringDecoder.decode(new byte[]{});
    final static String DESCRIPTION = StringDecoder.decode(new byte[]{});
    final static String DTSTAMP = StringDecoder.decode(new byte[]{});
    final static String ELEMENT_KIND = StringDecoder.decode(new byte[]{});
    final static String END_TIME = StringDecoder.decode(new byte[]{});
    final static String EXCEPTION_DATES = StringDecoder.decode(new byte[]{});
    final static String EXCHANGE_STRING_ENUM = StringDecoder.decode(new byte[]{});
    final static String EXTENDED_STRING_FIELD = StringDecoder.decode(new byte[]{});
    final static String EXTENDED_TEXT_FIELD = StringDecoder.decode(new byte[]{});
    final static String EXTENDED_VALUE_FIELD = StringDecoder.decode(new byte[]{});
    final static String FIELD_NAME = StringDecoder.decode(new byte[]{});
    final static String FLAGS = StringDecoder.decode(new byte[]{});
    final static String FLAG_STRING = StringDecoder.decode(new byte[]{});
    final static String FLAG_TEXT = StringDecoder.decode(new byte[]{});
    final static String FLAG_VALUE = StringDecoder.decode(new byte[]{});
    final static String GENERAL_STRING_FIELD = StringDecoder.decode(new byte[]{});
    final static String GENERAL_TEXT_FIELD = StringDecoder.decode(new byte[]{});
    final static String GENERAL_VALUE_FIELD = StringDecoder.decode(new byte[]{});
    final static String HEADER_VALUE = StringDecoder.decode(new byte[]{});
    final static String HTML_BODY = StringDecoder.decode(new byte[]{});
    final static String HTML_DESCRIPTION = StringDecoder.decode(new byte[]{});
    final static String ID = StringDecoder.decode(new byte[]{});
    final static String ID_VALUE = StringDecoder.decode(new byte[]{});
    final static String IMAP_FOLDER_NAME_PROPERTY = StringDecoder.decode(new byte[]{});
    final static String IMPORTANCE = StringDecoder.decode(new byte[]{});
    final static String IMPORTANCE_VALUE = StringDecoder.decode(new byte[]{});
    final static String INTENDED_STATUS = StringDecoder.decode(new byte[]{});
    final static String LABEL_NODE = StringDecoder.decode(new byte[]{});
    final static String LAST_MODIFIED = StringDecoder.decode(new byte[]{});
    final static String MAIL_ADDRESS_ELEMENT = StringDecoder.decode(new byte[]{});
    final static String NAMED_SETTING2 = StringDecoder.decode(new byte[]{});
    final static String NAMED_SETTING3 = StringDecoder.decode(new byte[]{});
    final static String NAMED_STRING_NODE = StringDecoder.decode(new byte[]{});
    final static String NAMED_STRING_OPTION = StringDecoder.decode(new byte[]{});
    final static String NAMED_STRING_PROPERTY = StringDecoder.decode(new byte[]{});
    final static String NAMED_STRING_SETTING = StringDecoder.decode(new byte[]{});
    final static String NAMED_VALUE = StringDecoder.decode(new byte[]{});
    final static String NAME_PROPERTY = StringDecoder.decode(new byte[]{});
    final static String ORGANIZER = StringDecoder.decode(new byte[]{});
    final static String PARAMETERIZED_VALUE = StringDecoder.decode(new byte[]{});
    final static String PARAMETER_STRING_FIELD = StringDecoder.decode(new byte[]{});
    final static String PARAMETER_TEXT_FIELD = StringDecoder.decode(new byte[]{});
    final static String PARAMETER_VALUE_FIELD = StringDecoder.decode(new byte[]{});
    final static String PARSED_HEADER_VALUE = StringDecoder.decode(new byte[]{});
    final static String PARSED_TEXT = StringDecoder.decode(new byte[]{});
    final static String PLAIN_VALUE_FIELD = StringDecoder.decode(new byte[]{});
    final static String PRIORITY = StringDecoder.decode(new byte[]{});
    final static String PROPERTY_ENTRY = StringDecoder.decode(new byte[]{});
    final static String RECIPIENTS = StringDecoder.decode(new byte[]{});
    final static String RECIPIENT_VALUE = StringDecoder.decode(new byte[]{});
    final static String RECURRENCE_RULE = StringDecoder.decode(new byte[]{});
    final static String RECURRENCE_RULE_PROPERTY = StringDecoder.decode(new byte[]{});
    final static String REMINDER = StringDecoder.decode(new byte[]{});
    final static String SEQUENCE = StringDecoder.decode(new byte[]{});
    final static String SHOW_TIME_AS = StringDecoder.decode(new byte[]{});
    final static String SIZE = StringDecoder.decode(new byte[]{});
    final static String SIZE_VALUE = StringDecoder.decode(new byte[]{});
    final static String STATUS = StringDecoder.decode(new byte[]{});
    final static String STRING_BUILDER_PROPERTY = StringDecoder.decode(new byte[]{});
    final static String STRING_KIND = StringDecoder.decode(new byte[]{});
    final static String STRING_OPTION = StringDecoder.decode(new byte[]{});
    final static String STRING_PROPERTY = StringDecoder.decode(new byte[]{});
    final static String STRING_SETTING = StringDecoder.decode(new byte[]{});
    final static String STRING_TYPE = StringDecoder.decode(new byte[]{});
    final static String SUBJECT = StringDecoder.decode(new byte[]{});
    final static String SUMMARY = StringDecoder.decode(new byte[]{});
    final static String TAIL_NODE = StringDecoder.decode(new byte[]{});
    final static String TEXT = StringDecoder.decode(new byte[]{});
    final static String TEXT_HEADER_VALUE = StringDecoder.decode(new byte[]{});
    final static String TEXT_PROPERTY = StringDecoder.decode(new byte[]{});
    final static String TEXT_SETTING = StringDecoder.decode(new byte[]{});
    final static String TEXT_VALUE = StringDecoder.decode(new byte[]{});
    final static String TIME_RANGE_PROPERTY = StringDecoder.decode(new byte[]{});
    final static String TOGGLEABLE_TYPE = StringDecoder.decode(new byte[]{});
    final static String TOGGLE_ITEM = StringDecoder.decode(new byte[]{});
    final static String TRANSP = StringDecoder.decode(new byte[]{});
    final static String TRANSPARENCY = StringDecoder.decode(new byte[]{});
    final static String UID = StringDecoder.decode(new byte[]{});
    final static String URI_ATTRIBUTE = StringDecoder.decode(new byte[]{});
    final static String VALUE_NODE = StringDecoder.decode(new byte[]{});
    final static String VALUE_ONLY_FIELD = StringDecoder.decode(new byte[]{});
    final static String freeTextName = StringDecoder.decode(new byte[]{});
    final static String longTextName = StringDecoder.decode(new byte[]{});
    final static String methodName = StringDecoder.decode(new byte[]{});
    final static String multiLineName = StringDecoder.decode(new byte[]{});
    final static String primaryKey = StringDecoder.decode(new byte[]{});
    final static String secondaryKey = StringDecoder.decode(new byte[]{});
    final static String tertiaryKey = StringDecoder.decode(new byte[]{});
    final static String valueField = StringDecoder.decode(new byte[]{});
    /**
     * Stored exactly as passed, with no null or empty check, and it cannot change after
     * construction.
     */
    private final String name;
    /**
     * Never null once a constructor has finished, because the two-argument constructor replaces a
     * null argument with a new Owner.
     */
    private final Owner parameters;

    /**
     * Gets the name.
     *
     * @return The name.
     */
    public String getName()
    {
        // Returns the stored name unchanged. toString also reads it through this getter, so a
        // subclass override would change the rendered text as well.
        return name;
    }

    /**
     * Initializes a new instance of the {@link HeaderField} class.
     *
     * @param name The name.
     */
    protected HeaderField(final String name)
    {
        // Passes a new Owner so that each field built this way gets its own parameter collection
        // instead of sharing one with other fields.
        this(name, new Owner());
    }

    /**
     * Initializes a new instance of the {@link HeaderField} class.
     *
     * @param name The name.
     * @param parameters The parameters.
     */
    protected HeaderField(final String name, final Owner parameters)
    {
        // The name is assigned before the parameter fallback runs, and both assignments happen
        // exactly once because both fields are final.
        this.name = name;
        // A local copy lets the null fallback be chosen before the final field is assigned a
        // single time.
        Owner tempVar = parameters;
        // A null collection is swapped for an empty Owner. getParameter and addParameter can then
        // dereference the field without checking it.
        if (parameters == null)
        {
            tempVar = new Owner();
        }
        // The caller's Owner is kept by reference, so the caller and this field share the same
        // collection afterward.
        this.parameters = tempVar;
    }

    /**
     * Returns a System.String that represents the current System.Object.
     *
     * @return A System.String that represents the current System.Object.
     */
    @Override
    public String toString()
    {
        // The whole line is built in a single buffer so that foldLines can measure and edit it in
        // place before it becomes a String.
        final MutableText builder = new MutableText();
        builder.append(this.getName());
        // The parameter collection is appended directly after the name. No separator is added
        // here, so whatever lies between them comes from the builder's text form of the Owner.
        if (this.getParameters() != null)
        {
            builder.append(this.getParameters());
        }
        // The colon separates the name and parameters from the value in the rendered line.
        builder.appendChar(':');

        // The field is viewed as a Toggleable only when asType returns a non-null result. The
        // stripped rendering path is taken only when that view also reports isEnabled.
        Toggleable toggleable;
        // Both conditions are needed. A non-Toggleable field, or a disabled one, falls through to
        // the plain path.
        if (((toggleable = TypeCast.asType(this, Toggleable.class))) != null && toggleable.isEnabled())
        {
            // The value is first turned into text by toStringOrEmpty and then passed through
            // stripSeparators. A subclass that returns null from getValue therefore still goes
            // through the same conversion as any other value.
            builder.append(CsvFormat.stripSeparators(CsvFormat.toStringOrEmpty(this.getValue())));
        }
        else
        {
            // On the plain path the converted value is appended without stripping, so any
            // separators it contains stay in the output.
            builder.append(CsvFormat.toStringOrEmpty(this.getValue()));
        }

        // This trailing text is appended before folding, so its length counts toward the fold
        // threshold and the insertion positions.
        builder.append(HeaderText.EMPTY);

        // Folding runs last so that it sees the complete line, including the name, the parameters
        // and the trailing text.
        this.foldLines(builder);

        return builder.toString();
    }

    /**
     * Folds too long lines.
     * @param builder The builder.
     */
    private void foldLines(final MutableText builder)
    {
        // A line of 77 characters or fewer is left unchanged. For example, a 77-character line
        // gets no insertion, while a 78-character line gets one insertion at index 75.
        if (builder.getLength() > 77)
        {
            // Insertion points are 75, 153, 231 and so on, 78 apart. The loop condition reads the
            // buffer length after each insert, so inserted text counts toward the remaining
            // length. For example, if a 200-character line grows by k characters at index 75, the
            // second insertion at 153 happens because 153 is still less than 200 + k.
            for (int i = 75; i < builder.getLength(); i += 78)
            {
                // The break string is decoded again on every iteration rather than once. Its
                // length is what decides how far the later text shifts after each insert.
                builder.insert(i, StringDecoder.decode(new byte[]{}));
            }
        }

        // The method returns with the buffer edited in place. The caller's builder is the only
        // output.
        return;
    }

    /**
     * Gets the parameters.
     *
     * @return The parameters.
     */
    public final Owner getParameters()
    {
        // Returns the same Owner held by the field rather than a copy. Changes made through it are
        // therefore reflected in later calls to toString and getParameter.
        return parameters;
    }

    /**
     * Gets the parameter with the specified name.
     *
     * @param name The name.
     * @return The parameter; null otherwise.
     */
    public final HeaderParameter getParameter(String name)
    {
        // Delegates to the Owner's findByName. Whatever that lookup returns for a missing or
        // duplicated name is passed back unchanged.
        return this.getParameters().findByName(name);
    }

    /**
     * Adds the specified parameter.
     *
     * @param parameter The parameter.
     */
    public final void addParameter(final HeaderParameter parameter)
    {
        // Adds the parameter to the shared collection. Nothing here checks for null or for an
        // existing parameter with the same name, so any such handling is left to Owner.add.
        parameters.add(parameter);
    }

    /**
     * Sets the value.
     *
     * @param value The value.
     */
    protected abstract void setValue(String value);

    /**
     * Gets the value.
     *
     * @return The value.
     */
    protected abstract String getValue();
}
