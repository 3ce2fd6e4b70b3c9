/*
 * Reads a license XML document from a file or stream, verifies its signature against an RSA public
 * key built from embedded values, fills in product names, license type, product name and two
 * dates, and then accepts or rejects the license. load finds the file and hands the stream to
 * loadFromStream, which runs readLicense under syncRoot and stores its result as the global
 * instance. readLicense also loads a signed product list from an embedded resource when the list
 * is still empty, and rejects any license whose product name appears in it. getLicenseStatus and
 * its aliases read the global instance, or the current thread's entry in licenseCache, and report
 * 1 when licensed and 0 otherwise.
 */
package com.aspose.email;

import com.aspose.email.internal.xmlschema.Document;
import com.aspose.email.internal.xmlschema.XmlElement;
import com.aspose.email.internal.xml.XmlNode;
import com.aspose.email.internal.xmlschema.XmlNodeList;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.security.Signature;
import java.text.ParseException;
import java.text.SimpleDateFormat;

// -----------------------------------------------------------------------------------
// <class>
// Holds the data of a loaded license and checks it.
// </class>
// -----------------------------------------------------------------------------------

class ConfigFlags
{
    // Global instance.
    private static ConfigFlags instance;
    /**
     * Product names read from the embedded resource, shared by all instances; it is filled only
     * while empty, so it is loaded at most once per class load.
     */
    private static final List licensedProducts = new List();
    /**
     * Guards the fill of licensedProducts so that two threads that both saw an empty list do not
     * add the names twice.
     */
    private static final Object productsLock = new Object();
    
    private static final String resourceKey = StringDecoder.decode(new byte[] {});
    /**
     * Pairs of names; mapProductName replaces a name equal to a pair's first string with that
     * pair's second string.
     */
    private static final StringPair[] productMap = new StringPair[] {
        new StringPair(com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] { ConfigFlags.resourceKey, StringDecoder.decode(new byte[] {}) }),
            com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] {})),
        new StringPair(com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] {}),
            com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] {})),
        new StringPair(com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] {}),
            com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] { ConfigFlags.resourceKey, StringDecoder.decode(new byte[] {}) })),
        new StringPair(com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] {}),
            com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] {})),
        new StringPair(com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] {}),
            com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] {})) };
    
    /**
     * Product names from the license XML, already passed through mapProductName; readLicense needs
     * at least one of them to match an accepted name.
     */
    private String[] productNames = null;
    /**
     * Set to 0 or 1 from the license type text; any other text makes readLicenseXml throw.
     */
    private int licenseType;
    private String productName;
    private DateTime expiryDate = new DateTime();
    private DateTime maxDate = new DateTime();
    /**
     * Becomes 1 only as the last step of a successful readLicense, so any failed check leaves it
     * at 0.
     */
    private int licensed = 0;
    
    // -----------------------------------------------------------------------------------
    // <method>
    // Loads the license from the given path; an empty path makes this the global instance.
    // </method>
    // -----------------------------------------------------------------------------------
    void load(String licensePath, String argument)
    {
        StringDecoder.decode(new byte[] {});
        StringDecoder.decode(new byte[] {});
        Stream stream = null;
        // An empty path makes this object the global instance without reading anything, so its
        // licensed flag stays 0 and the status depends on LicenseManager.getState() or a thread
        // entry.
        if (com.aspose.email.internal.contracts.StringFormatter.equals2(licensePath, ""))
        {
            ConfigFlags.instance = this;
        }
        else
        {
            try {
                stream = ConfigFlags.openLicenseStream(licensePath, argument);
                // loadFromStream replaces the global instance with whatever readLicense returns,
                // which may be null.
                this.loadFromStream(stream);
            }
            finally {
                // The stream is disposed in the finally block even when opening succeeded but
                // reading or a license check threw.
                if (stream != null) stream.dispose();
            }
        }
    }
    
    static ConfigFlags readLicense(Stream s, ConfigFlags licenseData)
    {
        StringDecoder.decode(new byte[] {});
        StringDecoder.decode(new byte[] {});
        if (s == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        
        // Serializes every license read, including the one-time load of the product list, across
        // threads.
        synchronized (syncRoot)
        {
            LicenseContext.begin();
            
            Document doc = new Document();
            doc.load(s);
            // The signature is verified and the fields are filled before any check below reads
            // them.
            licenseData.readLicenseXml(doc);
            
            // The product list is loaded lazily on the first read while it is still empty.
            if (licensedProducts.size() == 0)
                ConfigFlags.loadProductList();
            
            // A license whose product is in the embedded list is rejected
            for (int i = 0; i < licensedProducts.size(); ++i)
            {
                if (com.aspose.email.internal.contracts.StringFormatter.equals2((String)licensedProducts.get_Item(i), licenseData.productName))
                    throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
            }
            
            // Nested evaluation gives no result
            if (LicenseContext.getDepth() > 0)
                return null;
            
            // Accepts the license if any product name equals one of the accepted names, which
            // include ProductInfo.wrappedValue; for example ["X", wrappedValue] matches on the
            // second pass and the loop stops. An empty productNames array leaves this false and
            // the read throws.
            boolean hasProduct = false;
            for (String product: licenseData.productNames)
            {
                if (com.aspose.email.internal.contracts.StringFormatter.equals2(product, StringDecoder.decode(new byte[] {}))
                        || com.aspose.email.internal.contracts.StringFormatter.equals2(product, ProductInfo.wrappedValue)
                        || com.aspose.email.internal.contracts.StringFormatter.equals2(product, StringDecoder.decode(new byte[] {})))
                {
                    hasProduct = true;
                    break;
                }
                else if (com.aspose.email.internal.contracts.StringFormatter.equals2(product, com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] {}))
                        || com.aspose.email.internal.contracts.StringFormatter.equals2(product, StringDecoder.decode(new byte[] {}))
                        || com.aspose.email.internal.contracts.StringFormatter.equals2(product, StringDecoder.decode(new byte[] {}))
                        || com.aspose.email.internal.contracts.StringFormatter.equals2(product, StringDecoder.decode(new byte[] {}))
                        || com.aspose.email.internal.contracts.StringFormatter.equals2(product, StringDecoder.decode(new byte[] {})))
                {
                    hasProduct = true;
                    break;
                }
            }
            
            if (!(hasProduct))
                throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
            
            // The value compared as today is parsed from ProductInfo.defaultValue with dateFormat,
            // not taken from the clock; a parse failure is turned into an
            // InvalidOperationException.
            DateTime today;
            try { today = DateTime.fromJava(dateFormat.parse(ProductInfo.defaultValue)); }
            catch (ParseException error)
            {
                throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
            }
            
            // A license with no expiry date, or one that cannot be parsed, carries
            // DateTime.MaxValue, so this comparison never fails for it.
            if (DateTime.op_GreaterThan(today, licenseData.expiryDate))
                throw new InvalidOperationException(com.aspose.email.internal.contracts.StringFormatter.format(com.aspose.email.internal.contracts.StringFormatter.concatAll(new String[] {}),
                        new Object[] { licenseData.expiryDate.toString(StringDecoder.decode(new byte[] {}), com.aspose.email.internal.calendar.KeyComparerProvider.getCulture()),
                        today.toString(StringDecoder.decode(new byte[] {}), com.aspose.email.internal.calendar.KeyComparerProvider.getCulture()) }));
            
            // Only this check uses the system clock, comparing it with the license's maximum date.
            if (DateTime.op_GreaterThan(DateTime.getNow(), licenseData.maxDate))
                throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
            
            licenseData.licensed = 1;
            return licenseData;
        }	// lock (syncRoot)
    }
    
    /**
     * Reads the license from an open stream that the caller still owns; a null result from
     * readLicense (nested evaluation) clears the global instance.
     */
    final void loadFromStream(Stream stream)
    {
        if (stream == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        ConfigFlags.instance = ConfigFlags.readLicense(stream, this);
    }
    
    static int getLicenseState()
    {
        StringDecoder.decode(new byte[] {});
        StringDecoder.decode(new byte[] {});
        // Starts from the global instance; an entry keyed by the current thread id in licenseCache
        // overrides it.
        ConfigFlags result = ConfigFlags.instance;
        
        int self = ThreadIdHelper.currentId();
        synchronized (ConfigFlags.licenseCache)
        {
            if (ConfigFlags.licenseCache.containsKey(self))
                result = (ConfigFlags)ConfigFlags.licenseCache.get_Item(self);
        } // lock (licenseCache)
        
        // Reports 0 when there is no license object, or when it is not licensed and
        // LicenseManager.getState() is also 0; for example an unlicensed instance with a state of
        // 1 reports 1.
        if ((result == null) || (result.licensed == 0 && LicenseManager.getState() == 0))
            return 0;
        
        return 1;
    }
    
    /**
     * Works the same way as getLicenseState: global instance, thread override, then the same
     * 0-or-1 rule.
     */
    static int getLicenseStatus()
    {
        StringDecoder.decode(new byte[] {});
        StringDecoder.decode(new byte[] {});
        ConfigFlags result = ConfigFlags.instance;
        
        int self = ThreadIdHelper.currentId();
        synchronized (ConfigFlags.licenseCache)
        {
            if (ConfigFlags.licenseCache.containsKey(self))
                result = (ConfigFlags)ConfigFlags.licenseCache.get_Item(self);
        } // lock (licenseCache)
        
        if ((result == null) || (result.licensed == 0 && LicenseManager.getState() == 0))
            return 0;
        
        return 1;
    }
    
    // The licence status under the names other callers use (0 in evaluation mode), as getLicenseStatus.
    static int getMode()
    {
        return getLicenseStatus();
    }
    
    static int getState()
    {
        return getLicenseStatus();
    }
    
    static int getValue()
    {
        return getLicenseStatus();
    }
    
    // -----------------------------------------------------------------------------------
    // <method>
    // Reads the license XML document, verifies its signature and fills the fields
    // </method>
    //
    // <param name="document"></param>
    // -----------------------------------------------------------------------------------
    final void readLicenseXml(Document document)
    {
        // The license and signature elements are taken as the first matches under the root; a
        // missing one gives null, which verifySignature treats as empty text.
        XmlElement root = document.getRoot();
        XmlElement licenseNode = selectFirstNode(root, StringDecoder.decode(new byte[] {}));
        XmlElement signatureNode = selectFirstNode(root, StringDecoder.decode(new byte[] {}));
        
        // The signature is checked before any field is read, so the values below come only from
        // content covered by the signature.
        ConfigFlags.verifySignature(licenseNode, signatureNode);
        
        XmlElement productsNode = selectFirstNode(licenseNode, StringDecoder.decode(new byte[] {}));
        XmlNodeList productNodes = productsNode.selectNodes(StringDecoder.decode(new byte[] {}));
        
        // The array is sized to the number of matched product nodes, and each name is mapped
        // before it is stored.
        this.productNames = new String[productNodes.size()];
        for (int i = 0; i < productNodes.size(); ++i)
            this.productNames[i] = ConfigFlags.mapProductName(productNodes.item(i).getText());
        
        String licenseTypeText = ConfigFlags.getNodeText(licenseNode, StringDecoder.decode(new byte[] {}));
        if (com.aspose.email.internal.contracts.StringFormatter.equals2(licenseTypeText, StringDecoder.decode(new byte[] {})))
        {
            this.licenseType = 0;
        }
        else if (com.aspose.email.internal.contracts.StringFormatter.equals2(licenseTypeText, StringDecoder.decode(new byte[] {})))
        {
            this.licenseType = 1;
        }
        else
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
        }
        
        this.productName = ConfigFlags.getNodeText(licenseNode, StringDecoder.decode(new byte[] {}));
        
        // Dates are copied into the existing fields with CloneTo; getNodeDate returns
        // DateTime.MaxValue when a date is missing or unparsable.
        ConfigFlags.getNodeDate(licenseNode, StringDecoder.decode(new byte[] {})).CloneTo(this.expiryDate);
        ConfigFlags.getNodeDate(licenseNode, StringDecoder.decode(new byte[] {})).CloneTo(this.maxDate);
    }
    
    // -----------------------------------------------------------------------------------
    // <method>
    // Maps a product name from the license file through the product map.
    // </method>
    // -----------------------------------------------------------------------------------
    private static String mapProductName(String value)
    {
        // The first matching pair wins; a name with no match is returned unchanged.
        for (int i = 0; i < ConfigFlags.productMap.length; ++i)
        {
            if (com.aspose.email.internal.contracts.StringFormatter.equals2(value, ConfigFlags.productMap[i].first))
                return ConfigFlags.productMap[i].second;
        }
        
        return value;
    }
    
    // -----------------------------------------------------------------------------------
    // <method>
    // Verifies the digital signature in the license file
    // </method>
    // -----------------------------------------------------------------------------------
    private static void verifySignature(XmlNode licenseNode, XmlNode signatureNode)
    {
        StringDecoder.decode(new byte[] {});
        StringDecoder.decode(new byte[] {});
        // The signed bytes are the Unicode encoding of the license node's key text, and the
        // signature is Base64 text decoded to bytes.
        String licenseText = licenseNode != null ? licenseNode.getKeyText() : "";
        byte[] licenseBytes = com.aspose.email.internal.encoding.Encoding.getUnicode().
                getBytes(licenseText);
        String signatureText = signatureNode != null ? signatureNode.getText() : "";
        byte[] signatureBytes = com.aspose.email.internal.contracts.Base64Encoder.fromBase64(signatureText);
        
        String modulus = StringDecoder.decode(new byte[] {});
        String exponent = StringDecoder.decode(new byte[] {});
        
        try
        {
            Signature signature = Signature.getInstance(StringDecoder.decode(new byte[] {}));
            // The public key is built from the embedded modulus and exponent strings.
            signature.initVerify(com.aspose.email.internal.runtime.PlatformUtils.createRsaPublicKey(modulus, exponent));
            signature.update(licenseBytes);
            boolean valid = signature.verify(signatureBytes);
            
            if (!(valid))
                throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
        }
        catch (InvalidOperationException error) { throw error; }
        catch (Exception error) {
            throw new InvalidOperationException(StringDecoder.decode(new byte[] {}) + error.getMessage());
        }	// catch
    }
    
    // -----------------------------------------------------------------------------------
    // <method>
    // Opens the license file: tries the given path, then the path resolved against the
    // location of the License class, then against the location of the class named by argument.
    // </method>
    //
    // <param name="licensePath">File name or path.</param>
    // <param name="argument">Name of the class whose location is searched last.</param>
    // -----------------------------------------------------------------------------------
    private static Stream openLicenseStream(String licensePath, String argument)
    {
        String path = licensePath;
        
        // 1. Try the path as given
        if (com.aspose.email.internal.io.FontFileStreams.exists(licensePath))
            return com.aspose.email.internal.io.FontFileStreams.open(path);
        
        // 2. Try the path next to the License class
        String classPath = ConfigFlags.readFromClass(licensePath, License.class);
        if (com.aspose.email.internal.io.FontFileStreams.exists(classPath))
            return com.aspose.email.internal.io.FontFileStreams.open(classPath);
        
        // 3. Try the path next to the class named by argument
        String productPath;
        try
        {
            // If argument names no loadable class, the location is resolved from the type name
            // instead.
            productPath = ConfigFlags.readFromClass(licensePath, Class.forName(argument));
        }
        catch (ClassNotFoundException error)
        {
            productPath = ConfigFlags.readFromTypeName(licensePath, argument);
        }
        if (com.aspose.email.internal.io.FontFileStreams.exists(productPath))
            return com.aspose.email.internal.io.FontFileStreams.open(productPath);
        
        // Reached only when none of the three candidate paths exists.
        throw new FileNotFoundException(com.aspose.email.internal.contracts.StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { licensePath }));
    }
    static String readFromClass(String licensePath, Class argument)
    {
        // Resolves licensePath against the jar path of the given class.
        return com.aspose.email.internal.io.PathHelper.
                resolve(com.aspose.email.internal.runtime.PlatformUtils.getJarPath(argument), licensePath);
    }
    static String readFromTypeName(String licensePath, String argument)
    {
        return com.aspose.email.internal.io.PathHelper.
                resolve(com.aspose.email.internal.runtime.PlatformUtils.getJarPathByName(argument), licensePath);
    }
    
    // Reads the product list from the embedded license resource once.
    static void loadProductList()
    {
        {
            InputStream stream;
            // The embedded resource is required; a missing resource makes every first license read
            // fail.
            if ((stream = License.class.getResourceAsStream(LicenseResourcePath.getPrimaryName())) == null)
                throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
            
            Stream s = Stream.fromJava(stream);
            try
            {
                Document doc = new Document();
                doc.load(s);
                XmlElement root = doc.getRoot();
                XmlElement licenseNode = selectFirstNode(root, StringDecoder.decode(new byte[] {}));
                XmlElement signatureNode = selectFirstNode(root, StringDecoder.decode(new byte[] {}));
                
                // The embedded list must carry a valid signature before its product names are
                // trusted.
                verifySignature(licenseNode, signatureNode);
                
                if (ConfigFlags.licensedProducts.size() == 0)
                {
                    synchronized (ConfigFlags.productsLock)
                    {
                        // Checked again inside the lock because another thread may have filled the
                        // list after the first check.
                        if (ConfigFlags.licensedProducts.size() == 0)
                        {
                            XmlNodeList products = licenseNode.selectNodes("");
                            for (int i = 0; i < products.size(); ++i)
                                ConfigFlags.licensedProducts.addItem(products.item(i).getText());
                        }
                    }
                }
            }
            finally
            { s.close(); }
        }
    }
    
    /**
     * Per-thread license objects keyed by the id from ThreadIdHelper.currentId(); the status
     * methods read it under its own lock.
     */
    private static final Dictionary licenseCache = new Dictionary();
    private static final Object syncRoot = new Object();
    
    /**
     * Parses ProductInfo.defaultValue into the date that readLicense compares with the expiry
     * date.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[] {}));
    /**
     * Parses the date strings read from the license XML.
     */
    private static final SimpleDateFormat fallbackDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[] {}));
    
    /**
     * Returns the text of the first matching node, or an empty string when nothing matches.
     */
    private static String getNodeText(XmlElement parentNode, String path)
    {
        XmlElement node = null;
        
        if ((node = ConfigFlags.selectFirstNode(parentNode, path)) != null)
            return node.getText();
        else
            return "";
    }
    
    private static DateTime getNodeDate(XmlElement parentNode, String path)
    {
        String textDate = ConfigFlags.getNodeText(parentNode, path);
        // Both an empty string and an unparsable date give DateTime.MaxValue, so a missing date
        // counts as never reached.
        if (!com.aspose.email.internal.contracts.StringFormatter.equals2(textDate, ""))
        {
            try
            {
                return DateTime.fromJava(ConfigFlags.fallbackDateFormat.parse(textDate));
            }
            catch (ParseException error)
            {
                return DateTime.MaxValue.Clone();
            }
        }
        return DateTime.MaxValue.Clone();
    }
    
    private static XmlElement selectFirstNode(XmlElement parentNode, String path)
    {
        // Returns the first node that matches path, or null when there is none; callers must allow
        // for null.
        XmlNodeList nodes = parentNode.selectNodes(path);
        return nodes.size() > 0 ? (XmlElement)nodes.item(0) : null;
    }
}
