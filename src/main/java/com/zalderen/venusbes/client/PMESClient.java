/*
 * Acts as a client for a remote batch execution service reached over SOAP. The constructor loads
 * the service description from the given address and registers either a user name and password or
 * a certificate path. Each public method asks the stored service stub for a port and builds a
 * request. Jobs are named in that request by W3C endpoint references built from the stored address
 * plus an "Id" reference parameter, or by a "Command" metadata element in getJobsStatus. The
 * method sends one call and copies the response's states and extra attributes, looked up by
 * unqualified QName, into client-side result objects. genReport flattens a returned job definition
 * and its attributes into a JobReport for getActivityDocs.
 */
package com.zalderen.venusbes.client;

import com.zalderen.venusbes.client.credentials.BESCredential;
import com.zalderen.venusbes.client.security.Cert;
import com.zalderen.venusbes.client.security.UserPassword;
import com.zalderen.venusbes.client.types.BESFactoryPortTypeImplService;
import com.zalderen.venusbes.client.types.DataStageReport;
import com.zalderen.venusbes.client.types.JobProgress;
import com.zalderen.venusbes.client.types.JobReport;
import com.zalderen.venusbes.client.types.JobStatus;
import com.zalderen.venusbes.client.types.SystemStatus;
import com.zalderen.venusbes.types.bes.ActivityDocumentType;
import com.zalderen.venusbes.types.bes.BESFactoryPortType;
import com.zalderen.venusbes.types.bes.CreateActivityResponseType;
import com.zalderen.venusbes.types.bes.CreateActivityType;
import com.zalderen.venusbes.types.bes.DataStagingType;
import com.zalderen.venusbes.types.bes.ExactType;
import com.zalderen.venusbes.types.bes.GetActivityDocumentResponseType;
import com.zalderen.venusbes.types.bes.GetActivityDocumentsResponseType;
import com.zalderen.venusbes.types.bes.GetActivityDocumentsType;
import com.zalderen.venusbes.types.bes.GetActivityStatusResponseType;
import com.zalderen.venusbes.types.bes.GetActivityStatusesResponseType;
import com.zalderen.venusbes.types.bes.GetActivityStatusesType;
import com.zalderen.venusbes.types.bes.GetJobProgressResponseType;
import com.zalderen.venusbes.types.bes.GetJobsProgressResponseType;
import com.zalderen.venusbes.types.bes.GetJobsProgressType;
import com.zalderen.venusbes.types.bes.GetSystemStatusResponseType;
import com.zalderen.venusbes.types.bes.HPCProfileApplicationType;
import com.zalderen.venusbes.types.bes.JobDefinitionType;
import com.zalderen.venusbes.types.bes.RangeType;
import com.zalderen.venusbes.types.bes.TerminateActivitiesResponseType;
import com.zalderen.venusbes.types.bes.TerminateActivitiesType;
import com.zalderen.venusbes.types.bes.TerminateActivityResponseType;
import com.zalderen.venusbes.types.bes.UpdateInstanceResponseType;
import com.zalderen.venusbes.types.bes.UpdateInstancesResponseType;
import com.zalderen.venusbes.types.bes.UpdateInstancesType;
import com.zalderen.venusbes.util.DataStageParser;
import com.zalderen.venusbes.util.EPRParser;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.wsaddressing.W3CEndpointReference;
import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds one generated service stub and one endpoint address for its lifetime; every request method
 * reads both and calls getBESFactoryPortTypePort on the stub before sending.
 */
public class PMESClient {

	/**
	 * Built in the constructor from the WSDL URL; it stays null if construction throws, since that
	 * exception is only printed.
	 */
	private BESFactoryPortTypeImplService bes_service;
	/**
	 * Base address placed in every endpoint reference this client builds; it is assigned after the
	 * stub, so a failed stub leaves it null as well.
	 */
	private String address = null;
	
	/**
	 * User name and password are used only when both are non-null; in every other case the
	 * certificate path is registered, even when just one of the two is set.
	 */
	public PMESClient(String address, BESCredential besCred) {

    	try {

    		    // The description is fetched from the address with "?wsdl" appended, so an address
    		    // ending in /bes is read as /bes?wsdl, and an address with its own query string
    		    // gets a second "?".
    		    bes_service = new BESFactoryPortTypeImplService(new URL(address + "?wsdl"));
    		    this.address =  address;

    		    /*
    			 * Configure client credentials if user/password has 
    			 * been explicitly defined
    			 */
    			
    			if(besCred.getUserName() != null && besCred.getPassword() != null){			
    			
    				// The credentials are handed to static accessors rather than stored on this
    				// instance.
    				UserPassword.getUserPassword().setUsername(besCred.getUserName());
    				UserPassword.getUserPassword().setPassword(besCred.getPassword());
    			}
    			else Cert.getCert().setCertpath(besCred.getCert());
    			
    	    	} catch (Exception e) {
    	
    	    		// A malformed URL or a failure to load the description is printed and
    	    		// swallowed, so the constructor always returns and later calls meet the unset
    	    		// stub.
    	    		e.printStackTrace();

    	    	  }
    				
	}
	
	/**
	 * Creates an activity in the backend execution System.
	 * 
	 * @param jobDef - the activity information encapsulated in a JobDefinitionType object.
	 * @return The Job ID assigned to the activity.
	 * @throws Exception 
	 */
	public String createActivity(JobDefinitionType jobDef) throws Exception {

		  //create the client
		try {
		   // Any failure from here on is printed and then rethrown unchanged, so callers still see
		   // the original exception.
		   BESFactoryPortType port = bes_service.getBESFactoryPortTypePort();
		  	   
		   // The job definition is wrapped in an activity document, which is the only content of
		   // the create request.
		   CreateActivityType req = new CreateActivityType();
		   ActivityDocumentType act_type = new ActivityDocumentType();
		   act_type.setJobDefinition(jobDef);
		   req.setActivityDocument(act_type);
		   
		   // The service answers with an endpoint reference identifying the new activity rather
		   // than with a bare ID.
		   CreateActivityResponseType response =  port.createActivity(req);		
		   W3CEndpointReference epr = response.getActivityIdentifier();
		   
		   /*
		    * Parse EPR to obtain the ID
		    */
		   
		   EPRParser epr_parser = new EPRParser();
		   // The reference is serialised to its XML string and parsed back, and the returned job
		   // ID is the one read from that parse.
		   epr_parser.ParseFromString(epr.toString());
		  
		   return epr_parser.getEPRJobId();
		   
		}
		catch (Exception e){
			e.printStackTrace();
			throw e;
		}
		
	}
	
	/**
	 * Gets the status of the jobs from the backend execution system.
	 * 
	 * @param status - the status of the activations to query for.
	 * @return The information associated to the status of the activity.
	 * @throws Exception 
	 */
	
	public List<JobStatus> getJobsStatus(String status) throws Exception {
		
		
		List<JobStatus> jobStatuses = null;
		
		BESFactoryPortType port = bes_service.getBESFactoryPortTypePort();


		GetActivityStatusesType statuses = new GetActivityStatusesType();
		// No job is named here: the single reference carries a metadata element "Command" holding
		// the requested status text, and the number of response entries is unrelated to that one
		// identifier.
		W3CEndpointReferenceBuilder eprbuild  = new W3CEndpointReferenceBuilder();
		eprbuild.address(address);
		
    	// A new empty DOM document serves only to create the metadata element.
    	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docLoader = factory.newDocumentBuilder();		
		Document doc = docLoader.newDocument();
		Element metaData = doc.createElement("Command");
		metaData.setTextContent(status);
		eprbuild.metadata(metaData);
		
		
		// build() combines the address and metadata set above into the only identifier in this
		// request.
		statuses.getActivityIdentifier().add( eprbuild.build() );
		GetActivityStatusesResponseType response = port.getActivityStatuses(statuses);
		// Sized to the number of returned entries; an empty response yields an empty list.
		jobStatuses = new ArrayList<JobStatus>(response.getResponse().size());
		
		for (int i=0; i<response.getResponse().size(); i++) {
			
			EPRParser epr_parser = new EPRParser();
			// Each entry's job ID is recovered by parsing its endpoint reference string, as in
			// createActivity.
			epr_parser.ParseFromString(response.getResponse().get(i).getActivityIdentifier().toString());
		
			JobStatus s = new JobStatus();
			s.setEPR(epr_parser.getEPRJobId().toString());
						
			// Status and owner come from extra attributes; a missing key gives null in the
			// JobStatus.
			s.setStatus(response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobStatus")));
			s.setOwner(response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobOwner")));
			
			String submitDate = response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobSubmitDate"));
			// The last ten characters of the submit date are dropped, so a 29-character value
			// keeps its first 19; the attribute must be present and at least ten characters long,
			// otherwise this line throws.
			s.setSubmitDate(submitDate.substring(0, submitDate.length()-10));
			
			// Start and finish dates are optional: each is trimmed the same way only when present
			// and is otherwise left unset.
			if (response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobStartDate")) != null) {
				
				String startDate = response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobStartDate"));
				s.setStartDate(startDate.substring(0, startDate.length()-10));			
			}
			
			if (response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobFinishDate")) != null ) {
				
				String finishDate = response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobFinishDate"));
				s.setFinishDate(finishDate.substring(0, finishDate.length()-10));
			}
			
			s.setRemaining(response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobRemaining")));
			
			jobStatuses.add(s);
				    	
		} 
		
		return jobStatuses;
		
		
	}

	
	/**
	 * Gets the status of the activities from the backend execution system.
	 * 
	 * @param jobIds - the JobIDs for which the activity status is queried.
	 * @return The information associated to the status of the activities.
	 * @throws Exception 
	 */
	
	public List<JobStatus> getActivityStatus(String jobIds[]) throws Exception {
		
		
		List<JobStatus> jobStatuses = null;
		
		BESFactoryPortType port = bes_service.getBESFactoryPortTypePort();

		GetActivityStatusesType statuses = new GetActivityStatusesType();
		
		// One reference per job ID, each with an "Id" reference parameter whose text is the ID; an
		// empty array sends a request with no identifiers.
		for (int i=0; i< jobIds.length; i++) {
			W3CEndpointReferenceBuilder eprbuild  = new W3CEndpointReferenceBuilder();
			eprbuild.address(address);
			
	    	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docLoader = factory.newDocumentBuilder();		
			Document doc = docLoader.newDocument();
			Element refParams = doc.createElement("Id");
			refParams.setTextContent(jobIds[i]);
			eprbuild.referenceParameter(refParams);
			
			statuses.getActivityIdentifier().add( eprbuild.build() );
		}
			
		// All IDs go out in a single request.
		GetActivityStatusesResponseType response = port.getActivityStatuses(statuses);
		jobStatuses = new ArrayList<JobStatus>(response.getResponse().size());
		
		for (int i=0; i<response.getResponse().size(); i++) {
			
		
			// The string form of the state enum decides which extra attributes are read below.
			String status = response.getResponse().get(i).getActivityStatus().getState().toString();
			
			String jobExecState = "";
			String elapsedTime = "";
			String jobErrorMsg = "";
			
			// Running and finished jobs both take the optional execution state and the elapsed
			// time; the execution state stays an empty string when absent, while a missing elapsed
			// time becomes null.
			if( status.equals("RUNNING")) {
				if (response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobExecState")) != null ) {
					jobExecState = response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobExecState"));
				}
				elapsedTime = response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("elapsedTime"));
			}
			if( status.equals("FINISHED")) {
				if (response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobExecState")) != null ) {
					jobExecState = response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobExecState"));					
				}
				elapsedTime = response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("elapsedTime"));
			}		
			
			// For FAILED the error message is copied as is and may become null; for CANCELLED it
			// is copied only when present and otherwise stays empty. Any other state keeps all
			// three strings empty.
			if (status.equals("FAILED")) {				
				jobErrorMsg = response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobErrorMsg"));
			}
			
			if (status.equals("CANCELLED")) {
				if (response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobErrorMsg")) != null)
					jobErrorMsg = response.getResponse().get(i).getActivityStatus().getOtherAttributes().get(new QName("jobErrorMsg"));
			}
			
			JobStatus s = new JobStatus();
			s.setStatus(status);
			s.setExecState(jobExecState);					
			s.setElapsedTime(elapsedTime);
			s.setErrorMsg(jobErrorMsg);
			// Inserting at index i is the same as appending, because the list grows by one each
			// pass; results follow response order and carry no job ID.
			jobStatuses.add(i, s);
				    	
		} 
			
		return jobStatuses;
		
		
	}
	

	/**
	 * Gets the JobReport associated to each job from the backend execution system.
	 * 
	 * @param jobIds - the JobIDs for which the activity report is queried.
	 * @return The information associated to the job reports.
	 * @throws Exception 
	 */
	
	public List<JobReport> getActivityDocs(String[] jobIds) throws Exception {
		
		BESFactoryPortType port = bes_service.getBESFactoryPortTypePort();
		
		GetActivityDocumentsType docs = new GetActivityDocumentsType();
		
		// Unlike getActivityStatus, each entry here gets the job ID parsed from its returned
		// reference rather than relying on position.
		List<JobReport> reportList = new ArrayList<JobReport>();
		
		for (int i=0; i<jobIds.length; i++ ){

			
			W3CEndpointReferenceBuilder eprbuild  = new W3CEndpointReferenceBuilder();
			eprbuild.address(address);

			
	    	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docLoader = factory.newDocumentBuilder();		
			Document doc = docLoader.newDocument();
			Element refParams = doc.createElement("Id");
			refParams.setTextContent(jobIds[i]);
			eprbuild.referenceParameter(refParams);
			
			
			docs.getActivityIdentifier().add( eprbuild.build() );
		
		}
		
		// One request carries every requested ID, and each response entry holds a job definition
		// plus extra attributes.
		GetActivityDocumentsResponseType response = port.getActivityDocuments(docs);
	   
		for (int i=0; i<response.getResponse().size(); i++) {
			
			EPRParser epr_parser = new EPRParser();
			epr_parser.ParseFromString(response.getResponse().get(i).getActivityIdentifier().toString());
		
			
		    JobDefinitionType jsdl_doc = response.getResponse().get(i).getJobDefinition();
		    String jobStatus = response.getResponse().get(i).getOtherAttributes().get(new QName("jobStatus"));

		    String allowedWallClockTime = response.getResponse().get(i).getOtherAttributes().get(new QName("allowedWallClockTime"));
		         
		    // A missing IP address is reported as "N/A" instead of null.
		    String IPAddress ="";
		    if (response.getResponse().get(i).getOtherAttributes().get(new QName("IPAddress")) == null)
		    	IPAddress = "N/A";
		    else
		    	IPAddress = response.getResponse().get(i).getOtherAttributes().get(new QName("IPAddress"));
		    
		    // These values are passed on unchecked and may be null; genReport uses them only for
		    // certain statuses.
		    String jobExecState = response.getResponse().get(i).getOtherAttributes().get(new QName("jobExecState"));
		    String jobErrorMsg = response.getResponse().get(i).getOtherAttributes().get(new QName("jobErrorMsg"));
		    String elapsedTime = response.getResponse().get(i).getOtherAttributes().get(new QName("elapsedTime"));
		
		    JobReport report = genReport(epr_parser.getEPRJobId().toString(), jsdl_doc, jobStatus, allowedWallClockTime, IPAddress, jobExecState,jobErrorMsg,elapsedTime);
		    reportList.add(report);
		    
		}
		
		return reportList;
	    	
	}
	
	/**
	 * Updates the minInstances of the activity from the backend execution system.
	 * 
	 * @param jobId - the JobID for which the instances are updated.
	 * @return true if instances has been updated.
	 * @throws Exception 
	 */	
	public boolean updateMinInstances(String jobId, Integer minVMs) throws Exception {
		// Passing null for the maximum leaves it out of the request, so only the minimum is sent.
		return updateInstances(jobId, minVMs, null);
	}
	
	/**
	 * Updates the maxInstances of the activity from the backend execution system.
	 * 
	 * @param jobId - the JobID for which the instances are updated.
	 * @return true if instances has been updated.
	 * @throws Exception 
	 */	
	public boolean updateMaxInstances(String jobId, Integer maxVMs) throws Exception {
		// Mirror of updateMinInstances: only the maximum is sent.
		return updateInstances(jobId, null, maxVMs);
	}
	
	/**
	 * Updates the instances of the activity from the backend execution system.
	 * 
	 * @param jobId - the JobID for which the instances are updated.
	 * @return true if instances has been updated.
	 * @throws Exception 
	 */	
	public boolean updateInstances(String jobId, Integer minVMs, Integer maxVMs) throws Exception {
		
		boolean updated = false;
		BESFactoryPortType port = bes_service.getBESFactoryPortTypePort();
		
		UpdateInstancesType update_req = new UpdateInstancesType();
		// Counts travel as strings; a null bound is left unset, and with both null the request
		// carries only the job reference.
		if (minVMs != null)
			update_req.setMinVMs(minVMs.toString());
		
		if (maxVMs != null)
			update_req.setMaxVMs(maxVMs.toString());
			
		W3CEndpointReferenceBuilder eprbuild  = new W3CEndpointReferenceBuilder();
		eprbuild.address(address);
		
    	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docLoader = factory.newDocumentBuilder();		
		Document doc = docLoader.newDocument();
		Element refParams = doc.createElement("Id");
		refParams.setTextContent(jobId);
		eprbuild.referenceParameter(refParams);
				
		update_req.getActivityIdentifier().add( eprbuild.build() );
		
		
		UpdateInstancesResponseType response = port.updateInstances(update_req);
		
		// Exactly one identifier was sent, so only the first response entry is read; an empty
		// response list throws IndexOutOfBoundsException.
		updated = response.getResponse().get(0).isUpdated();
			
		return updated;
	}
	
	
	/**
	 * Sends one request for all given IDs and builds one JobProgress per response entry with its
	 * total, in-progress and completed counts.
	 */
	public List<JobProgress> getJobsProgress(String[] jobIds) throws Exception {

		BESFactoryPortType port = bes_service.getBESFactoryPortTypePort();
		
		GetJobsProgressType request = new GetJobsProgressType();
		GetJobsProgressResponseType response = null;
		
		List<JobProgress> jobsProgressList = new ArrayList<JobProgress>();
		
		for (int i=0; i< jobIds.length; i++) {
			W3CEndpointReferenceBuilder eprbuild  = new W3CEndpointReferenceBuilder();
			eprbuild.address(address);
	
	    	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docLoader = factory.newDocumentBuilder();		
			Document doc = docLoader.newDocument();
			Element refParams = doc.createElement("Id");
			refParams.setTextContent(jobIds[i]);
			eprbuild.referenceParameter(refParams);
				
			request.getActivityIdentifier().add(eprbuild.build());
		}
		
		response = port.getJobsProgress(request);			
		
		// Loops over response entries, not over the input IDs.
		for (int i=0; i< response.getResponse().size(); i++) {
			
			JobProgress progress = new JobProgress();
			// The ID is taken from the input array at the same index, so entries are paired with
			// IDs by position; more entries than IDs throws ArrayIndexOutOfBoundsException.
			progress.setJobId(jobIds[i]);
			progress.setTotal(response.getResponse().get(i).getTotal());
			progress.setInProgress(response.getResponse().get(i).getInprogress());
			progress.setCompleted(response.getResponse().get(i).getCompleted());
			
			jobsProgressList.add(progress);
				
		}
		
		return jobsProgressList;
	}
	
	
	
	/**
	 * Cancels the activities from the backend execution system.
	 * 
	 * @param jobIds - the JobIDs of the activities to cancel.
	 * @return A message for each activity describing the result.
	 * @throws Exception 
	 */
	
	public List<String> terminateActivity(String[] jobIds) throws Exception {
		
		BESFactoryPortType port = bes_service.getBESFactoryPortTypePort();

		TerminateActivitiesType terminate_act = new TerminateActivitiesType();	
		
		String jobStatus = null;
		
		List<String> messagesList = new ArrayList<String>();
		
		for (int i=0; i< jobIds.length; i++ ) {
			
			
			W3CEndpointReferenceBuilder eprbuild  = new W3CEndpointReferenceBuilder();
			eprbuild.address(address);
			
	    	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docLoader = factory.newDocumentBuilder();		
			Document doc = docLoader.newDocument();
			Element refParams = doc.createElement("Id");
			refParams.setTextContent(jobIds[i]);
			eprbuild.referenceParameter(refParams);
			
			
			terminate_act.getActivityIdentifier().add( eprbuild.build() );
			

		}
			
		// One terminate request covers all IDs, and messages are matched to IDs by position below.
		TerminateActivitiesResponseType response = port.terminateActivities(terminate_act);
		
		
		for (int i=0; i<response.getResponse().size(); i++) {
			
			String message = "";
			
			
			// Each entry's jobStatus attribute must be present, since it is compared without a
			// null check.
			jobStatus = response.getResponse().get(i).getOtherAttributes().get(new QName("jobStatus"));
			
			// A job already FAILED or FINISHED gets a refusal whatever the terminated flag says;
			// otherwise the flag picks between a CANCELLED message and a generic one without a job
			// ID. Every message begins with a newline.
			if (jobStatus.equals("FAILED")) {
				message = "\nJobId: " + jobIds[i] + " cannot be cancelled, the job has been finished in FAILED state.";
			}
			else if (jobStatus.equals("FINISHED")) {
				message = "\nJobId: " + jobIds[i] + " cannot be cancelled, the job has been finished.";
			}
			else if (response.getResponse().get(i).isTerminated()) {
				message =  "\nJobId: " + jobIds[i] + " -> job status: " + "CANCELLED";
			}
			else {
				message = "\nJob is not terminated";
			}
			
			messagesList.add(message);
		
		}
			
		return messagesList;
	
	}	
	
	
	/**
	 * Retrieves the status of the resource busy for the system.
	 * @throws Exception 
	 */
	
	public SystemStatus getSystemStatus() throws Exception {
		
		BESFactoryPortType port = bes_service.getBESFactoryPortTypePort();
		SystemStatus status = new SystemStatus();
		
		// Takes no identifiers; the core and memory figures are copied field by field into a
		// SystemStatus.
		GetSystemStatusResponseType response = port.getSystemStatus();
		
		status.setUsedCores(response.getUsedcores());
		status.setTotalCores(response.getTotalcores());
		status.setPercentageCoresInUse(response.getPercentagecoresinuse());
		status.setUsedMemory(response.getUsedmemory());
		status.setTotalMemory(response.getTotalmemory());
		status.setPercentageMemoryInUse(response.getPercentagememoryinuse());
	
		return status;
	}
	
	
	
	
	/**
	 * The suppression covers the generic cast on the application's first extension element.
	 */
	@SuppressWarnings("unchecked")
	private JobReport genReport(String JobId, JobDefinitionType jsdl_doc, String jobStatus, String allowedWallClockTime, String IPAddress, String jobExecState, String jobErrorMsg, String elapsedTime) throws Exception {
		
		JobReport report = new JobReport();
		
	    // The application's first extension element is unwrapped from its JAXBElement and cast to
	    // the HPC profile type; another type there throws ClassCastException and an empty list
	    // throws IndexOutOfBoundsException.
	    HPCProfileApplicationType appProfile = (HPCProfileApplicationType) ((JAXBElement<?>) jsdl_doc.getJobDescription().getApplication().getAny().get(0)).getValue();

	    
	    String jobName = jsdl_doc.getJobDescription().getJobIdentification().getJobName();
	    String appDescription = jsdl_doc.getJobDescription().getJobIdentification().getDescription(); 
	    String appName = jsdl_doc.getJobDescription().getApplication().getApplicationName();
	    // The job type is the first JobProject entry.
	    String jobType = jsdl_doc.getJobDescription().getJobIdentification().getJobProject().get(0);
	    String executable = appProfile.getExecutable();
	    String user = appProfile.getUserName();
	    
	    Map<QName,String> jobFlags = jsdl_doc.getJobDescription().getApplication().getOtherAttributes();
	   
	    // Application extra attributes become job flags only when at least one exists; with none,
	    // setJobFlags is never called.
	    if(jobFlags.size() > 0)
	    	report.setJobFlags(jobFlags);
	    
		report.getJobDescr().setJobId(JobId);
		report.getJobDescr().setJobName(jobName);
		report.getJobDescr().setJobType(jobType);
		report.getJobDescr().setDescription(appDescription);
		report.getJobDescr().setAppName(appName);
		report.getJobDescr().setExecutable(executable);
		report.getJobDescr().setAllowedWallClockTime(allowedWallClockTime);
		
		for (int j=0; j<appProfile.getArgument().size(); j++ ) {
			report.getArguments().add(j, appProfile.getArgument().get(j));	
		}
		
		// One DataStageReport per staging entry, added in the same order.
		for (int j=0; j<jsdl_doc.getJobDescription().getDataStaging().size(); j++ ) {
		
			
			DataStageReport dataStage = new DataStageReport();			
			dataStage.setName(jsdl_doc.getJobDescription().getDataStaging().get(j).getFileName());
		
			// An explicit Direction attribute wins: "in" gives IN and any other value gives OUT.
			// Without it, an entry with a source is IN and one without is OUT.
			if (jsdl_doc.getJobDescription().getDataStaging().get(j).getOtherAttributes().get(new QName("Direction")) != null) {
			
				if (jsdl_doc.getJobDescription().getDataStaging().get(j).getOtherAttributes().get(new QName("Direction")).equals("in"))
					dataStage.setDirection("IN");
				else
					dataStage.setDirection("OUT");		
			}
			else {
				
				if (jsdl_doc.getJobDescription().getDataStaging().get(j).getSource() != null)
					dataStage.setDirection("IN");
				else 
					dataStage.setDirection("OUT");		
			}
		
			// A missing Update or Zipped attribute parses to false, as does any value other than
			// "true" in any letter case.
			dataStage.setUpdatable(Boolean.parseBoolean(jsdl_doc.getJobDescription().getDataStaging().get(j).getOtherAttributes().get(new QName("Update"))));
			dataStage.setZipped(Boolean.parseBoolean(jsdl_doc.getJobDescription().getDataStaging().get(j).getOtherAttributes().get(new QName("Zipped"))));
		
			// The protocol is compared directly below, so every staging entry needs one.
			String protocol = jsdl_doc.getJobDescription().getDataStaging().get(j).getOtherAttributes().get(new QName("Protocol"));
			
			// Three shapes are handled: source and target, target only, or source only. With both
			// set, the direction picks the side parsed as a remote reference; an IN cdmi entry
			// parses the source into URI and user name and copies the target URI unchanged.
			if ( (jsdl_doc.getJobDescription().getDataStaging().get(j).getSource() != null) &&
				 (jsdl_doc.getJobDescription().getDataStaging().get(j).getTarget() != null) ){
			
				if (protocol.equals("cdmi") ){
				
					dataStage.setType("CDMI");
				
					if (dataStage.getDirection().equals("IN")) {
				
						// Parser results are read as index 0 for the URI and index 1 for the user
						// name, here and in every branch below.
						List<String> cdmiRef = DataStageParser.parseCDMIReference(jsdl_doc.getJobDescription().getDataStaging().get(j).getSource().getURI());
					
						dataStage.setUserName(cdmiRef.get(1));
						dataStage.setSourceURI(cdmiRef.get(0));
						dataStage.setTargetURI(jsdl_doc.getJobDescription().getDataStaging().get(j).getTarget().getURI());
				
					}
					else {
				
						List<String> cdmiRef = DataStageParser.parseCDMIReference(jsdl_doc.getJobDescription().getDataStaging().get(j).getTarget().getURI());
					
						dataStage.setUserName(cdmiRef.get(1));
						dataStage.setSourceURI(jsdl_doc.getJobDescription().getDataStaging().get(j).getSource().getURI());
						dataStage.setTargetURI(cdmiRef.get(0));
						
					}	
				}
				else if (protocol.equals("ftp") ){
		
					dataStage.setType("FTP");
				
					if (dataStage.getDirection().equals("IN")) {

						List<String> ftpRef = DataStageParser.parseFTPReference(jsdl_doc.getJobDescription().getDataStaging().get(j).getSource().getURI());
					
						dataStage.setType("FTP");
					
						dataStage.setUserName(ftpRef.get(1));
						dataStage.setSourceURI(ftpRef.get(0));
						dataStage.setTargetURI(jsdl_doc.getJobDescription().getDataStaging().get(j).getTarget().getURI());
				
					}
				
					else {
			
						List<String> ftpRef = DataStageParser.parseFTPReference(jsdl_doc.getJobDescription().getDataStaging().get(j).getTarget().getURI());
					
						dataStage.setType("FTP");
					
						dataStage.setUserName(ftpRef.get(1));
						dataStage.setSourceURI(jsdl_doc.getJobDescription().getDataStaging().get(j).getSource().getURI());
						dataStage.setTargetURI(ftpRef.get(0));
					}

				}
				else if (!protocol.equals("azure") ){
					
					// "azure" passes without a type or URIs; any other protocol sets "Unsupported
					// Storage." on the whole report, and the entry is still added.
					report.setJobErrorMsg("Unsupported Storage.");
				}
			
			}
			
			else if (jsdl_doc.getJobDescription().getDataStaging().get(j).getSource() == null) {
			
				// With no source, only the target is parsed and no source URI is set.
				if (protocol.equals("cdmi") ){
				
					List<String> cdmiRef = DataStageParser.parseCDMIReference(jsdl_doc.getJobDescription().getDataStaging().get(j).getTarget().getURI());
				
					dataStage.setType("CDMI");
					dataStage.setUserName(cdmiRef.get(1));
					dataStage.setTargetURI(cdmiRef.get(0));				
				}
				else if (protocol.equals("ftp") ){
			
					List<String> ftpRef = DataStageParser.parseFTPReference(jsdl_doc.getJobDescription().getDataStaging().get(j).getTarget().getURI());
				
					dataStage.setType("FTP");
			
					dataStage.setUserName(ftpRef.get(1));
					dataStage.setTargetURI(ftpRef.get(0));
				}
				else if (!protocol.equals("azure") ){
				
					report.setJobErrorMsg("Unsupported Storage.");
				}

			}
			else {
			
				// With no target, only the source is parsed and no target URI is set.
				if (protocol.equals("cdmi") ){
					
				
					List<String> cdmiRef = DataStageParser.parseCDMIReference(jsdl_doc.getJobDescription().getDataStaging().get(j).getSource().getURI());
				
					dataStage.setType("CDMI");
					dataStage.setUserName(cdmiRef.get(1));
					dataStage.setSourceURI(cdmiRef.get(0));
				}
				else if (protocol.equals("ftp") ){
					
					List<String> ftpRef = DataStageParser.parseFTPReference(jsdl_doc.getJobDescription().getDataStaging().get(j).getSource().getURI());
				
					dataStage.setType("FTP");
			
					dataStage.setUserName(ftpRef.get(1));
					dataStage.setSourceURI(ftpRef.get(0));
				}
				else if (!protocol.equals("azure") ){
					
					report.setJobErrorMsg("Unsupported Storage.");
				}


			}
			// Added even when its protocol was rejected above.
			report.getDataStage().add(dataStage);					
			}
		
		// The first range of the total CPU count gives the VM bounds; the int cast truncates, so
		// an upper bound of 3.9 becomes 3.
		report.getJobRes().setMinVMs((int) jsdl_doc.getJobDescription().getResources().getTotalCPUCount().getRange().get(0).getLowerBound().getValue());
		report.getJobRes().setMaxVMs((int) jsdl_doc.getJobDescription().getResources().getTotalCPUCount().getRange().get(0).getUpperBound().getValue());
			
		
		// Cores, memory and disk each take the first exact value of their element.
		report.getJobRes().setCores(jsdl_doc.getJobDescription().getResources().getIndividualCPUCount().getExact().get(0).getValue());
		report.getJobRes().setArch(jsdl_doc.getJobDescription().getResources().getCPUArchitecture().getCPUArchitectureName().value());
		
		report.getJobRes().setMemory(jsdl_doc.getJobDescription().getResources().getIndividualPhysicalMemory().getExact().get(0).getValue());
		report.getJobRes().setDisk(jsdl_doc.getJobDescription().getResources().getIndividualDiskSpace().getExact().get(0).getValue());
		report.getJobRes().setVMImage(jsdl_doc.getJobDescription().getResources().getOperatingSystem().getDescription());
		report.getJobRes().setIPAddress(IPAddress);
		
		// The status string must be non-null, as it is compared below without a check.
		report.setJobStatus(jobStatus);//This field is always set
		
		// Execution state and elapsed time are copied only for RUNNING_EXECUTING or FINISHED, and
		// only when the execution state is non-null.
		if ((jobStatus.equals("RUNNING_EXECUTING")) || (jobStatus.equals("FINISHED")) ) {
			
			if (jobExecState != null) {
				report.setExecState(jobExecState);
				report.setElapsedTime(elapsedTime);
			}
			
			
			}
		else if (jobStatus.equals("FAILED")) {
			
			// For FAILED the message replaces any "Unsupported Storage." set earlier, even with
			// null.
			report.setJobErrorMsg(jobErrorMsg);
		
		}
		
		// For CANCELLED only a non-empty message overrides; a null or empty one keeps the earlier
		// value.
		if (jobStatus.equals("CANCELLED")) {
			
			if ((jobErrorMsg != null) && (!jobErrorMsg.equals("")))
				report.setJobErrorMsg(jobErrorMsg);
		}
		
		return report;

	}
	
	
	
}
