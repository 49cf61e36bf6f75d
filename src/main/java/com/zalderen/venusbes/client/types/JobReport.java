/*
 * Gathers one job's report: a flag map, the description and resource parts, an argument list,
 * data-stage entries and status strings. The description, resources, arguments and stage list are
 * created with the report and have only getters, so callers fill them through the returned
 * references. The flag map alone can be replaced. Because those parts are never null, the example
 * calls getJobDescr().getJobName() without a check.
 */
package com.zalderen.venusbes.client.types;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Report of one job: its description, arguments, data staging, resources and status.
 */
public class JobReport {

	/**
	 * Keyed by XML qualified name, like the otherAttributes maps of the BES types.
	 */
	private Map<QName, String> jobFlags = new HashMap<QName, String>();
	private JobDescrReport jobDescr = new JobDescrReport();
	private JobResReport jobRes = new JobResReport();
	private List<String> arguments = new ArrayList<String>();
	private List<DataStageReport> dataStage = new ArrayList<DataStageReport>();
	private String jobStatus;
	private String execState;
	private String elapsedTime;
	private String jobErrorMsg;

	public Map<QName, String> getJobFlags() {
		return jobFlags;
	}

	/**
	 * Replaces the whole map; passing null makes getJobFlags return null.
	 */
	public void setJobFlags(Map<QName, String> jobFlags) {
		this.jobFlags = jobFlags;
	}

	public JobDescrReport getJobDescr() {
		return jobDescr;
	}

	public JobResReport getJobRes() {
		return jobRes;
	}

	public List<String> getArguments() {
		return arguments;
	}

	public List<DataStageReport> getDataStage() {
		return dataStage;
	}

	public String getJobStatus() {
		return jobStatus;
	}

	public void setJobStatus(String jobStatus) {
		this.jobStatus = jobStatus;
	}

	public String getExecState() {
		return execState;
	}

	public void setExecState(String execState) {
		this.execState = execState;
	}

	public String getElapsedTime() {
		return elapsedTime;
	}

	public void setElapsedTime(String elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	public String getJobErrorMsg() {
		return jobErrorMsg;
	}

	public void setJobErrorMsg(String jobErrorMsg) {
		this.jobErrorMsg = jobErrorMsg;
	}

}
