/*
 * Builds the list of extended-property paths to request for an Exchange item. It starts with a
 * default set of known descriptors chosen by the item's type, then adds the caller's descriptors.
 * Each PropertyDescriptor is turned into a PathToExtendedFieldType according to its kind (long id,
 * name or tag), with its data type mapped to a MAPI property type. Caller additions go through a
 * duplicate check that compares every path field, while the defaults are appended as they are.
 * toPathArray hands the result out as base path elements.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.IntFormatter;
import com.aspose.email.internal.contracts.ObjectHelper;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BasePathToElementType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistributionListType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MapiPropertyTypeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToExtendedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToIndexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PathToUnindexedFieldType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PostItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TaskType;
import com.aspose.email.system.collections.generic.List;

/**
 * Represents collection of requested properties.
 */
class ExtendedPropertyCollection
{

    /**
     * Starts with an empty path list and adds no default set.
     */
    private ExtendedPropertyCollection()
    {
        properties = new List<PathToExtendedFieldType>();
    }

    /**
     * The default set follows the item type: message or post items get the common, messaging and
     * note sets; contacts and distribution lists get common and address; calendar items get
     * common, appointment and meeting; tasks get common and task; any other type gets none.
     */
    ExtendedPropertyCollection(ItemType itemType, Iterable<PropertyDescriptor> properties)
    {
        List<PropertyDescriptor> pathList = null;
        if (TypeCast.isInstanceOf(itemType, MessageType.class) || TypeCast.isInstanceOf(itemType, PostItemType.class))
        {
            pathList = KnownPropertyList.getValues().getByPropertySets(new Guid[] {
                KnownPropertySets.COMMON.getGuid(),
                KnownPropertySets.MESSAGING.getGuid(),
                KnownPropertySets.NOTE.getGuid()});
        }
        else if (TypeCast.isInstanceOf(itemType, ContactItemType.class) || TypeCast.isInstanceOf(itemType, DistributionListType.class))
        {
            pathList = KnownPropertyList.getValues().getByPropertySets(new Guid[] {
                KnownPropertySets.COMMON.getGuid(),
                KnownPropertySets.ADDRESS.getGuid()});
            // These two descriptors are appended after the address-set entries, so they are also
            // converted without any duplicate check.
            pathList.addItem(KnownPropertyList.ACCOUNT);
            pathList.addItem(KnownPropertyList.DISPLAY_NAME_PREFIX);
        }
        else if (TypeCast.isInstanceOf(itemType, CalendarItemType.class))
        {
            pathList = KnownPropertyList.getValues().getByPropertySets(new Guid[] {
                KnownPropertySets.COMMON.getGuid(),
                KnownPropertySets.APPOINTMENT.getGuid(),
                KnownPropertySets.MEETING.getGuid()});
        }
        else if (TypeCast.isInstanceOf(itemType, TaskType.class))
        {
            pathList = KnownPropertyList.getValues().getByPropertySets(new Guid[] {
                KnownPropertySets.COMMON.getGuid(),
                KnownPropertySets.TASK.getGuid()});
        }
        else
        {
            pathList = new List<PropertyDescriptor>();
        }

        if (pathList != null)
        {
            // Defaults are converted in order and appended directly, not through addProperty, so a
            // descriptor repeated in the default set would appear twice. A descriptor with an
            // unsupported kind or data type makes the constructor throw.
            this.properties = new List<PathToExtendedFieldType>(pathList.size());

            for (PropertyDescriptor descriptor : pathList)
            {
                PathToExtendedFieldType path = this.toPathElement(descriptor);
                this.properties.addItem(path);
            }
        }

        // Here properties is the constructor parameter, which shadows the field; a null argument
        // skips the caller additions and leaves only the defaults.
        if (properties != null)
        {
            if (this.properties == null) this.properties = new List<PathToExtendedFieldType>();

            for (PropertyDescriptor descriptor : properties)
                this.addProperty(descriptor);
        }
    }

    /**
     * Converts the descriptor first, so an unsupported descriptor throws and nothing is added. The
     * new path is appended only if no existing path compares equal under pathsEqual.
     */
    final void addProperty(PropertyDescriptor value)
    {
        PathToExtendedFieldType newPath = this.toPathElement(value);
        if(!this.containsPath(newPath))
            properties.addItem(newPath);
    }

    /**
     * The array keeps insertion order: the defaults first, then the caller additions.
     */
    final BasePathToElementType[] toPathArray()
    {
        return (BasePathToElementType[]) properties.toArray(new BasePathToElementType[0]);
    }

    /**
     * The data type is mapped first, so an unsupported type throws before the descriptor kind is
     * looked at. Kinds are then tried in a fixed order: long id, then name, then tag.
     */
    private PathToExtendedFieldType toPathElement(PropertyDescriptor value)
    {
        PathToExtendedFieldType extPathElement = new PathToExtendedFieldType();
        extPathElement.setPropertyType(this.toMapiType(value.getDataType()));

        PidLidPropertyDescriptor pidLid = TypeCast.asType(value, PidLidPropertyDescriptor.class);
        if(pidLid!= null)
        {
            // The long id is converted to int for the PropertyId field, and the property set is
            // written as the string form of its GUID.
            extPathElement.setPropertyId(TypeCast.toInt(pidLid.getLongId(), 11));
            extPathElement.setPropertySetId(Guid.fromUuid(pidLid.getPropertySet()).toString(""));
            return extPathElement;
        }

        PidNamePropertyDescriptor pidName = TypeCast.asType(value, PidNamePropertyDescriptor.class);
        if (pidName != null)
        {
            // Named properties carry a name instead of an id, plus the same property-set string.
            extPathElement.setPropertyName(pidName.getName());
            extPathElement.setPropertySetId(Guid.fromUuid(pidName.getPropertySet()).toString(""));

            return extPathElement;
        }

        PidTagPropertyDescriptor pidTag = TypeCast.asType(value, PidTagPropertyDescriptor.class);
        if (pidTag != null)
        {
            // Tag paths carry only the formatted id as text and set no property set.
            extPathElement.setPropertyTag(StringFormatter.join(new String[]{"", IntFormatter.format(pidTag.getId(), "")}));

            return extPathElement;
        }

        // Reached for any descriptor that is not one of the three kinds above.
        throw new AsposeArgumentException("Value '{0}' do not supported.", ObjectHelper.typeOf(value));
    }

    /**
     * Linear scan, so adding n caller descriptors costs on the order of n squared comparisons.
     */
    private boolean containsPath(BasePathToElementType value)
    {
        for (BasePathToElementType path : properties)
        {
            if (this.pathsEqual(value, path))
                return true;
        }
        return false;
    }

    /**
     * Both 8-bit and Unicode strings map to STRING, and their multi-valued forms to STRING_ARRAY.
     * For example, two named descriptors with the same set and name, one String8 and one String,
     * produce equal paths, so the second is dropped by addProperty.
     */
    private MapiPropertyTypeType toMapiType(int value)
    {
        switch (value)
        {
            case PropertyDataType.Null: return MapiPropertyTypeType.NULL;
            case PropertyDataType.Integer16: return MapiPropertyTypeType.SHORT;
            case PropertyDataType.Integer32: return MapiPropertyTypeType.INTEGER;
            case PropertyDataType.Floating32: return MapiPropertyTypeType.FLOAT;
            case PropertyDataType.Floating64: return MapiPropertyTypeType.DOUBLE;
            case PropertyDataType.Currency: return MapiPropertyTypeType.CURRENCY;
            case PropertyDataType.FloatingTime: return MapiPropertyTypeType.APPLICATION_TIME;
            case PropertyDataType.ErrorCode: return MapiPropertyTypeType.ERROR;
            case PropertyDataType.Boolean: return MapiPropertyTypeType.BOOLEAN;
            case PropertyDataType.Object: return MapiPropertyTypeType.OBJECT;
            case PropertyDataType.Integer64: return MapiPropertyTypeType.LONG;
            case PropertyDataType.String8: return MapiPropertyTypeType.STRING;
            case PropertyDataType.String: return MapiPropertyTypeType.STRING; // UNICODE value here.
            case PropertyDataType.Time: return MapiPropertyTypeType.SYSTEM_TIME;
            case PropertyDataType.Guid: return MapiPropertyTypeType.CLSID;
            case PropertyDataType.Binary: return MapiPropertyTypeType.BINARY;
            case PropertyDataType.MultipleInteger16: return MapiPropertyTypeType.SHORT_ARRAY;
            case PropertyDataType.MultipleInteger32: return MapiPropertyTypeType.INTEGER_ARRAY;
            case PropertyDataType.MultipleFloating32: return MapiPropertyTypeType.FLOAT_ARRAY;
            case PropertyDataType.MultipleFloating64: return MapiPropertyTypeType.DOUBLE_ARRAY;
            case PropertyDataType.MultipleCurrency: return MapiPropertyTypeType.CURRENCY_ARRAY;
            case PropertyDataType.MultipleFloatingTime: return MapiPropertyTypeType.APPLICATION_TIME_ARRAY;
            case PropertyDataType.MultipleInteger64: return MapiPropertyTypeType.LONG_ARRAY;
            case PropertyDataType.MultipleString8: return MapiPropertyTypeType.STRING_ARRAY;
            case PropertyDataType.MultipleString: return MapiPropertyTypeType.STRING_ARRAY; // UNICODE value here.
            case PropertyDataType.MultipleTime: return MapiPropertyTypeType.SYSTEM_TIME_ARRAY;
            case PropertyDataType.MultipleGuid: return MapiPropertyTypeType.CLSID_ARRAY;
            case PropertyDataType.MultipleBinary: return MapiPropertyTypeType.BINARY_ARRAY;

            // These known data types have no MAPI counterpart in this mapping and are rejected as
            // unsupported; MultipleBoolean is rejected even though Boolean maps.
            case PropertyDataType.Unspecified:
            case PropertyDataType.ServerId:
            case PropertyDataType.Restriction:
            case PropertyDataType.RuleAction:
            case PropertyDataType.MultipleBoolean:
                throw new AsposeArgumentException("Value '{0}' do not supported.", value);
        }

        // Any int that matches no case leaves the switch and ends here with an out-of-range error.
        throw new AsposeArgumentOutOfRangeException("Unexpected value is discovered: {0}", value);
    }

    /**
     * The path list that every constructor creates and that addProperty appends to.
     */
    private List<PathToExtendedFieldType> properties;

    /**
     * Two extended paths are equal only when their type, property set, id, name and tag all match.
     * Unindexed paths are compared by field URI, and indexed paths by field index and URI. Paths
     * of different kinds, or of any other kind, are never equal.
     */
    private boolean pathsEqual(BasePathToElementType pathA, BasePathToElementType pathB)
    {
        PathToExtendedFieldType extPathA = TypeCast.asType(pathA, PathToExtendedFieldType.class);
        PathToExtendedFieldType extPathB = TypeCast.asType(pathB, PathToExtendedFieldType.class);
        if (extPathA != null && extPathB != null)
        {
            if (extPathA.getPropertyType() != extPathB.getPropertyType()) 
                return false;
        
            if (!StringFormatter.equals(extPathA.getPropertySetId(), extPathB.getPropertySetId())) 
                return false;
        
            if (extPathA.getPropertyId() != extPathB.getPropertyId()) 
                return false;
        
            if (!StringFormatter.equals(extPathA.getPropertyName(), extPathB.getPropertyName())) 
                return false;
        
            if (!StringFormatter.equals(extPathA.getPropertyTag(), extPathB.getPropertyTag())) 
                return false;
        
            return true;
        }

        // Only reached when at least one of the two is not an extended path.
        PathToUnindexedFieldType simpleA = TypeCast.asType(pathA, PathToUnindexedFieldType.class);
        PathToUnindexedFieldType simpleB = TypeCast.asType(pathB, PathToUnindexedFieldType.class);

        if (simpleA != null && simpleB != null)
        {
            return simpleA.getFieldURI() == simpleB.getFieldURI();
        }

        PathToIndexedFieldType compA = TypeCast.asType(pathA, PathToIndexedFieldType.class);
        PathToIndexedFieldType compB = TypeCast.asType(pathB, PathToIndexedFieldType.class);
        if (compA != null && compB != null)
        {
            return  StringFormatter.equals(compA.getFieldIndex(), compB.getFieldIndex())
                    && compA.getFieldURI() == compB.getFieldURI();
        }

        return false; // protect against not-supported types.
    }
}
