package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;

class AttachmentNameWriter extends MapiMultiValueHandler {
    static void writeFileNameProperties(MapiAttachment attachment, boolean isStoreUnicode) {
        int additionalId = isStoreUnicode ? 0x00000001 : 0;

        MapiObjectProperty pr_OBJECT_DATA;
        if ((pr_OBJECT_DATA = attachment.getObjectData()) == null || !pr_OBJECT_DATA.isOutlookMessage())
            return;

        String pidNameOriginalExtensionName = StringDecoder.decode(new byte[] {});

        // subject of the embedded message, 8-bit first, then Unicode
        MapiProperty pr_ORIGINAL_FILE_NAME;
        if ((pr_ORIGINAL_FILE_NAME = pr_OBJECT_DATA.getProperties().get_Item(0x0037001EL)) == null) {
            pr_ORIGINAL_FILE_NAME = pr_OBJECT_DATA.getProperties().get_Item(0x0037001FL);
        }

        if (pr_ORIGINAL_FILE_NAME != null && !StringExtensions.isNullOrEmpty(pr_ORIGINAL_FILE_NAME.getString())) {
            String pr_ORIGINAL_FILE_NAMEValue = pr_ORIGINAL_FILE_NAME.getString(getCodePage(pr_OBJECT_DATA));
            pr_ORIGINAL_FILE_NAMEValue = StringExtensions.replaceChar(
                    StringExtensions.replaceChar(
                            StringExtensions.replaceChar(
                                    StringExtensions.replaceChar(
                                            StringExtensions.replaceChar(
                                                    StringExtensions.replaceChar(
                                                            StringExtensions.replaceChar(
                                                                    StringExtensions
                                                                            .replace(StringExtensions
                                                                                    .trim(pr_ORIGINAL_FILE_NAMEValue),
                                                                            ":",
                                                                            StringExtensions.Empty),
                                                                    '/', ' '),
                                                            '*', ' '),
                                                    '?', ' '),
                                            '"', ' '),
                                    '<', ' '),
                            '>', ' '), '|', ' ');

            String pidNameExtensionValue = StringExtensions.format(StringDecoder.decode(new byte[] {}),
                    new Object[] {pr_ORIGINAL_FILE_NAMEValue, pidNameOriginalExtensionName});

            String shortFileName = buildFileName(pr_ORIGINAL_FILE_NAMEValue, pidNameOriginalExtensionName);
            // attachment file name
            if (!attachment.getProperties().containsKey(0x3704001EL + additionalId))
                attachment.setStringPropertyWithUnicode(0x3704001EL, shortFileName, isStoreUnicode);

            // attachment long file name and extension
            attachment.setStringPropertyWithUnicode(0x3707001EL, pidNameExtensionValue, isStoreUnicode);
            attachment.setStringPropertyWithUnicode(0x3703001EL, pidNameOriginalExtensionName, isStoreUnicode);
            return;
        }

        attachment.setStringPropertyWithUnicode(0x3703001EL, pidNameOriginalExtensionName, isStoreUnicode);
        // fall back to the attachment display name
        if (!attachment.getProperties().containsKey(0x3001001EL + additionalId))
            return;
        String longFileName = attachment.getProperties().get_Item(0x3001001EL + additionalId)
                .getString();

        String pidNamePhysicalLongFileName = StringExtensions.format(StringDecoder.decode(new byte[] {}),
                new Object[] {longFileName, pidNameOriginalExtensionName});
        if (longFileName != null) {
            String shortFileName = buildFileName(longFileName, pidNameOriginalExtensionName);
            attachment.setStringPropertyWithUnicode(0x3707001EL, pidNamePhysicalLongFileName, isStoreUnicode);
            if (!attachment.getProperties().containsKey(0x3704001EL + additionalId)) {
                attachment.setStringPropertyWithUnicode(0x3704001EL, shortFileName, isStoreUnicode);
            }
        }
    }

    private static int getCodePage(MapiObjectProperty object) {

        MapiProperty[] mapiProperty = new MapiProperty[] {null};
        boolean result = object.getProperties().tryGetValue(0x3FDE0003L, mapiProperty)
                || object.getProperties().tryGetValue(0x3FFD0003L, mapiProperty)
                || object.getProperties().tryGetValue(0x3FF10003L, mapiProperty);
        MapiProperty prop = mapiProperty[0];
        return result ? prop.getInt32() : Encoding.getASCII().getCodePage();
    }

    @Override
    protected void fillProperties(MapiPropertyContainer propertyContainer, MapiStorageEntry baseProp,
            MapiNamedPropertyList subProps, ExportContext storeContext) {
        if (subProps == null || subProps.size() <= 0)
            return;

        MapiAttachment attachment = new MapiAttachment();
        attachment.cachedCodePage = propertyContainer.getCodePage();
        for (MapiStorageEntry prop : (Iterable<MapiStorageEntry>) subProps) {

            MapiNode value = attachment.createMapiNode(prop.getName());
            if (TypeCast.isInstance2(value, MapiMultiValueHandler.class)) {
                MapiMultiValueHandler handler = TypeCast.asType(value, MapiMultiValueHandler.class);
                handler.propertyMap = this.propertyMap;
            }

            if (!MapiMultiValueHandler.dispatch(value, attachment, prop, storeContext))
                value.applyProperty(attachment, prop, storeContext);

        }
        AttachmentNameWriter.writeFileNameProperties(attachment, propertyContainer.isStoreUnicodeOk());
        if (attachment.getProperties().size() > 0)
            ((MapiMessage) propertyContainer).setProperty(attachment, 6L, this.getPropertyId());
    }

    @Override
    public long getPropertyId() {
        return 9223372036854774805L;
    }

    private static String buildFileName(String name, String ext) {
        MutableText sb = new MutableText();
        for (int i = 0; i < name.length(); i++) {
            if (((int) name.charAt(i)) > 0x7F)
                sb.appendChar('X');
            else
                sb.appendChar(name.charAt(i));
        }

        ext = StringExtensions.toUpper(ext);
        name = StringExtensions.toUpper(sb.toString());

        if (ext.length() > 4)
            ext = StringExtensions.substring(ext, 0, 4);

        String result = StringExtensions.replace(name, ";", StringExtensions.Empty);
        result = StringExtensions.replace(result, ".", StringExtensions.Empty);
        result = StringExtensions.replace(result, "=", StringExtensions.Empty);
        result = StringExtensions.replace(result, " ", StringExtensions.Empty);
        result = StringExtensions.replace(result, "\\", StringExtensions.Empty);
        result = StringExtensions.replace(result, "[", StringExtensions.Empty);
        result = StringExtensions.replace(result, "]", StringExtensions.Empty);
        result = StringExtensions.replace(result, "+", StringExtensions.Empty);
        result = StringExtensions.replace(result, "-", "_");

        if (StringExtensions.equals(result, StringExtensions.Empty))
            return StringExtensions.Empty;

        if (result.length() <= 8) {
            return StringExtensions.concatAll(new String[] {result, ext});
        } else {
            return StringExtensions.concatAll(new String[] {StringExtensions.substring(result, 0, 6), "~1", ext});
        }
    }
}
