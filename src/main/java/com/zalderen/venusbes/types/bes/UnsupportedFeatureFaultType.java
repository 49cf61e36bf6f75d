package com.zalderen.venusbes.types.bes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the BES UnsupportedFeatureFaultType complex type, the detail of {@link UnsupportedFeatureFault}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UnsupportedFeatureFaultType")
public class UnsupportedFeatureFaultType {

}
