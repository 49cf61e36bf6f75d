package com.zalderen.venusbes.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class EPRParserTest {

	@Test
	public void parsesAndRebuildsEndpointReference() throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element id = doc.createElement("Id");
		id.setTextContent("42");
		Element user = doc.createElement("User");
		user.setTextContent("bob");
		Element command = doc.createElement("Command");
		command.setTextContent("RUNNING");
		String epr = new W3CEndpointReferenceBuilder().address("http://localhost:8080/bes")
				.referenceParameter(id).metadata(user).metadata(command).build().toString();

		EPRParser first = new EPRParser();
		first.ParseFromString(epr);
		assertNull(first.getEPR());
		EPRParser second = new EPRParser();
		second.ParseFromString(first.buildEPR().toString());
		for (EPRParser p : new EPRParser[] { first, second }) {
			assertEquals("http://localhost:8080/bes", p.getEPRAddress());
			assertEquals("42", p.getEPRJobId());
			assertEquals("bob", p.getEPRUser());
			assertEquals("RUNNING", p.getEPRCommand());
		}
	}

	@Test
	public void referenceWithoutIdRebuildsWithoutIt() throws Exception {
		EPRParser p = new EPRParser();
		p.ParseFromString(new W3CEndpointReferenceBuilder().address("http://localhost:8080/bes").build().toString());
		assertNull(p.getEPRJobId());
		EPRParser again = new EPRParser();
		again.ParseFromString(p.buildEPR().toString());
		assertEquals("http://localhost:8080/bes", again.getEPRAddress());
		assertNull(again.getEPRJobId());
		assertNull(again.getEPRCommand());
	}

	@Test(expected = org.xml.sax.SAXParseException.class)
	public void rejectsDoctype() throws Exception {
		new EPRParser().ParseFromString("<!DOCTYPE x [<!ENTITY e SYSTEM \"file:///etc/passwd\">]><EndpointReference>&e;</EndpointReference>");
	}
}
