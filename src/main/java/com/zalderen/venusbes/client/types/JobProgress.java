/*
 * Holds the task counters of one job, keyed by job id. The counts are ints that start at zero, so
 * an unset count reads the same as a reported zero.
 */
package com.zalderen.venusbes.client.types;

/**
 * Task counts of one job.
 */
public class JobProgress {

	private String jobId;
	private int total;
	private int inProgress;
	private int completed;

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getInProgress() {
		return inProgress;
	}

	public void setInProgress(int inProgress) {
		this.inProgress = inProgress;
	}

	public int getCompleted() {
		return completed;
	}

	public void setCompleted(int completed) {
		this.completed = completed;
	}

}
