/*
 * Checked exception for the UnsupportedFeatureFault web-service fault in the BES factory
 * namespace. It keeps the fault detail object for getFaultInfo, along with the message and an
 * optional cause.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.ws.WebFault;

@WebFault(name = "UnsupportedFeatureFault", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory")
public class UnsupportedFeatureFault extends Exception {

    private UnsupportedFeatureFaultType faultInfo;

    public UnsupportedFeatureFault(String message, UnsupportedFeatureFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public UnsupportedFeatureFault(String message, UnsupportedFeatureFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public UnsupportedFeatureFaultType getFaultInfo() {
        return faultInfo;
    }
}
