package com.aspose.email.microsoft.schemas.exchange.services._2006.types;

/**
 * <p>
 * Java class for IconIndexType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="IconIndexType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Default"/>
 *     &lt;enumeration value="PostItem"/>
 *     &lt;enumeration value="MailRead"/>
 *     &lt;enumeration value="MailUnread"/>
 *     &lt;enumeration value="MailReplied"/>
 *     &lt;enumeration value="MailForwarded"/>
 *     &lt;enumeration value="MailEncrypted"/>
 *     &lt;enumeration value="MailSmimeSigned"/>
 *     &lt;enumeration value="MailEncryptedReplied"/>
 *     &lt;enumeration value="MailSmimeSignedReplied"/>
 *     &lt;enumeration value="MailEncryptedForwarded"/>
 *     &lt;enumeration value="MailSmimeSignedForwarded"/>
 *     &lt;enumeration value="MailEncryptedRead"/>
 *     &lt;enumeration value="MailSmimeSignedRead"/>
 *     &lt;enumeration value="MailIrm"/>
 *     &lt;enumeration value="MailIrmForwarded"/>
 *     &lt;enumeration value="MailIrmReplied"/>
 *     &lt;enumeration value="SmsSubmitted"/>
 *     &lt;enumeration value="SmsRoutedToDeliveryPoint"/>
 *     &lt;enumeration value="SmsRoutedToExternalMessagingSystem"/>
 *     &lt;enumeration value="SmsDelivered"/>
 *     &lt;enumeration value="OutlookDefaultForContacts"/>
 *     &lt;enumeration value="AppointmentItem"/>
 *     &lt;enumeration value="AppointmentRecur"/>
 *     &lt;enumeration value="AppointmentMeet"/>
 *     &lt;enumeration value="AppointmentMeetRecur"/>
 *     &lt;enumeration value="AppointmentMeetNY"/>
 *     &lt;enumeration value="AppointmentMeetYes"/>
 *     &lt;enumeration value="AppointmentMeetNo"/>
 *     &lt;enumeration value="AppointmentMeetMaybe"/>
 *     &lt;enumeration value="AppointmentMeetCancel"/>
 *     &lt;enumeration value="AppointmentMeetInfo"/>
 *     &lt;enumeration value="TaskItem"/>
 *     &lt;enumeration value="TaskRecur"/>
 *     &lt;enumeration value="TaskOwned"/>
 *     &lt;enumeration value="TaskDelegated"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
public enum IconIndexType {

	/**
	 * Each constant carries its exact wire string; renaming a constant is safe, but changing the
	 * string breaks parsing.
	 */
	DEFAULT("Default"),

	POST_ITEM("PostItem"),

	MAIL_READ("MailRead"),

	MAIL_UNREAD("MailUnread"),

	MAIL_REPLIED("MailReplied"),

	MAIL_FORWARDED("MailForwarded"),

	MAIL_ENCRYPTED("MailEncrypted"),

	MAIL_SMIME_SIGNED("MailSmimeSigned"),

	MAIL_ENCRYPTED_REPLIED("MailEncryptedReplied"),

	MAIL_SMIME_SIGNED_REPLIED("MailSmimeSignedReplied"),

	MAIL_ENCRYPTED_FORWARDED("MailEncryptedForwarded"),

	MAIL_SMIME_SIGNED_FORWARDED("MailSmimeSignedForwarded"),

	MAIL_ENCRYPTED_READ("MailEncryptedRead"),

	MAIL_SMIME_SIGNED_READ("MailSmimeSignedRead"),

	MAIL_IRM("MailIrm"),

	MAIL_IRM_FORWARDED("MailIrmForwarded"),

	MAIL_IRM_REPLIED("MailIrmReplied"),

	SMS_SUBMITTED("SmsSubmitted"),

	SMS_ROUTED_TO_DELIVERY_POINT("SmsRoutedToDeliveryPoint"),

	SMS_ROUTED_TO_EXTERNAL_MESSAGING_SYSTEM("SmsRoutedToExternalMessagingSystem"),

	SMS_DELIVERED("SmsDelivered"),

	OUTLOOK_DEFAULT_FOR_CONTACTS("OutlookDefaultForContacts"),

	APPOINTMENT_ITEM("AppointmentItem"),

	APPOINTMENT_RECUR("AppointmentRecur"),

	APPOINTMENT_MEET("AppointmentMeet"),

	APPOINTMENT_MEET_RECUR("AppointmentMeetRecur"),

	/**
	 * The wire string keeps the uppercase "NY" as written.
	 */
	APPOINTMENT_MEET_NY("AppointmentMeetNY"),

	APPOINTMENT_MEET_YES("AppointmentMeetYes"),

	APPOINTMENT_MEET_NO("AppointmentMeetNo"),

	APPOINTMENT_MEET_MAYBE("AppointmentMeetMaybe"),

	APPOINTMENT_MEET_CANCEL("AppointmentMeetCancel"),

	APPOINTMENT_MEET_INFO("AppointmentMeetInfo"),

	TASK_ITEM("TaskItem"),

	TASK_RECUR("TaskRecur"),

	TASK_OWNED("TaskOwned"),

	TASK_DELEGATED("TaskDelegated");
	private final String value;

	IconIndexType(String v) {
		value = v;
	}

	public final String value() {
		return value;
	}

	/**
	 * Linear, case-sensitive lookup against the wire strings. A string not listed here, such as a
	 * newer server value, throws IllegalArgumentException rather than falling back to DEFAULT.
	 */
	public static IconIndexType fromValue(String v) {
		for (IconIndexType c : IconIndexType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}
