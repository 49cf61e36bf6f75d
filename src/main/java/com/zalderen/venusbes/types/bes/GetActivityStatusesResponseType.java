/*
 * Collects one status reply per activity as repeated Response elements, filled by JAXB through the
 * field.
 */
package com.zalderen.venusbes.types.bes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the GetActivityStatusesResponseType complex type: one response per activity asked for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetActivityStatusesResponseType", propOrder = { "response" })
public class GetActivityStatusesResponseType {

    @XmlElement(name = "Response")
    protected List<GetActivityStatusResponseType> response;

    // Never returns null: the list is created on first call and returned live, so replies can be
    // appended to it.
    public List<GetActivityStatusResponseType> getResponse() {
        if (response == null) {
            response = new ArrayList<GetActivityStatusResponseType>();
        }
        return this.response;
    }

}
