/*
 * Collects one update reply per activity as repeated Response elements, bound through the field.
 */
package com.zalderen.venusbes.types.bes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the UpdateInstancesResponseType complex type: one response per activity asked for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateInstancesResponseType", propOrder = { "response" })
public class UpdateInstancesResponseType {

    @XmlElement(name = "Response")
    protected List<UpdateInstanceResponseType> response;

    // Creates the list on first call, so it is never null, and returns it live for callers to add
    // replies.
    public List<UpdateInstanceResponseType> getResponse() {
        if (response == null) {
            response = new ArrayList<UpdateInstanceResponseType>();
        }
        return this.response;
    }

}
