/*
 * Declares the SOAP operations of the BES factory service, from which the JAX-WS runtime builds
 * the proxy that BESFactoryPortTypeImplService hands out. With bare parameter style, each request
 * or response object is the whole SOAP body element, named by its WebParam or WebResult in the
 * factory namespace. The five operations that address existing activities declare
 * UnknownActivityIdentifierFault, CreateActivity declares UnsupportedFeatureFault, and
 * GetSystemStatus declares none.
 */
package com.zalderen.venusbes.types.bes;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The BES factory port type (document/literal, bare messages). ObjectFactory is listed so that
 * the HPC Profile application inside a job definition survives the SOAP round trip.
 */
@WebService(name = "BESFactoryPortType", targetNamespace = "http://schemas.ggf.org/bes/2006/08/bes-factory")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso(ObjectFactory.class)
public interface BESFactoryPortType {

    /**
     * Namespace of every element and action here and of the service and port QNames; changing it
     * changes the XML on the wire. As an interface field, it is implicitly public static final.
     */
    String NS = "http://schemas.ggf.org/bes/2006/08/bes-factory";

    /**
     * Each SOAP action is NS followed by "/BES-Factory/" and the operation name, here NS +
     * "/BES-Factory/CreateActivity".
     */
    @WebMethod(operationName = "CreateActivity", action = NS + "/BES-Factory/CreateActivity")
    @WebResult(name = "CreateActivityResponse", targetNamespace = NS, partName = "parameters")
    CreateActivityResponseType createActivity(
            @WebParam(name = "CreateActivity", targetNamespace = NS, partName = "parameters") CreateActivityType parameters)
            throws UnsupportedFeatureFault;

    /**
     * Asks for the statuses of the activities named in the request wrapper.
     */
    @WebMethod(operationName = "GetActivityStatuses", action = NS + "/BES-Factory/GetActivityStatuses")
    @WebResult(name = "GetActivityStatusesResponse", targetNamespace = NS, partName = "parameters")
    GetActivityStatusesResponseType getActivityStatuses(
            @WebParam(name = "GetActivityStatuses", targetNamespace = NS, partName = "parameters") GetActivityStatusesType parameters)
            throws UnknownActivityIdentifierFault;

    /**
     * Returns the stored job documents of the requested activities.
     */
    @WebMethod(operationName = "GetActivityDocuments", action = NS + "/BES-Factory/GetActivityDocuments")
    @WebResult(name = "GetActivityDocumentsResponse", targetNamespace = NS, partName = "parameters")
    GetActivityDocumentsResponseType getActivityDocuments(
            @WebParam(name = "GetActivityDocuments", targetNamespace = NS, partName = "parameters") GetActivityDocumentsType parameters)
            throws UnknownActivityIdentifierFault;

    /**
     * Takes a single activity in its request wrapper and declares the same fault as the other
     * activity operations.
     */
    @WebMethod(operationName = "UpdateInstances", action = NS + "/BES-Factory/UpdateInstances")
    @WebResult(name = "UpdateInstancesResponse", targetNamespace = NS, partName = "parameters")
    UpdateInstancesResponseType updateInstances(
            @WebParam(name = "UpdateInstances", targetNamespace = NS, partName = "parameters") UpdateInstancesType parameters)
            throws UnknownActivityIdentifierFault;

    /**
     * Returns the task counts of the requested activities.
     */
    @WebMethod(operationName = "GetJobsProgress", action = NS + "/BES-Factory/GetJobsProgress")
    @WebResult(name = "GetJobsProgressResponse", targetNamespace = NS, partName = "parameters")
    GetJobsProgressResponseType getJobsProgress(
            @WebParam(name = "GetJobsProgress", targetNamespace = NS, partName = "parameters") GetJobsProgressType parameters)
            throws UnknownActivityIdentifierFault;

    /**
     * Requests cancellation of the listed activities.
     */
    @WebMethod(operationName = "TerminateActivities", action = NS + "/BES-Factory/TerminateActivities")
    @WebResult(name = "TerminateActivitiesResponse", targetNamespace = NS, partName = "parameters")
    TerminateActivitiesResponseType terminateActivities(
            @WebParam(name = "TerminateActivities", targetNamespace = NS, partName = "parameters") TerminateActivitiesType parameters)
            throws UnknownActivityIdentifierFault;

    // No request content: the service answers for the whole system.
    @WebMethod(operationName = "GetSystemStatus", action = NS + "/BES-Factory/GetSystemStatus")
    @WebResult(name = "GetSystemStatusResponse", targetNamespace = NS, partName = "parameters")
    GetSystemStatusResponseType getSystemStatus();

}
