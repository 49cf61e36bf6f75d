/*
 * Returns one termination reply per requested activity as repeated Response elements, filled
 * through the field.
 */
package com.zalderen.venusbes.types.bes;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the TerminateActivitiesResponseType complex type: one response per activity asked for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TerminateActivitiesResponseType", propOrder = { "response" })
public class TerminateActivitiesResponseType {

    @XmlElement(name = "Response")
    protected List<TerminateActivityResponseType> response;

    // Never returns null: the list is made on first call and handed back live, so replies are
    // appended to it directly.
    public List<TerminateActivityResponseType> getResponse() {
        if (response == null) {
            response = new ArrayList<TerminateActivityResponseType>();
        }
        return this.response;
    }

}
