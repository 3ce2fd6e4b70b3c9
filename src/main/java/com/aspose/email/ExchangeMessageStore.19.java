package com.aspose.email;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.CreateItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetEventsResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetEventsResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.GetEventsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UnsubscribeResponseType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.messages.UnsubscribeType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseNotificationEventType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.BaseObjectChangedEventType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.CalendarItemCreateOrDeleteOperationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.DistinguishedFolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExchangeImpersonationType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ExtendedPropertyType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.FolderIdType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ItemType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.MessageDispositionType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.NonEmptyArrayOfAllItemsType;
import com.aspose.email.microsoft.schemas.exchange.services._2006.types.TargetFolderIdType;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.xml.bind.JAXBElement;

abstract class ExchangeMessageStore extends EWSClient {
	protected String subscriptionId;

	protected String watermark;

	public void resetSubscription() {
		releaseSubscription();

		if (subscriptionId == null) {
			return;
		}

		UnsubscribeType reqBody = new UnsubscribeType();
		reqBody.setSubscriptionId(subscriptionId);

		if (this.requestService != null) {
			UnsubscribeResponseType response = this.requestService
					.executeUnsubscribe(reqBody);
			if (((ResponseMessageType) response.getResponseMessages().getItems().get(0)).getResponseClass() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.ERROR) {
				throw new com.aspose.email.ExchangeException(
						com.aspose.email.internal.contracts.StringFormatter.format(
								StringDecoder.decode(new byte[] {}),
								new Object[] {
										com.aspose.email.internal.types.TypeCast
												.cloneValue(((ResponseMessageType) response
														.getResponseMessages().getItems().get(0)).getResponseCode()),
										((ResponseMessageType) response
												.getResponseMessages().getItems().get(0)).getMessageText() }));
			}
			this.requestService = null;
		}

		subscriptionId = null;
	}

	private void releaseSubscription() {
		synchronized (pendingLock) {
			if (notificationPoller != null) { // subscribed
				cancellation.cancel();
				notificationEvent.set();
				notificationPoller.wake();
				notificationPoller = null;
			}
		}
	}

	private void pollNotifications(Object state) {
		com.aspose.email.system.collections.generic.Dictionary folderTypes = (com.aspose.email.system.collections.generic.Dictionary) state;
		String _watermark = watermark;

		disposed.set(false);

		while (!disposed.get()) {
			notificationEvent.waitOne(getNotificationsCheckInterval());

			// stop polling now
			if (cancellation.isCancelRequested()) {
				break;
			}

			// build set of event arguments to dispatch
			com.aspose.email.system.collections.generic.Dictionary eventArgs = new com.aspose.email.system.collections.generic.Dictionary();

			// get change events that have occurred
			GetEventsType reqBody = new GetEventsType();
			reqBody.setSubscriptionId(subscriptionId);
			reqBody.setWatermark(_watermark);
			GetEventsResponseType response = requestService
					.executeGetEvents(reqBody);

			if (DateTimeConverter.getResponseMessage(response,0)
					.getResponseClass() == com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.ERROR) {
				throw new com.aspose.email.ExchangeException(
						com.aspose.email.internal.contracts.StringFormatter.format(
								StringDecoder.decode(new byte[] {}),
								new Object[] {
										com.aspose.email.internal.types.TypeCast
												.cloneValue(DateTimeConverter.getResponseMessage(response,0)
														.getResponseCode()),
										DateTimeConverter.getResponseMessage(response,0)
												.getMessageText() }));
			}
			GetEventsResponseMessageType _message = (GetEventsResponseMessageType) ((JAXBElement) response
					.getResponseMessages()
					.getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage()
					.get(0)).getValue();

			// process all changed events
			for (int i = 0; i < _message.getNotification()
					.getCopiedEventOrCreatedEventOrDeletedEvent().size(); i++) {
				// stop polling now
				if (cancellation.isCancelRequested()) {
					return;
				}

				JAXBElement<BaseNotificationEventType> ntfMessage = (JAXBElement<BaseNotificationEventType>) _message
						.getNotification().getCopiedEventOrCreatedEventOrDeletedEvent()
						.get(i);

				String eventName = ntfMessage.getName().getLocalPart()
						.replace(StringDecoder.decode(new byte[] {}), "");
				BaseNotificationEventType evt = ntfMessage.getValue();
				_watermark = evt.getWatermark(); // update watermark to
													// event's one

				if (evt instanceof BaseObjectChangedEventType) {
					// filter among all folder kinds the related one by
					// event's properties

					int eventTypes = (int) com.aspose.email.system.Enum.parse(EventTypes.class,
							eventName);
					BaseObjectChangedEventType objectChangeEvent = (BaseObjectChangedEventType) evt;
					FolderIdType folderId = objectChangeEvent.getParentFolderId();
					int folderType = folderTypes.containsKey(folderId.getId()) ? (int) folderTypes
							.get_Item(folderId.getId())
							: 0;

					if (folderType != 0) {
						if (eventArgs.containsKey(folderType)) {
							((ServerNotificationEventArgs) eventArgs
									.get_Item(folderType)).b(((ServerNotificationEventArgs) eventArgs
									.get_Item(folderType)).getEventTypes()
									| eventTypes);
						} else {
							eventArgs.addItem(folderType,
									new ServerNotificationEventArgs(folderType,
											eventTypes));
						}
					}
				}
			}

			// dispatch event arguments to their destination
			Iterator keys = eventArgs.getKeys().iterator();
			while (keys.hasNext()) {
				int folderType = (int) keys.next();

				// stop polling now
				if (cancellation.isCancelRequested()) {
					return;
				}

				switch (folderType) {
				case 6:
					if (InboxFolderServerNotificationsDelegate != null) {
						InboxFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 10:
					if (SentItemsFolderServerNotificationsDelegate != null) {
						SentItemsFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 9:
					if (OutboxFolderServerNotificationsDelegate != null) {
						OutboxFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 4:
					if (DeletedItemsFolderServerNotificationsDelegate != null) {
						DeletedItemsFolderServerNotificationsDelegate.invoke(
								this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 5:
					if (DraftsFolderServerNotificationsDelegate != null) {
						DraftsFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 2:
					if (CalendarFolderServerNotificationsDelegate != null) {
						CalendarFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 3:
					if (ContactsFolderServerNotificationsDelegate != null) {
						ContactsFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 11:
					if (TasksFolderServerNotificationsDelegate != null) {
						TasksFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 8:
					if (NotesFolderServerNotificationsDelegate != null) {
						NotesFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 7:
					if (JournalFolderServerNotificationsDelegate != null) {
						JournalFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				case 1:
					if (RootFolderServerNotificationsDelegate != null) {
						RootFolderServerNotificationsDelegate.invoke(this,
								(com.aspose.email.system.EventArgs) eventArgs.get_Item(folderType));
					}
					break;
				}
			}
		}
	}

	public void send(String from, String to, String subject, String bodyText) {
		if (from == null) {
			throw new AsposeArgumentNullException(
					StringDecoder
							.decode(new byte[] {}));
		}
		if (to == null) {
			throw new AsposeArgumentNullException("");
		}
		if (from.length() == 0) {
			throw new AsposeArgumentException(
					StringDecoder
							.decode(new byte[] {}));
		}
		if (to.length() == 0) {
			throw new AsposeArgumentException("");
		}
		MailMessage mail = new MailMessage(from, to, subject, bodyText);
		send(mail);
	}

	public void send(MailMessage mailMessage) {
		sendWithExtendedProperties(mailMessage,
				new com.aspose.email.system.collections.generic.List());
	}

	public void send(MailMessage mailMessage, FollowUpOptions options) {
		if (options != null) {
			sendWithExtendedProperties(mailMessage,
					buildFollowUpProperties(options));
		} else {
			send(mailMessage);
		}
	}

	private void sendWithExtendedProperties(MailMessage mailMessage,
			com.aspose.email.system.collections.generic.List extendedProperties) {
		sendMessage(mailMessage, extendedProperties, (String)null);
	}

	private void sendMessage(MailMessage mailMessage, com.aspose.email.system.collections.generic.List extendedProperties, String folderId) {

		if (mailMessage == null) {
			throw new AsposeArgumentNullException(
					StringDecoder
							.decode(new byte[] {}));
		}
		
		if (mailMessage.getFrom() == null) {
			throw new AsposeArgumentNullException("A from address must be specified.");
		}
		
		int recipientsSize = 0;		
		recipientsSize += mailMessage.getTo() == null ? 0 : mailMessage.getTo().size();
		recipientsSize += mailMessage.getCC() == null ? 0 : mailMessage.getCC().size();
		recipientsSize += mailMessage.getBcc() == null ? 0 : mailMessage.getBcc().size();
		
		if (recipientsSize ==0) {
			throw new AsposeArgumentException("A recipient must be specified.");

		}

		ServiceRequestSender serviceRequester = createRequest();

		// is the messages with invitation Ok?
		if (mailMessage.getAlternateViews().size() != 0) {
			for (AlternateView av : (Iterable<AlternateView>) mailMessage.getAlternateViews()) {
				if (av.content2 != null) {
					Appointment aos = (Appointment) com.aspose.email.internal.types.TypeCast
							.asType(av.content2, Appointment.class);
					if (aos != null) {
						if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(aos.getSummary())) {
							aos.setSummary(mailMessage.getSubject());
						}
						if (com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(aos.getDescription())) {
							if (!com.aspose.email.internal.contracts.StringFormatter
									.isNullOrEmpty(mailMessage.htmlBodyText)) {
								if (!com.aspose.email.internal.contracts.StringFormatter
										.isNullOrEmpty(aos.getDescription())) {
									aos.setDescription(aos.getDescription()
											+ StringDecoder.decode(new byte[] {}));
								}

								aos.setDescription(aos.getDescription()
										+ mailMessage.htmlBodyText);
							} else if (!com.aspose.email.internal.contracts.StringFormatter
									.isNullOrEmpty(mailMessage.body)) {
								if (!com.aspose.email.internal.contracts.StringFormatter.isNullOrEmpty(aos.getDescription())) {
									aos.setDescription(aos.getDescription()
											+ "\n");
								}

								aos.setDescription(aos.getDescription()
										+ mailMessage.body);
							}
						}

						if (aos.getAttendees().size() == 0) {
							aos.setAttendees(mailMessage.getTo());
						}

						if (mailMessage.getAttachments() != null) {
							aos.getAttachments().clear();
							for (Attachment att : (Iterable<Attachment>) mailMessage.getAttachments()) {
								aos.getAttachments().addItem(att);
							}
						}
						aos.setSummary(mailMessage.getSubject());
						aos.setDescription(mailMessage.isBodyHtml() ? mailMessage
								.getHtmlBody() : mailMessage.getBody());
						aos.setDescriptionHtml(mailMessage.isBodyHtml());

						switch (aos.getTimeZoneIndex()) {
						case 0:
							createAppointment(aos, folderId);
							return;
						case 1:
							updateAppointment(aos, folderId);
							return;
						case 2:
							setObjectProperty(aos.getUniqueIdentifier(), folderId,
									mailMessage.getBody());
							return;
						default:
							continue;
						}
					}
				}
			}
		
		}

		DistinguishedFolderIdType dfid = new DistinguishedFolderIdType();
		dfid.setId(DistinguishedFolderIdNameType.SENTITEMS);

		TargetFolderIdType folderid = new TargetFolderIdType();
		folderid.setItem(dfid);

		ItemType item = createItem(mailMessage, true);

		if (extendedProperties != null && extendedProperties.size() != 0) {
			if (item.getExtendedProperty() != null) {
				for (ExtendedPropertyType extendedProperty : (List<ExtendedPropertyType>) item.getExtendedProperty()) {
					extendedProperties.addItem(extendedProperty);
				}
			}

			item.setExtendedProperty(((ExtendedPropertyType[]) extendedProperties
					.toArray(new ExtendedPropertyType[] {})));
		}

		CreateItemType reqBody = new CreateItemType();
		reqBody.setSavedItemFolderId(folderid);
		reqBody.setMessageDisposition(MessageDispositionType.SEND_AND_SAVE_COPY);
		reqBody.setSendMeetingInvitations(CalendarItemCreateOrDeleteOperationType.SEND_TO_ALL_AND_SAVE_COPY);
		reqBody.setItems(new NonEmptyArrayOfAllItemsType());
		reqBody.getItems().setItems(new ItemType[] { item });
		CreateItemResponseType response = serviceRequester
				.executeCreateItem(reqBody);
		if (((ResponseMessageType) response.getResponseMessages().getItems()
				.get(0)).getResponseClass() != com.aspose.email.microsoft.schemas.exchange.services._2006.types.ResponseClassType.SUCCESS) {
			throw new com.aspose.email.ExchangeException(
					com.aspose.email.internal.contracts.StringFormatter.format(
							StringDecoder.decode(new byte[] {}),
							new Object[] {
									com.aspose.email.internal.types.TypeCast.cloneValue(((ResponseMessageType) response
											.getResponseMessages().getItems().get(0)).getResponseCode()),
									((ResponseMessageType) response
											.getResponseMessages().getItems().get(0)).getMessageText() }));
		}
		mailMessage.isDraft(false);
	}

	/**
	 * Synchronize folder with server
	 * 
	 * @param folderUri
	 *            URI of the folder to synchronize
	 * @return result of the change query
	 */
	public SyncFolderResult syncFolder(String folderUri) {
		return syncFolder(new SyncState(folderUri));
	}

	public SyncFolderResult syncFolder(String folderUri, int syncPropertySets) {
		SyncState parameters = new SyncState();
		parameters.setFolderUri(folderUri);
		parameters.setSyncType(syncPropertySets);
		return syncFolder(parameters);
	}

	/**
	 * Synchronize folder with server, starting from the given items sync state
	 * 
	 * @param folderUri
	 *            URI of the folder to synchronize
	 * @param observedImagesNumber
	 *            items synchronization state
	 * @return result of the change query
	 */
	public SyncFolderResult syncFolder(String folderUri,
			String observedImagesNumber) {
		return syncFolder(folderUri, observedImagesNumber, (Iterable) null);
	}

	public SyncFolderResult syncFolder(String folderUri,
			String observedImagesNumber, Iterable ignoredIds) {
		SyncState parameters = new SyncState();
		parameters.setFolderUri(folderUri);
		parameters.setItemsSyncState(observedImagesNumber);
		if (ignoredIds != null) {
			for (String identifier : (Iterable<String>) ignoredIds) {
				parameters.getIgnoredList().add(identifier);
			}
		}
		parameters.setSyncType(1);
		return syncFolder(parameters);
	}

	static final com.aspose.email.system.collections.generic.Dictionary cache = new com.aspose.email.system.collections.generic.Dictionary();

	private ExchangeImpersonationType impersonation;

	/**
	 * Gets the list of the known properties supported by Exchange.
	 */
	static final KnownPropertyList knownProperties = KnownPropertyList.getValues();

	/**
	 * Indicates whether notification event occurred.
	 */
	protected com.aspose.email.internal.threading.BooleanFlag notificationEvent = new com.aspose.email.internal.threading.BooleanFlag(
			false);

	/**
	 * Holds the Mail Service instance.
	 */
	private ServiceRequestSender requestService;

	/**
	 * Holds the cancellation token.
	 */
	protected CancellationTokenSource cancellation;

	/**
	 * Holds the pending task for the notification loop.
	 */
	protected AsyncOperation2 notificationPoller;

	/**
	 * Lock object for synchronizing the notification poller.
	 */
	protected Object pendingLock = new Object();

	/**
	 * Flag that ends the notification polling loop when set.
	 */
	private final AtomicBoolean disposed = new AtomicBoolean(false);
}
