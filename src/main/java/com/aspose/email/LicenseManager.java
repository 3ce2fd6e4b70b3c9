/*
 * Activates a metered license against a remote service, reports accumulated usage to it and looks
 * up prices, all through one shared instance. activate fetches the license list for a user name
 * and key and checks the first entry's label. On success it stores the credentials, sets
 * bufferSize to 256 (which getState reads as licensed) and publishes itself as the shared
 * instance. refresh drains usage from UsageTracker, fetches the license again, resolves the
 * pricing plan and sends an order, handing any unsent usage back to the tracker. Each remote call
 * builds an ApiClient from host, path and authToken, fills placeholders in a request path and
 * parses an XML reply with DOCTYPE declarations disallowed, while status-500 errors and repeated
 * failures are timed through UsageTracker fields under flushLock and sentLock.
 */
package com.aspose.email;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

class LicenseManager {
	
	/**
	 * Shared instance read by getState and refresh. A successful activate replaces it with the
	 * activated object, and refresh replaces it with a fresh, unlicensed LicenseManager when the
	 * license is inactive or failures pile up.
	 */
	static LicenseManager instance = new LicenseManager();
	
	static LicenseManager getInstance() {
		return instance;
	}
	
	private String userName;
	private String licenseKey;
	
	/**
	 * 4096 marks the unlicensed state. Activation sets 256, and getState returns 1 only for
	 * exactly 256.
	 */
	private int bufferSize = 4096;
	
	private String host = StringDecoder.decode(new byte[] {});
	private String path = StringDecoder.decode(new byte[] {});
	
	private String authToken = StringDecoder.decode(new byte[] {});
	
	private String alternateHost = StringDecoder.decode(new byte[] {});
	
	/**
	 * Field initializers run before this body, so the values chosen here override them: debugMode
	 * selects one set of host, path and token, and alternateHost is replaced only in testMode.
	 */
	public LicenseManager() {
		if (ClientInfo.debugMode) {
			host = StringDecoder.decode(new byte[] {});
			path = StringDecoder.decode(new byte[] {});
			authToken = StringDecoder.decode(new byte[] {});
		}
		else {
			host = StringDecoder.decode(new byte[] {});
			path = StringDecoder.decode(new byte[] {});
			authToken = StringDecoder.decode(new byte[] {});
		}
		if (ClientInfo.testMode) {
			alternateHost = StringDecoder.decode(new byte[] {});		
		}
	}
	
	/**
	 * Returns true when the server reports an active license, or when it fails with status 500 and
	 * the one-day grace window is still open. Null or empty arguments return false with no network
	 * call and leave flushTime untouched. Every other exception is swallowed and yields false.
	 */
	boolean activate(String userName, String licenseKey) {
		
		boolean ret = false;
		// set when the license server answered
		boolean gotResponse = false;
		
		try {
			if (userName != null && licenseKey != null) {
				if (userName.length() != 0 && licenseKey.length() != 0) {
				
					List lst = fetchLicenseList(userName, licenseKey);
					
					if (lst != null) {
						lst.size();
					}
	
					// isActiveLicense accepts a null list and returns false for it, so an empty
					// server reply simply means not activated.
					ret = isActiveLicense(lst);
					
					if (ret) {
						this.userName = userName;
						this.licenseKey = licenseKey;
						this.bufferSize = 256;
						
						// Publishing this object makes the stored credentials visible to refresh
						// and the 256 state visible to getState.
						instance = this;
					}
					
					// Set whenever the server answered and its reply was parsed, even if the
					// license turned out inactive.
					gotResponse = true;
				}
			}
		} catch (ServiceException ex) {
			// Grace period for server errors: flushTime of -1 means no outstanding error, so the
			// first 500 stamps the current time, and later 500s are accepted until more than
			// dayInMillis has passed. Example: first 500 at time T, retry at T+23h is still
			// allowed, retry at T+25h is refused.
			if (ex.getStatusCode() == 500) {
				boolean allow = true;
				
				UsageTracker.getInstance().flushLock.lock();
				try {
					if (UsageTracker.getInstance().flushTime == -1) UsageTracker.getInstance().flushTime = System.currentTimeMillis();
					if ((System.currentTimeMillis() - UsageTracker.getInstance().flushTime) > dayInMillis) 
						allow = false;				
				} finally {
					UsageTracker.getInstance().flushLock.unlock();
				}
				
				if (allow) {
					ret = true;
					
					this.userName = userName;
					this.licenseKey = licenseKey;
					this.bufferSize = 256;
					
					instance = this;
				}
			}
		} catch (Exception ex) {
			// do not propagate exception
		}
				
		// A real answer closes the error window, so the next 500 starts a fresh one-day grace
		// period.
		if (gotResponse) {
			UsageTracker.getInstance().flushLock.lock();
			try {
				UsageTracker.getInstance().flushTime = -1;
			} finally {
				UsageTracker.getInstance().flushLock.unlock();
			}
		}
		
		return ret;
	}
	
	/**
	 * Only the first list entry is inspected. Its label is lowercased and counts as active if it
	 * contains any of three decoded substrings. A null list, an empty list or a null label give
	 * false.
	 */
	private boolean isActiveLicense(List lst) {
		boolean ret = false;
		
		if (lst != null) {
			if (lst.size() > 0) {
				String label = ((TrackedItem)lst.get(0)).getLabel();
				if (label != null) {
					String s = label.toLowerCase();
					if (s.indexOf(StringDecoder.decode(new byte[] {})) != -1 || s.indexOf(StringDecoder.decode(new byte[] {})) != -1 || s.indexOf(StringDecoder.decode(new byte[] {})) != -1) {
						ret = true;
					}
				}
			}
		}
		
		return ret;
	}
	
	/**
	 * Fills the request path template with the alternate host, user name and key, with orEmpty
	 * applied to each. Returns null for a null or empty reply, otherwise one TrackedItem per child
	 * node of the root. Any parse failure is rethrown as ServiceException code 1006 carrying the
	 * raw reply.
	 */
	private List fetchLicenseList(String userName, String licenseKey) throws ServiceException {		
						
		// At this point host and path still refer to the fields. The local path declared below
		// shadows the field only from its declaration onward.
		UrlSigner urlSigner = new UrlSigner(host, path);
		ApiClient apiClient = ApiClient.create(urlSigner, authToken, false);
		
		String path = StringDecoder.decode(new byte[] {}).replace(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})).replaceAll(StringDecoder.decode(new byte[] {}), "");
		
		String method = StringDecoder.decode(new byte[] {});
		HashMap pathParams = new HashMap();
		HashMap queryParams = new HashMap();
		
		String altHost = alternateHost;
		// User names with a particular decoded prefix override the configured alternate host.
		if (userName.startsWith(StringDecoder.decode(new byte[] {})))
			altHost = StringDecoder.decode(new byte[] {});
		
		path = path.replace(StringDecoder.decode(new byte[] {}), ApiClient.orEmpty(altHost));
		path = path.replace(StringDecoder.decode(new byte[] {}), ApiClient.orEmpty(userName));
		path = path.replace(StringDecoder.decode(new byte[] {}), ApiClient.orEmpty(licenseKey));
		
		// replaceAll takes a regular expression, so this strips every leftover match of the
		// decoded pattern after all placeholders are substituted.
		path = path.replaceAll(StringDecoder.decode(new byte[] {}), "");
		
		String str = apiClient.execute(path, method, pathParams, null, queryParams);				
		
		if (str != null) {	
			if (str.length() != 0) {
				try {
				
					StringReader sr = new StringReader(str);			
					InputSource is = new InputSource(sr);
												
					DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
					factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
					DocumentBuilder builder = factory.newDocumentBuilder();
					Document doc = builder.parse(is);
					
					Element rootNode = doc.getDocumentElement();
					
					List lst = new ArrayList();
					
					if (rootNode != null) {		
						NodeList children = rootNode.getChildNodes();
						for (int i = 0; i < children.getLength(); i++) {
							Node node = children.item(i);	
							// Every child node of the root becomes an item, whatever its type, so
							// index 0 used elsewhere is simply the first child node.
							TrackedItem item = parseLicense(node);
							
							lst.add(item);
						}						
					}
				
					return lst;
				}
				catch (Exception ex) {
					throw new ServiceException(1006, new String[] { str }, StringDecoder.decode(new byte[] {}) + ex.getMessage(), ex);
				}
			}
		}
		
		return null;		
	}

	/**
	 * Returns 1 when the shared instance exists and holds the activated bufferSize of 256, and 0
	 * in every other case.
	 */
	static int getState() {
		int ret;
		
		if (instance != null) {
			if (instance.bufferSize != 256) {
				ret = 0;
			} else {
				ret = 1;
			}
		} else ret = 0;
		
		return ret;
	}
	
	/**
	 * Requires stored credentials, otherwise it throws. It fetches the license, then the products
	 * for the first license's version, and returns the first product's price, or 0 when there are
	 * no products. A null or empty license list falls through to the final throw.
	 */
	double getPrice() throws Exception {
		if (userName != null && licenseKey != null) {
			List lst = fetchLicenseList(userName, licenseKey);
			if (lst != null) {
				if (lst.size() > 0) {
					double ret = 0;
					
					List pricingList = fetchProducts(((TrackedItem)lst.get(0)).getVersion());
					if (pricingList != null) {
						if (pricingList.size() > 0) {
							ret = ((SubscriptionItem)pricingList.get(0)).getPrice();
						}
					}
					
					return ret;
				}
			}
		} else {
			throw new Exception(StringDecoder.decode(new byte[] {}));
		}
		
		throw new Exception(StringDecoder.decode(new byte[] {}));
	}
	
	/**
	 * The version placeholder is replaced only when version is non-null. Returns null on an empty
	 * reply and an empty list when the document has no root. Parse errors become ServiceException
	 * 1006.
	 */
	private List fetchProducts(Long version) throws ServiceException {		
		
		UrlSigner urlSigner = new UrlSigner(host, path);
		ApiClient apiClient = ApiClient.create(urlSigner, authToken, false);
		
		// create path and map variables
		String path = StringDecoder.decode(new byte[] {}).replace(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})).replaceAll(StringDecoder.decode(new byte[] {}), "");
		
		String method = StringDecoder.decode(new byte[] {});
		HashMap pathParams = new HashMap();
		HashMap queryParams = new HashMap();
		
		if (version != null) {
			path = path.replace(StringDecoder.decode(new byte[] {}), ApiClient.longToString(version));
		}
		
		path = path.replaceAll(StringDecoder.decode(new byte[] {}), "");
		
		// make the API Call
		String str = apiClient.execute(path, method, pathParams, null, queryParams);
		
		if (str != null) {
			if (str.length() != 0) {
				
				try {					
					StringReader sr = new StringReader(str);			
					InputSource is = new InputSource(sr);
												
					DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
					factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
					DocumentBuilder builder = factory.newDocumentBuilder();
					Document doc = builder.parse(is);
					
					Element rootNode = doc.getDocumentElement();
					List lst;
					
					if (rootNode != null) lst = parseProducts(rootNode);
					else lst = new ArrayList();
												
					return lst;				
				}
				catch (Exception ex) {
					throw new ServiceException(1006, new String[] { str }, StringDecoder.decode(new byte[] {}) + ex.getMessage(), ex);
				}
			}
		}
		
		return null;		
	}
	
	/**
	 * Returns the plan group parsed from the root element, or null for an empty reply or a missing
	 * root. Parse errors become ServiceException 1006.
	 */
	private SequenceQueryData fetchPricingPlans(Long planGroupId) throws ServiceException {
		
		UrlSigner urlSigner = new UrlSigner(host, path);
		ApiClient apiClient = ApiClient.create(urlSigner, authToken, false);
		
		String path = StringDecoder.decode(new byte[] {}).replace(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})).replaceAll(StringDecoder.decode(new byte[] {}), "");

		String method = StringDecoder.decode(new byte[] {});
		HashMap pathParams = new HashMap();
		HashMap queryParams = new HashMap();
		
		if (planGroupId != null)
			path = path.replace(StringDecoder.decode(new byte[] {}), ApiClient.longToString(planGroupId));
		
		path = path.replaceAll(StringDecoder.decode(new byte[] {}), "");		
		
		String str = apiClient.execute(path, method, pathParams, null, queryParams);
		
		if (str != null) {
			if (str.length() != 0) {
			
				try {					
					StringReader sr = new StringReader(str);			
					InputSource is = new InputSource(sr);
												
					DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
					factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
					DocumentBuilder builder = factory.newDocumentBuilder();
					Document doc = builder.parse(is);
					
					Element rootNode = doc.getDocumentElement();
					
					SequenceQueryData ret = null;
					
					if (rootNode != null) ret = parsePlanGroup(rootNode);
										
					return ret;			
				}
				catch (Exception ex) {
					throw new ServiceException(1006, new String[] { str }, StringDecoder.decode(new byte[] {}) + ex.getMessage(), ex);
				}
			}
		}
		
		return null;		
	}
	
	/**
	 * Does nothing without stored credentials or when the drained usage is 0. Otherwise the
	 * drained amount is either sent in an order or handed back to the tracker, except on the
	 * inactive-license return below.
	 */
	void refresh() {
				
		if (userName != null && licenseKey != null) {
			double usage = UsageTracker.getInstance().drain();
			if (usage != 0) {
				// usage goes back to the tracker unless the order was sent
				boolean markAsSent = false;
				// counts towards the failure limit
				boolean failed = false;
				// license server answered
				boolean gotAuthorized = false;
				
				try {
					List lst = fetchLicenseList(userName, licenseKey);
					
					// The return inside the try skips the re-add at the end, so usage drained on
					// this path is dropped together with the reset instance.
					if (!isActiveLicense(lst)) {
						// reset buffer
						instance = new LicenseManager();
						return;
					}					
					else {
						// send accumulated usage data
						if (lst != null) {
							if (lst.size() > 0) {
								List instancesList = ((TrackedItem)lst.get(0)).getItems();
								if (instancesList != null) {
									if (instancesList.size() > 0) {
										// Takes the pricing plan embedded in the first
										// subscription of the first license. Its position value
										// serves as the plan group id to fetch.
										SequenceData pricingPlan = ((SubscriptionPricingPlan)(((TrackedItem)lst.get(0)).getItems().get(0))).getPricing_plan();
										if (pricingPlan != null) {
											SequenceQueryData planGroup = fetchPricingPlans(Long.valueOf(pricingPlan.getPosition()));
											if (planGroup != null) {
												// If the fetched group holds a plan with the same
												// id, that plan's items are used. Otherwise the
												// embedded plan stays in use.
												for (Iterator it = planGroup.getItems().iterator(); it.hasNext(); ) {
													SequenceData sq = (SequenceData)it.next();
													if (sq.getId().longValue() == pricingPlan.getId().longValue()) {
														pricingPlan = sq;
														break;
													}
												}
											}
										
											List usageItems = new ArrayList();
										
											for (Iterator it = pricingPlan.getItems().iterator(); it.hasNext(); ) {
												PricingPlanItem planItem = (PricingPlanItem)it.next();
												// Only plan items whose name equals one decoded
												// constant are billed.
												if (planItem.getName().equals(StringDecoder.decode(new byte[] {}))) usageItems.add(planItem);
											}
											
											// One order line is built per matching plan item, each
											// priced with the whole drained usage. Example: usage
											// 3.5 and two matching items give two lines at 3.5
											// each.
											if (usageItems.size() > 0 && usage > 0) {
												List fetchedInstances = new ArrayList();
											
												for (Iterator it = usageItems.iterator(); it.hasNext(); ) {
													PricingPlanItem planItem = (PricingPlanItem)it.next();
													SubscriptionItem instance = new SubscriptionItem();
													instance.setPlanId(planItem.getId());										
													instance.setPrice(Double.valueOf(usage));									
													instance.setVersion(((TrackedItem)lst.get(0)).getVersion());
													instance.setActive(Boolean.TRUE);
												
													fetchedInstances.add(instance);
												}
											
												// markAsSent is set only when sendOrder returns
												// normally. A send failure counts as failed, but
												// gotAuthorized is still set because the license
												// itself was fetched.
												try {
													sendOrder(((TrackedItem)lst.get(0)).getVersion(), fetchedInstances);						
													markAsSent = true;
												} catch (Exception ex) {
													failed = true;
												}
											}
										}
									}
								}
							}
						}
					}
					
					// This point is also reached when nothing was ordered (no subscription, no
					// plan or no matching items), and in that case the usage is re-added below.
					gotAuthorized = true;
				} catch (ServiceException ex) {
					// Same one-day grace for status 500 as in activate: inside the window the
					// error is not counted as a failure.
					if (ex.getStatusCode() == 500) {
						boolean allow = true;
						
						UsageTracker.getInstance().flushLock.lock();
						try {
							if (UsageTracker.getInstance().flushTime == -1) UsageTracker.getInstance().flushTime = System.currentTimeMillis();
							if ((System.currentTimeMillis() - UsageTracker.getInstance().flushTime) > dayInMillis) 
								allow = false;				
						} finally {
							UsageTracker.getInstance().flushLock.unlock();
						}
						
						if (!allow) {
							failed = true;
						}
					} else {
						failed = true;
					}
				} catch (Exception ex) {
					failed = true;
				}
								
				// Usage that was not confirmed as sent goes back to the tracker so a later refresh
				// can retry it.
				if (!markAsSent) UsageTracker.getInstance().add(usage, false);
								
				// sentTime stamps the first failure in a run. The instance is reset only when more
				// than a day has passed since then and sentCount exceeds maxFailures. Example: the
				// 11th failure at T+25h resets it, while 20 failures within the first day do not.
				if (failed) {
					UsageTracker.getInstance().sentLock.lock();
					try {
						if (UsageTracker.getInstance().sentTime == -1) UsageTracker.getInstance().sentTime = System.currentTimeMillis();
						UsageTracker.getInstance().sentCount += 1;
						if ((System.currentTimeMillis() - UsageTracker.getInstance().sentTime) > dayInMillis && UsageTracker.getInstance().sentCount > maxFailures) 
							instance = new LicenseManager();
					} finally {
						UsageTracker.getInstance().sentLock.unlock();
					}
				} else {
					// Any pass without a failure ends the run and clears both failure counters.
					UsageTracker.getInstance().sentLock.lock();
					try {
						UsageTracker.getInstance().sentTime = -1;
						UsageTracker.getInstance().sentCount = 0;
					} finally {
						UsageTracker.getInstance().sentLock.unlock();
					}
				}
				
				if (gotAuthorized) {
					UsageTracker.getInstance().flushLock.lock();
					try {
						UsageTracker.getInstance().flushTime = -1;
					} finally {
						UsageTracker.getInstance().flushLock.unlock();
					}
				}
			}
		}
	}
	
	/**
	 * Posts the serialized order to a path carrying the version. The response is ignored, and any
	 * exception propagates to refresh, which counts it as a failure.
	 */
	private void sendOrder(Long version, List instances) {
		UrlSigner urlSigner = new UrlSigner(host, path);
		ApiClient apiClient = ApiClient.create(urlSigner, authToken, false);
		
		// create path and map variables
		String path = StringDecoder.decode(new byte[] {}).replace(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {})).replaceAll(StringDecoder.decode(new byte[] {}), "");

		String method = StringDecoder.decode(new byte[] {});
		HashMap pathParams = new HashMap();
		HashMap queryParams = new HashMap();
		
		path = path.replace(StringDecoder.decode(new byte[] {}), ApiClient.longToString(version));
		path = path.replaceAll(StringDecoder.decode(new byte[] {}), "");
									
		String postBody = buildRequestBody(instances);
		
		apiClient.execute(path, method, pathParams, postBody, queryParams);
	}
	
	/**
	 * Maps child elements by name: one container's children each become a SubscriptionPricingPlan
	 * holding an id and a nested pricing plan, and other names set version and label. A
	 * non-numeric id or version throws NumberFormatException, which fetchLicenseList wraps as code
	 * 1006.
	 */
	private TrackedItem parseLicense(Node node) {
		TrackedItem ret = new TrackedItem();
		
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node n = children.item(i);			
			if (n.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
				NodeList children1 = n.getChildNodes();
				for (int j1 = 0; j1 < children1.getLength(); j1++) {
					Node n1 = children1.item(j1);			
					SubscriptionPricingPlan instance = new SubscriptionPricingPlan();
					ret.getItems().add(instance);
					NodeList children2 = n1.getChildNodes();
					for (int j2 = 0; j2 < children2.getLength(); j2++) {
						Node n2 = children2.item(j2);
						if (n2.getNodeName().equals("")) {
							instance.setId(Long.parseLong(n2.getTextContent()));
						}
						else if (n2.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
							instance.setPricing_plan(parsePricingPlan(n2));									
						}
					}
				}
			}
			else if (n.getNodeName().equals("")) {
				ret.setVersion(Long.valueOf(Long.parseLong(n.getTextContent())));						
			}
			else if (n.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
				ret.setLabel(n.getTextContent());						
			}
		}
		
		return ret;
	}
	
	/**
	 * Reads the group id and name, and turns each child of one container element into a plan via
	 * parsePricingPlan.
	 */
	private SequenceQueryData parsePlanGroup(Node node) {
		SequenceQueryData ret = new SequenceQueryData();
		
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node n = children.item(i);			
			if (n.getNodeName().equals("")) {
				ret.setId(Long.valueOf(Long.parseLong(n.getTextContent())));						
			}
			else if (n.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
				ret.setName(n.getTextContent());						
			}
			else if (n.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
				NodeList children1 = n.getChildNodes();
				for (int j1 = 0; j1 < children1.getLength(); j1++) {
					Node n1 = children1.item(j1);
					ret.getItems().add(parsePricingPlan(n1));
				}						
			}
		}
		
		return ret;
	}
	
	/**
	 * Reads id, name and position, and builds one PricingPlanItem per child of the items
	 * container, with that item's id and name.
	 */
	private SequenceData parsePricingPlan(Node node) {
		SequenceData ret = new SequenceData();
		
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node n = children.item(i);			
			if (n.getNodeName().equals("")) {
				ret.setId(Long.valueOf(Long.parseLong(n.getTextContent())));						
			}
			else if (n.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
				ret.setName(n.getTextContent());						
			}
			else if (n.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
				ret.setPosition(Long.parseLong(n.getTextContent()));						
			}
			else if (n.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
				NodeList children1 = n.getChildNodes();
				for (int j1 = 0; j1 < children1.getLength(); j1++) {
					Node n1 = children1.item(j1);			
					PricingPlanItem instance = new PricingPlanItem();
					ret.getItems().add(instance);
					NodeList children2 = n1.getChildNodes();
					for (int j2 = 0; j2 < children2.getLength(); j2++) {
						Node n2 = children2.item(j2);
						if (n2.getNodeName().equals(""))  {
							instance.setId(Long.valueOf(Long.parseLong(n2.getTextContent())));
						}
						else if (n2.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
							instance.setName(n2.getTextContent());							
						}
					}
				}						
			}
		}
		
		return ret;
	}
	
	/**
	 * Builds one SubscriptionItem per child node of the root and fills version, plan id, price,
	 * currency, name, description and active from the matching child elements. Numeric parse
	 * errors propagate to fetchProducts.
	 */
	private List parseProducts(Node node) {
		List lst = new ArrayList();
		
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node n = children.item(i);			
			SubscriptionItem instance = new SubscriptionItem();
			lst.add(instance);
			NodeList children2 = n.getChildNodes();
			for (int i2 = 0; i2 < children2.getLength(); i2++) {
				Node n2 = children2.item(i2);
				if (n2.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
					instance.setVersion(Long.valueOf(Long.parseLong(n2.getTextContent())));
				}
				else if (n2.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
					instance.setPlanId(Long.valueOf(Long.parseLong(n2.getTextContent())));
				}
				else if (n2.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
					instance.setPrice(Double.valueOf(Double.parseDouble(n2.getTextContent())));
				}
				else if (n2.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
					instance.setCurrency(n2.getTextContent());
				}
				else if (n2.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
					instance.setName(n2.getTextContent());							
				}
				else if (n2.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
					instance.setDescription(n2.getTextContent());							
				}
				else if (n2.getNodeName().equals(StringDecoder.decode(new byte[] {}))) {
					instance.setActive(Boolean.valueOf(Boolean.parseBoolean(n2.getTextContent())));							
				}
			}
		}
		
		return lst;
	}
	
	/**
	 * Wraps each item's fields in decoded fragments. Name, description and currency are omitted
	 * when null. Version, plan id and active go through String.valueOf, so a null value is written
	 * as the text null. Price uses a decoded fallback when null and otherwise goes through
	 * String.format with Locale.US.
	 */
	private String buildRequestBody(List instances) {
		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode(new byte[] {}));
			
			sb.append(StringDecoder.decode(new byte[] {}));
		
			for (Iterator it = instances.iterator(); it.hasNext(); ) {
				SubscriptionItem instance = (SubscriptionItem)it.next();
				sb.append(StringDecoder.decode(new byte[] {}));
				if (instance.getName() != null)
					sb.append(StringDecoder.decode(new byte[] {}) + instance.getName() + StringDecoder.decode(new byte[] {}));
				sb.append(StringDecoder.decode(new byte[] {}) + String.valueOf(instance.getVersion()) + StringDecoder.decode(new byte[] {}));
				if (instance.getDescription() != null)
					sb.append(StringDecoder.decode(new byte[] {}) + instance.getDescription() + StringDecoder.decode(new byte[] {}));
				sb.append(StringDecoder.decode(new byte[] {}) + String.valueOf(instance.getPlanId()) + StringDecoder.decode(new byte[] {}));
				sb.append(StringDecoder.decode(new byte[] {}) + (instance.getPrice() == null ? StringDecoder.decode(new byte[] {}) : String.format(Locale.US, "", instance.getPrice())) + StringDecoder.decode(new byte[] {}));
				sb.append(StringDecoder.decode(new byte[] {}) + String.valueOf(instance.getActive()) + StringDecoder.decode(new byte[] {}));
				if (instance.getCurrency() != null)
					sb.append(StringDecoder.decode(new byte[] {}) + instance.getCurrency() + StringDecoder.decode(new byte[] {}));
				sb.append(StringDecoder.decode(new byte[] {}));
				sb.append(StringDecoder.decode(new byte[] {}));
			}
		
		sb.append(StringDecoder.decode(new byte[] {}));
		return sb.toString();
	}
	
	/**
	 * One day in milliseconds (86,400,000), used by both the status-500 grace window and the
	 * failure-reset rule.
	 */
	private final long dayInMillis = 86400 * 1000;
	private final int maxFailures = 10;
	private final long failureWindowMillis = 24 * 3600 * 1000;
}
