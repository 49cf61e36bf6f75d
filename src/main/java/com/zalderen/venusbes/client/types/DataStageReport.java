/*
 * Holds one staged file of a job report as a mutable bean: its name, direction, storage type and
 * user, source and target URIs, and two flags. Only a user name is kept for the storage, with no
 * password field. Strings stay null until set.
 */
package com.zalderen.venusbes.client.types;

/**
 * One stage-in or stage-out entry of a job report.
 */
public class DataStageReport {

	private String name;
	private String direction;
	/**
	 * Primitive flags cannot be unset, so false means either that false was reported or that
	 * nothing was set at all.
	 */
	private boolean updatable;
	private boolean zipped;
	private String type;
	private String userName;
	private String sourceURI;
	private String targetURI;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public boolean getUpdatable() {
		return updatable;
	}

	public void setUpdatable(boolean updatable) {
		this.updatable = updatable;
	}

	public boolean getZipped() {
		return zipped;
	}

	public void setZipped(boolean zipped) {
		this.zipped = zipped;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSourceURI() {
		return sourceURI;
	}

	public void setSourceURI(String sourceURI) {
		this.sourceURI = sourceURI;
	}

	public String getTargetURI() {
		return targetURI;
	}

	public void setTargetURI(String targetURI) {
		this.targetURI = targetURI;
	}

}
