package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the BES UnknownActivityIdentifierFaultType complex type, the detail of {@link UnknownActivityIdentifierFault}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnknownActivityIdentifierFaultType")
public class UnknownActivityIdentifierFaultType {

}
