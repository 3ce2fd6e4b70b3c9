package com.aspose.email;

import com.aspose.email.internal.collections.ObjectStack;
import com.aspose.email.internal.types.TypeCast;
import com.aspose.email.internal.contracts.StringFormatter;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.io.MemoryStream;
import java.util.Iterator;

public class MailMessage extends MessageBase implements IMessage, IPreferredTextEncodingProvider, IDisposable, IGenericEnumerable
{
	private static final String baseText = StringDecoder.decode(new byte[] {});
	private Object syncLock = new PackedRecord();
	private static final byte[] emptyBytes = new byte[] {};
	
	AlternateViewCollection alternateViews = new AlternateViewCollection();
	LinkedResourceCollection linkedResources = new LinkedResourceCollection();
	
	String body;
	
	/**
	*  The  HTML  body  text  of  the  mail  message.  
	*/
	String htmlBodyText;
	
	com.aspose.email.internal.encoding.Encoding bodyEncoding;
	
	boolean bodyEncodingRequired;
	MailHeaderReader contentDisposition;
	
	private String[] cachedHeaderKeys;
	
	int bodyType = 0;
	
	private AlternateView alternateView;
	
	List pendingItems = new List();
	
	boolean isCharsetSet;
	
	boolean isBodyLoaded = false;
	
	/**
	*  Builds the MIME part tree of the message from its views, linked resources and attachments.
	*/
	private List buildMimeParts()
	{
		List ps = new List();
		
		if (getAttachments().size() == 0 && getHeaders().contains(StringDecoder.decode(new byte[] {})))
		{
			ContentDisposition cd = new ContentDisposition(getHeaders().get_Item(StringDecoder.decode(new byte[] {})));
			
			if (StringDecoder.decode(new byte[] {}).equals(cd.getDispositionType()))
			{
				getHeaders().remove(StringDecoder.decode(new byte[] {}));
				getHeaders().remove(StringDecoder.decode(new byte[] {}));
			}
		}
		
		if (isCharsetSet)
		{
			MultipartEntity.setBoundaryPool(new ObjectStack(pendingItems));
		}
		else
		{
			MultipartEntity.resetBoundaries();
		}
		
		if (alternateView != null)
		{
			alternateView.dispose();
			alternateView = null;
		}
		ContentType currentContentType = (ContentType)contentDisposition.getHeaders().getFirstObject(StringDecoder.decode(new byte[] {}));
		if (isEncodingSet() && currentContentType != null && StringDecoder.decode(new byte[] {}).equals(currentContentType.getMediaType()) && getAttachments().size() == 1 && StringDecoder.decode(new byte[] {}).equals(getAttachments().get_Item(0).getName()))
		{
			contentDisposition.setBody(getAttachments().get_Item(0).getContent());
		}
		else if (getAlternateViews().size() == 0 && getAttachments().size() == 0)
		{
			if (!isEncodingSet() && getTnef() != null && getTnef().hasContent)
			{
				AlternateView av = new AlternateView();
				MemoryStream ms = new MemoryStream();
				getTnef().writeTo(ms);
				av.setBinaryContent(ms.toArray());
				alternateView = av;
			}
			else if (body != null && !isBodyHtml())
			{
				alternateView = AlternateView.createFromStringWithEncoding(body, bodyEncoding, MediaTypeNames.Text.PLAIN);
			}
			else if (htmlBodyText != null)
			{
				alternateView = AlternateView.createFromStringWithEncoding(htmlBodyText, bodyEncoding, MediaTypeNames.Text.HTML);
			}
			
			if (linkedResources.size() > 0)
			{
				if (alternateView == null)
				{
					MultipartEntity root;
					root = new MultipartEntity(0);
					
					addPendingItems(root, ps);
					
					for (Iterator lr$iterator = linkedResources.iterator(); lr$iterator.hasNext();)
					{
						LinkedResource lr = (LinkedResource)lr$iterator.next();
						
						if (lr != null)
						{
							lr.commit();
							root.getParts().addItem(lr.getContent());
						}
					}
					contentDisposition.setBody(root);
				}
				else
				{
					MultipartEntity root;
					root = new MultipartEntity(3);
					
					addPendingItems(root, ps);
					
					root.getParts().addItem(alternateView.getContent());
					
					for (Iterator lr$iterator2 = linkedResources.iterator(); lr$iterator2.hasNext();)
					{
						LinkedResource lr = (LinkedResource)lr$iterator2.next();
						
						lr.commit();
						root.getParts().addItem(lr.getContent());
					}
					contentDisposition.setBody(root);
				}
			}
			else
			{
				if (alternateView != null)
				{
					contentDisposition.setBody(alternateView.getContent());
				}
				else
				{
					contentDisposition.getHeaders().putObject(KeywordTable.nameOf(8), new ContentType(StringDecoder.decode(new byte[] {})));
				}
			}
		}
		else if (getAlternateViews().size() == 0 && getAttachments().size() > 0)
		{
			String orig = contentDisposition.getHeaders().get_Item(StringDecoder.decode(new byte[] {}));
			if (currentContentType != null && orig != null && (StringFormatter.indexOf(currentContentType.getMediaType(), StringDecoder.decode(new byte[] {}), (short)4) != -1 || StringFormatter.indexOf(currentContentType.getMediaType(), StringDecoder.decode(new byte[] {}), (short)4) != -1) && StringFormatter.indexOf(orig, StringDecoder.decode(new byte[] {}), (short)4) != -1)
			{
				for (Iterator attach$iterator = getAttachments().iterator(); attach$iterator.hasNext();)
				{
					Attachment attach = (Attachment)attach$iterator.next();
					
					if (attach != null && (StringDecoder.decode(new byte[] {}).equals(attach.getContentType().getMediaType()) || StringDecoder.decode(new byte[] {}).equals(attach.getContentType().getMediaType())))
					{
						contentDisposition.setBody(attach.getContent());
						return ps;
					}
				}
			}
			
			MultipartEntity root;
			root = new MultipartEntity(0);
			
			addPendingItems(root, ps);
			
			if (body != null && !isBodyHtml())
			{
				alternateView = AlternateView.createFromStringWithEncoding(body, bodyEncoding, MediaTypeNames.Text.PLAIN);
			}
			else if (htmlBodyText != null)
			{
				alternateView = AlternateView.createFromStringWithEncoding(htmlBodyText, bodyEncoding, MediaTypeNames.Text.HTML);
			}
			else
			{
				alternateView = AlternateView.createAlternateViewFromString(StringFormatter.empty);
			}
			
			if (linkedResources.size() > 0)
			{
				MultipartEntity alternative;
				alternative = new MultipartEntity(3);
				alternative.getParts().addItem(alternateView.getContent());
				
				addPendingItems(alternative, ps);
				
				for (Iterator lr$iterator3 = linkedResources.iterator(); lr$iterator3.hasNext();)
				{
					LinkedResource lr = (LinkedResource)lr$iterator3.next();
					
					lr.commit();
					
					alternative.getParts().addItem(lr.getContent());
				}
				root.getParts().addItem(alternative);
			}
			else
			{
				root.getParts().addItem(alternateView.getContent());
			}
			
			for (Iterator attach$iterator2 = getAttachments().iterator(); attach$iterator2.hasNext();)
			{
				Attachment attach = (Attachment)attach$iterator2.next();
				
				if (attach != null)
				{
					attach.commit();
					root.getParts().addItem(attach.getContent());
				}
			}
			contentDisposition.setBody(root);
		}
		else if (!(currentContentType != null && StringFormatter.indexOf(currentContentType.getMediaType(), StringDecoder.decode(new byte[] {}), (short)4) == 0) && getAlternateViews().size() == 1 && ((AlternateView)getAlternateViews().get_Item(0)).getLinkedResources().size() == 0 && getAttachments().size() == 0 && getLinkedResources().size() == 0 && (hasAlternateView(MediaTypeNames.Text.PLAIN) || hasAlternateView(MediaTypeNames.Text.HTML) || StringFormatter.startsWith(((AlternateView)getAlternateViews().get_Item(0)).getContentType().getMediaType(), StringDecoder.decode(new byte[] {}))))
		{
			contentDisposition.setBody(((AlternateView)getAlternateViews().get_Item(0)).getContent());
		}
		else
		{
			MultipartEntity root = null;
			MultipartEntity alternative;
			if (hasMediaType(StringDecoder.decode(new byte[] {})) && !StringDecoder.decode(new byte[] {}).equals(getContentTypeParameter()))
			{
				removeRedundantAlternateView();
				alternative = new MultipartEntity(3);
			}
			else
			{
				alternative = new MultipartEntity(1);
			}
			
			addPendingItems(alternative, ps);
			
			for (Iterator view$iterator = getAlternateViews().iterator(); view$iterator.hasNext();)
			{
				AlternateView view = (AlternateView)view$iterator.next();
				
				if (view != null)
				{
					view.commit();
					
					if (view.getLinkedResources().size() > 0)
					{
						MultipartEntity mp;
						mp = new MultipartEntity(3);
						addPendingItems(mp, ps);
						
						// the outer container and the nested one exchange boundaries
						String tmp = alternative.getMimeContentType().getBoundary();
						alternative.getMimeContentType().setBoundary(mp.getMimeContentType().getBoundary());
						mp.getMimeContentType().setBoundary(tmp);
						mp.copyContentType(view.getContent().getContentType());
						
						mp.getParts().addItem(view.getContent());
						for (Iterator lr$iterator4 = view.getLinkedResources().iterator(); lr$iterator4.hasNext();)
						{
							LinkedResource lr = (LinkedResource)lr$iterator4.next();
							
							lr.commit();
							mp.getParts().addItem(lr.getContent());
						}
						
						alternative.getParts().addItem(mp);
					}
					else
					{
						alternative.getParts().addItem(view.getContent());
					}
				}
			}
			
			if (linkedResources.size() > 0)
			{
				if (StringFormatter.indexOf(alternative.getMimeContentType().getMediaType(), StringDecoder.decode(new byte[] {}), (short)5) >= 0)
				{
					for (Iterator lr$iterator5 = linkedResources.iterator(); lr$iterator5.hasNext();)
					{
						LinkedResource lr = (LinkedResource)lr$iterator5.next();
						
						lr.commit();
						alternative.getParts().addItem(lr.getContent());
					}
				}
				else
				{
					MultipartEntity multipart;
					multipart = new MultipartEntity(3);
					addPendingItems(multipart, ps);
					
					if (alternative.getParts().size() == 1)
					{
						multipart.getParts().addItem(alternative.getParts().get_Item(0));
					}
					else
					{
						multipart.getParts().addItem(alternative);
					}
					
					for (Iterator lr$iterator6 = linkedResources.iterator(); lr$iterator6.hasNext();)
					{
						LinkedResource lr = (LinkedResource)lr$iterator6.next();
						
						lr.commit();
						multipart.getParts().addItem(lr.getContent());
					}
					alternative = multipart;
				}
			}
			
			if (getAttachments().size() > 0 || hasMediaType(StringDecoder.decode(new byte[] {})))
			{
				MimeEntity specialAttach = null;
				
				if (hasMediaType(StringDecoder.decode(new byte[] {})) && hasMediaType(StringDecoder.decode(new byte[] {})))
				{
					root = new MultipartEntity(4);
					String boundary = root.getMimeContentType().getBoundary();
					root.setContentType(new ContentType(StringDecoder.decode(new byte[] {})));
					root.getMimeContentType().setBoundary(boundary);
				}
				else if (currentContentType == null || StringFormatter.indexOf(currentContentType.getMediaType(), StringDecoder.decode(new byte[] {}), (short)5) == -1)
				{
					root = new MultipartEntity(0, false);
					addPendingItems(root, ps);
				}
				MultipartEntity signedattach = null;
				if (hasMediaType(StringDecoder.decode(new byte[] {})))
				{
					signedattach = new MultipartEntity(0, false);
					signedattach.setTypeAndBoundary(null, currentContentType);
					
					if (getAttachments().size() == 1)
					{
						signedattach.getParts().addItem(alternative.getParts().size() == 1 ? (Codec)alternative.getParts().get_Item(0) : alternative);
						
						if (StringFormatter.equals2(getAttachments().get_Item(0).getContentType().getMediaType(), StringDecoder.decode(new byte[] {})) || StringFormatter.equals2(getAttachments().get_Item(0).getContentType().getMediaType(), StringDecoder.decode(new byte[] {})))
						{
							getAttachments().get_Item(0).commit();
							signedattach.getParts().addItem(getAttachments().get_Item(0).getContent());
						}
						contentDisposition.setBody(signedattach);
						
						return ps;
					}
				}
				
				if (hasMediaType(StringDecoder.decode(new byte[] {})))
				{
					root = alternative;
				}
				else
				{
					root.getParts().addItem(alternative.getParts().size() == 1 ? (Codec)alternative.getParts().get_Item(0) : alternative);
				}
				
				for (Iterator attach$iterator3 = getAttachments().iterator(); attach$iterator3.hasNext();)
				{
					Attachment attach = (Attachment)attach$iterator3.next();
					
					if (attach != null)
					{
						if (StringFormatter.equals2(attach.getContentType().getMediaType(), StringDecoder.decode(new byte[] {})) || StringFormatter.equals2(attach.getContentType().getMediaType(), StringDecoder.decode(new byte[] {})))
						{
							specialAttach = attach.getContent();
						}
						else
						{
							attach.commit();
							if (StringDecoder.decode(new byte[] {}).equals(attach.getContent().getMimeContentType().getMediaType()) && !isBodyLoaded)
							{
								attach.getContent().setTransferEncoding(3);
							}
							root.getParts().addItem(attach.getContent());
						}
					}
				}
				
				if (signedattach != null && specialAttach != null)
				{
					signedattach.getParts().addItem(root);
					signedattach.getParts().addItem(specialAttach);
					
					contentDisposition.setBody(signedattach);
				}
				else
				{
					if (specialAttach != null)
					{
						root.getParts().addItem(specialAttach);
					}
					contentDisposition.setBody(root);
				}
			}
			else
			{
				if (alternative.getParts().size() == 1 && StringFormatter.isNullOrEmpty(body) && (!bodyEncodingRequired || StringFormatter.equals2(body, StringFormatter.empty)) && StringFormatter.isNullOrEmpty(htmlBodyText))
				{
					contentDisposition.setBody(alternative.getParts().get_Item(0));
				}
				else
				{
					contentDisposition.setBody(alternative);
				}
			}
		}
		
		return ps;
	}
	
	private void removeRedundantAlternateView()
	{
		if (getBodyType() == 0)
		{
			return;
		}
		for (int i = 0; i < getAlternateViews().size(); ++i)
		{
			ContentType ct = getAlternateViews().get_Item(i).getContentType();
			if (ct != null && StringFormatter.indexOf(ct.getMediaType(), StringDecoder.decode(new byte[] {}), (short)5) >= 0)
			{
				getAlternateViews().removeAt(i);
				return;
			}
		}
	}
	
	// Builds the MIME tree (its pending list goes to ps[0]) and writes it out.
	byte[] toBytes(Object[] ps)
	{
		ps[0] = buildMimeParts();
		
		MemoryStream ms = new MemoryStream();
		
		try
		{
			MimeWriter writer = new MimeWriter(ms);
			
			contentDisposition.getBody().writeTo(writer, false);
			
			writer.flushBuffer();
			
			return ms.toArray();
		}
		finally
		{
			ms.dispose();
		}
	}
	
	private void setAlternateView(String mediaType, AlternateView av)
	{
		for (int i = 0; i < alternateViews.size(); ++i)
		{
			if (StringFormatter.compareTo4(alternateViews.get_Item(i).getContentType().getMediaType(), mediaType, true) == 0)
			{
				if (alternateViews.get_Item(i).getLinkedResources() != null)
				{
					for (Iterator lr$iterator = alternateViews.get_Item(i).getLinkedResources().iterator(); lr$iterator.hasNext();)
					{
						LinkedResource lr = (LinkedResource)lr$iterator.next();
						
						av.getLinkedResources().addItem(lr);
					}
				}
				alternateViews.set_Item(i, av);
				return;
			}
		}
		alternateViews.addItem(av);
	}
	
	private boolean hasAlternateView(String mediaType)
	{
		for (int i = 0; i < alternateViews.size(); ++i)
		{
			if (StringFormatter.compareTo4(alternateViews.get_Item(i).getContentType().getMediaType(), mediaType, true) == 0)
			{
				return true;
			}
		}
		return false;
	}
	
	void processMimePart(final MimePartContainer part, MimePartInfo[] attachment, MimePartInfo[] linkedResource)
	{
		String mediaType = part.getContentType().getMediaType();
		switch(mediaTypeSwitch.getCase(mediaType))
		{
			case 14:
				processMultipartChildren(part, attachment, linkedResource);
				break;
			case 16:
				distributeParts(part, attachment, linkedResource);
				break;
			default:
				processChildParts(part, attachment, linkedResource);
				break;
		}
	}
	
	private void processChildParts(MimePartContainer part, MimePartInfo[] attachment, MimePartInfo[] linkedResource)
	{
		if (part.getChildren().size() <= 0)
		{
			return;
		}
		final String mediaType = part.getChildren().get_Item(0).getContentType().getMediaType();
		
		switch(mediaTypeSwitch.getCase(mediaType))
		{
			case 14:
				processMultipartChildren((MimePartContainer)part.getChildren().get_Item(0), attachment, linkedResource);
				break;
			case 16:
				distributeParts((MimePartContainer)part.getChildren().get_Item(0), attachment, linkedResource);
				break;
			case 19:
				if (linkedResource[0] == null && (part.getChildren().get_Item(0).getDisposition() == null || !StringFormatter.equals3(part.getChildren().get_Item(0).getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5)))
				{
					linkedResource[0] = part.getChildren().get_Item(0);
				}
				else
				{
					addAttachment2(part.getChildren().get_Item(0));
				}
				break;
			default: 
				if (StringFormatter.startsWithComparison(mediaType, StringDecoder.decode(new byte[] {}), (short)5))
				{
					if (attachment[0] == null && (part.getChildren().get_Item(0).getDisposition() == null || !StringFormatter.equals3(part.getChildren().get_Item(0).getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5)))
					{
						attachment[0] = part.getChildren().get_Item(0);
					}
					else
					{
						addAttachment2(part.getChildren().get_Item(0));
					}
				}
				else
				{
					addAttachment2(part.getChildren().get_Item(0));
				}
				break;
		}
		
		// the remaining parts, and the children of nested containers, become attachments
		for (int i = 1; i < part.getChildren().size(); ++i)
		{
			MimePartContainer secondaryPart = (MimePartContainer)TypeCast.asType(part.getChildren().get_Item(i), MimePartContainer.class);
			
			if (secondaryPart != null)
			{
				for (Iterator child$iterator = secondaryPart.getChildren().iterator(); child$iterator.hasNext();)
				{
					MimePartInfo child = (MimePartInfo)child$iterator.next();
					
					addAttachment2(child);
				}
			}
			else
			{
				addAttachment2(part.getChildren().get_Item(i));
			}
		}
	}
	
	private void processMultipartChildren(MimePartContainer part, MimePartInfo[] attachment, MimePartInfo[] linkedResource)
	{
		String mediaType;
		for (Iterator child$iterator = part.getChildren().iterator(); child$iterator.hasNext();)
		{
			MimePartInfo child = (MimePartInfo)child$iterator.next();
			
			mediaType = child.getContentType().getMediaType();
			
			switch(mediaTypeSwitch.getCase(mediaType))
			{
				case 19:
					if (linkedResource[0] == null && (child.getDisposition() == null || !StringFormatter.equals3(child.getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5)))
					{
						linkedResource[0] = child;
					}
					else
					{
						addAttachment2(child);
					}
					break;
				case 18:
					if (attachment[0] == null && (child.getDisposition() == null || !StringFormatter.equals3(child.getDisposition().getDispositionType(), StringDecoder.decode(new byte[] {}), (short)5)))
					{
						attachment[0] = child;
					}
					else
					{
						addAttachment2(child);
					}
					break;
				case 15:
					processChildParts((MimePartContainer)child, attachment, linkedResource);
					break;
				case 16:
					AlternateView av;
					
					av = new AlternateView();
					av.setContentType(child.getContentType());
					av.setContentId(child.getName2());
					av.setTransferEncoding(child.getEncodingKind());
					
					distributeAlternateViewParts((MimePartContainer)child, av, attachment, linkedResource);
					getAlternateViews().addItem(av);
					break;
				default: 
					av = new AlternateView();
					av.setContentType(child.getContentType());
					av.setContentId(child.getName2());
					av.setTransferEncoding(child.getEncodingKind());
					getAlternateViews().addItem(av);
					
					break;
			}
		}
	}
}
