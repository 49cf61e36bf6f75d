package com.zalderen.venusbes.client.jobdescription;

import static com.zalderen.venusbes.client.jobdescription.Jsdl.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zalderen.venusbes.client.credentials.AzureCredential;
import com.zalderen.venusbes.client.credentials.FTPCredential;
import com.zalderen.venusbes.types.bes.ProcessorArchitectureEnumeration;

import java.net.URL;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class SingleJobGeneratorTest {

	static FTPCredential ftp() {
		FTPCredential cred = new FTPCredential();
		cred.setUserName("bob");
		cred.setPassword("secret");
		return cred;
	}

	@Test
	public void printsSingleJobWithStagingAndLogs() throws Exception {
		SingleJobGenerator job = new SingleJobGenerator();
		job.createJobIdentification("job1", "a test job");
		job.createApplication(new URL("ftp://store.example/apps/run.sh"), ftp());
		job.setExecutable("run.sh");
		job.createArgument("-n");
		job.createArgument("3");
		job.setVMInfo("debian", 5.0);
		job.setVMCores(4);
		job.setVMMemory(2.5);
		job.setCPUArchitecture(ProcessorArchitectureEnumeration.ARM);
		job.setWallClockTime(120);
		job.createStageIn("in.dat", new URL("ftp://store.example/in.dat"), "/work/in.dat", ftp());
		job.createStageIn("data.dat", new URL("ftp://data/data/data.dat"), ftp());
		job.createStageOut("out.dat", "/work/out.dat", new URL("ftp://store.example:2121/out.dat"), ftp(), true);
		job.createZippedStageOut("results", new URL("ftp://store.example/results.zip"), ftp(), false);
		job.createLogs(new URL("ftp://store.example/logs/"), ftp());
		job.setClasspath("/opt/lib");
		job.generateJobDescription();
		Document doc = printed(job);

		Element app = all(doc, JSDL, "Application").get(0);
		assertEquals("run.sh", text(app, "ApplicationName"));
		assertEquals("/opt/lib", app.getAttribute("classpath"));
		assertEquals("/opt/lib", job.getClasspath());
		Element hpc = all(doc, HPCPA, "HPCProfileApplication").get(0);
		assertEquals("run.sh", text(hpc, "Executable"));
		assertEquals(2, all(doc, HPCPA, "Argument").size());
		assertEquals("SingleJob", text(doc.getDocumentElement(), "JobProject"));
		assertEquals("debian", text(all(doc, JSDL, "OperatingSystem").get(0), "Description"));
		assertEquals("5.0", text(all(doc, JSDL, "IndividualDiskSpace").get(0), "Exact"));
		assertEquals("4.0", text(all(doc, JSDL, "IndividualCPUCount").get(0), "Exact"));
		assertEquals("2.5", text(all(doc, JSDL, "IndividualPhysicalMemory").get(0), "Exact"));
		assertEquals("120.0", text(all(doc, JSDL, "IndividualCPUTime").get(0), "Exact"));
		assertEquals("arm", text(doc.getDocumentElement(), "CPUArchitectureName"));

		// credentials folded into the URIs, port 21 added where none is given
		Element appStage = staging(doc, "run.sh");
		assertEquals("ftp", appStage.getAttribute("Protocol"));
		assertEquals("ftp://bob:secret@store.example:21/apps/run.sh", text(appStage, "URI"));
		Element in = staging(doc, "in.dat");
		assertEquals("in", in.getAttribute("Direction"));
		assertEquals("ftp://bob:secret@store.example:21/in.dat", text(in, "URI"));
		assertEquals("/work/in.dat", text((Element) in.getElementsByTagNameNS(JSDL, "Target").item(0), "URI"));
		assertEquals("ftp://bob:secret@data:21/data/data.dat", text(staging(doc, "data.dat"), "URI"));
		Element out = staging(doc, "out.dat");
		assertEquals("out", out.getAttribute("Direction"));
		assertEquals("true", out.getAttribute("Update"));
		assertEquals("false", out.getAttribute("Zipped"));
		assertEquals("file://user@hostname/work/out.dat", text((Element) out.getElementsByTagNameNS(JSDL, "Source").item(0), "URI"));
		assertEquals("ftp://bob:secret@store.example:2121/out.dat", text((Element) out.getElementsByTagNameNS(JSDL, "Target").item(0), "URI"));
		Element zipped = staging(doc, "results");
		assertEquals("true", zipped.getAttribute("Zipped"));
		assertEquals("false", zipped.getAttribute("Update"));
		assertFalse(zipped.hasAttribute("Direction"));
		assertEquals("true", staging(doc, "job1.out").getAttribute("Syslog"));
		assertEquals("ftp://bob:secret@store.example:21/logs/job1.err", text(staging(doc, "job1.err"), "URI"));
		assertEquals("ftp://bob:secret@store.example:21/logs/Manager.log", text(staging(doc, "job1.log"), "URI"));
	}

	@Test
	public void azureStagingCarriesProtocol() throws Exception {
		AzureCredential cred = new AzureCredential();
		SingleJobGenerator job = new SingleJobGenerator();
		job.createJobIdentification("azjob", null);
		job.createStageIn("in.dat", new URL("https://acct.blob.core.windows.net/c/in.dat"), "/work/in.dat", cred);
		job.createStageOut("out.dat", new URL("https://acct.blob.core.windows.net/c/out.dat"), cred, false);
		job.generateJobDescription();
		Document doc = printed(job);
		assertEquals("azure", staging(doc, "in.dat").getAttribute("Protocol"));
		assertEquals("azure", staging(doc, "out.dat").getAttribute("Protocol"));
		assertEquals("https://acct.blob.core.windows.net/c/in.dat", text(staging(doc, "in.dat"), "URI"));
	}
}
