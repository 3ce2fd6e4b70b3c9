package com.aspose.email;

import com.aspose.email.internal.contracts.Environment;
import com.aspose.email.internal.contracts.PlatformID;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.system.EnumExtensions;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.KeyValuePair;

/// <summary>
/// This class provides a means of specifying identification information about 
/// a client to an IMAP server and for reading similar information from a server.
/// </summary>
public class ImapIdentificationInfo {
    /// <summary>
    /// Name for the server implementation.
    /// </summary>
    static final String name = StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
    /// <summary>
    /// Version for the server implementation.
    /// </summary>
    static final String version = StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
    /// <summary>
    /// Operating system version.
    /// </summary>
    static final String osVersion = StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
    /// <summary>
    /// Vendor of server implementation.
    /// </summary>
    static final String vendor = StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
    /// <summary>
    /// Support URL for server implementation.
    /// </summary>
    static final String supportUrl = StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
    /// <summary>
    /// Support email address for server implementation.
    /// </summary>
    static final String address = StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
    /// <summary>
    /// Build date for server implementation.
    /// </summary>
    static final String date = StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
    /// <summary>
    /// Command used for invoking the server implementation.
    /// </summary>
    static final String command = StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
    /// <summary>
    /// Arguments supplied to server implementation.
    /// </summary>
    static final String arguments = StringDecoder.decode(new byte[]{}); // $NON-NLS-1$
    /// <summary>
    /// Rest of the information.
    /// </summary>
    static final String environment = StringDecoder.decode(new byte[]{}); // $NON-NLS-1$

    /// <summary>
    /// Gets Name field
    /// </summary>
    public final String getName() {
        if ((this.values.containsKey(ImapIdentificationInfo.name))) {
            return ((String) this.values.get_Item(ImapIdentificationInfo.name));
        }

        return null;
    }

    /// <summary>
    /// Sets Name field
    /// </summary>
    public final void setName(String value) {
        if ((this.values.containsKey(ImapIdentificationInfo.name))) {
            this.values.removeItemByKey(ImapIdentificationInfo.name);
        }

        if (!StringFormatter.isNullOrEmpty(value)) {
            this.values.addItem(ImapIdentificationInfo.name, value);
        }

    }

    /// <summary>
    /// Gets Build of server implementation.
    /// </summary>
    public final String getVersion() {
        if ((this.values.containsKey(ImapIdentificationInfo.version))) {
            return ((String) this.values.get_Item(ImapIdentificationInfo.version));
        }

        return null;
    }

    /// <summary>
    /// Sets Build of server implementation.
    /// </summary>
    public final void setVersion(String value) {
        if ((this.values.containsKey(ImapIdentificationInfo.version))) {
            this.values.removeItemByKey(ImapIdentificationInfo.version);
        }

        if (!StringFormatter.isNullOrEmpty(value)) {
            this.values.addItem(ImapIdentificationInfo.version, value);
        }

    }

    /// <summary>
    /// Gets Field for operating system name.
    /// </summary>
    public final String getOs() {
        if ((this.values.containsKey(""))) { // $NON-NLS-1$
            return ((String) this.values.get_Item("")); // $NON-NLS-1$
        }

        return null;
    }

    /// <summary>
    /// Sets Field for operating system name.
    /// </summary>
    public final void setOs(String value) {
        if ((this.values.containsKey(""))) { // $NON-NLS-1$
            this.values.removeItemByKey(""); // $NON-NLS-1$
        }

        if (!StringFormatter.isNullOrEmpty(value)) {
            this.values.addItem("", value); // $NON-NLS-1$
        }

    }

    /// <summary>
    /// Gets Field for operating system version.
    /// </summary>
    public final String getOsVersion() {
        if ((this.values.containsKey(ImapIdentificationInfo.osVersion))) {
            return ((String) this.values.get_Item(ImapIdentificationInfo.osVersion));
        }

        return null;
    }

    /// <summary>
    /// Sets Field for operating system version.
    /// </summary>
    public final void setOsVersion(String value) {
        if ((this.values.containsKey(ImapIdentificationInfo.osVersion))) {
            this.values.removeItemByKey(ImapIdentificationInfo.osVersion);
        }

        if (!StringFormatter.isNullOrEmpty(value)) {
            this.values.addItem(ImapIdentificationInfo.osVersion, value);
        }

    }

    /// <summary>
    /// Gets Field for vendor of server implementation.
    /// </summary>
    public final String getVendor() {
        if ((this.values.containsKey(ImapIdentificationInfo.vendor))) {
            return ((String) this.values.get_Item(ImapIdentificationInfo.vendor));
        }

        return null;
    }

    /// <summary>
    /// Sets Field for vendor of server implementation.
    /// </summary>
    public final void setVendor(String value) {
        if ((this.values.containsKey(ImapIdentificationInfo.vendor))) {
            this.values.removeItemByKey(ImapIdentificationInfo.vendor);
        }

        if (!StringFormatter.isNullOrEmpty(value)) {
            this.values.addItem(ImapIdentificationInfo.vendor, value);
        }

    }

    /// <summary>
    /// Gets Support URL for server implementation.
    /// </summary>
    public final String getSupportUrl() {
        if ((this.values.containsKey(ImapIdentificationInfo.supportUrl))) {
            return ((String) this.values.get_Item(ImapIdentificationInfo.supportUrl));
        }

        return null;
    }

    /// <summary>
    /// Sets Support URL for server implementation.
    /// </summary>
    public final void setSupportUrl(String value) {
        if ((this.values.containsKey(ImapIdentificationInfo.supportUrl))) {
            this.values.removeItemByKey(ImapIdentificationInfo.supportUrl);
        }

        if (!StringFormatter.isNullOrEmpty(value)) {
            this.values.addItem(ImapIdentificationInfo.supportUrl, value);
        }

    }

    /// <summary>
    /// Gets Support email address for server implementation.
    /// </summary>
    public final String getAddress() {
        if ((this.values.containsKey(ImapIdentificationInfo.address))) {
            return ((String) this.values.get_Item(ImapIdentificationInfo.address));
        }

        return null;
    }

    /// <summary>
    /// Sets Support email address for server implementation.
    /// </summary>
    public final void setAddress(String value) {
        if ((this.values.containsKey(ImapIdentificationInfo.address))) {
            this.values.removeItemByKey(ImapIdentificationInfo.address);
        }

        if (!StringFormatter.isNullOrEmpty(value)) {
            this.values.addItem(ImapIdentificationInfo.address, value);
        }

    }

    /// <summary>
    /// Gets Build date for server implementation.
    /// </summary>
    public final String getDate() {
        if ((this.values.containsKey(ImapIdentificationInfo.date))) {
            return ((String) this.values.get_Item(ImapIdentificationInfo.date));
        }

        return null;
    }

    /// <summary>
    /// Sets Build date for server implementation.
    /// </summary>
    public final void setDate(String value) {
        if ((this.values.containsKey(ImapIdentificationInfo.date))) {
            this.values.removeItemByKey(ImapIdentificationInfo.date);
        }

        if (!StringFormatter.isNullOrEmpty(value)) {
            this.values.addItem(ImapIdentificationInfo.date, value);
        }

    }

    /// <summary>
    /// Gets Command used for invoking the server implementation.
    /// </summary>
    public final String getCommand() {
        if ((this.values.containsKey(ImapIdentificationInfo.command))) {
            return ((String) this.values.get_Item(ImapIdentificationInfo.command));
        }

        return null;
    }

    /// <summary>
    /// Sets Command used for invoking the server implementation.
    /// </summary>
    public final void setCommand(String value) {
        if ((this.values.containsKey(ImapIdentificationInfo.command))) {
            this.values.removeItemByKey(ImapIdentificationInfo.command);
        }

        if (!StringFormatter.isNullOrEmpty(value)) {
            this.values.addItem(ImapIdentificationInfo.command, value);
        }

    }

    /// <summary>
    /// Gets Arguments supplied to server implementation.
    /// </summary>
    public final String getArguments() {
        if ((this.values.containsKey(ImapIdentificationInfo.arguments))) {
            return ((String) this.values.get_Item(ImapIdentificationInfo.arguments));
        }

        return null;
    }

    /// <summary>
    /// Sets Arguments supplied to server implementation.
    /// </summary>
    public final void setArguments(String value) {
        if ((this.values.containsKey(ImapIdentificationInfo.arguments))) {
            this.values.removeItemByKey(ImapIdentificationInfo.arguments);
        }

        if (!StringFormatter.isNullOrEmpty(value)) {
            this.values.addItem(ImapIdentificationInfo.arguments, value);
        }

    }

    /// <summary>
    /// Gets Rest of the information.
    /// </summary>
    public final String getEnvironment() {
        if ((this.values.containsKey(ImapIdentificationInfo.environment))) {
            return ((String) this.values.get_Item(ImapIdentificationInfo.environment));
        }

        return null;
    }

    /// <summary>
    /// Sets Rest of the information.
    /// </summary>
    public final void setEnvironment(String value) {
        if ((this.values.containsKey(ImapIdentificationInfo.environment))) {
            this.values.removeItemByKey(ImapIdentificationInfo.environment);
        }

        if (!StringFormatter.isNullOrEmpty(value)) {
            this.values.addItem(ImapIdentificationInfo.environment, value);
        }

    }

    final Dictionary getValues() {
        return this.values;
    }

    private final Dictionary values = new Dictionary();

    /// <summary>
    /// Gets default identification information about current client.
    /// </summary>
    /// <returns>Return ImapIdentificationInfo object.</returns>
    public static ImapIdentificationInfo getDefaultValue() {
        ImapIdentificationInfo productIdentificationInfo = new ImapIdentificationInfo();

        productIdentificationInfo.setName(ProductInfo.productName);
        productIdentificationInfo.setVersion("19.2");
        productIdentificationInfo.setOs(EnumExtensions.toString(PlatformID.class,  Environment.getOSVersion().getPlatform()));
        productIdentificationInfo.setOsVersion(Environment.getOSVersion().getVersionString());
        productIdentificationInfo.setVendor(ProductInfo.vendor);
        productIdentificationInfo.setSupportUrl(ProductInfo.supportUrl);
        productIdentificationInfo.setDate(ProductInfo.defaultValue);

        return productIdentificationInfo;
    }

    /// <summary>
    /// Provides a string representation of current identification information.
    /// </summary>
    /// <returns>Returns string representation of current identification information object.</returns>
    @Override
    public String toString() {
        MutableText builder = new MutableText();
        int index = 0;
        for (KeyValuePair item : (Iterable<KeyValuePair>) getValues()) {
            builder.appendFormat((index++ > 0) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}),
                    new Object[]{item.getKey(), item.getValue()});
        }

        return builder.toString();
    }
}
