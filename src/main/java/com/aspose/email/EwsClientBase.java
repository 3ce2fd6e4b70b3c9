/*
 * Restores a local personal-storage folder tree to a server mailbox, queries users' free/busy
 * availability, and reads folder permissions, all through web-service calls inherited from
 * EWSClientImpl. Restoring walks the local tree depth first and creates missing server folders by
 * display name. It appends each local message that has no server match by subject and time and,
 * depending on option bits, deletes server folders and messages that have no local match.
 * Availability sends one request for a list of users, then maps each successful free/busy reply
 * into calendar events, time-zone rules and per-day working hours. Permission reading fetches one
 * folder with all properties and converts whichever permission set its folder type carries.
 */
package com.aspose.email;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FolderInfoResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.FreeBusyResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetFolderResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserAvailabilityRequestType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetUserAvailabilityResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarEvent;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarPermissionSetType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarPermissionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ContactsFolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DayOfWeekType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DefaultShapeNamesType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.Duration;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderResponseShapeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FreeBusyView;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FreeBusyViewOptionsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.LegacyFreeBusyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MailboxData;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MeetingAttendeeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionSetType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.PermissionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SerializableTimeZone;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.SerializableTimeZoneTime;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.WorkingPeriod;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.specialized.StringCollection;
import java.util.List;

class EwsClientBase extends EWSClientImpl {
	/**
	 * Static, so one dictionary is shared by every instance of this class and its subclasses.
	 */
	static final Dictionary cache = new Dictionary();

	/**
	 * Passes every argument unchanged to EWSClientImpl; no extra state is set here.
	 */
	EwsClientBase(String url, ICredentials credentials, WebProxy proxy, boolean option, String address,
			ServerVersionInfo versionInfo, ResultHolder resultHolder) {
		super(url, credentials, proxy, option, address, versionInfo, resultHolder);
	}

	/**
	 * Restores one local folder into the server folder le_folder, and its whole subtree when
	 * recursive is true or bit 1 of options is set. Bit 2 removes server subfolders whose name has
	 * no local match, and bit 4 removes server messages with no local match; for example, options
	 * 7 does all three. The callback sees the folder first, then each message just before it is
	 * appended. Throws when the storage file or the local folder is null.
	 */
	void backupFolderRestore(PersonalStorage lo_file, FolderInfo lo_folder, ExchangeFolderInfo le_folder, int options, boolean recursive, BeforeItemCallback itemCallback) {
        if (lo_file == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (lo_folder == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (itemCallback != null) {
            itemCallback.invoke(new ItemCallbackArgs(lo_folder));
        }

        FolderInfoCollection subfolders = lo_folder.getSubFolders();
        // Removes server folders that have no local counterpart
        if ((options & 2) == 2) {
            // Runs before the subfolder loop, so it only sees server folders that already existed;
            // folders created below are never considered for deletion.
            ExchangeFolderInfoCollection exchangeFolders = listSubFolders(le_folder.getUri());
            deleteMissingFolders(subfolders, exchangeFolders);
        }

        // Subfolders are restored before this folder's own messages. Nested calls always pass
        // true, so below the top level every folder recurses regardless of bit 1.
        if (recursive || ((options & 1) == 1)) {
            for (FolderInfo local_file : (Iterable<FolderInfo>) subfolders) {
                // the server folder of the same name under this one, created when missing
                ExchangeFolderInfo[] le_subfolder = new ExchangeFolderInfo[]{null};
                // folderExists fills the one-element array as an out parameter. After createFolder
                // it is called again only to fill the array, and that second return value is not
                // checked.
                if (!folderExists(le_folder.getUri(), local_file.getDisplayName(), le_subfolder)) {
                    createFolder(le_folder.getUri(), local_file.getDisplayName());
                    folderExists(le_folder.getUri(), local_file.getDisplayName(), le_subfolder);
                }

                // The same storage file, options and callback flow down unchanged, with the
                // matching server subfolder as the new target.
                backupFolderRestore(lo_file, local_file, le_subfolder[0], options, true, itemCallback);
            }
        }

        Iterable coll = lo_folder.getContents();
        // The server listing is taken once, before any message is appended, so the later delete
        // pass compares only against messages that were on the server beforehand. Messages
        // appended in this call are not in it and are never deleted. Both collections are iterated
        // again for each item of the other loop.
        Iterable messageCollection = listMessages(le_folder.getUri());

        for (MessageInfo lo_message : (Iterable<MessageInfo>) coll) {
            boolean flag = false;
            MapiMessage message = lo_file.extractMessage(lo_message);
            for (ExchangeMessageInfo row : (Iterable<ExchangeMessageInfo>) messageCollection) {
                // A local message counts as already on the server when the subjects are equal and
                // either both times match in UTC or the server time is DateTime.MinValue. For
                // example, with the same subject and a server time of MinValue, any local time
                // matches and the message is skipped.
                if (StringFormatter.equals(row.getSubject(), message.getSubject())) {
                    if (DateTime.op_Equality(row.getDateTime().toUniversalTime(), message.createDefaultNamedProperties().toUniversalTime())
                            || DateTime.op_Equality(row.getDateTime(), DateTime.MinValue)) {
                        flag = true;
                        break;
                    }
                }
            }

            // Messages are converted to MailMessage with TNEF enabled before appending.
            MailConversionOptions opt = new MailConversionOptions();
            opt.setConvertAsTnef(true);
            if (!flag) {
                MailMessage mailMessage = message.toMailMessage(opt);
                if (itemCallback != null) {
                    itemCallback.invoke(new ItemCallbackArgs(mailMessage));
                }

                // Unmatched messages are appended in local order and matched ones are left
                // untouched, so rerunning the restore does not append the same messages twice.
                appendMessage(le_folder.getUri(), mailMessage);
            }
        }

        // Removes server messages that have no local counterpart
        if ((options & 4) == 4) {
            ExchangeMessageInfoCollection collectionToDel = new ExchangeMessageInfoCollection();
            // This is the inverse of the append test: each server message is kept when some local
            // message has the same subject and time under the same rule, and is otherwise queued.
            // Every local message is extracted again for each server message, so this pass costs
            // the server count times the local count in extractions.
            for (ExchangeMessageInfo exchangeMessageInfo : (Iterable<ExchangeMessageInfo>) messageCollection) {
                boolean toDel = false;
                for (MessageInfo messageInfo : (Iterable<MessageInfo>) coll) {
                    MapiMessage message = lo_file.extractMessage(messageInfo);
                    if (StringFormatter.equals(exchangeMessageInfo.getSubject(), message.getSubject())) {
                        if (DateTime.op_Equality(exchangeMessageInfo.getDateTime().toUniversalTime(), message.createDefaultNamedProperties().toUniversalTime())
                                || DateTime.op_Equality(exchangeMessageInfo.getDateTime(), DateTime.MinValue)) {
                            toDel = true;
                            break;
                        }
                    }
                }

                if (!toDel) {
                    collectionToDel.addItem(exchangeMessageInfo);
                }
            }


            // Deletion happens in one call after the whole scan; when every server message
            // matched, an empty collection is passed.
            deleteMessages(collectionToDel);
        }
    }

    /**
     * Queues each server folder whose display name equals no local subfolder name under
     * StringFormatter.equals, then deletes them all in one call. The flag named deleted is set
     * when a local match is found, so true means keep. Example: local A and B with server A and C
     * leaves only C in the delete set.
     */
    private void deleteMissingFolders(FolderInfoCollection localFolder, ExchangeFolderInfoCollection exchangeFolderCollection) {
        ExchangeFolderInfoCollection toDelFolders = new ExchangeFolderInfoCollection();

        for (ExchangeFolderInfo exchangeFolderInfo : (Iterable<ExchangeFolderInfo>) exchangeFolderCollection) {
            boolean deleted = false;
            for (FolderInfo local_file : (Iterable<FolderInfo>) localFolder) {
                if (StringFormatter.equals(exchangeFolderInfo.getDisplayName(), local_file.getDisplayName())) {
                    deleted = true;
                    break;
                }
            }

            if (!deleted) {
                toDelFolders.addItem(exchangeFolderInfo);
            }
        }

        // Called even when nothing is queued, in which case the collection passed is empty.
        deleteFolders(toDelFolders, true);
    }

    /**
     * Single-user form: wraps the name into a one-item collection and returns the first result. If
     * that user's reply is not a success, the collection form throws, so no partial result comes
     * back.
     */
    public ExchangeUserAvailability checkUserAvailability(String userNames, DateRange dateRange) {
        if (StringFormatter.isNullOrEmpty(userNames)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        StringCollection userNamesColl = new StringCollection();
        userNamesColl.addItem(userNames);
        return (ExchangeUserAvailability) checkUserAvailability(userNamesColl, dateRange).get_Item(0);
    }

    /**
     * Returns one availability entry per successful reply. An empty name list returns an empty
     * collection without contacting the server, and null arguments throw. Any failed reply makes
     * the whole call throw, even when other users succeeded.
     */
    public ExchangeUserAvailabilityCollection checkUserAvailability(StringCollection userNames, DateRange dateRange) {
        if (userNames == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (dateRange == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        if (userNames.size() == 0) {
            return new ExchangeUserAvailabilityCollection();
        }

        GetUserAvailabilityRequestType serviceRequest = new GetUserAvailabilityRequestType();
        // Each user becomes one MailboxData with the given address and the ORGANIZER attendee
        // type. Entries are added in the same order as userNames, which the reply loop relies on.
        serviceRequest.setMailboxDataArray(new MailboxData[userNames.size()]);
        for (int i = 0; i < userNames.size(); i++) {
            MailboxData mailboxData = new MailboxData();
            serviceRequest.getMailboxDataArray().add(mailboxData);
            mailboxData.setEmail(new com.aspose.email.microsoft.schemas.exchange.services._2006.types.EmailAddress());
            mailboxData.getEmail().setAddress(userNames.get_Item(i));
            mailboxData.getEmail().setRoutingType(StringDecoder.decode(new byte[]{}));
            mailboxData.setAttendeeType(MeetingAttendeeType.ORGANIZER);
        }

        // The time zone sent puts both the daylight and the standard transition on Sunday, with
        // the time strings set here; no bias is set in these steps.
        serviceRequest.setTimeZone(new SerializableTimeZone());
        serviceRequest.getTimeZone().setDaylightTime(new SerializableTimeZoneTime());
        serviceRequest.getTimeZone().getDaylightTime().setTime(StringDecoder.decode(new byte[]{}));
        serviceRequest.getTimeZone().getDaylightTime().setDayOfWeek(DayOfWeekType.SUNDAY);
        serviceRequest.getTimeZone().setStandardTime(new SerializableTimeZoneTime());
        serviceRequest.getTimeZone().getStandardTime().setTime(StringDecoder.decode(new byte[]{}));
        serviceRequest.getTimeZone().getStandardTime().setDayOfWeek(DayOfWeekType.SUNDAY);
        serviceRequest.setFreeBusyViewOptions(new FreeBusyViewOptionsType());
        // The window comes from toDuration, which sends both ends in UTC.
        serviceRequest.getFreeBusyViewOptions().setTimeWindow(toDuration(dateRange));
        serviceRequest.getFreeBusyViewOptions().getRequestedView().add(StringDecoder.decode(new byte[]{}));

        // One round trip covers all requested users.
        GetUserAvailabilityResponseType response = createRequest().executeGetUserAvailability(serviceRequest);
        // A missing or empty reply array is treated as an error and throws rather than returning
        // an empty collection.
        if ((response.getFreeBusyResponseArray() != null) && (response.getFreeBusyResponseArray().size() > 0)) {
            MutableText sbError = null;
            ExchangeUserAvailabilityCollection availability = new ExchangeUserAvailabilityCollection();
            // Reply i is paired with userNames item i, so the results depend on the server
            // returning replies in request order. Null replies are skipped without error. Example:
            // for users a and b where b fails, the error text holds b's code and message, a's
            // result is dropped, and ExchangeException is thrown.
            for (int i = 0; i < response.getFreeBusyResponseArray().size(); i++) {
                FreeBusyResponseType freeBusyResponse = (FreeBusyResponseType) response.getFreeBusyResponseArray().getFreeBusyResponse().get(i);
                if (freeBusyResponse != null) {
                    if (freeBusyResponse.getResponseMessage().getResponseClass() != ResponseClassType.SUCCESS) {
                        // The builder is created lazily, so a null sbError after the loop means
                        // every non-null reply succeeded.
                        if (sbError == null) {
                            sbError = new MutableText(StringDecoder.decode(new byte[]{}));
                        }
                        sbError.appendFormat(StringDecoder.decode(new byte[]{}),
                                new Object[]{freeBusyResponse.getResponseMessage().getResponseCode(),
                                freeBusyResponse.getResponseMessage().getMessageText()});
                    } else {
                        availability.addItem(toUserAvailability(userNames.get_Item(i), freeBusyResponse.getFreeBusyView()));
                    }
                }
            }

            if (sbError != null) {
                throw new ExchangeException(sbError.toString());
            } else {
                return availability;
            }
        } else {
            throw new ExchangeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Builds the client-side availability for one user from a free/busy view. Each calendar event
     * is converted, and when working hours are present the time zone and per-day hours are filled
     * in. A null or empty user, or a null view, throws.
     */
    private ExchangeUserAvailability toUserAvailability(String user, FreeBusyView freeBusyView) {
        ExchangeUserAvailability result = new ExchangeUserAvailability();
        if (StringFormatter.isNullOrEmpty(user)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }

        if (freeBusyView == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        result.setUser(user);
        if (freeBusyView.getCalendarEventArray() != null) {
            for (CalendarEvent exCalendarEvent : (List<CalendarEvent>) freeBusyView.getCalendarEventArray().getCalendarEvent()) {
                result.getCalendarAppointments().addItem(toCalendarEvent(exCalendarEvent));
            }
        }

        if (freeBusyView.getWorkingHours() != null) {
            SerializableTimeZone serializableTimeZone = freeBusyView.getWorkingHours().getTimeZone();
            // Standard time becomes the end-time-zone rule and daylight time the start rule, each
            // copying bias, time, day order, month, day-of-week value and year. The zone's overall
            // bias goes to offsetMinutes.
            result.setEndTimeZone(new TransitionDateRule(serializableTimeZone.getStandardTime().getBias(), serializableTimeZone.getStandardTime().getTime(), serializableTimeZone.getStandardTime().getDayOrder(),
                    serializableTimeZone.getStandardTime().getMonth(), serializableTimeZone.getStandardTime().getDayOfWeek().value(), serializableTimeZone.getStandardTime().getYear()));
            result.setStartTimeZone(new TransitionDateRule(serializableTimeZone.getDaylightTime().getBias(), serializableTimeZone.getDaylightTime().getTime(), serializableTimeZone.getDaylightTime().getDayOrder(),
                    serializableTimeZone.getDaylightTime().getMonth(), serializableTimeZone.getDaylightTime().getDayOfWeek().value(), serializableTimeZone.getDaylightTime().getYear()));
            result.setOffsetMinutes(serializableTimeZone.getBias());
            for (WorkingPeriod workingPeriod : (List<WorkingPeriod>) freeBusyView.getWorkingHours().getWorkingPeriodArray().getWorkingPeriod()) {
                // Start and end are minute counts from midnight; for example, 480 and 1020 give
                // 8:00 and 17:00.
                TimeSpan workStartHour = TimeSpan.fromMinutes(workingPeriod.getStartTimeInMinutes()).Clone();
                TimeSpan workEndHour = TimeSpan.fromMinutes(workingPeriod.getEndTimeInMinutes()).Clone();
                for (DayOfWeekType dayOfWeek : workingPeriod.getDayOfWeek()) {
                    // The name is lower-cased before the lookup so the index does not depend on
                    // the case of the enum text. A name that is not found gives -1, matches no
                    // case and adds nothing.
                    String dowLow = StringFormatter.toLowerInvariant(dayOfWeek.value());
                    // Maps the day name to day numbers; group names expand to several days
                    switch (keywordLookup.indexOf(dowLow)) {
                        // Index 0 adds all seven day numbers, 0 to 6.
                        case 0:
                            for (int i = 0; i <= 6; i++) {
                                // Each entry is given its own Clone of the start and end spans
                                // rather than the shared locals.
                                result.getWorkingHours().addItem(new ExchangeUserWorkingHours(i, workStartHour.Clone(), workEndHour.Clone()));
                            }
                            break;
                        // Indexes 1 to 7 each map to a single day number, in the order 5, 1, 6, 0,
                        // 4, 2, 3.
                        case 1:
                            result.getWorkingHours().addItem(new ExchangeUserWorkingHours(5, workStartHour.Clone(), workEndHour.Clone()));
                            break;
                        case 2:
                            result.getWorkingHours().addItem(new ExchangeUserWorkingHours(1, workStartHour.Clone(), workEndHour.Clone()));
                            break;
                        case 3:
                            result.getWorkingHours().addItem(new ExchangeUserWorkingHours(6, workStartHour.Clone(), workEndHour.Clone()));
                            break;
                        case 4:
                            result.getWorkingHours().addItem(new ExchangeUserWorkingHours(0, workStartHour.Clone(), workEndHour.Clone()));
                            break;
                        case 5:
                            result.getWorkingHours().addItem(new ExchangeUserWorkingHours(4, workStartHour.Clone(), workEndHour.Clone()));
                            break;
                        case 6:
                            result.getWorkingHours().addItem(new ExchangeUserWorkingHours(2, workStartHour.Clone(), workEndHour.Clone()));
                            break;
                        case 7:
                            result.getWorkingHours().addItem(new ExchangeUserWorkingHours(3, workStartHour.Clone(), workEndHour.Clone()));
                            break;
                        // Index 8 adds day numbers 1 through 5, and index 9 adds 6 and 0.
                        // Overlapping names in one period, or across periods, can add the same day
                        // more than once.
                        case 8:
                            for (int i = 1; i < 6; i++) {
                                result.getWorkingHours().addItem(new ExchangeUserWorkingHours(i, workStartHour.Clone(), workEndHour.Clone()));
                            }
                            break;
                        case 9:
                            result.getWorkingHours().addItem(new ExchangeUserWorkingHours(6, workStartHour.Clone(), workEndHour.Clone()));
                            result.getWorkingHours().addItem(new ExchangeUserWorkingHours(0, workStartHour.Clone(), workEndHour.Clone()));
                            break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Converts one free/busy event. Start and end are parsed, tagged with kind 1 and converted to
     * local time. Subject and location are copied only when the event carries details; otherwise
     * they stay unset. A null event throws.
     */
    private ExchangeCalendarEvent toCalendarEvent(CalendarEvent freeBusyCalendarEvent) {
        if (freeBusyCalendarEvent == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        ExchangeCalendarEvent clientCalendarEvent = new ExchangeCalendarEvent();
        clientCalendarEvent.setDuration(new DateRange());
        clientCalendarEvent.getDuration().setStart(DateTime.specifyKind(DateTimeConverter.toDateTime(freeBusyCalendarEvent.getStartTime()), 1L).toLocalTime().Clone());
        clientCalendarEvent.getDuration().setEnd(DateTime.specifyKind(DateTimeConverter.toDateTime(freeBusyCalendarEvent.getEndTime()), 1L).toLocalTime().Clone());
        clientCalendarEvent.setBusyType(getBusyTypeCode(freeBusyCalendarEvent.getBusyType()));

        if (freeBusyCalendarEvent.getCalendarEventDetails() != null) {
            clientCalendarEvent.setSubject(freeBusyCalendarEvent.getCalendarEventDetails().getSubject());
            clientCalendarEvent.setLocation(freeBusyCalendarEvent.getCalendarEventDetails().getLocation());
        }

        return clientCalendarEvent;
    }

    /**
     * Maps the legacy free/busy value to the numeric code stored in ExchangeCalendarEvent: BUSY 0,
     * FREE 1, NO_DATA 2, OOF 3, TENTATIVE 4, WORKING_ELSEWHERE 5. Any other constant throws with
     * the value in the message, and a null value makes the enum switch throw NullPointerException.
     */
    private int getBusyTypeCode(LegacyFreeBusyType busyType) {
        switch (busyType) {
            case BUSY: return 0;
            case FREE: return 1;
            case NO_DATA: return 2;
            case OOF: return 3;
            case TENTATIVE: return 4;
            case WORKING_ELSEWHERE: return 5;
            default: throw new AsposeException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{busyType}));
        }
    }

    /**
     * Both ends are converted to UTC before becoming XML calendar values; the caller has already
     * rejected a null range.
     */
    private Duration toDuration(DateRange dateRange) {
        Duration exDuration = new Duration();
        exDuration.setStartTime(DateTimeConverter.toXmlCalendar(dateRange.getStart().toUniversalTime().Clone()));
        exDuration.setEndTime(DateTimeConverter.toXmlCalendar(dateRange.getEnd().toUniversalTime().Clone()));
        return exDuration;
    }

    /**
     * Reads the permissions of the folder at folderPath with one GetFolder call. A null or empty
     * path throws. Only the first response message is examined, and a non-success class throws
     * with its code and text. No folders, or a folder of any other type, yields an empty
     * collection.
     */
    public ExchangePermissionCollection getFolderPermissions(String folderPath) {
        if (StringFormatter.isNullOrEmpty(folderPath)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }

        ExchangePermissionCollection permissions = new ExchangePermissionCollection();
        GetFolderType request = new GetFolderType();
        request.setFolderIds(new BaseFolderIdType[] { parseFolderId(folderPath) });
        request.setFolderShape(new FolderResponseShapeType());
        // All properties are requested so that the reply includes the permission set.
        request.getFolderShape().setBaseShape(DefaultShapeNamesType.ALL_PROPERTIES);
        GetFolderResponseType response = createRequest().executeGetFolder(request);
        if (((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseClass() != ResponseClassType.SUCCESS) {
            throw new ExchangeException(StringFormatter.format(StringDecoder.decode(new byte[]{}),
                    new Object[]{((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseCode(),
                    ((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getMessageText()}));
        } else {
            // Only in the success branch is the first message cast to the folder-info type to
            // reach its folders.
            FolderInfoResponseMessageType folderInfoResponse = (FolderInfoResponseMessageType)response.getResponseMessages().getItems().get(0);
            if ((folderInfoResponse.getFolders() != null) && (folderInfoResponse.getFolders().size() != 0)) {
                // Plain and contacts folders use the same permission type. The FolderType set is
                // tried first, and the contacts set only when that one is null.
                if ((TypeCast.isInstance2(folderInfoResponse.getFolders().get(0), FolderType.class)) || (TypeCast.isInstance2(folderInfoResponse.getFolders().get(0), ContactsFolderType.class))) {
                    PermissionSetType permissionSet = null;
                    if (TypeCast.isInstance2(folderInfoResponse.getFolders().get(0), FolderType.class)) {
                        permissionSet = TypeCast.asType(folderInfoResponse.getFolders().get(0), FolderType.class).getPermissionSet();
                    }

                    if ((permissionSet == null) && (TypeCast.isInstance2(folderInfoResponse.getFolders().get(0), ContactsFolderType.class))) {
                        permissionSet = TypeCast.asType(folderInfoResponse.getFolders().get(0), ContactsFolderType.class).getPermissionSet();
                    }

                    if ((permissionSet != null) && (permissionSet.getPermissions() != null)) {
                        for (PermissionType exPermission : (List<PermissionType>) permissionSet.getPermissions().getPermission()) {
                            permissions.addItem(toExchangeFolderPermission(exPermission));
                        }
                    }
                } else if (TypeCast.isInstance2(folderInfoResponse.getFolders().get(0), CalendarFolderType.class)) {
                    // Calendar folders carry calendar-specific permissions, which are converted by
                    // a separate method.
                    CalendarPermissionSetType calendarPermissionSet = TypeCast.asType(folderInfoResponse.getFolders().get(0), CalendarFolderType.class).getPermissionSet();
                    if ((calendarPermissionSet != null) && (calendarPermissionSet.getCalendarPermissions() != null)) {
                        for (CalendarPermissionType exCalendarPermission : (List<CalendarPermissionType>) calendarPermissionSet.getCalendarPermissions().getCalendarPermission()) {
                            permissions.addItem(toExchangeCalendarPermission(exCalendarPermission));
                        }
                    }
                }
            }

            return permissions;
        }
    }

}
