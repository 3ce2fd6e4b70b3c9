/*
 * Writes file-name properties for an attachment that embeds an Outlook message and, as a
 * multi-value handler, rebuilds such an attachment from stored sub-properties before setting it on
 * a message. writeFileNameProperties takes the embedded message's subject, 8-bit tag first and
 * then Unicode, strips characters unfit for file names, and stores a long name, a short 8.3-style
 * name from buildFileName and the extension. Without a subject it falls back to the attachment's
 * display name. fillProperties applies each sub-property to a new MapiAttachment through the node
 * made for its name, then calls writeFileNameProperties and stores the attachment only if it
 * gained properties.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringExtensions;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.types.TypeCast;

class AttachmentNameWriter extends MapiMultiValueHandler {
    static void writeFileNameProperties(MapiAttachment attachment, boolean isStoreUnicode) {
        // Offset added to the 8-bit tags so that the containsKey checks below look up the tag one
        // higher when Unicode storage is chosen.
        int additionalId = isStoreUnicode ? 0x00000001 : 0;

        MapiObjectProperty pr_OBJECT_DATA;
        // Attachments without object data, or whose object is not an Outlook message, get no
        // properties written.
        if ((pr_OBJECT_DATA = attachment.getObjectData()) == null || !pr_OBJECT_DATA.isOutlookMessage())
            return;

        String pidNameOriginalExtensionName = StringDecoder.decode(new byte[] {});

        // subject of the embedded message, 8-bit first, then Unicode
        MapiProperty pr_ORIGINAL_FILE_NAME;
        if ((pr_ORIGINAL_FILE_NAME = pr_OBJECT_DATA.getProperties().get_Item(MapiPropertyTag.PR_SUBJECT_A)) == null) {
            pr_ORIGINAL_FILE_NAME = pr_OBJECT_DATA.getProperties().get_Item(MapiPropertyTag.PR_SUBJECT_W);
        }

        // Emptiness is checked on the default string, but the value used is read with the embedded
        // message's own code page.
        if (pr_ORIGINAL_FILE_NAME != null && !StringExtensions.isNullOrEmpty(pr_ORIGINAL_FILE_NAME.getString())) {
            String pr_ORIGINAL_FILE_NAMEValue = pr_ORIGINAL_FILE_NAME.getString(getCodePage(pr_OBJECT_DATA));
            // Trims, removes colons, then turns / * ? " < > | into spaces; e.g. " Re: a/b? "
            // becomes "Re: a/b?", then "Re a/b?", then "Re a b " with the trailing space kept.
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

            // The short name is written only if the attachment has none yet, while the long name
            // and extension below are always overwritten.
            String shortFileName = buildFileName(pr_ORIGINAL_FILE_NAMEValue, pidNameOriginalExtensionName);
            // attachment file name
            if (!attachment.getProperties().containsKey(MapiPropertyTag.PR_ATTACH_FILENAME_A + additionalId))
                attachment.setStringPropertyWithUnicode(MapiPropertyTag.PR_ATTACH_FILENAME_A, shortFileName, isStoreUnicode);

            // attachment long file name and extension
            attachment.setStringPropertyWithUnicode(MapiPropertyTag.PR_ATTACH_LONG_FILENAME_A, pidNameExtensionValue, isStoreUnicode);
            attachment.setStringPropertyWithUnicode(MapiPropertyTag.PR_ATTACH_EXTENSION_A, pidNameOriginalExtensionName, isStoreUnicode);
            // Returning here skips the display-name fallback.
            return;
        }

        // Without a usable subject the extension is still written; if there is also no display
        // name, that is the only property set.
        attachment.setStringPropertyWithUnicode(MapiPropertyTag.PR_ATTACH_EXTENSION_A, pidNameOriginalExtensionName, isStoreUnicode);
        // fall back to the attachment display name
        if (!attachment.getProperties().containsKey(MapiPropertyTag.PR_DISPLAY_NAME_A + additionalId))
            return;
        String longFileName = attachment.getProperties().get_Item(MapiPropertyTag.PR_DISPLAY_NAME_A + additionalId)
                .getString();

        String pidNamePhysicalLongFileName = StringExtensions.format(StringDecoder.decode(new byte[] {}),
                new Object[] {longFileName, pidNameOriginalExtensionName});
        // A null display name leaves only the extension written, though the long name was already
        // formatted with it.
        if (longFileName != null) {
            String shortFileName = buildFileName(longFileName, pidNameOriginalExtensionName);
            attachment.setStringPropertyWithUnicode(MapiPropertyTag.PR_ATTACH_LONG_FILENAME_A, pidNamePhysicalLongFileName, isStoreUnicode);
            if (!attachment.getProperties().containsKey(MapiPropertyTag.PR_ATTACH_FILENAME_A + additionalId)) {
                attachment.setStringPropertyWithUnicode(MapiPropertyTag.PR_ATTACH_FILENAME_A, shortFileName, isStoreUnicode);
            }
        }
    }

    /**
     * Takes the first of three properties present, in this order, as an int code page; with none
     * present it uses the ASCII code page.
     */
    private static int getCodePage(MapiObjectProperty object) {

        MapiProperty[] mapiProperty = new MapiProperty[] {null};
        boolean result = object.getProperties().tryGetValue(MapiPropertyTag.PR_INTERNET_CPID, mapiProperty)
                || object.getProperties().tryGetValue(MapiPropertyTag.PR_MESSAGE_CODEPAGE, mapiProperty)
                || object.getProperties().tryGetValue(MapiPropertyTag.PR_MESSAGE_LOCALE_ID, mapiProperty);
        MapiProperty prop = mapiProperty[0];
        return result ? prop.getInt32() : Encoding.getASCII().getCodePage();
    }

    @Override
    protected void fillProperties(MapiPropertyContainer propertyContainer, MapiStorageEntry baseProp,
            MapiNamedPropertyList subProps, ExportContext storeContext) {
        // Null or empty sub-property lists add nothing to the container.
        if (subProps == null || subProps.size() <= 0)
            return;

        MapiAttachment attachment = new MapiAttachment();
        // Copied so strings in the new attachment are read with the container's code page.
        attachment.cachedCodePage = propertyContainer.getCodePage();
        for (MapiStorageEntry prop : (Iterable<MapiStorageEntry>) subProps) {

            MapiNode value = attachment.createMapiNode(prop.getName());
            // Nested handlers share this handler's property map, so their properties resolve
            // against the same map.
            if (TypeCast.isInstance2(value, MapiMultiValueHandler.class)) {
                MapiMultiValueHandler handler = TypeCast.asType(value, MapiMultiValueHandler.class);
                handler.propertyMap = this.propertyMap;
            }

            // dispatch gets the first chance to handle the entry; only when it returns false is
            // the property applied directly.
            if (!MapiMultiValueHandler.dispatch(value, attachment, prop, storeContext))
                value.applyProperty(attachment, prop, storeContext);

        }
        // Runs after all sub-properties are applied, since it reads the object data and display
        // name they set.
        AttachmentNameWriter.writeFileNameProperties(attachment, propertyContainer.isStoreUnicodeOk());
        // Attachments that received no properties are dropped; the cast requires the container to
        // be a MapiMessage, or a ClassCastException follows.
        if (attachment.getProperties().size() > 0)
            ((MapiMessage) propertyContainer).setProperty(attachment, 6L, this.getPropertyId());
    }

    @Override
    public long getPropertyId() {
        return 9223372036854774805L;
    }

    /**
     * Builds an uppercase 8.3-style name with no dot between the parts: non-ASCII chars become
     * 'X', separators are removed, '-' becomes '_', and the extension is cut to 4 chars. E.g.
     * "Quarterly-Report Q1" with "docx2" gives "QUARTERLY_REPORTQ1" (18 chars), so the result is
     * "QUARTE~1DOCX"; "café" gives "CAFX" plus the extension. The name must not be null; both
     * callers check before calling.
     */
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

        // A name with nothing left after removal yields an empty string, whatever the extension.
        if (StringExtensions.equals(result, StringExtensions.Empty))
            return StringExtensions.Empty;

        // The "~1" suffix is fixed, with no check for other attachments having the same short
        // name.
        if (result.length() <= 8) {
            return StringExtensions.concatAll(new String[] {result, ext});
        } else {
            return StringExtensions.concatAll(new String[] {StringExtensions.substring(result, 0, 6), "~1", ext});
        }
    }
}
