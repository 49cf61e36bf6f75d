/*
 * Builds a credential from the command-line arguments and a job description that runs sleep 30,
 * then submits the job through PMESClient. It queries status, reports, resizing, progress and
 * system load, printing each result, and cancels the job last. Every call after the submission
 * uses the id that createActivity returned.
 */
package com.zalderen.venusbes.examples;

import com.zalderen.venusbes.client.PMESClient;
import com.zalderen.venusbes.client.credentials.BESCredential;
import com.zalderen.venusbes.client.jobdescription.SingleJobGenerator;
import com.zalderen.venusbes.client.types.JobProgress;
import com.zalderen.venusbes.client.types.JobReport;
import com.zalderen.venusbes.client.types.JobStatus;
import com.zalderen.venusbes.client.types.SystemStatus;

/**
 * Submits a job that runs "sleep 30" and prints what each client call returns.
 * Arguments: the service address, then optionally a user and a password.
 */
public class SubmitJobExample {

	public static void main(String[] args) throws Exception {
		BESCredential cred = new BESCredential();
		// User and password are set only when both are given, which needs at least three
		// arguments; with only the address, the credential keeps all its fields unset.
		if (args.length > 2) {
			cred.setUserName(args[1]);
			cred.setPassword(args[2]);
		}
		// The service address is required as the first argument.
		PMESClient client = new PMESClient(args[0], cred);

		// The job is configured in full before generateJobDescription runs, and only then printed
		// and submitted.
		SingleJobGenerator job = new SingleJobGenerator();
		job.createJobIdentification("sleeper", "sleeps for 30 seconds");
		job.setExecutable("sleep");
		job.createArgument("30");
		job.setWallClockTime(60);
		job.generateJobDescription();
		job.printJSDL();

		String id = client.createActivity(job.getJobDefinition());
		// The single id is wrapped in an array because the status, document, progress and
		// terminate calls take arrays of ids.
		String[] ids = { id };
		System.out.println("Submitted job " + id);

		for (JobStatus s : client.getActivityStatus(ids))
			System.out.println("Status: " + s.getStatus() + ", exec state " + s.getExecState() + ", elapsed " + s.getElapsedTime() + " s");
		// This query selects jobs by the state string "RUNNING" rather than by id, so its rows are
		// not limited to the job just submitted; each row prints its owner.
		for (JobStatus s : client.getJobsStatus("RUNNING"))
			System.out.println("Running: job " + s.getEPR() + " of " + s.getOwner() + ", submitted " + s.getSubmitDate() + ", " + s.getRemaining() + " s left");
		for (JobReport r : client.getActivityDocs(ids))
			System.out.println("Report: " + r.getJobDescr().getJobName() + " runs " + r.getJobDescr().getExecutable() + " " + r.getArguments()
					+ " on " + r.getJobRes().getCores() + " cores, VMs " + r.getJobRes().getMinVMs() + "-" + r.getJobRes().getMaxVMs() + ", " + r.getJobStatus());
		System.out.println("Resized to 1-2 VMs: " + client.updateInstances(id, 1, 2));
		for (JobProgress p : client.getJobsProgress(ids))
			System.out.println("Progress: " + p.getCompleted() + " of " + p.getTotal() + " done, " + p.getInProgress() + " in progress");
		SystemStatus system = client.getSystemStatus();
		System.out.println("System: " + system.getUsedCores() + " of " + system.getTotalCores() + " cores (" + system.getPercentageCoresInUse() + " %), "
				+ system.getUsedMemory() + " of " + system.getTotalMemory() + " GB memory (" + system.getPercentageMemoryInUse() + " %)");
		// Cancellation comes after every query, so the queries all run against a job that has not
		// yet been terminated.
		for (String message : client.terminateActivity(ids))
			System.out.println("Cancel:" + message);
	}
}
