/*
 * Checked exception for the UnknownActivityIdentifierFault web-service fault in the BES factory
 * namespace. It carries the fault detail object, read back through getFaultInfo, along with the
 * message and an optional cause.
 */
package com.zalderen.venusbes.types.bes;

import javax.xml.ws.WebFault;

@WebFault(name = "UnknownActivityIdentifierFault", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory")
public class UnknownActivityIdentifierFault extends Exception {

    private UnknownActivityIdentifierFaultType faultInfo;

    public UnknownActivityIdentifierFault(String message, UnknownActivityIdentifierFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public UnknownActivityIdentifierFault(String message, UnknownActivityIdentifierFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public UnknownActivityIdentifierFaultType getFaultInfo() {
        return faultInfo;
    }
}
