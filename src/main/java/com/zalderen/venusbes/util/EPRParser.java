package com.zalderen.venusbes.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.FactoryConfigurationError;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.ws.wsaddressing.W3CEndpointReference;
import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads an endpoint reference XML string into a DOM, copies the text of the first Address, Id,
 * User and Command elements into fields, and can rebuild a W3CEndpointReference from those fields.
 * ParseFromString must run first, because it sets eprDoc and the four fields that buildEPR and the
 * getters read. The built reference is kept in epr, so getEPR returns null until buildEPR has been
 * called.
 */
public class EPRParser implements Cloneable {
	private W3CEndpointReference epr;
	private String address;
	private String id;
	private Document eprDoc;
	private String command;
	private String user;
	
	/**
	 * eprDoc and the four fields are replaced only when the parse succeeds. A parse exception
	 * leaves them as they were after any earlier call.
	 */
	public void ParseFromString(String epr) throws Exception {
		InputStream is = null;
		try{
			is = new ByteArrayInputStream(epr.getBytes("UTF-8"));
		}catch(UnsupportedEncodingException e){
			e.printStackTrace();
		}
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		docFactory.setNamespaceAware(true);
		// reject DOCTYPE declarations so external entities cannot be resolved
		docFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		eprDoc = docFactory.newDocumentBuilder().parse(is);
		this.address=getAddress();
		this.id = getId();
		this.user=getUser();
		this.command=getCommand();
	}

	public W3CEndpointReference buildEPR() throws Exception {
		W3CEndpointReferenceBuilder eprbuild = new W3CEndpointReferenceBuilder();
		DocumentBuilderFactory factory  = DocumentBuilderFactory.newInstance();
		DocumentBuilder docLoader  = factory.newDocumentBuilder();
		Document doc = docLoader.newDocument();
		// Each part is added only when its field is non-null, so a reference with no Id element
		// gets no reference parameters.
		if (this.address!=null)
			eprbuild.address(this.address);
		if (this.id!=null)
			eprbuild.referenceParameter(getReferenceParameters());
		if (this.user!=null){
			// User and Command are built from the same scratch document and carry no namespace.
			// User is added as metadata before Command.
			Element metaData = doc.createElement("User");
			metaData.setTextContent(this.user);
			eprbuild.metadata(metaData);
		}
		if (this.command!=null){
			Element metaData = doc.createElement("Command");
			metaData.setTextContent(this.command);
			eprbuild.metadata(metaData);
		}
		epr = eprbuild.build();
		return epr;
	}

	public W3CEndpointReference getEPR(){
		return this.epr;
	}

	public String getEPRAddress(){
		return this.address;
	}
	
	public String getEPRJobId(){
		return this.id;
	}
	
	public String getEPRUser(){
		return this.user;
	}
	
	public String getEPRCommand(){
		return this.command;
	}
	
	private String getAddress(){
		// Takes the first element, in document order, whose tag name is exactly Address, at any
		// depth. Returns null when there is none. getTextContent joins the text of all
		// descendants.
		Node n = eprDoc.getElementsByTagName("Address").item(0);
		if (n==null)
			return null;
		else
			return n.getTextContent();
	}
	
	private String getId(){
		Node n = eprDoc.getElementsByTagName("Id").item(0);
		if (n==null)
			return null;
		else
			return n.getTextContent();
	}
	
	/**
	 * Builds a new Id element in a fresh document that holds only the text of the first Id in
	 * eprDoc; its attributes and child elements are not copied. Returns null when there is no Id,
	 * or when creating the builder fails, in which case the error is printed first.
	 */
	private Element getReferenceParameters(){
		Node id = eprDoc.getElementsByTagName("Id").item(0);
		Element refParams = null;
		if (id==null){
			return null;
		}else{
			try{
				DocumentBuilderFactory factory  = DocumentBuilderFactory.newInstance();
				DocumentBuilder docLoader  = factory.newDocumentBuilder();
				Document doc = docLoader.newDocument();
				refParams = doc.createElement("Id");
				refParams.setTextContent(id.getTextContent());
			}catch (ParserConfigurationException ex){
				System.err.println("Error generting EPR: "+ex);
			}catch (FactoryConfigurationError ex){
				System.err.println("Error generting EPR: "+ex);
			}
		}
			
		return refParams;
	}
	
	private String getCommand(){
		Node n = eprDoc.getElementsByTagName("Command").item(0);
		if (n==null)
			return null;
		else
			return n.getTextContent();
	}
	
	private String getUser(){
		Node n = eprDoc.getElementsByTagName("User").item(0);
		if (n==null)
			return null;
		else
			return n.getTextContent();
	}
}
