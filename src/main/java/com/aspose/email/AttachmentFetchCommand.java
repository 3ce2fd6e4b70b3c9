/*
 * Fetches one attachment over IMAP as a state machine keyed by peekState. In state 0, execute
 * pushes state 2. The state 2 response finds the part in the returned MIME structure whose name,
 * or failing that whose id, equals attachmentId. execute then copies that part's content id and
 * encoding into detail and encodingType and pushes state 1. The state 1 response wraps bodyStream
 * in the Attachment that getAttachment returns, which is null until then.
 */
package com.aspose.email;

import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.types.TypeCast;

class AttachmentFetchCommand extends ImapCommandTask {
    /**
     * Volatile because processResponse writes these fields and execute reads them.
     */
    private volatile MimePartInfo bodyPart;
    private volatile Attachment attachment;
    private final String attachmentId;

    public AttachmentFetchCommand(AsyncCommand command, int attach, String attachmentId) {
        super(command);
        if (StringFormatter.isNullOrEmpty(attachmentId)) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}));
        }
        this.replyCode = attach;
        this.attachmentId = attachmentId;

    }

    public final Attachment getAttachment() {
        return this.attachment;
    }


    @Override
    public void execute() {
        switch (peekState()) {


            case 0: {
                stopEvent.reset();

                peekLastState();
                pushState(2);
                return;
            }

            case 1: {
                stopEvent.waitOne();

                peekLastState();
                return;
            }

            // Waits until stopEvent is signalled before reading bodyPart, which the state 2
            // response sets, then resets it so the state 1 wait blocks again.
            case 2: {
                stopEvent.waitOne();

                peekLastState();

                stopEvent.reset();

                this.detail = this.bodyPart.getContentId();
                this.encodingType = this.bodyPart.getEncodingKind();
                pushState(1);
                return;
            }

            case 2147483647: {
                finish();
                return;
            }

            default: {

            }
        }
    }

    @Override
    public void processResponse() {
        try {
            super.processResponse();

            switch (peekState()) {




                case 1: {
                    // The content type names the attachment when present; the content id is the
                    // fallback.
                    this.attachment = this.bodyPart.getContentType() == null ?
                            new Attachment(bodyStream, bodyPart.getContentId()) : new Attachment(bodyStream, bodyPart.getContentType());

                    peekLastState();
                    break;
                }

                case 2: {
                    MimePartContainer structure;
                    if ((structure = TypeCast.asType(contentPart, MimePartContainer.class)) == null) {
                        throw new ImapException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    }

                    // A name match is tried before an id match; if neither matches, the fetch
                    // fails with an error built from the id.
                    this.bodyPart = structure.findPartByName(this.attachmentId);
                    if (this.bodyPart == null) {
                        this.bodyPart = structure.findPartById(this.attachmentId);
                        if (this.bodyPart == null) {
                            throw new ImapException(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{this.attachmentId}));
                        }
                    }
                    break;
                }

                default: {
                    break;
                }
            }


        } catch (RuntimeException error) {
            // Runtime failures from response handling are rethrown as ImapException with the
            // original as cause.
            throw new ImapException("An error has arisen while command is sent.", error);
        }
    }
}
