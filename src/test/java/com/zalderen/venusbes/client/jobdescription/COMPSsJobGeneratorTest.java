package com.zalderen.venusbes.client.jobdescription;

import static com.zalderen.venusbes.client.jobdescription.Jsdl.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalderen.venusbes.client.credentials.CDMICredential;
import com.zalderen.venusbes.client.jobdescription.COMPSsJobGenerator.Language;
import com.zalderen.venusbes.client.jobdescription.COMPSsJobGenerator.Loader;
import com.zalderen.venusbes.client.jobdescription.COMPSsJobGenerator.Mode;

import java.net.URL;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class COMPSsJobGeneratorTest {

	@Test
	public void buildsCOMPSsJobWithVMsFlagsAndLogs() throws Exception {
		CDMICredential cred = new CDMICredential();
		cred.setUserName("ann");
		cred.setPassword("pw");
		COMPSsJobGenerator job = new COMPSsJobGenerator();
		job.createJobIdentification("simple", "COMPSs run");
		job.createApplication(new URL("http://cdmi.example/apps/simple.tar.gz"), cred);
		job.setExecutable("simple.Simple");
		job.setMinVMs(2);
		job.setMaxVMs(6);
		job.setLoader(Loader.PARTIAL);
		job.setMode(Mode.SEQUENTIAL);
		job.setLanguage(Language.C);
		job.setClasspath("/apps/simple.jar");
		job.setTracing("trace.jar");
		job.createLogs(new URL("http://cdmi.example/logs/"), cred);
		job.createStageOut("ftp.out", new URL("ftp://ftp/pub/ftp.out"), SingleJobGeneratorTest.ftp(), false);
		job.generateJobDescription();

		assertEquals(Loader.PARTIAL, job.getLoader());
		assertEquals(Mode.SEQUENTIAL, job.getMode());
		assertEquals(Language.C, job.getLanguage());
		assertEquals("/apps/simple.jar", job.getClasspath());
		assertTrue(job.getTracing());

		Document doc = marshal(job.getJobDefinition());
		assertEquals("COMPSsJob", text(doc.getDocumentElement(), "JobProject"));
		Element app = all(doc, JSDL, "Application").get(0);
		assertEquals("simple", text(app, "ApplicationName"));
		assertEquals("partial", app.getAttribute("loader"));
		assertEquals("sequential", app.getAttribute("mode"));
		assertEquals("c", app.getAttribute("lang"));
		assertEquals("trace.jar", app.getAttribute("Tracing"));
		Element range = all(doc, JSDL, "Range").get(0);
		assertEquals("2.0", text(range, "LowerBound"));
		assertEquals("6.0", text(range, "UpperBound"));

		Element appStage = staging(doc, "simple.tar.gz");
		assertEquals("cdmi", appStage.getAttribute("Protocol"));
		assertEquals("http://ann:pw@cdmi.example/apps/simple.tar.gz", text(appStage, "URI"));
		assertEquals("http://ann:pw@cdmi.example/logs/COMPSs.log", text(staging(doc, "it.log"), "URI"));
		assertEquals("http://ann:pw@cdmi.example/logs/Resources.log", text(staging(doc, "resources.log"), "URI"));
		assertEquals("http://ann:pw@cdmi.example/logs/Graph.pdf", text(staging(doc, "simple.Simple.dot.pdf"), "URI"));
		assertEquals("http://ann:pw@cdmi.example/logs/simple.prv", text(staging(doc, "simple.Simple.prv"), "URI"));
		assertEquals("ftp://bob:secret@ftp:21/pub/ftp.out", text(staging(doc, "ftp.out"), "URI"));
		assertEquals("true", staging(doc, "simple.log").getAttribute("Syslog"));
		assertEquals("", staging(doc, "jobs.tar.gz").getAttribute("Syslog"));
	}

	@Test
	public void unsetFlagsStayEmpty() throws Exception {
		COMPSsJobGenerator job = new COMPSsJobGenerator();
		job.createJobIdentification("plain", null);
		job.setExecutable("plain.Main");
		job.createLogs(new URL("http://cdmi.example/logs/"), new CDMICredential());
		job.generateJobDescription();
		assertNull(job.getTracing());
		Document doc = marshal(job.getJobDefinition());
		assertEquals(0, all(doc, JSDL, "DataStaging").stream().filter(e -> text(e, "FileName").endsWith(".prv")).count());
		Element range = all(doc, JSDL, "Range").get(0);
		assertEquals("0.0", text(range, "LowerBound"));
		assertEquals("1.0", text(range, "UpperBound"));
	}
}
