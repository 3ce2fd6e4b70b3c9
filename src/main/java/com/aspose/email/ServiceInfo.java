/*
 * Builds a ServiceInfo by walking an XML service element node by node with an XmlNodeReader. parse
 * dispatches element names through one shared lookup table and passes a settings element to
 * readSettings. readSettings in turn passes a properties element to readProperties. Each loop
 * returns only when the reader reports its own closing element. Properties go into a dictionary
 * keyed by the key attribute, and toRequest builds a ServiceRequest from the mechanism.
 */
package com.aspose.email;

import com.aspose.email.internal.types.StringLookup;
import com.aspose.email.system.collections.generic.Dictionary;

class ServiceInfo {
    private String hostName;
    private String userName;
    private String domain;
    private String realm;

    private String mechanism;
    private String serviceName;
    private String sessionId;
    private int port;
    private int timeout;
    private Dictionary properties;
    /**
     * One table serves all three readers: indices 0–3 are matched in parse, 4–10 in readSettings
     * and 11 in readProperties. The order of entries must stay in step with those case labels.
     */
    private static final StringLookup serviceLookupTable = new StringLookup(StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
            StringDecoder.decode(new byte[]{}));

    private ServiceInfo() {
        properties = new Dictionary();
    }

    /**
     * The depth argument must equal the service element's depth, because the loop stops only at a
     * closing service element reported at that depth.
     */
    static ServiceInfo parse(XmlNodeReader reader, int depth) {
        Arguments.requireNonNull(reader, StringDecoder.decode(new byte[]{}));
        ServiceInfo info = new ServiceInfo();

        while (true) {
            reader.advance();
            // Only nodes of type 1 are dispatched; names outside entries 0–3 fall through the
            // switch and are skipped.
            if (reader.getNodeType() == 1) {
                switch (serviceLookupTable.indexOf(reader.getLocalName())) {
                    case 0:
                        info.setHostName(reader.readElementString());
                        break;
                    case 1:
                        info.setUserName(reader.readElementString());
                        break;
                    case 2:
                        info.setDomain(reader.readElementString());
                        break;
                    case 3:
                        info.readSettings(reader);
                        break;
                }
            }

            // This check runs after every node, including right after readSettings returns.
            if (reader.isEndElementOfType(depth, XmlElementNames.serviceElement)) {
                break;
            }
        }

        return info;
    }

    /**
     * Consumes the settings subtree, storing entries 4–10, and returns at the closing settings
     * element reported at depth 0.
     */
    private void readSettings(XmlNodeReader nodeReader) {
        while (true) {
            nodeReader.advance();
            if (nodeReader.getNodeType() == 1) {
                switch (serviceLookupTable.indexOf(nodeReader.getLocalName())) {
                    case 4:
                        // If reading the realm raises AsposeArgumentException, a fixed default is
                        // stored and parsing continues; the service name in case 8 is handled the
                        // same way.
                        try {
                            setRealm(nodeReader.readElementString());
                        } catch (AsposeArgumentException e) {
                            setRealm(StringDecoder.decode(new byte[]{}));
                        }
                        break;
                    case 5:
                        setMechanism(nodeReader.readElementString());
                        break;
                    case 6:
                        // The result is cast to Integer and unboxed, so it must be a non-null
                        // Integer; the same holds for the timeout.
                        setPort(((Integer) nodeReader.readOptionalObject(Integer.class)).intValue());
                        break;
                    case 7:
                        setTimeout(((Integer) nodeReader.readOptionalObject(Integer.class)).intValue());
                        break;
                    case 8:
                        try {
                            setServiceName(nodeReader.readElementString());
                        } catch (AsposeArgumentException e) {
                            setServiceName(StringDecoder.decode(new byte[]{}));
                        }
                        break;
                    case 9:
                        setSessionId(nodeReader.readElementString());
                        break;
                    case 10:
                        this.readProperties(nodeReader);
                }
            }

            if (nodeReader.isEndElementOfType(0, XmlElementNames.settingsElement)) {
                return;
            }
        }
    }

    private void readProperties(XmlNodeReader nodeReader) {
        // The closing depth comes from the current node's value, converted by EwsUtilities.toInt,
        // not from a parameter.
        int endDepth = EwsUtilities.toInt(nodeReader.getNodeValue());
        // When hasMoreNodes is true on entry, nothing is read and the dictionary is left
        // unchanged.
        if (nodeReader.hasMoreNodes()) {
            return;
        }

        while (true) {
            nodeReader.advance();
            // Only start elements met while hasMoreNodes is false are matched, and only entry 11
            // stores anything: the key attribute maps to the element's text.
            if (nodeReader.isStartElement() && !nodeReader.hasMoreNodes()) {
                switch (serviceLookupTable.indexOf(nodeReader.getLocalName())) {
                    case 11:
                        this.properties.addItem(nodeReader.getAttributeByName(XmlElementNames.keyAttribute),
                                nodeReader.readElementString());
                        break;
                }
            }

            if (nodeReader.isEndElementOfType(endDepth, XmlElementNames.propertiesElement)) {
                break;
            }
        }

    }

    final void setHostName(String value) {
        this.hostName = value;
    }

    final void setUserName(String value) {
        this.userName = value;
    }

    final void setDomain(String value) {
        this.domain = value;
    }

    final void setRealm(String value) {
        this.realm = value;
    }

    final String getMechanism() {
        return mechanism;
    }

    final void setMechanism(String value) {
        mechanism = value;
    }

    final void setServiceName(String value) {
        serviceName = value;
    }

    final void setSessionId(String value) {
        sessionId = value;
    }

    final void setPort(int value) {
        port = value;
    }

    final void setTimeout(int value) {
        timeout = value;
    }

    /**
     * Passes 0, the parsed mechanism (null if no mechanism element was read) and null.
     */
    final ServiceRequest toRequest() {
        return new ServiceRequest(0, this.getMechanism(), null);
    }
}
