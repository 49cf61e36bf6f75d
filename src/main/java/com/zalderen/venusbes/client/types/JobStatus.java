/*
 * Holds one row of a status reply: endpoint reference, state, owner, dates, remaining and elapsed
 * time, execution state and error message. All are strings that are null until set. The example
 * uses this type both for the by-id query and for the by-state query.
 */
package com.zalderen.venusbes.client.types;

/**
 * Status of one job as the service reports it; dates are cut to seconds.
 */
public class JobStatus {

	/**
	 * Held as text rather than as the W3CEndpointReference that the BES types carry.
	 */
	private String epr;
	private String status;
	private String owner;
	private String submitDate;
	private String startDate;
	private String finishDate;
	/**
	 * Remaining and elapsed time are plain strings with no arithmetic done on them here; only the
	 * example's printout labels them as seconds.
	 */
	private String remaining;
	private String execState;
	private String elapsedTime;
	private String errorMsg;

	public String getEPR() {
		return epr;
	}

	public void setEPR(String epr) {
		this.epr = epr;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getSubmitDate() {
		return submitDate;
	}

	public void setSubmitDate(String submitDate) {
		this.submitDate = submitDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getFinishDate() {
		return finishDate;
	}

	public void setFinishDate(String finishDate) {
		this.finishDate = finishDate;
	}

	public String getRemaining() {
		return remaining;
	}

	public void setRemaining(String remaining) {
		this.remaining = remaining;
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

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

}
