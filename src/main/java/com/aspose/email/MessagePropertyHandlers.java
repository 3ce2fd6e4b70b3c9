package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class MessagePropertyHandlers
{
    private static final MapiPropertyReader inlineHandler = new InlinePropertyHandler();
    private static final MapiPropertyReader guidHandler = new GuidPropertyHandler();
    private static final MapiPropertyReader binaryHandler = new BinaryPropertyHandler();
    private static final MapiPropertyReader stringHandler = new StringPropertyHandler();
    private static final MapiPropertyReader unicodeStringHandler
        = new UnicodeStringPropertyHandler();

    private static final MapiPropertyReader defaultHandler = new DefaultPropertyHandler();
    private static final MapiPropertyReader reservedHandler = new DefaultPropertyHandler();
    private static final MapiPropertyReader objectHandler = new DefaultPropertyHandler();
    private static final MapiPropertyReader passthroughHandler = new DefaultPropertyHandler();
    private static final MapiPropertyReader int64Handler = new DefaultPropertyHandler();
    private static final MapiPropertyReader timeHandler = new DefaultPropertyHandler();
    private static final MapiPropertyReader multiBinaryHandler = new MultiBinaryPropertyHandler();
    private static final MapiPropertyReader multiStringHandler = new MultiStringPropertyHandler();
    private static final MapiPropertyReader entryHandler = new DefaultPropertyHandler();

    public static MapiPropertyReader handlerFor(int type)
    {
        switch (type)
        {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 13:
            case 20:
            case 64:
                return inlineHandler;

            case 72:
                return guidHandler;

            case 258:
                return binaryHandler;

            case 30:
                return stringHandler;
            case 31:
                return unicodeStringHandler;

            case 4098:
                return defaultHandler;
            case 4099:
                return reservedHandler;
            case 4100:
                return passthroughHandler;
            case 4101:
                return int64Handler;
            case 4102:
                return objectHandler;
            case 4116:
                return objectHandler;
            case 4126:
                return multiStringHandler;
            case 4127:
                return multiStringHandler;
            case 4103:
                return timeHandler;
            case 4354:
                return multiBinaryHandler;
            case 4160:
                return timeHandler;
            case 4168:
                return entryHandler;
        }
        throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[]{}),
                                              StringDecoder.decode(new byte[]{}));
    }
}
