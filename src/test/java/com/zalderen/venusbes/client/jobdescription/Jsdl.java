package com.zalderen.venusbes.client.jobdescription;

import com.zalderen.venusbes.types.bes.JobDefinitionType;
import com.zalderen.venusbes.types.bes.ObjectFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Test helper: JSDL documents as DOM, read by local element names. */
class Jsdl {

	static final String JSDL = "http://schemas.ggf.org/jsdl/2005/11/jsdl";
	static final String HPCPA = "http://schemas.ggf.org/jsdl/2006/07/jsdl-hpcpa";

	/** What SingleJobGenerator.printJSDL prints, parsed. */
	static Document printed(SingleJobGenerator job) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			job.printJSDL();
		} finally {
			System.setOut(out);
		}
		String text = buffer.toString("UTF-8");
		return parse(text.substring(text.indexOf("<?xml")).trim());
	}

	static Document marshal(JobDefinitionType job) throws Exception {
		StringWriter writer = new StringWriter();
		JAXBContext.newInstance(ObjectFactory.class).createMarshaller().marshal(new ObjectFactory().createJobDefinition(job), writer);
		return parse(writer.toString());
	}

	static Document parse(String xml) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		return factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	static List<Element> all(Document doc, String ns, String name) {
		NodeList nodes = doc.getElementsByTagNameNS(ns, name);
		List<Element> list = new ArrayList<Element>();
		for (int i = 0; i < nodes.getLength(); i++)
			list.add((Element) nodes.item(i));
		return list;
	}

	static String text(Element parent, String name) {
		NodeList nodes = parent.getElementsByTagNameNS("*", name);
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
	}

	/** The DataStaging entry with this file name. */
	static Element staging(Document doc, String fileName) {
		for (Element e : all(doc, JSDL, "DataStaging"))
			if (fileName.equals(text(e, "FileName")))
				return e;
		throw new AssertionError("no DataStaging for " + fileName);
	}
}
