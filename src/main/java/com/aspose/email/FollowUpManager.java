/*
 * Reads and writes follow-up data on MSG messages: flag text and status, start, due and reminder
 * dates, completion, categories and voting buttons, all stored as MAPI properties, many of them
 * named properties mapped through the message's named property mapping. Public entry points check
 * their arguments, then either build a FollowUpOptions and pass it to setOptions, or change one
 * property directly. Both setOptions and getOptions branch on bit 8 of the message flags: unsent
 * messages get recipient flag data, while other items get the sender's own flag, dates and
 * completion. The private helpers share two rules: a tag value of 1 means "not found", and
 * DateTime.MinValue means "no date".
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.Guid;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.util.Date;
import java.util.Iterator;

/**
 * Provides methods to work with follow-up flags of MSG. 
 */
public class FollowUpManager
{
    /**
     * Name under which the category list is looked up by getTagByName, searched for in the raw
     * string stream by resolveCategoryPropertyId, and registered with categoryGuid when a new
     * category property is created.
     */
    private static final String categoryPropertyName = StringDecoder.decode(new byte[]{});
    
    /**
     * Property set used for flag text (34096), status (34240), reminder-set (34051), reminder time
     * (34050), the UTC copies of the start and due dates (34070, 34071) and voting buttons
     * (34080).
     */
    private static final Guid commonGuid = new Guid(StringDecoder.decode(new byte[]{}));

    /**
     * Property set for the date-only start (33028) and due (33029) properties written by
     * setFlagDates.
     */
    private static final Guid dateGuid = new Guid(StringDecoder.decode(new byte[]{}));

    /**
     * Property set passed only when a category name mapping is first added.
     */
    private static final Guid categoryGuid = new Guid(StringDecoder.decode(new byte[]{}));

    /**
     * Sets flag for specified MSG.
     * @param message The MSG to set flag.
     * @param flagRequest The flag text. 
     */
    public static void setFlag(MapiMessage message, String flagRequest)
    {
        // Only the flag text is set on the options, so whether it is stored as the sender's own
        // flag or as a recipient flag is decided inside setOptions by the message's unsent bit.
        setOptions(message, new FollowUpOptions(flagRequest));
    }

    /**
     * Sets flag with reminder time for specified MSG.
     * @param message The MSG to set flag.
     * @param flagRequest The flag text.
     * @param startDate Start date.
     * @param dueDate Due date.
     */
    public static void setFlag(MapiMessage message, String flagRequest, Date startDate, Date dueDate)
    {
        // Converts the Java dates and delegates; setOptions later treats a value equal to
        // DateTime.MinValue as "no date", which removes the matching date property instead of
        // writing it.
        setFlag(message, flagRequest, DateTime.fromJava(startDate), DateTime.fromJava(dueDate));
    }

    static void setFlag(MapiMessage message, String flagRequest, DateTime startDate, DateTime dueDate)
    {
        // The start and due dates end up in setFlagDates on items that are not unsent; on unsent
        // items setOptions ignores them.
        setOptions(message, new FollowUpOptions(flagRequest, startDate.Clone(), dueDate.Clone()));
    }

    /**
     * Sets flag for specified MSG recipients.
     * @param message The MSG to set flag.
     * @param flagRequest The flag text. 
     */
    public static void setFlagForRecipients(MapiMessage message, String flagRequest)
    {
        // Checks run in this order: a null message, then a null or empty flag text, then the
        // unsent state, so an empty flag text fails even on a sent message.
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(flagRequest))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        // Message flag 8 marks an unsent message
        if ((message.getFlags() & 8L) != 8L)
        {
            // A message without bit 8 is rejected, so recipient flags can only be placed on unsent
            // messages.
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        // Passes 8 as the to-do mask and false for completion, so PR_TODO_ITEM_FLAGS becomes 8,
        // PR_FLAG_STATUS becomes 2 and property 34240 is set to 0.
        setFlagRequestProperties(message, flagRequest, 8L, false);
    }

    /**
     * Sets flag with reminder time for specified MSG recipients.
     * @param message The MSG to set flag.
     * @param flagRequest The flag text. 
     * @param reminderDate The reminder date.
     */
    public static void setFlagForRecipients(MapiMessage message, String flagRequest, Date reminderDate)
    {
        setFlagForRecipients(message, flagRequest, DateTime.fromJava(reminderDate));
    }

    static void setFlagForRecipients(MapiMessage message, String flagRequest, DateTime reminderDate)
    {
        // The validating overload runs first, so a sent message throws before any reminder
        // property is written.
        setFlagForRecipients(message, flagRequest);
        // The message is known to be unsent here, so setFlagCompletion also copies the reminder
        // into PR_REPLY_TIME; a MinValue reminder only clears reminder-set if it is already
        // mapped.
        setFlagCompletion(message, reminderDate.Clone());
    }

    /**
     * Mark specified MSG as completed.
     * @param message The MSG to set completion status.
     */
    public static void markAsCompleted(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // Status 1 is the value getOptions reads back as completed. This method is also reached
        // from setFlagStatus when options request completion; it clears the reminder-set flag and
        // stamps the current UTC time as the completion time.
        message.setLongProperty(MapiPropertyTag.PR_FLAG_STATUS, 1L);
        message.setDateTimeProperty(MapiPropertyTag.PR_FLAG_COMPLETE_TIME, DateTime.getUtcNow().Clone());
        message.setBooleanProperty(false, 34051, commonGuid.Clone());
    }

    /**
     * Remove flag from the specified item.
     * @param message The MSG to remove flag.
     */
    public static void clearFlag(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // Each removal is guarded, so clearing a message that has no flag changes nothing.
        // Categories and voting buttons are left in place.
        removePropertyById(message, 34096);
        removePropertyById(message, 34240);
        removeProperty(message, MapiPropertyTag.PR_TODO_ITEM_FLAGS);
        removeProperty(message, MapiPropertyTag.PR_SWAPPED_TODO_DATA);
        removeProperty(message, MapiPropertyTag.PR_FLAG_STATUS);
        removeProperty(message, MapiPropertyTag.PR_FLAG_ICON);
        removePropertyById(message, 33028);
        removePropertyById(message, 34070);
        removePropertyById(message, 33029);
        removePropertyById(message, 34071);
        removePropertyById(message, 34051);
        removePropertyById(message, 34050);
        removeProperty(message, MapiPropertyTag.PR_REPLY_TIME);
    }

    /**
     * Adds the category. Existing categories are not changed.
     * @param message The MSG to add category.
     * @param category The category to add.
     */
    public static void addCategory(MapiMessage message, String category)
    {
        // The cast lets the shared logic below also serve other MapiMessageItemBase callers inside
        // the package.
        addCategoryInternal((MapiMessageItemBase)message, category);
    }

    static void addCategoryInternal(MapiMessageItemBase message, String category)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(category))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // A tag of 1 means that the property was not found
        long propertyId = message.getTagByName(categoryPropertyName);
        MapiProperty categoryProperty;
        // The category property is already mapped: the category is appended only when no exact
        // match exists (by StringFormatter.equals), so adding a duplicate is a no-op. The updated
        // list is then written back through setProperty.
        if (propertyId != 1L)
        {
            if (!containsCategory(message, propertyId, category))
            {
                message.getProperties().get_Item(propertyId).getMVEntries().addItem(category);
                message.setProperty(new MapiProperty(propertyId, message.getProperties().get_Item(propertyId).getMVEntries()));
            }            
        }
        else
        {
            // getTagByName found nothing, but the raw mapping streams may still hold a category
            // entry. The list is created holding just the new category, with its type chosen by
            // whether the store accepts Unicode.
            int categoryPropTag = message.isStoreUnicodeOk() ? 4127 : 4126;
            List categories = new List();
            categories.addItem(category);
            // A one-element array acts as an out parameter. resolveCategoryPropertyId overwrites
            // it with 1 before searching, so the value copied in is not used.
            long[] propertyIdHolder = new long[1];
            propertyIdHolder[0] = propertyId;

            resolveCategoryPropertyId(message, categoryPropTag, propertyIdHolder);
            propertyId = propertyIdHolder[0];
            if (propertyId != 1L)
            {
                // Category property already exists and propertyId contains its PropertyId
                categoryProperty = new MapiProperty(propertyId, categories);
            }
            else
            {
                // Category property doesn't exist yet
                propertyId = message.getNamedPropertyMapping().getNextAvailablePropertyId(categoryPropTag);
                // The next free id for the chosen type becomes the tag, and the name mapping must
                // be added so later getTagByName calls find this property.
                categoryProperty = new MapiProperty(propertyId, categories);
                message.getNamedPropertyMapping().addMappingByName(categoryProperty, categoryPropertyName, categoryGuid.Clone());
            }
            // In both branches the written list contains only the new category, so any entries the
            // stream-found property held are replaced.
            message.setProperty(categoryProperty);            
        }

    }

    /**
     * Remove the category. 
     * @param message The MSG to remove category.
     * @param category The category to remove.
     */
    public static void removeCategory(MapiMessage message, String category)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(category))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // Removing a category from a message with no category property, or removing one that is
        // not in the list, does nothing.
        long propertyId = message.getTagByName(categoryPropertyName);

        if (propertyId != 1L)
        {
            if (containsCategory(message, propertyId, category))
            {
                // When the category is the last entry, the whole property is removed through
                // clearCategories rather than left as an empty list; for example, removing "A"
                // from ["A"] deletes the property.
                if (message.getProperties().get_Item(propertyId).getMVEntries().size() > 1)
                {
                    message.getProperties().get_Item(propertyId).getMVEntries().removeItem(category);
                    message.setProperty(new MapiProperty(propertyId, message.getProperties().get_Item(propertyId).getMVEntries()));
                }
                else
                {
                    clearCategories(message);
                }

            }
        }

    }

    /**
     * Remove all categories. 
     * @param message The MSG to remove categories from.
     */
    public static void clearCategories(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // Only the property value is removed; the name mapping added by addCategory is not touched
        // here.
        removeCategoryProperty(message, categoryPropertyName);
    }

    /**
     * Gets the categories collection.
     * @param message The MSG to get categories.
     * @return Categories collection
     */
    public static IList getCategories(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // A new list is always returned. It stays empty when no category property is mapped, or
        // when the mapped property is not a multi-valued string of either kind.
        IList vEntries = new ArrayList();

        long propertyId = message.getTagByName(categoryPropertyName);
        if (propertyId != 1L)
        {
            MapiProperty categoryProperty = message.getProperties().get_Item(propertyId);
            if (categoryProperty != null && (categoryProperty.getDataType() == MapiPropertyType.PT_MV_UNICODE || categoryProperty.getDataType() == MapiPropertyType.PT_MV_STRING8))
            {
                for (Object vEntry : categoryProperty.getMVEntries())
                {
                    vEntries.addItem((String)vEntry);
                }
            }
        }

        return vEntries;
    }

    /**
     * Adds voting button to MSG. Buttons already set to this message are not changed.
     * @param message The MSG to add voting button.
     * @param button The voting button text.
     */
    public static void addVotingButton(MapiMessage message, String button)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(button))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // Existing buttons are parsed from the binary property into this options object, split
        // into texts, and compared with the new one; the new text is appended only when no exact
        // match is found.
        FollowUpOptions flagData = new FollowUpOptions();

        long propertyId = message.getTagById(34080);
        MapiProperty storedButtons = null;

        if (propertyId != 1L)
        {
            storedButtons = message.getProperties().get_Item(propertyId);
            if (storedButtons.getData() != null)
            {
                flagData.parseVotingButtons(storedButtons.getData());

                // An exact match means the button is already present, so the method returns before
                // anything is re-encoded or written.
                for (String buttonText : StringFormatter.splitCharsFlags(flagData.getVotingButtons(), new char[]{}, (short) 1))
                {
                    if (StringFormatter.equals(buttonText, button))
                    {
                        return;
                    }
                }

                // The existing button string and the new text are combined through the decoded
                // format template, then re-encoded as binary into the same property id.
                flagData.setVotingButtons(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ flagData.getVotingButtons(), button }));
                message.setProperty(new MapiProperty(propertyId, flagData.encodeVotingButtons()));
            }
        }
        else
        {
            flagData.setVotingButtons(button);
            // With no mapping yet, a new id of type 258 is allocated and mapped by the numeric id
            // 34080 under commonGuid; later getTagById(34080) calls find it there.
            propertyId = message.getNamedPropertyMapping().getNextAvailablePropertyId(258);
            storedButtons = new MapiProperty(propertyId, flagData.encodeVotingButtons());
            message.getNamedPropertyMapping().addMappingById(storedButtons, 34080L, commonGuid.Clone());
            message.setProperty(storedButtons);
        }
    }

    /**
     * Remove all voting buttons. 
     * @param message The MSG to remove voting button.
     */
    public static void clearVotingButtons(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // Removes the stored button property if it is mapped; a message without buttons is left
        // unchanged.
        removePropertyById(message, 34080);
    }

    /**
     * Remove specified voting button. 
     * @param message The MSG to remove voting button.
     * @param button The voting button to remove.
     */
    public static void removeVotingButton(MapiMessage message, String button)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (StringFormatter.isNullOrEmpty(button))
        {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // A missing property or null data means there is nothing to remove, so the method returns
        // before parsing.
        FollowUpOptions flagData = new FollowUpOptions();
        long propertyId = message.getTagById(34080);
        if (propertyId == 1L)
        {
            return;
        }

        MapiProperty storedButtons = message.getProperties().get_Item(propertyId);
        if (storedButtons.getData() == null)
        {
            return;
        }

        flagData.parseVotingButtons(storedButtons.getData());

        String buttons = StringFormatter.empty;
        // The list is rebuilt from every entry that does not equal the button. The first kept
        // entry uses one template and later ones another, chosen by whether the result is still
        // empty.
        for (String buttonText : StringFormatter.splitCharsFlags(flagData.getVotingButtons(), new char[]{}, (short) 1))
        {
            if (!StringFormatter.equals(buttonText, button))
            {
                buttons = StringFormatter.format((StringFormatter.equals(buttons, StringFormatter.empty)) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}), new Object[]{ buttons, buttonText });
            }
        }

        // The property is rewritten only when the rebuilt string differs, so removing an absent
        // button writes nothing. Removing the only button writes an empty button list rather than
        // deleting the property.
        if (!StringFormatter.equals(buttons, flagData.getVotingButtons()))
        {
            flagData.setVotingButtons(buttons);
            message.setProperty(new MapiProperty(propertyId, flagData.encodeVotingButtons()));
        }
    }

    /**
     * Gets the voting buttons collection.
     * @param message The MSG to get voting buttons
     * @return Voting buttons collection
     */
    public static IList getVotingButtons(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // When the property exists but has no data, nothing is parsed and the split runs on
        // whatever this fresh options object holds.
        FollowUpOptions flagData = new FollowUpOptions();

        long propertyId = message.getTagById(34080);
        if (propertyId != 1L)
        {
            MapiProperty storedButtons = message.getProperties().get_Item(propertyId);
            if (storedButtons != null && storedButtons.getData() != null)
            {
                flagData.parseVotingButtons(storedButtons.getData());
            }

            // The split texts are boxed into an IList, so callers get one element per stored
            // button.
            return Array.boxing(StringFormatter.splitCharsFlags(flagData.getVotingButtons(), new char[]{}, (short) 1));
        }
        else
        {
            // Return empty array
            return Array.boxing(new String[0]);
        }
    }

    /**
     * Same lookup, parse and split as getVotingButtons, but returns the String array directly, and
     * an empty array when no button property is mapped.
     */
    public static String[] getVotingButtonsArray(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        FollowUpOptions flagData = new FollowUpOptions();

        long propertyId = message.getTagById(34080);
        if (propertyId != 1L)
        {
            MapiProperty storedButtons = message.getProperties().get_Item(propertyId);
            if (storedButtons != null && storedButtons.getData() != null)
            {
                flagData.parseVotingButtons(storedButtons.getData());
            }

            return StringFormatter.splitCharsFlags(flagData.getVotingButtons(), new char[]{}, (short) 1);
        }
        else
        {
            // Return empty array
            return new String[0];
        }
    }

    /**
     * Apply specified options to the MSG.
     * @param message The MSG to apply flag options.
     * @param flagOptions The options to apply.
     */
    public static void setOptions(MapiMessage message, FollowUpOptions flagOptions)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (flagOptions == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // Builds the to-do mask: 1 when a flag text is set, and bit 8 added when a recipient flag
        // text is set. With both set the mask is 9; with neither it is 0, and setFlagStatus then
        // leaves PR_TODO_ITEM_FLAGS as it was.
        long properties = 0L;
        if (flagOptions.getFlagRequest() != null)
        {
            properties = 1L;
        }

        if (flagOptions.getRecipientsFlagRequest() != null)
        {
            properties |= 8L;
        }

        // Unsent messages store the combined flag data from toMapiProperty, the recipient flag
        // text and the recipient reminder, and are never marked completed. Other items store their
        // own flag text, completion state, dates and reminder.
        if ((message.getFlags() & 8L) == 8L)
        {
            // Set properties related to an unsent item
            message.setProperty(flagOptions.toMapiProperty(properties));
            setFlagRequestProperties(message, flagOptions.getRecipientsFlagRequest(), properties, false);
            setFlagCompletion(message, flagOptions.getRecipientsReminderDateTime().Clone());
        }
        else
        {
            // Set properties related to other items
            setFlagRequestProperties(message, flagOptions.getFlagRequest(), properties, flagOptions.isCompleted());
            setFlagDates(message, flagOptions.getStartDateTime().Clone(), flagOptions.getDueDateTime().Clone());
            setFlagCompletion(message, flagOptions.getReminderDateTime().Clone());
        }

        // Unlike addCategory, this replaces the whole category list with the split option string.
        if (!StringFormatter.isNullOrEmpty(flagOptions.getCategories()))
        {
            int categoryPropTag = message.isStoreUnicodeOk() ? 4127 : 4126;
            List categories = new List();
            for (String category : StringFormatter.splitCharsFlags(flagOptions.getCategories(), new char[]{}, (short) 1))
            {
                categories.addItem(category);
            }

            // The initial 0 is overwritten with 1 inside resolveCategoryPropertyId before any
            // search, so only a found tag changes the outcome.
            long propertyId = 0;
            long[] propertyIdHolder = new long[1];
            propertyIdHolder[0] = propertyId;

            resolveCategoryPropertyId(message, categoryPropTag, propertyIdHolder);
            propertyId = propertyIdHolder[0];
            MapiProperty categoryProperty;
            if (propertyId != 1L)
            {
                // Category property already exists and propertyId contains its PropertyId
                categoryProperty = new MapiProperty(propertyId, categories);
            }
            else
            {
                // Category property doesn't exist yet
                propertyId = message.getNamedPropertyMapping().getNextAvailablePropertyId(categoryPropTag);
                categoryProperty = new MapiProperty(propertyId, categories);
                message.getNamedPropertyMapping().addMappingByName(categoryProperty, categoryPropertyName, categoryGuid.Clone());
            }
            message.setProperty(categoryProperty);
        }

        // The encoded buttons from the options overwrite any stored buttons rather than being
        // merged with them.
        if (!StringFormatter.isNullOrEmpty(flagOptions.getVotingButtons()))
        {
            long propertyId = message.getTagById(34080);
            MapiProperty votingButtonsProperty;

            if (propertyId != 1L)
            {
                votingButtonsProperty = new MapiProperty(propertyId, flagOptions.encodeVotingButtons());
            }
            else
            {
                propertyId = message.getNamedPropertyMapping().getNextAvailablePropertyId(258);
                votingButtonsProperty = new MapiProperty(propertyId, flagOptions.encodeVotingButtons());
                message.getNamedPropertyMapping().addMappingById(votingButtonsProperty, 34080L, commonGuid.Clone());
            }

            message.setProperty(votingButtonsProperty);
        }
    }

    /**
     * Gets set of options for MSG.
     * @param message The MSG to get options.
     * @return Returns set of options for MSG.
     */
    public static FollowUpOptions getOptions(MapiMessage message)
    {
        if (message == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        // The named properties are read by numeric id, and any id not listed in the switch is
        // skipped. Which fields are filled depends on the same unsent bit that setOptions uses, so
        // a round trip through both methods reads back the branch that was written.
        FollowUpOptions flagOptions = new FollowUpOptions();
        boolean reminderSet = false;
        MapiProperty mapiProperty = null;

        if ((message.getFlags() & 8L) != 8L)
        {
            // Get properties related to items that are not unsent
            for (Iterator<MapiProperty> iterator = message.getNamedProperties().getValues().iterator();iterator.hasNext();)
            {
                mapiProperty = iterator.next();
                // Every value in the named property collection is cast to MapiNamedProperty, so
                // the collection must hold only that type.
                MapiNamedProperty namedProp = (MapiNamedProperty)mapiProperty;

                switch ((int)namedProp.propertyId)
                {
                    case 34096:
                        // Flag Text
                        flagOptions.setFlagRequest(namedProp.getString());
                        break;

                    case 33028:
                        // StartDate
                        flagOptions.setStartDateTime(namedProp.getFileDateTime().Clone());
                        break;

                    case 33029:
                        // DueDate
                        flagOptions.setDueDateTime(namedProp.getFileDateTime().Clone());
                        break;

                    case 34050:
                        // Reminder DateTime
                        flagOptions.setReminderDateTime(namedProp.getFileDateTime().toLocalTime().Clone());
                        break;

                    case 34051:
                        // ReminderSet
                        reminderSet = namedProp.getBoolean();
                        break;
                }
            }

            if (message.getProperties().containsKey(MapiPropertyTag.PR_FLAG_STATUS))
            {
                // Only status 1, the value markAsCompleted writes, counts as completed; status 2
                // from setFlagStatus reads back as not completed.
                flagOptions.setCompleted(message.getProperties().get_Item(MapiPropertyTag.PR_FLAG_STATUS).getInt32() == 1);
            }

            if (!reminderSet)
            {
                // A stored reminder time is discarded unless reminder-set is true, and MinValue is
                // the same "no reminder" value that setFlagCompletion checks for.
                flagOptions.setReminderDateTime(DateTime.MinValue.Clone());
            }
        }
        else
        {
            // Get properties related to an unsent item
            for (Iterator<MapiProperty> iterator = message.getNamedProperties().getValues().iterator();iterator.hasNext();)
            {
                mapiProperty = iterator.next();
                MapiNamedProperty namedProp = (MapiNamedProperty)mapiProperty;

                switch ((int)namedProp.propertyId)
                {
                    case 34096:
                        flagOptions.setRecipientsFlagRequest(namedProp.getString());
                        break;

                    case 34050:
                        flagOptions.setRecipientsReminderDateTime(namedProp.getFileDateTime().toLocalTime().Clone());
                        break;

                    case 34051:
                        reminderSet = namedProp.getBoolean();
                        break;
                }
            }

            if (!reminderSet)
            {
                flagOptions.setRecipientsReminderDateTime(DateTime.MinValue.Clone());
            }

            if (message.getProperties().containsKey(MapiPropertyTag.PR_SWAPPED_TODO_DATA))
            {
                // The swapped to-do data holds further flag fields, which parseFlagData fills into
                // the options.
                flagOptions.parseFlagData(message.getProperties().get_Item(MapiPropertyTag.PR_SWAPPED_TODO_DATA).getData());
            }
        }

        long propertyId = message.getTagByName(categoryPropertyName);
        if (propertyId != 1L)
        {
            MapiProperty categoryProperty = message.getProperties().get_Item(propertyId);
            if (categoryProperty != null && (categoryProperty.getDataType() == MapiPropertyType.PT_MV_UNICODE || categoryProperty.getDataType() == MapiPropertyType.PT_MV_STRING8))
            {
                // Entries are joined into a single string, the same form setOptions later splits
                // back into a list.
                flagOptions.setCategories(joinCategories(categoryProperty.getMVEntries()));
            }
        }

        propertyId = message.getTagById(34080);
        if (propertyId != 1L)
        {
            MapiProperty votingButtonsProperty = message.getProperties().get_Item(propertyId);
            // Only binary voting button data is parsed; a property of another type is ignored.
            if (votingButtonsProperty != null && votingButtonsProperty.getDataType() == MapiPropertyType.PT_BINARY)
            {
                flagOptions.parseVotingButtons(votingButtonsProperty.getData());
            }
        }

        return flagOptions;
    }

    // Helper method to join category strings for FollowUpOptions class property
    private static String joinCategories(IList category)
    {
        // An empty list yields an empty string. The first entry is formatted with one template and
        // later entries with another, each appended to the running result.
        String result = StringFormatter.empty;
        for (int i = 0; i < category.size(); i++)
        {
            result = StringFormatter.format((i == 0) ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}), new Object[]{ result, category.get_Item(i) });
        }

        return result;
    }

    /**
     * Searches the mapping's raw streams for the category name when getTagByName did not resolve
     * it. The result goes into propertyId[0]: 1 when no entry matches, otherwise a tag built from
     * the entry's index and the given type.
     */
    private static void resolveCategoryPropertyId(MapiMessageItemBase message, int categoryPropTag, long[] propertyId)
    {
        // Set 1 to show that we didn't find category property yet.
        propertyId[0] = 1L;
        // String stream of the named property mapping
        String namesString =
                Encoding.getUnicode().getString(message.getNamedPropertyMapping().getProperties().get_Item(262402L).getData());

        // An empty string stream cannot contain the name, so the result stays 1.
        if (StringFormatter.isNullOrEmpty(namesString))
        {
            return;
        }

        int nameOffset = StringFormatter.indexOf(namesString, FollowUpManager.categoryPropertyName, 0, (short) 2);
        if (nameOffset == 1)
        {
            return;
        }

        // Each character takes 2 bytes; the entry points 4 bytes before the name
        int idInMappings = (nameOffset<<1) - 4;

        // Entry stream of the named property mapping
        byte[] entryStreamData =
                message.getNamedPropertyMapping().getProperties().get_Item(196866L).getData();

        // Each entry consists of 8 bytes
        int entryCount = entryStreamData.length / 8;
        for (int i = 0; i < entryCount; i++)
        {
            long dwPropName;
            int wPropIdx;
            int dwPropType;

            // Entry i starts at byte i×8; for example, entry 3 begins at byte 24.
            int entryOffset = i<<3;

            dwPropName = BitConverter.toUInt32(entryStreamData, entryOffset);
            dwPropType = BitConverter.toUInt16(entryStreamData, entryOffset+4);
            wPropIdx = dwPropType;

            // Only entries whose low bit is set are compared by name offset; the others are
            // skipped.
            int nameIdentifierType = wPropIdx & 0xFFFF & 0x1;
            if (nameIdentifierType != 0x1)
            {
                continue;
            }

            // The loop does not stop at a match, so if several entries match, the last one wins.
            if ((dwPropName&0xFFFFFFFFL) == idInMappings)
            {
                // This is the category named property
                wPropIdx = BitConverter.toUInt16(entryStreamData, entryOffset + 6);
                // The index gets the high bit and is shifted into the upper 16 bits, with the type
                // in the lower bits. For example, index 3 with type 4127 (0x101F) gives
                // 0x8003101F.
                propertyId[0] = ((wPropIdx | 0x8000) << 16 | categoryPropTag) & 0xFFFFFFFFL;
            }
        }
    }

    /**
     * Precondition: a property exists at propertyId. Callers only reach this after getTagByName
     * returned something other than 1.
     */
    private static boolean containsCategory(MapiMessageItemBase message, long propertyId, String category)
    {
        MapiProperty categoryProperty = message.getProperties().get_Item(propertyId);
        for (Object vEntry : categoryProperty.getMVEntries())
        {
            if (StringFormatter.equals((String)vEntry, category))
            {
                return true;
            }
        }

        return false;
    }

    private static void removeProperty(MapiMessage message, long propId)
    {
        // Removing a tag that is not present is a no-op, which lets clearFlag remove properties
        // unconditionally.
        if (message.getProperties().containsKey(propId))
        {
            message.getProperties().remove(propId);
        }
    }

    private static void removePropertyById(MapiMessage message, long propIdentifier)
    {
        // The numeric named-property id is first resolved to its tag; 1 means it has no mapping,
        // so there is nothing to remove.
        long propertyId = message.getTagById((int)propIdentifier);
        if (propertyId != 1L)
        {
            removeProperty(message, propertyId);
        }
    }

    private static void removeCategoryProperty(MapiMessage message, String categoryName)
    {
        // Resolves the category name to its tag and removes the property if found; an unresolved
        // name leaves the message unchanged.
        long propertyId = message.getTagByName(categoryName);
        if (propertyId != 1L)
        {
            removeProperty(message, propertyId);
        }
    }

    private static void setFlagRequestProperties(MapiMessage message, String flagRequest, long properties, boolean isCompleted)
    {
        // A null or empty flag text keeps any existing text, but the status properties below are
        // always written.
        if (!StringFormatter.isNullOrEmpty(flagRequest))
        {
            message.setStringPropertyByUnicode(flagRequest, 34096, commonGuid.Clone());
        }

        setFlagStatus(message, 0, properties, isCompleted);
    }

    private static void setFlagStatus(MapiMessage message, int val, long properties, boolean isCompleted)
    {
        // Set the properties
        message.setIntProperty(val, 34240, commonGuid.Clone());

        // A zero mask skips the write, leaving any earlier to-do flags in place.
        if ((properties & 0xFFFFFFFFL) != 0)
        {
            message.setLongProperty(MapiPropertyTag.PR_TODO_ITEM_FLAGS, properties & 0xFFFFFFFFL);
        }

        if (isCompleted)
        {
            // Completion sets status 1 and also clears reminder-set through markAsCompleted;
            // otherwise status becomes 2.
            markAsCompleted(message);
        }
        else
        {
            message.setLongProperty(MapiPropertyTag.PR_FLAG_STATUS, 2L);
        }
    }

    private static void setFlagDates(MapiMessage message, DateTime startDate, DateTime dueDate)
    {
        // A MinValue start removes the date-only start property; otherwise the date is cut to
        // year, month and day and written twice, date-only under dateGuid and in UTC under
        // commonGuid.
        if (DateTime.op_Inequality(startDate, DateTime.MinValue))
        {
            DateTime startDateProp = new DateTime(startDate.getYear(), startDate.getMonth(), startDate.getDay());
            message.setDateProperty(toDateOnly(startDateProp), 33028, dateGuid.Clone());
            message.setDateProperty(startDateProp.toUniversalTime().Clone(), 34070, commonGuid.Clone());
        }
        else
        {
            removePropertyById(message, 33028); // Remove Property Start Date
        }

        // The due date follows the same rule as the start date, using 33029 and 34071.
        if (DateTime.op_Inequality(dueDate, DateTime.MinValue))
        {
            DateTime dueDateProp = new DateTime(dueDate.getYear(), dueDate.getMonth(), dueDate.getDay());
            message.setDateProperty(toDateOnly(dueDateProp), 33029, dateGuid.Clone());
            message.setDateProperty(dueDateProp.toUniversalTime().Clone(), 34071, commonGuid.Clone());
        }
        else
        {
            removePropertyById(message, 33029); // Remove Property End(Due) Date
        }
    }

    private static void setFlagCompletion(MapiMessage message, DateTime reminderAlarmTime)
    {
        // A reminder other than MinValue sets reminder-set to true and stores the alarm in UTC. On
        // unsent messages the value as passed, not converted to UTC, is also copied to
        // PR_REPLY_TIME.
        if (DateTime.op_Inequality(reminderAlarmTime, DateTime.MinValue))
        {
            // Set reminder status and reminder alarm time
            message.setNamedBooleanProperty(true, 34051L, commonGuid.Clone());            
            message.setDateProperty(reminderAlarmTime.toUniversalTime().Clone(), 34050, commonGuid.Clone());
            if ((message.getFlags() & 8L) == 8L)
            {
                message.setDateTimeProperty(MapiPropertyTag.PR_REPLY_TIME, reminderAlarmTime.Clone());
            }
        }
        else
        {
            // Check the ReminderSet status
            long completedTag = message.getTagById(34051);
            // With no reminder, false is written only when reminder-set is already mapped, so a
            // message that never had a reminder gains no new property.
            if (completedTag != 1L)
            {
                message.setBooleanProperty(false, 34051, commonGuid.Clone());
            }
        }
    }

    private static DateTime toDateOnly(DateTime dateTime)
    {
        // Passes a clone to DateTime.specifyKind with kind value 1, so the stored value carries
        // that kind rather than the kind of the date built from year, month and day.
        return DateTime.specifyKind(dateTime.Clone(), 1L);
    }
}
