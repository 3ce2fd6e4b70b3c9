/*
 * Models one named MSG property, either numeric (kind 0) or string-named (kind 1), together with
 * its property-set GUID, and converts it to and from an 8-byte record. Each constructor sets kind
 * first and then hands a temporary MapiProperty built from tag and data to initialize, which takes
 * over its data, tag, name and multi-valued entries, stores the name id and GUID, and looks up a
 * known OOM name. The known names sit in one static dictionary shared by all instances and filled
 * lazily under a lock on the first initialize call. readBytes decodes the 8-byte record into
 * propertyId, index, kind and propType, and serializeId and serializeWithName write the same
 * layout back. computeNameHash derives a 32-bit value from the id or the name hash combined with
 * the index.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.ArrayCopier;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.LongHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.UUID;

/**
 * Represents named property in MSG file.
 * 
 *  See {@link MapiProperty} for more information on MSG file structure.
 * 
 */
public final class MapiNamedProperty extends MapiProperty {
    // region Fields

    // Enable locking
    private final static Object syncLock = new Object();

    // Holds the known constant property names 
    private final static Dictionary propertyNames = new Dictionary();

    // A string identifying the property
    private String nameId;

    // Unique identifier for the property
    private com.aspose.email.internal.contracts.Guid guid = new com.aspose.email.internal.contracts.Guid();

    // Stores the 'Kind' of property this is either a number or string
    private int kind;

    // The known name if OOM
    private String oom;

    // Stores the property type, for example Unicode String, Integer
    int propType;

    // Property index, packed together with the kind into one 16-bit value
    int index;

    // The identifier for the mapi property
    long propertyId;

    // endregion

    // region Constructors

    /**
     * Initializes a new instance of the <see cref="MapiNamedProperty"/> class.
     */
    public MapiNamedProperty() {
    }

    /**
     * Initializes a new instance of the <see cref="MapiNamedProperty"/> class.
     * 
     * @param tag The tag.
     * @param name The name.
     * @param guid The guid.
     * @param data The data.
     * @throws ArgumentNullException Thrown when <paramref name="name"/> is null or empty.
     */
    public MapiNamedProperty(long tag, String name, UUID guid, byte[] data) {
        // UUID overload: converts the UUID with Guid.fromUuid and delegates to the package-private
        // constructor, so the null-or-empty name check below applies here too.
        this(tag, name, com.aspose.email.internal.contracts.Guid.fromUuid(guid), data);
    }

    /**
     * Initializes a new instance of the <see cref="MapiNamedProperty"/> class.
     * 
     * @param tag The tag.
     * @param name The name.
     * @param guid The guid.
     * @param data The data.
     * @throws ArgumentNullException Thrown when <paramref name="name"/> is null or empty.
     */
    MapiNamedProperty(long tag, String name, com.aspose.email.internal.contracts.Guid guid, byte[] data) {
        // A string named property requires a name
        if (StringFormatter.isNullOrEmpty(name)) {
            // The check runs before kind or any other field is set, so a rejected name leaves no
            // partly built instance behind; the message text comes from StringDecoder.
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // kind must be assigned before initialize runs, because initialize branches on it: with
        // kind 1 it skips the known-name lookup and sets oom to the empty string.
        kind = 0x0001; // Kind 1 : String Name Property

        // The MapiProperty built here is only a carrier. initialize copies its data, tag, name and
        // multi-valued entries into this instance and then drops it. The GUID goes through
        // guid.copy() before initialize calls copyTo on this instance's own guid field.
        this.initialize(guid.copy(), name, new MapiProperty(tag, data));
    }

    /**
     * Initializes a new instance of the <see cref="MapiNamedProperty"/> class.
     * 
     * @param tag The tag.
     * @param id The property identifier.
     * @param guid The guid.
     * @param data The data.
     */
    public MapiNamedProperty(long tag, long id, UUID guid, byte[] data) {
        // UUID overload for numeric properties: converts the UUID with Guid.fromUuid and
        // delegates. Unlike the string-name overload, it checks no argument before delegating.
        this(tag, id, com.aspose.email.internal.contracts.Guid.fromUuid(guid), data);
    }

    /**
     * Initializes a new instance of the <see cref="MapiNamedProperty"/> class.
     * 
     * @param tag The tag.
     * @param id The property identifier.
     * @param guid The guid.
     * @param data The data.
     */
    MapiNamedProperty(long tag, long id, com.aspose.email.internal.contracts.Guid guid, byte[] data) {
        // Kind 0 is set first so that initialize takes the known-name lookup branch. These
        // constructors leave propertyId, index and propType at their defaults; of the methods
        // here, only readBytes assigns them.
        kind = 0x0000; // Kind 0 : Numeric Property name

        // Initialize the named property using basic property values
        this.initialize(guid.copy(), LongHelper.formatLong(id, ""), new MapiProperty(tag, data));
    }

    // endregion

    // region Properties

    /**
     *  Gets the string identifier used to key the name property.
     * 
     * @return String.
     */
    public final String getNameId() {
        // For a numeric property built by a constructor this is the id formatted by
        // LongHelper.formatLong. For a string property it is the name given to the constructor, or
        // whatever setNameId last stored.
        return this.nameId;
    }

    /**
     *  Gets the kind.
     * 
     * @return Integer.
     */
    public final int getKind() {
        // Returns 0 for a numeric name and 1 for a string name. readBytes recovers it from the low
        // bit of the packed index/kind value, and the serializers write it back into that same
        // bit.
        return this.kind;
    }

    /**
     *  Gets the known OOM name of the property.
     * 
     * @return String.
     */
    public final String getOom() {
        // null until initialize sets it. A string property gets the empty string. A numeric
        // property gets the looked-up name only if its key is in the table, and otherwise stays
        // null.
        return this.oom;
    }

    /**
     * GUID associated with the property.
     * 
     * @return UUID.
     */
    public final UUID getGuid() {
        // Builds a new UUID from the internal Guid on every call, using Guid.toUuid.
        return com.aspose.email.internal.contracts.Guid.toUuid(this.getInternalGuid());
    }

    /// <summary>
    ///     Gets Guid associated with the property.
    /// </summary>    
    final com.aspose.email.internal.contracts.Guid getInternalGuid() {
        // Returns the field reference itself rather than a copy, so a caller holding it sees the
        // object that initialize filled through copyTo.
        return this.guid;
    }

    /// <summary>
    ///     Gets Guid of the property set the property belongs to (the same as getInternalGuid).
    /// </summary>    
    final com.aspose.email.internal.contracts.Guid joinMvEntries() {
        // Returns exactly the same object as getInternalGuid.
        return getInternalGuid();
    }

    // endregion

    // region Methods

    /**
     * Populates the known property names.
     */
    static void populatePropertyNames() {
        // Fills the static table of known names. Each numeric key maps to a name produced by
        // StringDecoder. Lookups in initialize go by key, not by position, so the order of
        // insertion does not matter. This method is meant to run once, from the locked block in
        // initialize, while the table is still empty.
        propertyNames.addItem(1, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(2, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(3, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(4, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(5, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(6, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(7, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(8, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(9, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(10, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(11, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(12, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(17, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(18, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(19, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(20, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(26, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(28, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(29, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(36, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(38, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(40, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(41, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(42, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32770, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32773, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32774, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32775, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32782, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32784, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32789, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32794, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32795, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32796, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32802, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32803, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32805, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32806, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32807, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32808, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32809, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32811, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32812, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32813, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32832, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32833, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32837, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32838, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32839, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32840, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32841, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32842, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32844, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32845, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32846, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32847, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32848, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32849, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32850, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32851, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32852, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32853, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32866, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32896, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32898, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32899, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32900, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32901, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32903, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32912, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32913, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32914, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32915, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32916, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32917, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32928, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32929, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32930, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32931, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32932, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32933, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32946, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32947, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32948, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32949, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32962, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32963, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32964, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32965, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32978, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32979, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32980, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32981, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32984, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32986, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32987, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32988, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(32989, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33025, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33026, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33027, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33028, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33029, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33031, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33032, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33033, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33039, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33040, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33041, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33042, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33043, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33045, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33046, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33047, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33049, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33050, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33051, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33052, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33054, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33055, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33056, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33057, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33058, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33059, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33060, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33061, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33062, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33063, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33065, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33066, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33068, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33280, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33281, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33282, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33283, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33284, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33285, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33286, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33287, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33288, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33289, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33290, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33292, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33293, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33294, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33299, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33300, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33301, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33302, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33303, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33304, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33312, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33315, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33316, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33320, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33321, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33323, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33328, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33329, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33330, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33331, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33332, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33333, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33334, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33335, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33336, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33338, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33339, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33340, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33341, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33344, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33345, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33346, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33347, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33348, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33349, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33350, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33351, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33352, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33353, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33360, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33361, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33366, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33367, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33369, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33370, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33374, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33375, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(33376, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34049, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34050, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34051, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34054, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34062, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34064, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34068, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34070, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34071, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34072, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34073, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34074, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34076, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34077, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34078, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34079, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34080, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34084, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34096, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34100, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34101, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34102, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34103, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34104, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34105, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34106, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34115, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34116, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34117, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34130, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34132, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34144, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34176, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34177, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34178, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34180, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34181, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34182, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34204, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34208, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34209, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34212, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34225, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34229, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34230, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34231, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34232, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34234, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34237, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34239, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34240, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34560, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34566, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34567, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34568, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34572, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34574, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34575, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34576, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34577, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(34578, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35072, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35073, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35074, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35075, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35076, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35077, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35078, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35328, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35329, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35330, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35331, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35332, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35333, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35334, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35335, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35336, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35337, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35338, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35339, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35340, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35341, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35342, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35343, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35344, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35347, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35348, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35349, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35351, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35352, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35353, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35354, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35355, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35356, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35357, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35358, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35359, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35361, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35362, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35363, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35364, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35365, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35366, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35367, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35368, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35369, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35370, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35371, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35372, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35373, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35374, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35375, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35392, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35393, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35394, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35395, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35396, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35397, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35398, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35399, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35400, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35401, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35403, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35404, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35405, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35406, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35407, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35409, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35413, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35414, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35419, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35420, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35424, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35584, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35586, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35587, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35588, StringDecoder.decode(new byte[]{}));
        propertyNames.addItem(35589, StringDecoder.decode(new byte[]{}));
        // Key 9000 comes after the block of keys from 32770 upward. Because the dictionary is
        // keyed, this placement has no effect on lookups.
        propertyNames.addItem(9000, StringDecoder.decode(new byte[]{}));
    }

    // Reads the named id structure from a byte array
    final void readBytes(byte[] data, int offset) {
        // Read the Property ID
        this.propertyId = BitConverter.toUInt32(data, offset);

        // Recover the index and the kind from the packed 16-bit value
        int typeKind = BitConverter.toUInt16(data, offset + 4);

        // The 16-bit value packs index in its upper 15 bits and kind in bit 0. For example, a
        // packed value of 0x0007 gives index 3 and kind 1, and 0x0006 gives index 3 and kind 0.
        // The 0xFFFF mask keeps the shift within the 16 bits that toUInt16 returned.
        this.index = (typeKind & 0xFFFF) >> 1;
        // The low bit alone decides kind, so kind always ends up 0 or 1 here, whatever the
        // constructors set earlier.
        this.kind = (typeKind & 0xFFFF) & 0x0001;
        // The record spans 8 bytes from offset: bytes 0 to 3 hold propertyId, bytes 4 and 5 the
        // packed index/kind, and bytes 6 and 7 propType. data must therefore hold at least offset
        // + 8 bytes. nameId and guid are not touched here; setNameId supplies the name separately.
        this.propType = BitConverter.toUInt16(data, offset + 6);
    }

    /**
     * Sets the name id.
     * 
     * @param name The name.
     */
    final void setNameId(String name) {
        // Lets code that builds an instance through readBytes attach the name afterwards.
        // computeNameHash and serializeWithName read nameId when kind is 1, so it must be set
        // before either is called on a string property.
        this.nameId = name;
    }

    /**
     * Produces a 32-bit value whose high 16 bits lie between 0x1000 and 0x101E, because they are
     * 0x1000 plus a remainder mod 31, and whose low 16 bits are always 0x0102. Only the source of
     * the number being reduced differs between the two kinds.
     */
    final long computeNameHash() {
        // Kind 0 reduces propertyId itself; any other kind value takes the string branch and
        // hashes nameId.
        if (this.getKind() == 0) // PIDLID
        {
            // Worked example: with propertyId 0x8005 and index 3, 0x8005 XOR 6 is 0x8003, which is
            // 32771. 32771 mod 31 is 4, because 31 times 1057 is 32767. So lvalue is 0x1000 + 4 =
            // 0x1004.
            long lvalue = (0x00001000L) + (((this.propertyId & 0xFFFFFFFFL) ^ (this.index << 1)) % 31L);
            // The mask cannot change the value, since lvalue is at most 0x1000 + 30 = 0x101E. It
            // only narrows the value to 16 bits before the shift.
            long hash = lvalue & 0xFFFF;

            // Continuing the example, 0x1004 shifted left by 16 and ORed with 0x0102 gives
            // 0x10040102.
            return ((hash & 0xFFFF) << 16) | 0x0102;
        } else {
            // named string property - work out hash
            byte[] nameBytes = Encoding.getUnicode().getBytes(nameId);
            // The string name is first turned into bytes with the Unicode encoding and hashed with
            // MapiUtils.computeHash. serializeWithName computes the same hash for the first 4
            // header bytes, so the two stay consistent as long as nameId is unchanged.
            long nameHash = MapiUtils.computeHash(nameBytes);

            // Unlike the numeric branch, the index term also has its low bit set, so it matches
            // the packed index/kind value of a string property. For index 3 the term is 7, and the
            // hash is masked to 32 bits before the XOR and the mod 31.
            long lvalue = (0x00001000L) + ((nameHash & 0xFFFFFFFFL) ^ ((this.index << 1) | 0x0001)) % 31L;
            // As in the numeric branch, the result is at most 0x101E, so this mask only narrows
            // the value to 16 bits.
            long hash = lvalue & 0xFFFF;

            // Same layout as the numeric case: the reduced value goes into the high 16 bits and
            // the constant 0x0102 into the low 16 bits.
            return ((hash & 0xFFFF) << 16) | 0x0102;
        }
    }

    /**
     * Serializes this instance with name.
     * 
     * @return Byte array.
     */
    final byte[] serializeWithName() {
        // Same 8-byte layout that readBytes decodes. Bytes 0 to 3 hold, for kind 0, propertyId and
        // otherwise the hash of the name's Unicode bytes. Bytes 4 and 5 hold (index << 1) | kind,
        // for example 7 for index 3 and kind 1, and bytes 6 and 7 hold propType. The three copies
        // write disjoint ranges, so their order does not matter.
        byte[] namedPropertyHeader = new byte[8];

        // Set the 'name-id' of the property
        ArrayCopier.copy(Array.boxing(getKind() == 0 ? BitConverter.getBytesUInt32(this.propertyId) : BitConverter.getBytesUInt32(MapiUtils.computeHash(Encoding.getUnicode().getBytes(this.nameId)))), 0, Array.boxing(namedPropertyHeader), 0, 4);

        // Set the type
        ArrayCopier.copy(Array.boxing(BitConverter.getBytesUInt16(this.propType)), 0, Array.boxing(namedPropertyHeader), 6, 2);

        // Set the 'index' and 'kind'
        ArrayCopier.copy(Array.boxing(BitConverter.getBytesUInt16((this.index << 1) | this.kind)), 0, Array.boxing(namedPropertyHeader), 4, 2);

        // Returns a new array on every call, so callers may keep or change it without affecting
        // this instance.
        return namedPropertyHeader;
    }

    /**
     * Serializes the ID of the properties.
     * 
     * @return Byte array.
     */
    final byte[] serializeId() {
        // Same layout as serializeWithName, except that bytes 0 to 3 always hold propertyId, even
        // for a string property. A string property therefore round-trips its stored id here rather
        // than the name hash.
        byte[] namedPropertyHeader = new byte[8];

        // Set the 'name-id' of the property
        ArrayCopier.copy(Array.boxing(BitConverter.getBytesUInt32(this.propertyId)), 0, Array.boxing(namedPropertyHeader), 0, 4);

        // Set the type
        ArrayCopier.copy(Array.boxing(BitConverter.getBytesUInt16(this.propType)), 0, Array.boxing(namedPropertyHeader), 6, 2);

        // Set the 'index' and 'kind'
        ArrayCopier.copy(Array.boxing(BitConverter.getBytesUInt16((this.index << 1) | this.kind)), 0, Array.boxing(namedPropertyHeader), 4, 2);

        // As with serializeWithName, a new 8-byte array is returned on every call.
        return namedPropertyHeader;
    }

    /**
     * Initializes this instance from the specified guid, name and property.
     * 
     * @param guid The guid.
     * @param name The name.
     * @param property The property.
     */
    final void initialize(com.aspose.email.internal.contracts.Guid guid, String name, MapiProperty property) {
        // Fails before any field is assigned, so a null property leaves the instance unchanged;
        // the message text comes from StringDecoder.
        Arguments.requireNonNull(property, StringDecoder.decode(new byte[]{}));

        // Data, tag and name are copied from the carrier property through the inherited setters.
        // This instance therefore reports the carrier's values, not its own defaults.
        setData(property.getData());
        setTag(property.getTag());
        setName(property.getName());

        // nameId must be stored before the lookup below, because the dictionary key is derived
        // from it.
        this.nameId = name;

        // copyTo writes into the Guid object this instance already holds, so any reference
        // returned earlier by getInternalGuid sees the new value.
        guid.copyTo(this.guid);

        // The check outside the lock skips locking once the table has entries; the shared table
        // lives for the whole class, not per instance.
        if (propertyNames.size() == 0) {
            synchronized (syncLock) {
                // Checking again inside the lock means a thread that waited while another filled
                // the table does not add every entry a second time.
                if (propertyNames.size() == 0) {
                    // Runs at most once per empty table, under syncLock.
                    populatePropertyNames();
                }
            }
        }

        // Relies on the constructor having set kind first. With the default constructor kind is
        // still 0, so this branch is taken.
        if (this.kind == 0X0000) //PropertyName
        {
            String tmp;
            // The key comes from IntFormatter.toKey applied to nameId with 512, and is computed
            // again for get_Item. If the key is absent, oom keeps its current value, which is null
            // for a newly built instance.
            if (propertyNames.containsKey(IntFormatter.toKey(this.nameId, 512))) {
                tmp = (String) propertyNames.get_Item(IntFormatter.toKey(this.nameId, 512));

                // A stored null is turned into the empty string, so a name found in the table
                // never comes back as null from getOom.
                if (tmp == null) {
                    tmp = StringFormatter.Empty;
                }

                // Only a key found in the table assigns oom in the numeric branch.
                this.oom = tmp;
            }
        } else {
            // String properties never consult the table; their OOM name is always the empty
            // string.
            this.oom = StringFormatter.Empty;
        }

        // The carrier's multi-valued entries are passed to the inherited addEntries last, after
        // tag, data, name, GUID and OOM name are in place.
        this.addEntries(property.getMVEntries());
    }

    // endregion
}
