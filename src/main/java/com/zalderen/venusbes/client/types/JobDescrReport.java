/*
 * Holds the identity and command of one reported job as strings that are null until set. JobReport
 * creates one instance per report and offers no setter for it, so these fields are filled in place
 * through getJobDescr.
 */
package com.zalderen.venusbes.client.types;

/**
 * The description part of a job report.
 */
public class JobDescrReport {

	private String jobId;
	private String jobName;
	private String jobType;
	private String description;
	private String appName;
	private String executable;
	/**
	 * Kept as text rather than as a number, so its unit and format stay as the setter received
	 * them.
	 */
	private String allowedWallClockTime;

	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public String getJobName() {
		return jobName;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public String getJobType() {
		return jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getExecutable() {
		return executable;
	}

	public void setExecutable(String executable) {
		this.executable = executable;
	}

	public String getAllowedWallClockTime() {
		return allowedWallClockTime;
	}

	public void setAllowedWallClockTime(String allowedWallClockTime) {
		this.allowedWallClockTime = allowedWallClockTime;
	}

}
