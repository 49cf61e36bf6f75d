/*
 * Runs PMESClient end to end against the service from BESFactoryPortTypeImpl, started once on a
 * free localhost port before all tests and stopped after them. Each test builds a client as alice,
 * submits shell-script jobs through the job helper, and checks status, listings, reports,
 * resizing, progress, cancellation, system load and faults. A "sleep 30" script keeps a job
 * running, while "exit 0" or "exit 3" ends it. Tests cancel any sleeping job they leave, and none
 * assume the service starts empty.
 */
package com.zalderen.venusbes.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.zalderen.venusbes.client.credentials.BESCredential;
import com.zalderen.venusbes.client.credentials.FTPCredential;
import com.zalderen.venusbes.client.jobdescription.SingleJobGenerator;
import com.zalderen.venusbes.client.security.UserPassword;
import com.zalderen.venusbes.client.types.DataStageReport;
import com.zalderen.venusbes.client.types.JobProgress;
import com.zalderen.venusbes.client.types.JobReport;
import com.zalderen.venusbes.client.types.JobStatus;
import com.zalderen.venusbes.client.types.SystemStatus;
import com.zalderen.venusbes.stubs.BESFactoryPortTypeImpl;
import com.zalderen.venusbes.types.bes.UnknownActivityIdentifierFault;
import com.zalderen.venusbes.types.bes.UnsupportedFeatureFault;

import java.net.ServerSocket;
import java.net.URL;
import java.util.List;

import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** PMESClient against the stand-in service in stubs/, on a free localhost port. */
public class PMESClientTest {

	/**
	 * Shared by all tests. The service keeps jobs from earlier tests, so tests look jobs up by id
	 * and compare system load before and after.
	 */
	private static Endpoint endpoint;
	private static String address;

	@BeforeClass
	public static void startService() throws Exception {
		// Port 0 makes the OS pick a free port; the socket is closed by try-with-resources before
		// the service binds that port.
		try (ServerSocket socket = new ServerSocket(0)) {
			address = "http://localhost:" + socket.getLocalPort() + "/bes";
		}
		endpoint = BESFactoryPortTypeImpl.start(address);
	}

	@AfterClass
	public static void stopService() {
		// Stops the service so the port is released once all tests have run.
		endpoint.stop();
	}

	/**
	 * Logs in as alice; the listing test expects that name back as the job owner.
	 */
	private static PMESClient client() {
		BESCredential cred = new BESCredential();
		cred.setUserName("alice");
		cred.setPassword("secret");
		return new PMESClient(address, cred);
	}

	/** A job that runs a shell script, with a 600 s wall clock, 2 cores and 1.5 GB per VM. */
	private static SingleJobGenerator job(String script) throws Exception {
		FTPCredential ftp = new FTPCredential();
		ftp.setUserName("bob");
		ftp.setPassword("pw");
		SingleJobGenerator job = new SingleJobGenerator();
		job.createJobIdentification("job", "runs a script");
		job.createApplication(new URL("ftp://store.example/apps/sh"), ftp);
		job.setExecutable("/bin/sh");
		// With two arguments, the script is argument index 1 in the job report, after "-c".
		job.createArgument("-c");
		job.createArgument(script);
		// The system-status test expects used cores to rise by these 2 and used memory by this 1.5
		// while the job runs.
		job.setVMCores(2);
		job.setVMMemory(1.5);
		// With 600 s of wall clock, a just-started job reports more than 590 remaining, and the
		// report shows "600".
		job.setWallClockTime(600);
		job.createStageOut("out.dat", "/work/out.dat", new URL("ftp://store.example/out.dat"), ftp, true);
		// Called after every setting and before getJobDefinition, the order both job builders in
		// this class follow.
		job.generateJobDescription();
		return job;
	}

	private static String submit(PMESClient client, String script) throws Exception {
		String id = client.createActivity(job(script).getJobDefinition());
		assertNotNull(id);
		return id;
	}

	/** Waits (at most 10 s) for the job to leave RUNNING and returns its status. */
	private static JobStatus ended(PMESClient client, String id) throws Exception {
		// 200 rounds of 50 ms bound the wait at 10 s; only the exact status "RUNNING" keeps it
		// polling.
		for (int i = 0; i < 200; i++) {
			JobStatus status = client.getActivityStatus(new String[] { id }).get(0);
			if (!status.getStatus().equals("RUNNING"))
				return status;
			Thread.sleep(50);
		}
		throw new AssertionError("job " + id + " still running");
	}

	/**
	 * Linear search by endpoint reference, returning null when absent; the listing test uses that
	 * to show a running job is not among the FINISHED ones.
	 */
	private static JobStatus listed(List<JobStatus> statuses, String id) {
		for (JobStatus s : statuses)
			if (s.getEPR().equals(id))
				return s;
		return null;
	}

	@Test
	public void submittedJobRunsToTheEnd() throws Exception {
		PMESClient client = client();
		String id = submit(client, "exit 0");
		JobStatus status = ended(client, id);
		assertEquals("FINISHED", status.getStatus());
		assertEquals("EXIT 0", status.getExecState());
		assertNotNull(status.getElapsedTime());
		// A finished job gives an empty error message here, while a job report gives null for the
		// same field.
		assertEquals("", status.getErrorMsg());
	}

	@Test
	public void listsJobsByStatusWithOwnerAndDates() throws Exception {
		PMESClient client = client();
		String id = submit(client, "sleep 30");
		JobStatus running = listed(client.getJobsStatus("RUNNING"), id);
		assertEquals("RUNNING_EXECUTING", running.getStatus());
		assertEquals("alice", running.getOwner());
		assertEquals(19, running.getSubmitDate().length());
		assertEquals(19, running.getStartDate().length());
		assertNull(running.getFinishDate());
		// The wall clock is 600 s, so more than 590 left means fewer than 10 s have passed since
		// the start.
		assertTrue(Integer.parseInt(running.getRemaining()) > 590);
		assertNull(listed(client.getJobsStatus("FINISHED"), id));
		client.terminateActivity(new String[] { id });
		JobStatus cancelled = listed(client.getJobsStatus("ALL"), id);
		assertEquals("CANCELLED", cancelled.getStatus());
		assertEquals(19, cancelled.getFinishDate().length());
	}

	@Test
	public void reportsJobDescriptionStagingAndResources() throws Exception {
		PMESClient client = client();
		String id = submit(client, "exit 0");
		// Waiting for the end first makes FINISHED and EXIT 0 certain in the report.
		ended(client, id);
		JobReport report = client.getActivityDocs(new String[] { id }).get(0);
		assertEquals(id, report.getJobDescr().getJobId());
		assertEquals("job", report.getJobDescr().getJobName());
		assertEquals("SingleJob", report.getJobDescr().getJobType());
		assertEquals("sh", report.getJobDescr().getAppName());
		assertEquals("/bin/sh", report.getJobDescr().getExecutable());
		assertEquals("600", report.getJobDescr().getAllowedWallClockTime());
		assertEquals("exit 0", report.getArguments().get(1));
		DataStageReport app = report.getDataStage().get(0);
		assertEquals("IN", app.getDirection());
		assertEquals("FTP", app.getType());
		assertEquals("bob", app.getUserName());
		assertEquals("ftp://store.example:21/apps/sh", app.getSourceURI());
		DataStageReport out = report.getDataStage().get(1);
		assertEquals("OUT", out.getDirection());
		assertTrue(out.getUpdatable());
		assertEquals("file://user@hostname/work/out.dat", out.getSourceURI());
		assertEquals("ftp://store.example:21/out.dat", out.getTargetURI());
		assertEquals(2.0, report.getJobRes().getCores(), 0);
		assertEquals(1.5, report.getJobRes().getMemory(), 0);
		assertEquals("x86_64", report.getJobRes().getArch());
		assertEquals("venuscdebianbase", report.getJobRes().getVMImage());
		assertEquals("N/A", report.getJobRes().getIPAddress());
		assertEquals("FINISHED", report.getJobStatus());
		assertEquals("EXIT 0", report.getExecState());
		assertNull(report.getJobErrorMsg());
	}

	@Test
	public void resizesRunningJobOnly() throws Exception {
		PMESClient client = client();
		String id = submit(client, "sleep 30");
		// Min and max are first set by separate calls, then together, and each call returns true
		// while the job runs.
		assertTrue(client.updateMinInstances(id, 2));
		assertTrue(client.updateMaxInstances(id, 5));
		JobReport report = client.getActivityDocs(new String[] { id }).get(0);
		assertEquals(Integer.valueOf(2), report.getJobRes().getMinVMs());
		assertEquals(Integer.valueOf(5), report.getJobRes().getMaxVMs());
		assertTrue(client.updateInstances(id, 1, 3));
		report = client.getActivityDocs(new String[] { id }).get(0);
		assertEquals(Integer.valueOf(1), report.getJobRes().getMinVMs());
		assertEquals(Integer.valueOf(3), report.getJobRes().getMaxVMs());
		client.terminateActivity(new String[] { id });
		assertEquals(false, client.updateInstances(id, 4, 4));
	}

	@Test
	public void reportsProgressOfRunningAndFinishedJobs() throws Exception {
		PMESClient client = client();
		String running = submit(client, "sleep 30");
		String done = submit(client, "exit 0");
		ended(client, done);
		// Replies come back in the order the ids are given, so the running job is first.
		List<JobProgress> progress = client.getJobsProgress(new String[] { running, done });
		assertEquals(running, progress.get(0).getJobId());
		// One job counts as one task: running gives 1/1/0 and finished gives 1/0/1 for total, in
		// progress and completed.
		assertEquals(1, progress.get(0).getTotal());
		assertEquals(1, progress.get(0).getInProgress());
		assertEquals(0, progress.get(0).getCompleted());
		assertEquals(done, progress.get(1).getJobId());
		assertEquals(0, progress.get(1).getInProgress());
		assertEquals(1, progress.get(1).getCompleted());
		client.terminateActivity(new String[] { running });
	}

	@Test
	public void cancelsRunningJobsAndRefusesEndedOnes() throws Exception {
		PMESClient client = client();
		String running = submit(client, "sleep 30");
		String finished = submit(client, "exit 0");
		String failed = submit(client, "exit 3");
		ended(client, finished);
		ended(client, failed);
		// One message per id, in input order, each starting with a newline; the wording tells
		// cancelled, finished and FAILED jobs apart.
		List<String> messages = client.terminateActivity(new String[] { running, finished, failed });
		assertEquals("\nJobId: " + running + " -> job status: CANCELLED", messages.get(0));
		assertEquals("\nJobId: " + finished + " cannot be cancelled, the job has been finished.", messages.get(1));
		assertEquals("\nJobId: " + failed + " cannot be cancelled, the job has been finished in FAILED state.", messages.get(2));
		assertEquals("CANCELLED", client.getActivityStatus(new String[] { running }).get(0).getStatus());
		assertEquals("\nJob is not terminated", client.terminateActivity(new String[] { running }).get(0));
	}

	@Test
	public void systemStatusCountsRunningJobs() throws Exception {
		PMESClient client = client();
		// Load is read before submitting because jobs from other tests may still hold cores and
		// memory.
		SystemStatus before = client.getSystemStatus();
		String id = submit(client, "sleep 30");
		SystemStatus during = client.getSystemStatus();
		// Cancelled before any assertion, so a failing check does not leave the 30 s job holding
		// resources.
		client.terminateActivity(new String[] { id });
		// The service runs in this JVM, and its total cores are expected to equal this runtime's
		// processor count.
		assertEquals(Runtime.getRuntime().availableProcessors(), during.getTotalCores());
		assertEquals(before.getUsedCores() + 2, during.getUsedCores());
		assertEquals(before.getUsedMemory() + 1.5, during.getUsedMemory(), 1e-9);
		assertTrue(during.getTotalMemory() > 0);
		// Percentages are 100 × used / total, so 2 of 8 cores gives 25.0; the 1e-9 delta allows
		// for floating-point rounding.
		assertEquals(100 * during.getUsedMemory() / during.getTotalMemory(), during.getPercentageMemoryInUse(), 1e-9);
		assertEquals(100.0 * during.getUsedCores() / during.getTotalCores(), during.getPercentageCoresInUse(), 1e-9);
	}

	@Test
	public void failingExecutableReportsItsError() throws Exception {
		PMESClient client = client();
		// Writes to stderr and exits with 3, and the error message combines both as "Exit code 3:
		// broken".
		String id = submit(client, "echo broken >&2; exit 3");
		JobStatus status = ended(client, id);
		assertEquals("FAILED", status.getStatus());
		assertEquals("Exit code 3: broken", status.getErrorMsg());
		JobReport report = client.getActivityDocs(new String[] { id }).get(0);
		assertEquals("FAILED", report.getJobStatus());
		assertEquals("Exit code 3: broken", report.getJobErrorMsg());
		// A failed job has an error message but no exec state, the reverse of a finished one.
		assertNull(report.getExecState());
	}

	@Test
	public void jobWithNothingToRunIsRefused() throws Exception {
		SingleJobGenerator job = new SingleJobGenerator();
		// Has only an identification with a null description, and no application or executable, so
		// the service refuses it.
		job.createJobIdentification("empty", null);
		job.generateJobDescription();
		try {
			client().createActivity(job.getJobDefinition());
			fail("a job with nothing to run got an id");
		} catch (UnsupportedFeatureFault expected) {
		}
	}

	@Test
	public void unknownJobIdFails() throws Exception {
		PMESClient client = client();
		// Each of the three calls gets an unknown id. fail throws AssertionError, which the catch
		// for UnknownActivityIdentifierFault does not swallow.
		for (int call = 0; call < 3; call++) {
			try {
				if (call == 0)
					client.getActivityStatus(new String[] { "no-such-job" });
				else if (call == 1)
					client.getActivityDocs(new String[] { "no-such-job" });
				else
					client.terminateActivity(new String[] { "no-such-job" });
				fail("call " + call + " accepted an unknown id");
			} catch (UnknownActivityIdentifierFault expected) {
			}
		}
	}

	@Test
	public void certificatePathIsUsedWithoutUserAndPassword() throws Exception {
		// Clears the user name held by UserPassword before the client is built; the credential
		// below has only a certificate path, with no user or password.
		UserPassword.getUserPassword().setUsername(null);
		BESCredential cred = new BESCredential();
		cred.setCert("/no/such/keystore.p12");
		PMESClient client = new PMESClient(address, cred);
		try {
			client.getSystemStatus();
			fail("the missing key store was not read");
		} catch (WebServiceException expected) {
			// The error must name the path, showing that the client tried to read that key store.
			assertTrue(expected.getMessage().contains("/no/such/keystore.p12"));
		}
	}
}
