/*
 * Builds the shared state of an EWS client. The static block registers property handlers once when
 * the class loads. The constructor hands the URL, credentials and proxy to the base class and
 * rejects a null or empty URL. It then stores the cookie, impersonation, mailbox and
 * server-version settings and sets a 30000 notification check interval plus per-folder event
 * masks.
 */
package com.aspose.email;

import com.aspose.email.microsoft.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

abstract class EWSClientImpl extends ExchangeTaskServiceBase implements IEWSClient {
    static {
        registerPropertyHandlers();
    }

    public EWSClientImpl(String serviceUrl, ICredentials credentials, WebProxy proxy, boolean useImpersonation,
                         String targetMailbox, ServerVersionInfo serverVersion, ResultHolder cookieContainer) {
        super(serviceUrl, credentials, proxy);
        // These checks run only after the base constructor has already received the URL.
        if (serviceUrl == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }
        if (serviceUrl.length() == 0) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        this.cookieContainer = cookieContainer;
        this.useMailboxAuth = useImpersonation;
        this.mailboxAddress = targetMailbox;
        this.serverVersion = serverVersion;

        setNotificationsCheckInterval(30000);

        // default event type masks; the inbox mask adds one more event type bit
        setRootFolderEventFilter(55);
        setOutboxFolderEventFilter(55);
        setSentItemsFolderEventFilter(55);
        setDeletedItemsFolderEventFilter(55);
        setCalendarFolderEventFilter(55);
        setContactsFolderEventFilter(55);
        setDraftsFolderEventFilter(55);
        setJournalFolderEventFilter(55);
        setNotesFolderEventFilter(55);
        setTasksFolderEventFilter(55);

        // 119 equals 55 plus 64, so the inbox keeps every shared bit and adds bit 6.
        setInboxFolderEventFilter(119);
    }
}
