/*
 * Builds a read-only description of an attachment (URI, name, size) from an AttachmentContainer's
 * attributes. tryParse visits each attribute whose name matches a fixed string, then each extended
 * property inside it. It uses attributeMap to route a property by its case-normalized name to the
 * name or size field. The package-private fields are filled only by tryParse, and the public
 * getters just read them.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.io.PathHelper;
import com.aspose.email.internal.types.StringLookup;

/**
 * Information about an attachment stored in Exchange.
 */
public final class ExchangeAttachmentInfo {

    String attachmentUri;

    String name;

    int size;

    /**
     * Gets the attachment URI.
     */
    public final String getAttachmentUri() {
        return this.attachmentUri;
    }

    /**
     * Gets the name.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * Gets the size.
     */
    public final int getSize() {
        return this.size;
    }

    /**
     * Mapping of the extended property names to the fields of this class.
     */
    private static final StringLookup attributeMap = new StringLookup(
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));

    /**
     * Tries to parse the attachment info.
     *
     * @param attachmentInfo The attachment info.
     * @param info           Receives the exchange attachment info.
     */
    static boolean tryParse(AttachmentContainer attachmentInfo, ExchangeAttachmentInfo[] info) {
        // The info array is an output slot and must have at least one element. It is set to null
        // and false is returned when the container or its attribute array is null or empty; any
        // non-empty attribute array yields true, even if no property matches.
        if (attachmentInfo != null && attachmentInfo.getAttributes() != null && attachmentInfo.getAttributes().length > 0) {
            info[0] = new ExchangeAttachmentInfo();
            info[0].attachmentUri = attachmentInfo.getUri();

            for (AttachmentProperty attribute : attachmentInfo.getAttributes()) {
                // Null attributes and attributes whose name does not match are skipped, as are
                // those with no properties.
                if (attribute != null && StringFormatter.matches(attribute.getName(), StringDecoder.decode(new byte[]{}), (short) 5)) {
                    if (attribute.getPropertyGroup() == null || attribute.getPropertyGroup().getProperties() == null
                            || (attribute.getPropertyGroup().getProperties().length <= 0)) {
                        continue;
                    }

                    for (ExtendedProperty property : attribute.getPropertyGroup().getProperties()) {
                        if (StringFormatter.isNullOrEmpty(property.getNamespace())
                                || StringFormatter.isNullOrEmpty(property.getName())) {
                            continue;
                        }

                        // The property name is case-normalized before lookup, and the index it
                        // gets selects the branch; names outside the map fall to default.
                        switch (attributeMap.indexOf(StringFormatter.normalizeCase(property.getName()))) {
                            case 0:
                                // Case 0 overwrites any name already set, while case 1 only fills
                                // an empty name, so a case 0 property wins whichever order the two
                                // appear in.
                                if (StringFormatter.equalsWithComparison(property.getNamespace(), "", (short) 5)) {
                                    info[0].name = StringConverter.asString(property.getValue());
                                    break;
                                }
                                break;
                            case 1:
                                if (StringFormatter.equalsWithComparison(property.getNamespace(), StringDecoder.decode(new byte[]{}), (short) 5)) {
                                    if (StringFormatter.isNullOrEmpty(info[0].name)) {
                                        info[0].name = StringConverter.asString(property.getValue());
                                    }
                                }
                                break;
                            case 2:
                                if (StringFormatter.equalsWithComparison(StringFormatter.substring(property.getNamespace(), 1, 4),
                                        StringDecoder.decode(new byte[]{}), (short) 5)) {
                                    // The current size seeds the one-element out array that
                                    // IntFormatter.tryParse writes into, and the array's content
                                    // is then stored back as size.
                                    int[] outValue = new int[] {
                                            info[0].size
                                    };
                                    IntFormatter.tryParse(StringConverter.asString(property.getValue()), outValue);
                                    info[0].size = outValue[0];
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            if (StringFormatter.isNullOrEmpty(info[0].name) && !StringFormatter.isNullOrEmpty(info[0].attachmentUri)) {
                // No name among the properties: take it from the attachment URI.
                info[0].name = StringConverter.cleanFileName(PathHelper.getFileName(info[0].attachmentUri));
            }

            // Size remains 0 if no size property was seen.
            return true;
        } else {
            info[0] = null;
            return false;
        }
    }
}
