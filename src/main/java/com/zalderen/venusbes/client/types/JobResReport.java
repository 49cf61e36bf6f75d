/*
 * Holds the resources part of a job report: VM count bounds, cores, architecture, memory, disk, VM
 * image and IP address.
 */
package com.zalderen.venusbes.client.types;

/**
 * The resources part of a job report.
 */
public class JobResReport {

	/**
	 * Integer rather than int, so an unset bound stays null; string concatenation in the example
	 * then prints it as "null".
	 */
	private Integer minVMs;
	private Integer maxVMs;
	/**
	 * A double, so fractional core counts are kept; like memory and disk, it reads 0.0 when unset.
	 */
	private double cores;
	private String arch;
	private double memory;
	private double disk;
	private String vmImage;
	private String ipAddress;

	public Integer getMinVMs() {
		return minVMs;
	}

	public void setMinVMs(Integer minVMs) {
		this.minVMs = minVMs;
	}

	public Integer getMaxVMs() {
		return maxVMs;
	}

	public void setMaxVMs(Integer maxVMs) {
		this.maxVMs = maxVMs;
	}

	public double getCores() {
		return cores;
	}

	public void setCores(double cores) {
		this.cores = cores;
	}

	public String getArch() {
		return arch;
	}

	public void setArch(String arch) {
		this.arch = arch;
	}

	public double getMemory() {
		return memory;
	}

	public void setMemory(double memory) {
		this.memory = memory;
	}

	public double getDisk() {
		return disk;
	}

	public void setDisk(double disk) {
		this.disk = disk;
	}

	public String getVMImage() {
		return vmImage;
	}

	public void setVMImage(String vmImage) {
		this.vmImage = vmImage;
	}

	public String getIPAddress() {
		return ipAddress;
	}

	public void setIPAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

}
