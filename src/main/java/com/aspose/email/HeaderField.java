package com.aspose.email;

import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;

abstract class HeaderField
{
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
    private final String name;
    private final Owner parameters;

    /**
     * Gets the name.
     *
     * @return The name.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Initializes a new instance of the {@link HeaderField} class.
     *
     * @param name The name.
     */
    protected HeaderField(final String name)
    {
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
        this.name = name;
        Owner tempVar = parameters;
        if (parameters == null)
        {
            tempVar = new Owner();
        }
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
        final MutableText builder = new MutableText();
        builder.append(this.getName());
        if (this.getParameters() != null)
        {
            builder.append(this.getParameters());
        }
        builder.appendChar(':');

        Toggleable toggleable;
        if (((toggleable = (Toggleable) TypeCast.asType(this, Toggleable.class))) != null && toggleable.isEnabled())
        {
            builder.append(CsvFormat.stripSeparators(CsvFormat.toStringOrEmpty(this.getValue())));
        }
        else
        {
            builder.append(CsvFormat.toStringOrEmpty(this.getValue()));
        }

        builder.append(CsvFormat.EMPTY);

        this.foldLines(builder);

        return builder.toString();
    }

    /**
     * Folds too long lines.
     * @param builder The builder.
     */
    private void foldLines(final MutableText builder)
    {
        if (builder.getLength() > 77)
        {
            for (int i = 75; i < builder.getLength(); i += 78)
            {
                builder.insert(i, StringDecoder.decode(new byte[]{}));
            }
        }

        return;
    }

    /**
     * Gets the parameters.
     *
     * @return The parameters.
     */
    public final Owner getParameters()
    {
        return parameters;
    }

    /**
     * Gets the parameter with the specified name.
     *
     * @param name The name.
     * @return The parameter; null otherwise.
     */
    public final BaseValue getParameter(String name)
    {
        return this.getParameters().get(name);
    }

    /**
     * Adds the specified parameter.
     *
     * @param parameter The parameter.
     */
    public final void addParameter(final BaseValue parameter)
    {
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
