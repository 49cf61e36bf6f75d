/*
 * Holds a snapshot of system load: used and total cores as ints, and memory and both percentages
 * as doubles. Each percentage is stored as given, not computed from the counts here, so it matches
 * them only if the setter received matching values. For example, 6 of 24 cores pairs with 25.0.
 */
package com.zalderen.venusbes.client.types;

/**
 * Cores and memory in use on the execution system.
 */
public class SystemStatus {

	private int usedCores;
	private int totalCores;
	private double percentageCoresInUse;
	/**
	 * Memory is a double while cores are ints, so fractional amounts are kept; the example labels
	 * memory in GB.
	 */
	private double usedMemory;
	private double totalMemory;
	private double percentageMemoryInUse;

	public int getUsedCores() {
		return usedCores;
	}

	public void setUsedCores(int usedCores) {
		this.usedCores = usedCores;
	}

	public int getTotalCores() {
		return totalCores;
	}

	public void setTotalCores(int totalCores) {
		this.totalCores = totalCores;
	}

	public double getPercentageCoresInUse() {
		return percentageCoresInUse;
	}

	public void setPercentageCoresInUse(double percentageCoresInUse) {
		this.percentageCoresInUse = percentageCoresInUse;
	}

	public double getUsedMemory() {
		return usedMemory;
	}

	public void setUsedMemory(double usedMemory) {
		this.usedMemory = usedMemory;
	}

	public double getTotalMemory() {
		return totalMemory;
	}

	public void setTotalMemory(double totalMemory) {
		this.totalMemory = totalMemory;
	}

	public double getPercentageMemoryInUse() {
		return percentageMemoryInUse;
	}

	public void setPercentageMemoryInUse(double percentageMemoryInUse) {
		this.percentageMemoryInUse = percentageMemoryInUse;
	}

}
