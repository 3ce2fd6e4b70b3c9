/*
 * Lazily created singleton whose resolveBodyHandler picks the PropertyProcessor for an embedded
 * object. It reads the display name property, ANSI form first, and matches it case-insensitively
 * against the name prefixes grouped by first letter. When no prefix matches, a non-empty class id
 * in the context yields a DefaultBodyHandler carrying that format. Otherwise a StreamBodyHandler
 * is used when the named properties contain the fixed name, else a plain DefaultBodyHandler.
 * hasBodyProperty decides the OleMessageConverter case for names starting with any other letter.
 */
package com.aspose.email;

/*
    Factory for the body handlers of embedded objects.
    Chooses an appropriate handler on the basis of the container properties.
*/

class MessageBodyFactory
{
    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static MessageBodyFactory instance;

    private MessageBodyFactory()
    {
    }

    public static MessageBodyFactory getInstance()
    {
        if (instance == null)
        {
            instance = new MessageBodyFactory();
        }

        return instance;
    }

    //name prefixes that select a handler
    public final static String acrobatExtractorPrefix = StringDecoder.decode(new byte[]{});
    public final static String oleBodyPrefix = StringDecoder.decode(new byte[]{});
    public final static String oleObjectPrefix = StringDecoder.decode(new byte[]{});
    public final static String streamBodyPrefix = StringDecoder.decode(new byte[]{});
    public final static String additionalPrefix = StringDecoder.decode(new byte[]{});
    public final static String oleDataPrefix = StringDecoder.decode(new byte[]{});
    public final static String oleStoragePrefix = StringDecoder.decode(new byte[]{});

    //names of the document formats of embedded OLE objects (OleDocumentFormat)
    final static String messageClass = StringDecoder.decode(new byte[]{});
    final static String taskClass = StringDecoder.decode(new byte[]{});
    final static String meetingClass = StringDecoder.decode(new byte[]{});
    final static String noteClass = StringDecoder.decode(new byte[]{});
    final static String appointmentClass = StringDecoder.decode(new byte[]{});


    static boolean hasBodyProperty(MapiPropertyContainer cs)
    {
        // True whenever a message class property exists in ANSI or Unicode form; its value is not
        // inspected, so an empty string still counts.
        MapiProperty prop = cs.getProperties().get_Item(MapiPropertyTag.PR_MESSAGE_CLASS_A);
        if (prop == null)
        {
            prop = cs.getProperties().get_Item(MapiPropertyTag.PR_MESSAGE_CLASS_W);

            if (prop == null)
            {
                return false;
            }

        }
        return true;
    }

    final com.aspose.email.PropertyProcessor resolveBodyHandler(MapiPropertyContainer cs, MapiStorageEntry prop, MapiNamedPropertyList props, ExportContext context)
    {
        MapiProperty classIdProp = cs.getProperties().get_Item(MapiPropertyTag.PR_DISPLAY_NAME_A);
        if (classIdProp == null)
        {
            // The Unicode display name is consulted only when the ANSI one is absent.
            classIdProp = cs.getProperties().get_Item(MapiPropertyTag.PR_DISPLAY_NAME_W);
        }
        String classId;
        // A missing or empty name skips the switch and goes straight to the class-id fallback.
        if ((classIdProp != null) && !com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty((classId = classIdProp.getString())))
        {
            // The first character only chooses which prefix group is tried, in both cases. Each
            // test compares the first prefix-length characters of the name with a prefix, and the
            // first match wins. For example, a name starting with 'M' tries the ole body, stream
            // body, ole object and ole data prefixes in that order.
            switch (classId.charAt(0))
            {
                case 'a':
                case 'A':
                {
                    if (com.aspose.email.internal.contracts.StringFormatter.compareSubstring(classId, 0, acrobatExtractorPrefix, 0, acrobatExtractorPrefix.length(), true) == 0)
                    {
                        return new AcrobatOleExtractor();
                    }
                    // Each break leaves the switch without a handler and falls through to the
                    // class-id checks below.
                    break;
                }

                case 'm':
                case 'M':
                {
                    if (com.aspose.email.internal.contracts.StringFormatter.compareSubstring(classId, 0, oleBodyPrefix, 0, oleBodyPrefix.length(), true) == 0)
                    {
                        return new OleBodyHandler();
                    }
                    if (com.aspose.email.internal.contracts.StringFormatter.compareSubstring(classId, 0, streamBodyPrefix, 0, streamBodyPrefix.length(), true) == 0)
                    {
                        return new StreamBodyHandler();
                    }
                    if (com.aspose.email.internal.contracts.StringFormatter.compareSubstring(classId, 0, oleObjectPrefix, 0, oleObjectPrefix.length(), true) == 0)
                    {
                        return new OleObjectHandler();
                    }
                    if (com.aspose.email.internal.contracts.StringFormatter.compareSubstring(classId, 0, oleDataPrefix, 0, oleDataPrefix.length(), true) == 0)
                    {
                        return new OleDataHandler();
                    }
                    break;
                }

                case 'p':
                case 'P':
                {
                    if (com.aspose.email.internal.contracts.StringFormatter.compareSubstring(classId, 0, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{}).length(), true) == 0)
                    {
                        return new OleStreamBodyExtractor();
                    }
                    else if (com.aspose.email.internal.contracts.StringFormatter.compareSubstring(classId, 0, StringDecoder.decode(new byte[]{}), 0, StringDecoder.decode(new byte[]{}).length(), true) == 0)
					{
						return new OleContentHandler();
					}
                    else if  (com.aspose.email.internal.contracts.StringFormatter.compareSubstring(classId, 0, oleStoragePrefix, 0, oleStoragePrefix.length() , true) == 0)
                    {
                        return new OleStorageHandler();
                    } 
                    break;
                }

                default:
                {
                    // For any other first letter, a message class property selects
                    // OleMessageConverter; without one the fallback below applies.
                    if (hasBodyProperty(cs))
                    {
                        return new OleMessageConverter();
                    }
                    break;
                }
            }
        }

        // A non-empty class id takes precedence over the named-property check.
        if (com.aspose.email.internal.contracts.Guid.notEquals(context.getClassId(), com.aspose.email.internal.contracts.Guid.empty))
        {
            return new com.aspose.email.DefaultBodyHandler(context.getClassId().copy());
        }
        com.aspose.email.DefaultBodyHandler handler;
        // StreamBodyHandler can be stored in a DefaultBodyHandler variable, so it is a subclass of
        // it.
        if (props.containsName(""))
        {
            handler = new StreamBodyHandler();
        }
        else
        {
            handler = new com.aspose.email.DefaultBodyHandler();
        }
        return handler;
    }
}
