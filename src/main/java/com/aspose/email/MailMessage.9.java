package com.aspose.email;

import com.aspose.email.internal.contracts.Base64Encoder;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.MutableText;
import com.aspose.email.internal.regex.MatchList;
import com.aspose.email.internal.regex.PatternMatcher;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamWriter;
import java.util.Iterator;

public class MailMessage extends MailItemBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable {
	private static final String baseText = StringDecoder.decode(new byte[] {});

	private static final String markerText = StringDecoder.decode(new byte[] {});

	AlternateViewCollection alternateViews = new AlternateViewCollection();

	String body;

	String htmlBodyText;

	boolean bodyEncodingRequired;

	MailHeaderReader contentDisposition;

	Encoding defaultEncoding;

	private TnefMessage bodyContext;

	boolean isCharsetSet;

	private final Dictionary cachedValues = new Dictionary();

	boolean isBodyLoaded = false;

	private void distributeAlternateViewParts(MimePartContainer container, AlternateView view, MimePartInfo[] body, MimePartInfo[] htmlBody) {
		MimePartInfo part = null;
		Iterator tempVar = container.getChildren().iterator();
		while (tempVar.hasNext()) {
			part = (MimePartInfo)tempVar.next();
			switch (knownHeaderNames.indexOf(part.getContentType().getMediaType())) {
				case 18:
					if (body[0] == null) {
						body[0] = part;
					}
					else {
						addAttachment2(part);
					}
					break;
				case 19:
					if (htmlBody[0] == null) {
						htmlBody[0] = part;
					}
					else {
						addAttachment2(part);
					}
					break;
				default:
					addLinkedResource(part, view.getLinkedResources());
					break;
			}
		}
	}

	private void addLinkedResource(MimePartInfo part, LinkedResourceCollection resources) {
		LinkedResource resource;
		resource = new LinkedResource();
		resource.setContentId(part.getName2());
		resource.setContentType(part.getContentType());
		resource.setTransferEncoding(part.getEncodingKind());
		resources.addItem(resource);
	}

	private void addAttachment2(MimePartInfo part) {
		Attachment attach;
		attach = new Attachment();
		attach.setContentType(part.getContentType());
		attach.getContent().setContentDisposition(part.getDisposition());
		attach.setTransferEncoding(part.getEncodingKind());
		if (StringFormatter.isNullOrEmpty(attach.getName())) {
			attach.setName(part.getContentId());
		}
		getAttachments().addItem(attach);
	}

	private void distributeParts(MimePartContainer container, MimePartInfo[] body, MimePartInfo[] htmlBody) {
		MimePartInfo part = null;
		Iterator tempVar = container.getChildren().iterator();
		while (tempVar.hasNext()) {
			part = (MimePartInfo)tempVar.next();
			switch (knownHeaderNames.indexOf(part.getContentType().getMediaType())) {
				case 18:
					if (body[0] == null && (part.getDisposition() == null || !StringFormatter.equals3(part.getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5))) {
						body[0] = part;
					}
					else {
						addAttachment2(part);
					}
					break;
				case 19:
					if (htmlBody[0] == null && (part.getDisposition() == null || !StringFormatter.equals3(part.getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5))) {
						htmlBody[0] = part;
					}
					else {
						addAttachment2(part);
					}
					break;
				case 14:
					processMultipartChildren((MimePartContainer)part, body, htmlBody);
					break;
				default:
					if ((part.getDisposition() == null && StringFormatter.startsWith(part.getContentType().getMediaType(), StringDecoder.decode(new byte[] {}))) || (part.getDisposition() != null && StringFormatter.equals3(part.getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5))) {
						addAttachment2(part);
					}
					else {
						addLinkedResource(part, getLinkedResources());
					}
					break;
			}
		}
	}

	/**
	 * Prepares instance of MailMessage for Mht format saving based on specified
	 * options.
	 * 
	 * @param options The set of options to convert MailMessage to Mht format.
	 * @return Converted copy of this message.
	 */
	private MailMessage prepareForMht(MhtSaveOptions options) {
		int mhtFormatOptions;
		mhtFormatOptions = options.getMhtFormatOptions();
		MailMessage result;
		result = deepClone();
		if (options.getSkipInlineImages()) {
			// removing inline images if needed
			final String pattern = StringDecoder.decode(new byte[] {});

			PatternMatcher regex = new PatternMatcher(pattern);
			MatchList matches = regex.matchAll(result.getHtmlBody());
			if (matches.size() > 0) {
				MutableText newBody = new MutableText(result.getHtmlBody());
				{
					java.util.Iterator tempVar = matches.iterator();
					while (tempVar.hasNext()) {
						RegexMatch m = (RegexMatch)tempVar.next();
						final String src = m.getGroups().get(1).getValue();
						if (src != null && !StringFormatter.equals2(src, StringFormatter.empty)) {
							newBody.replace(src, StringFormatter.empty);
						}
					}
				}
				result.setHtmlBody(newBody.toString());
			}
		}
		if (!StringFormatter.isNullOrEmpty(result.htmlBodyText)) {
			final String textToRemove = StringDecoder.decode(new byte[] {});
			result.htmlBodyText = StringFormatter.replace(result.htmlBodyText, textToRemove, StringFormatter.empty);
			if (StringFormatter.indexOf(result.htmlBodyText, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefaultCodePage()) == -1) {
				final int markerIndex;
				if ((markerIndex = StringFormatter.indexOf(result.htmlBodyText, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefaultCodePage())) > 0) {
					final MutableText strBuilder = new MutableText(1024);
					strBuilder.appendFormat(StringDecoder.decode(new byte[] {}), new Object[] {result.defaultEncoding.getBodyName()});
					strBuilder.append(StringFormatter.substring(result.htmlBodyText, markerIndex, result.htmlBodyText.length() - markerIndex));
					result.setHtmlBody(strBuilder.toString());
				}
			}
			else {
				if (result.getSubjectEncodingInternal() != null && result.defaultEncoding != null && StringDecoder.decode(new byte[] {}).equals(result.defaultEncoding.getDisplayName())) {
					String modifiedHtmlBodyText;
					modifiedHtmlBodyText = resolveBaseHtml(result.getHtmlBody(), result.getSubjectEncodingInternal());
					if (!StringFormatter.isNullOrEmpty(modifiedHtmlBodyText)) {
						result.setHtmlBody(modifiedHtmlBodyText);
					}
				}
				else {
					String modifiedHtmlBodyText;
					if (result.defaultEncoding != null && !StringFormatter.isNullOrEmpty(modifiedHtmlBodyText = resolveBaseHtml(result.getHtmlBody(), result.defaultEncoding))) {
						result.setHtmlBody(modifiedHtmlBodyText);
					}
				}
			}
		}
		else if (result.body != null) {// body kind mail message
			result.setHtmlBody(result.getDefaultEncoding() != null ? MacBinaryDetector.decodeString(result.body, result.getDefaultEncoding().equals(Encoding.getASCII()) ? Encoding.getUtf8() : result.getDefaultEncoding()) : MacBinaryDetector.decodeString(result.body));
		}
		else {
			result.setHtmlBody(StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {result.defaultEncoding.getBodyName()}));
		}
		if ((mhtFormatOptions & 1) == 1) {
			MhtFormatter formatter;
			formatter = new MhtFormatter(options);
			formatter.formatWithFlags(result, mhtFormatOptions);
		}
		else {
			result.setHtmlBody(MhtFormatter.insertIntoHtml(result.getHtmlBody(), options.getCssStyles()));
		}
		if ((mhtFormatOptions & 2) != 2) {
			// keep only inline attachments
			for (int i = result.getAttachments().size() - 1; i >= 0; i--) {
				if (!((Attachment)result.getAttachments().get_Item(i)).getContentDisposition().getInline()) {
					result.getAttachments().removeAt(i);
				}
			}
		}
		if ((mhtFormatOptions & 8) == 8) {
			{
				java.util.Iterator tempVar2 = result.getAlternateViews().iterator();
				while (tempVar2.hasNext()) {
					AlternateView view = (AlternateView)tempVar2.next();
					view.setTransferEncoding(3);
					{
						java.util.Iterator tempVar3 = view.getLinkedResources().iterator();
						while (tempVar3.hasNext()) {
							LinkedResource resource = (LinkedResource)tempVar3.next();
							resource.setTransferEncoding(3);
						}
					}
				}
			}
			{
				java.util.Iterator tempVar4 = result.getAttachments().iterator();
				while (tempVar4.hasNext()) {
					Attachment attachment = (Attachment)tempVar4.next();
					attachment.setTransferEncoding(3);
				}
			}
			{
				java.util.Iterator tempVar5 = result.getLinkedResources().iterator();
				while (tempVar5.hasNext()) {
					LinkedResource resource = (LinkedResource)tempVar5.next();
					resource.setTransferEncoding(3);
				}
			}
		}
		final String value = result.getHeaders().get_Item(StringDecoder.decode(new byte[] {}));
		result.getHeaders().clear();
		if (!StringFormatter.isNullOrEmpty(value)) {
			result.getHeaders().set_Item(StringDecoder.decode(new byte[] {}), value);
		}
		result.getHeaders().set_Item(KeywordTable.nameOf(16), StringDecoder.decode(new byte[] {}));
		return result;
	}

	private String resolveBaseHtml(String html, Encoding encoding) {
		String modifiedHtmlBodyText;
		modifiedHtmlBodyText = StringFormatter.empty;
		final int markerIndex;
		if ((markerIndex = StringFormatter.indexOf(html, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefaultCodePage())) != -1) {
			final int markerEnd = StringFormatter.indexOf(html, ">", markerIndex);
			modifiedHtmlBodyText = StringFormatter.replace(html, StringFormatter.substring(html, markerIndex + StringDecoder.decode(new byte[] {}).length(), markerEnd - (markerIndex + StringDecoder.decode(new byte[] {}).length())), StringFormatter.concatObjects(new Object[] {encoding.getBodyName(), (char)34}));
		}
		return modifiedHtmlBodyText;
	}

	static Encoding parseEncoding(String htmlString) {
		if (StringFormatter.isNullOrEmpty(htmlString)) {
			return null;
		}
		Encoding encoding;
		encoding = null;
		final int markerIndex;
		if ((markerIndex = StringFormatter.lastIndexOf3(htmlString, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefaultCodePage())) != -1) {
			final int markerEnd = StringFormatter.indexOf(htmlString, ">", markerIndex);
			final String encodingName;
			encodingName = StringFormatter.substring(htmlString, markerIndex + StringDecoder.decode(new byte[] {}).length(), markerEnd - (markerIndex + StringDecoder.decode(new byte[] {}).length()));
			try {
				encoding = CodePageProvider.lookupEncoding(StringFormatter.replace(encodingName, "\"", StringFormatter.empty));
			}
			catch (RuntimeException e) {
			}
		}
		return encoding;
	}

	private void saveHtmlBody(Stream stream, HtmlSaveOptions options) {
		String html;
		html = StringFormatter.empty;
		if (defaultEncoding != null) {
			html = resolveBaseHtml(getHtmlBody(), defaultEncoding);
		}
		if (StringFormatter.isNullOrEmpty(html)) {
			html = getHtmlBody();
		}
		if ((options.getHtmlFormatOptions() & 1) == 1) {
			final boolean saveResources;
			saveResources = (options.getHtmlFormatOptions() & 8) == 8;
			boolean saveCss;
			saveCss = (options.getHtmlFormatOptions() & 0x10) == 16;
			final boolean skipInlineImages;
			skipInlineImages = (options.getHtmlFormatOptions() & 4) == 4;
			boolean saveOuterMostResources;
			saveOuterMostResources = (options.getHtmlFormatOptions() & 2) == 2;
			final boolean includeBase64;
			includeBase64 = (options.getHtmlFormatOptions() & 0x20) == 32;
			final boolean ignoreNoScriptHtml;
			ignoreNoScriptHtml = (options.getHtmlFormatOptions() & 0x40) == 64;
			MhtFormatter formatter;
			formatter = new MhtFormatter();
			final MutableText baseString;
			baseString = formatter.buildHeaderBlock(this, saveOuterMostResources, saveResources, true, skipInlineImages, saveCss, includeBase64, ignoreNoScriptHtml);
			if (baseString.getLength() > 0) {
				baseString.append(StringDecoder.decode(new byte[] {}));
			}
			if (StringFormatter.isNullOrEmpty(html) && !StringFormatter.isNullOrEmpty(body)) {
				html = MacBinaryDetector.decodeString(body, getDefaultEncoding());
			}
			HeaderTagRewriter rewriter;
			rewriter = new HeaderTagRewriter();
			rewriter.setInput(MhtFormatter.insertIntoHtml(html, formatter.getCssStylesText()));
			html = rewriter.transform(baseString.toString());
		}
		final List items = new List();
		{
			java.util.Iterator tempVar = getLinkedResources().iterator();
			while (tempVar.hasNext()) {
				final LinkedResource lnkRes = (LinkedResource)tempVar.next();
				items.addItem(lnkRes);
			}
		}
		{
			java.util.Iterator tempVar2 = getAttachments().iterator();
			while (tempVar2.hasNext()) {
				final Attachment lnkRes = (Attachment)tempVar2.next();
				items.addItem(lnkRes);
			}
		}
		final AlternateView htmlView;
		if ((htmlView = findHtmlAlternateView()) != null) {
			java.util.Iterator tempVar3 = htmlView.getLinkedResources().iterator();
			while (tempVar3.hasNext()) {
				final LinkedResource lnkRes = (LinkedResource)tempVar3.next();
				items.addItem(lnkRes);
			}
		}
		if (options.getEmbedResources()) {
			java.util.Iterator tempVar4 = items.iterator();
			while (tempVar4.hasNext()) {
				final AttachmentBase item = (AttachmentBase)tempVar4.next();
				html = embedResource(html, item);
			}
		}
		else if (options.getSaveResourceHandler() != null) {
			java.util.Iterator tempVar5 = items.iterator();
			while (tempVar5.hasNext()) {
				final AttachmentBase item = (AttachmentBase)tempVar5.next();
				final String[] outRef = {null};
				options.getSaveResourceHandler().invoke(item, outRef);
				html = replaceResource(html, item, outRef[0]);
			}
		}
		if (StringFormatter.isNullOrEmpty(html) && !StringFormatter.isNullOrEmpty(body)) {
			html = MacBinaryDetector.decodeString(body, getDefaultEncoding());
		}
		if (StringFormatter.indexOf(html, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefaultCodePage()) < 0 && StringFormatter.indexOf(html, StringDecoder.decode(new byte[] {}), CodePageProvider.getDefaultCodePage()) < 0) {
			html = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {html});
		}
		Encoding encoding;
		if ((encoding = getBodyEncodingInternal()) == null) {
			encoding = getDefaultEncoding();
		}
		final StreamWriter sw;
		sw = new StreamWriter(stream, encoding);
		sw.write(html);
		sw.flush();
	}

	private static String embedResource(String html, AttachmentBase item) {
		String type;
		type = (item.getContentType() != null && !StringFormatter.isNullOrEmpty(item.getContentType().getMediaType())) ? item.getContentType().getMediaType() : StringDecoder.decode(new byte[] {});
		final String attachedResourcePrefix;
		attachedResourcePrefix = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {type});
		final String b64attachement;
		b64attachement = Base64Encoder.toBase64Text(((MemoryStream)item.getStream()).toArray());
		String attachmentIdPlaceholder;
		attachmentIdPlaceholder = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {item.getContentId()});
		if (!StringFormatter.contains(html, attachmentIdPlaceholder) && item.getPart() != null) {
			attachmentIdPlaceholder = item.getPart().getContentIdentifier();
		}
		final String result;
		result = StringFormatter.replace(html, attachmentIdPlaceholder, StringFormatter.concatAll(new String[] {attachedResourcePrefix, b64attachement}));
		return result;
	}

	private static String replaceResource(String html, AttachmentBase item, String path) {
		final String attachmentIdPlaceholder;
		attachmentIdPlaceholder = StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] {item.getContentId()});
		final String result;
		result = StringFormatter.replace(html, attachmentIdPlaceholder, path);
		return result;
	}

	AlternateView findHtmlAlternateView() {
		java.util.Iterator tempVar = getAlternateViews().iterator();
		while (tempVar.hasNext()) {
			final AlternateView view = (AlternateView)tempVar.next();
			if (view.getContentType() != null && !StringFormatter.isNullOrEmpty(view.getContentType().getMediaType()) && StringFormatter.equals3(view.getContentType().getMediaType(), MediaTypeNames$Text.HTML, (short)5)) {
				return view;
			}
		}
		return null;
	}

	private boolean hasPartWithMatchingType() {
		java.util.Iterator tempVar = getAllParts().iterator();
		while (tempVar.hasNext()) {
			final AttachmentBase item = (AttachmentBase)tempVar.next();
			if (item.getContentType() != null && StringFormatter.endsWith(item.getContentType().getMediaType(), StringDecoder.decode(new byte[] {})) || (item.getContentType() != null && item.getContentType().getParameters().containsKey(StringDecoder.decode(new byte[] {})) && StringFormatter.equals3(item.getContentType().getParameters().get_Item(StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), (short)5)) || ((StringDecoder.decode(new byte[] {}).equals(item.getContentType().getMediaType()) || StringDecoder.decode(new byte[] {}).equals(item.getContentType().getMediaType())) && (StringDecoder.decode(new byte[] {}).equals(item.getContentType().getParameters().get_Item(StringDecoder.decode(new byte[] {}))) || (StringDecoder.decode(new byte[] {}).equals(item.getContentType().getName()) && !StringDecoder.decode(new byte[] {}).equals(item.getContentType().getParameters().get_Item(StringDecoder.decode(new byte[] {}))))))) {
				return true;
			}
		}
		return false;
	}

	private boolean hasPartWithMatchingParameter() {
		java.util.Iterator tempVar = getAllParts().iterator();
		while (tempVar.hasNext()) {
			final AttachmentBase item = (AttachmentBase)tempVar.next();
			if (item.getContentType() != null && item.getContentType().getParameters().containsKey(StringDecoder.decode(new byte[] {})) && StringFormatter.equals3(item.getContentType().getParameters().get_Item(StringDecoder.decode(new byte[] {})), StringDecoder.decode(new byte[] {}), (short)5)) {
				return true;
			}
		}
		return false;
	}

	private List getAllParts() {
		final List result;
		result = new List();
		{
			java.util.Iterator tempVar = getAlternateViews().iterator();
			while (tempVar.hasNext()) {
				final AlternateView altView = (AlternateView)tempVar.next();
				result.addItem(altView);
			}
		}
		{
			java.util.Iterator tempVar2 = getAttachments().iterator();
			while (tempVar2.hasNext()) {
				final Attachment attach = (Attachment)tempVar2.next();
				result.addItem(attach);
			}
		}
		return result;
	}

	/**
	 * Replaces the text from the last unclosed opening marker before
	 * startPositionMarker up to the end of that marker; result[0] tells
	 * whether a replacement was made.
	 */
	private static String replaceMarkedSection(String html, String startPositionMarker, String replaceValue, boolean[] result) {
		result[0] = true;
		if (StringFormatter.isNullOrEmpty(html) || StringFormatter.isNullOrEmpty(startPositionMarker) || StringFormatter.isNullOrEmpty(replaceValue)) {
			return html;
		}
		final int openInPlaceMarker;
		if ((openInPlaceMarker = StringFormatter.lastIndexOf2(html, startPositionMarker)) == -1) {
			result[0] = false;
			return html;
		}
		final String htmlBeforeMarker;
		htmlBeforeMarker = StringFormatter.substring(html, 0, openInPlaceMarker);
		final int openIndex;
		openIndex = StringFormatter.lastIndexOf3(htmlBeforeMarker, StringDecoder.decode(new byte[] {}), (short)5);
		final int closeIndex;
		closeIndex = StringFormatter.lastIndexOf3(htmlBeforeMarker, StringDecoder.decode(new byte[] {}), (short)5);
		String modifiedHtml;
		modifiedHtml = StringFormatter.empty;
		if (openIndex > closeIndex) {
			final String replacementFormat = StringDecoder.decode(new byte[] {});
			String markerStart;
			markerStart = StringFormatter.substring(html, openIndex, openInPlaceMarker + startPositionMarker.length() - openIndex);
			modifiedHtml = StringFormatter.replace(html, markerStart, StringFormatter.format(replacementFormat, new Object[] {replaceValue}));
		}
		else {
			result[0] = false;
			modifiedHtml = html;
		}
		return modifiedHtml;
	}

}
