/*
 * Builds a JSDL-style job definition for one job as JAXB objects and can print it as formatted
 * XML. The constructor fills a shared resources object with defaults, and the setters overwrite
 * single entries in it. The identification, application and data-staging methods fill their own
 * parts. generateJobDescription links every part into the root job, which getJobDefinition returns
 * and printJSDL marshals. Staging entries are added straight into the job description, so they can
 * be created before or after generateJobDescription. Because parts are linked by reference,
 * changes made after linking still show in the result.
 */
package com.zalderen.venusbes.client.jobdescription;

import com.zalderen.venusbes.client.credentials.AzureCredential;
import com.zalderen.venusbes.client.credentials.CDMICredential;
import com.zalderen.venusbes.client.credentials.FTPCredential;
import com.zalderen.venusbes.client.credentials.StorageCredential;
import com.zalderen.venusbes.types.bes.ApplicationType;
import com.zalderen.venusbes.types.bes.BoundaryType;
import com.zalderen.venusbes.types.bes.CPUArchitectureType;
import com.zalderen.venusbes.types.bes.DataStagingType;
import com.zalderen.venusbes.types.bes.ExactType;
import com.zalderen.venusbes.types.bes.HPCProfileApplicationType;
import com.zalderen.venusbes.types.bes.JobDefinitionType;
import com.zalderen.venusbes.types.bes.JobDescriptionType;
import com.zalderen.venusbes.types.bes.JobIdentificationType;
import com.zalderen.venusbes.types.bes.ObjectFactory;
import com.zalderen.venusbes.types.bes.OperatingSystemType;
import com.zalderen.venusbes.types.bes.ProcessorArchitectureEnumeration;
import com.zalderen.venusbes.types.bes.RangeType;
import com.zalderen.venusbes.types.bes.RangeValueType;
import com.zalderen.venusbes.types.bes.ResourcesType;
import com.zalderen.venusbes.types.bes.SourceTargetType;

import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;

public class SingleJobGenerator {
	
	private static Double DEFAULT_DISK_SIZE = 1.0;
	private static String DEFAULT_VMIMAGE = "venuscdebianbase";
	private static Integer DEFAULT_CORES_PER_VM = 1;
	private static ProcessorArchitectureEnumeration DEFAULT_CPU_ARCH = ProcessorArchitectureEnumeration.X_86_64;
	private static Float DEFAULT_MEMORY_PER_VM = 1.0f;
	
	private static String SINGLE_JOB_TAG = "SingleJob";
	public static String DEPLOYPATH = "DEPLOYPATH";
	public static String WORKINGDIR = "WORKINGDIR";
	public static String SHAREDPOINT = "SHAREDPOINT";	

	/**
	 * Root object handed out by getJobDefinition; its description is attached only when
	 * generateJobDescription runs.
	 */
	private JobDefinitionType job;
	/**
	 * Collects data-staging entries as soon as createStageIn or createStageOut is called, even
	 * before it is attached to the job.
	 */
	private JobDescriptionType jobDescription;
	private JobIdentificationType jobIdentification;
	private ApplicationType applicationType;
	/**
	 * Holds the executable and arguments; it is wrapped into the application's any list during
	 * generateJobDescription.
	 */
	private HPCProfileApplicationType HPCapp;
	private ResourcesType resources;
	
	/**
	 * Kept in step with the classpath attribute on the application by setClasspath; it stays null
	 * until that method is called.
	 */
	private String classpath = null;
	
	public SingleJobGenerator(){
		job = new JobDefinitionType();
		
		jobDescription = new JobDescriptionType();		
		jobIdentification = new JobIdentificationType();
		applicationType = new ApplicationType();
		HPCapp = new HPCProfileApplicationType();		
		resources = new ResourcesType();
		
		RangeValueType diskSize = new RangeValueType();
		OperatingSystemType vmImage = new OperatingSystemType();
		ExactType exact = new ExactType();		
		exact.setValue(DEFAULT_DISK_SIZE);
		diskSize.getExact().add(exact);
		vmImage.setDescription(DEFAULT_VMIMAGE);		
		     
		RangeValueType VMCores = new RangeValueType();
		RangeValueType VMMemory = new RangeValueType();
		
		exact.setValue(DEFAULT_CORES_PER_VM);
		VMCores.getExact().add(exact);
	
		exact.setValue(DEFAULT_MEMORY_PER_VM);
		VMMemory.getExact().add(exact);
		
		CPUArchitectureType cpuArch = new CPUArchitectureType();
		cpuArch.setCPUArchitectureName(DEFAULT_CPU_ARCH);
		
		// Total CPU count is given as a range whose lower and upper bounds are both 0.0, not as an
		// exact value.
		RangeValueType cpuCount = new RangeValueType();		
		RangeType r = new RangeType();
		BoundaryType lowBound = new BoundaryType();
		BoundaryType upBound = new BoundaryType();
		
		lowBound.setValue(0.0);
		upBound.setValue(0.0);
		r.setLowerBound(lowBound);
		r.setUpperBound(upBound);
		cpuCount.getRange().add(r);		
		
		// Enabling the attributes of the resources requested
		resources.setIndividualDiskSpace(diskSize);
		resources.setOperatingSystem(vmImage);
		resources.setTotalCPUCount(cpuCount);		
	    resources.setCPUArchitecture(cpuArch);
	    resources.setIndividualCPUCount(VMCores);	    
	    resources.setIndividualPhysicalMemory(VMMemory);		
	}
	
	/**
	 * Generate a Job Description type out of the proper building blocks
	 */
	public void generateJobDescription(){
		// Parts are linked by reference, so later calls to setters or createArgument still change
		// the linked objects.
		jobDescription.setJobIdentification(jobIdentification);
		jobDescription.setApplication(applicationType);
		// The any list is checked first so that calling this method more than once does not add
		// the HPC application element a second time.
		if(jobDescription.getApplication().getAny().isEmpty())
			jobDescription.getApplication().getAny().add(new ObjectFactory().createHPCProfileApplication(HPCapp)); 
		jobDescription.setResources(resources);
		job.setJobDescription(jobDescription);		
	}

	/**
	 * Return the JSDL document containing the JobDescription 
	 * @return JobDefinitionType
	 */
	public JobDefinitionType getJobDefinition(){
		return job;
	}
	
	/**
	 * Add identification attributes to JobDefinitionType
	 */
	public void createJobIdentification(String jobName, String jobDesc){
		// Each call appends another SingleJob entry to the project list, so calling it twice
		// leaves the tag in the list twice.
		jobIdentification.setDescription(jobDesc);
		jobIdentification.getJobProject().add(SINGLE_JOB_TAG);
		jobIdentification.setJobName(jobName);
	}	

	/**
	 * Set the application name from the last path element of its location
	 * and stage the application in. FTP locations without a port get port 21.
	 */
	public void createApplication(URL appLocation, StorageCredential cred){

		
		// An FTP URL with no explicit port is rebuilt with port 21. If that throws, the stack
		// trace is printed and the original URL is used.
		if(cred instanceof FTPCredential)
			if(appLocation.getPort() == -1)
				try {
					appLocation = new URL(appLocation.getProtocol(),appLocation.getHost(),  21, appLocation.getFile());
				} catch (MalformedURLException e) {
					e.printStackTrace();
					
				}
		
		StringTokenizer st = new StringTokenizer(appLocation.toString(), "/");		
		String appName = null;
		while(st.hasMoreElements())		
			appName = st.nextToken();
		
		applicationType.setApplicationName(appName);
		// Staged in with no target path, so the entry gets no Direction attribute and no target.
		// Port 21 is already in the URL, so createStageIn does not add it again.
		createStageIn(appName, appLocation, cred);
		
	}
	
	/**
	 * Set the executable filename to be run in the job.
	 * @param executable
	 */
	public void setExecutable(String executable){
		HPCapp.setExecutable(executable);
	}
	
	/**
	 * Add a VM image type requirement in the JobDefinitionType
	 * @param VMImage
	 */
	public void setVMInfo(String VMImage){
		// Replaces the whole operating-system entry, including the default image set in the
		// constructor.
		OperatingSystemType osType = new OperatingSystemType();	
		osType.setDescription(VMImage);
		resources.setOperatingSystem(osType);	
	}
	
	/**
	 * Add a VM disk size requirement in the JobDefinitionType
	 * @param diskSize
	 */
	public void setVMInfo(Double diskSize){
		// Replaces the default disk entry with a new range holding one exact value.
		RangeValueType dSize = new RangeValueType();
		ExactType exact = new ExactType();		
		exact.setValue(diskSize);
		dSize.getExact().add(exact);
		resources.setIndividualDiskSpace(dSize);		
	}	
	
	/**
	 * Add a VM image type and disk size requirement in the JobDefinitionType
	 * @param VMImage
	 * @param diskSize
	 */
	public void setVMInfo(String VMImage, Double diskSize){
		RangeValueType diskSize2 = new RangeValueType();
		OperatingSystemType osType = new OperatingSystemType();
		ExactType exact = new ExactType();		
		
		exact.setValue(diskSize);
		diskSize2.getExact().add(exact);

		osType.setDescription(VMImage);	
		
		resources.setIndividualDiskSpace(diskSize2);
		resources.setOperatingSystem(osType);		
	}	
	
	/**
	 * Add a VM cores requirement in the JobDefinitionType
	 * @param numCores
	 */
	public void setVMCores(Integer numCores){
		RangeValueType VMCores = new RangeValueType();
		ExactType exact = new ExactType();
		
		exact.setValue(numCores);
		VMCores.getExact().add(exact);		
		resources.setIndividualCPUCount(VMCores);
	}
	
	/**
	 * Add an architecture requirement in the JobDefinitionType
	 * @param arch
	 */
	public void setCPUArchitecture(ProcessorArchitectureEnumeration arch){
		CPUArchitectureType CPUArch = new CPUArchitectureType();
		CPUArch.setCPUArchitectureName(arch);	
		resources.setCPUArchitecture(CPUArch);
	}
	
	/**
	 * Add a VM memory requirement in the JobDefinitionType
	 * @param memory
	 */
	public void setVMMemory(Double memory){
		RangeValueType VMMemory = new RangeValueType();
		ExactType exact = new ExactType();		
		exact.setValue(memory);
		VMMemory.getExact().add(exact);
		resources.setIndividualPhysicalMemory(VMMemory);
	}
	
	/**
	 * Set the Wall Clock Time for the VM 
	 * @param time
	 */
	public void setWallClockTime(Integer time){
		// The time is stored as the individual CPU time resource.
		RangeValueType t = new RangeValueType();
		ExactType exact = new ExactType();		
		exact.setValue(time);
		t.getExact().add(exact);		
		resources.setIndividualCPUTime(t);
	}
	
	public void createArgument(String arg){
		// Arguments are kept in call order. Duplicates are kept.
		HPCapp.getArgument().add(arg);
	}
		
	public void createStageIn(String fileName, URL sourceURI, StorageCredential cred){
		// Passes a null target path, so no Direction attribute or target element is written.
		createStageIn(fileName, sourceURI, null, cred);		
	}
	
	public void createStageIn(String fileName, URL sourceURI, String targetPath, StorageCredential cred){
		DataStagingType dataStage = new DataStagingType();
		SourceTargetType source = new SourceTargetType();
		// The reference begins as the plain URL text and is rewritten below according to the
		// credential type.
		String reference = sourceURI.toString();
		dataStage.setFileName(fileName);		
	
		if(cred instanceof FTPCredential){
			dataStage.getOtherAttributes().put(new QName("Protocol"),"ftp");
			reference = reference.replace("ftp://", "ftp://" + cred.getUserName() + ":" 
					+ cred.getPassword() + "@");
			if(sourceURI.getPort() == -1){				
				reference = reference.replace("@" + sourceURI.getHost(), "@" + sourceURI.getHost() + ":" + "21");
			}
		}
	
		if(cred instanceof CDMICredential){
			dataStage.getOtherAttributes().put(new QName("Protocol"),"cdmi");
			reference = reference.replace("http://", "http://" + cred.getUserName() + ":" 
					+ cred.getPassword() + "@");
		}		
		
		// Azure only sets the Protocol attribute. The reference is left as the plain URL text.
		if( cred instanceof AzureCredential){
			dataStage.getOtherAttributes().put(new QName("Protocol"),"azure");
		}
			
		// When a target path is given, the entry is marked as inbound and gets a target element.
		if(targetPath!=null){
			dataStage.getOtherAttributes().put(new QName("Direction"),"in");
			SourceTargetType target = new SourceTargetType();
			target.setURI(targetPath);
			dataStage.setTarget(target);	
		}
		
		source.setURI(reference);	
		dataStage.setSource(source);
	
		jobDescription.getDataStaging().add(dataStage);	

	}

	public void createStageOut(String fileName, URL targetURI, StorageCredential cred, Boolean update){		
		// All public stage-out variants pass syslog as false, so only createLogs produces Syslog
		// entries.
		createStageOut(fileName, null, targetURI, cred, false, update, false);
	}
	
	public void createStageOut(String fileName, String sourcePath, URL targetURI, StorageCredential cred, Boolean update){
		createStageOut(fileName, sourcePath, targetURI, cred, false, update, false);
	}	
	
	public void createZippedStageOut(String fileName, URL targetURI, StorageCredential cred, Boolean update){
		createStageOut(fileName, null,targetURI, cred, true, update, false);		
	}
	
	public void createZippedStageOut(String fileName, String sourcePath, URL targetURI, StorageCredential cred, Boolean update){
		createStageOut(fileName, sourcePath, targetURI, cred, true, update, false);
	}	
	
	/**
	 * The Boolean parameters are unboxed, so passing null for zipped, update or syslog throws a
	 * NullPointerException.
	 */
	private void createStageOut(String fileName, String sourcePath, URL targetURI, StorageCredential cred, Boolean zipped, Boolean update, Boolean syslog){
		DataStagingType dataStage = new DataStagingType();
		SourceTargetType target = new SourceTargetType();
		
		String reference = targetURI.toString();
		dataStage.setFileName(fileName);	
		
		// Syslog is written only when true, while Zipped and Update are always written as "true"
		// or "false".
		if(syslog)
			dataStage.getOtherAttributes().put(new QName("Syslog"),"true");
		
		if(zipped)
			dataStage.getOtherAttributes().put(new QName("Zipped"),"true");
		else
			dataStage.getOtherAttributes().put(new QName("Zipped"),"false");
		
		if(update)
			dataStage.getOtherAttributes().put(new QName("Update"),"true");
		else
			dataStage.getOtherAttributes().put(new QName("Update"),"false");	
				
		// The credentials and port 21 are inserted the same way as in createStageIn, but here into
		// the target reference.
		if(cred instanceof FTPCredential){
			dataStage.getOtherAttributes().put(new QName("Protocol"),"ftp");
			reference = reference.replace("ftp://", "ftp://" + cred.getUserName() + ":" 
					+ cred.getPassword() + "@");
			if(targetURI.getPort() == -1){				
				reference = reference.replace("@" + targetURI.getHost(), "@" + targetURI.getHost() + ":" + "21");
			}
		}
			
		if(cred instanceof CDMICredential){
			dataStage.getOtherAttributes().put(new QName("Protocol"),"cdmi");
			reference = reference.replace("http://", "http://" + cred.getUserName() + ":" 
					+ cred.getPassword() + "@");
		}
		
		if( cred instanceof AzureCredential){
			dataStage.getOtherAttributes().put(new QName("Protocol"),"azure");
		}
			
		
		if(sourcePath != null){
			dataStage.getOtherAttributes().put(new QName("Direction"),"out");
			SourceTargetType source = new SourceTargetType();
			source.setURI("file://user@hostname" + sourcePath);
			dataStage.setSource(source);
		}
		
		target.setURI(reference);		
		dataStage.setTarget(target);
	
		jobDescription.getDataStaging().add(dataStage);				
	}
	
	private void createStageOut(String fileName, URL targetURI, StorageCredential cred, Boolean update, Boolean syslog){
		createStageOut(fileName, null, targetURI, cred, false, update, syslog);
	}
	
	public void createLogs(URL targetURI, StorageCredential cred){
		// The job name comes from createJobIdentification; if that has not run yet, the file names
		// start with "null".
		String jobName = jobIdentification.getJobName();
		Boolean update = true;
		Boolean syslog = true;
		
		try {
			createStageOut(jobName + ".out", new URL(targetURI.toString() + jobName + ".out"), cred, update, syslog);
			createStageOut(jobName + ".err", new URL(targetURI.toString() + jobName + ".err"), cred, update, syslog);
			// The .log entry is sent to "Manager.log" under the target instead of a name taken
			// from the job.
			createStageOut(jobName + ".log", new URL(targetURI.toString() + "Manager.log"), cred, update, syslog);	
			
		} catch (MalformedURLException e) {
			// If any URL is malformed, the error is only printed, and any entries added before it
			// stay in the description.
			System.out.println("Error generating job description logs. " + e);
		}
		
		
	}
	
	
	public void setClasspath(String classpath){
		this.classpath = classpath;
		// The classpath is written as an extra attribute on the application element.
		applicationType.getOtherAttributes().put(new QName("classpath"), classpath);
	}
	
	public String getClasspath(){
		
		return classpath;
	}	
	
	public void printJSDL() throws JAXBException{	
		// HPCProfileApplicationType is added to the context so the element stored in the
		// application's any list can be marshalled.
		JAXBContext jbc = JAXBContext.newInstance(JobDefinitionType.class, HPCProfileApplicationType.class);
	    Marshaller m = jbc.createMarshaller();
	    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,Boolean.TRUE);
	    ObjectFactory objFact = new ObjectFactory();
	    StringWriter writer = new StringWriter();
	    // The job is wrapped in the root element from ObjectFactory before marshalling, and the
	    // output includes whatever has been attached so far.
	    m.marshal(objFact.createJobDefinition(job), writer);
	    System.out.println("JSDL -> " + writer.toString());
	}
}
