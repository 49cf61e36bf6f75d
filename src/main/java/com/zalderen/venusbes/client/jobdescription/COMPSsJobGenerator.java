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

import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;

import javax.xml.namespace.QName;

/**
 * This class auto-generate a job description for COMPSs application
 *
 */
public class COMPSsJobGenerator {

    private static Double DEFAULT_DISK_SIZE = 1.0;
    private static String DEFAULT_VMIMAGE = "venuscdebianbase";

    private static Integer DEFAULT_MINVMS = 0;
    private static Integer DEFAULT_MAXVMS = 1;
    private static Integer DEFAULT_CORES_PER_VM = 1;

    private static ProcessorArchitectureEnumeration DEFAULT_CPU_ARCH = ProcessorArchitectureEnumeration.X_86_64;
    private static Float DEFAULT_MEMORY_PER_VM = 1.0f;

    private static String COMPSs_JOB_TAG = "COMPSsJob";
    private static String COMPSs_LOG = "COMPSs.log";
    private static String RESOURCES_LOG = "Resources.log";
    private static String COMPSs_GRAPH = "Graph.dot";
    private static String COMPSs_GRAPHPDF = "Graph.pdf";

    // Environment Variables
    public static String DEPLOYPATH = "DEPLOYPATH";
    public static String WORKINGDIR = "WORKINGDIR";
    public static String SHAREDPOINT = "SHAREDPOINT";

    private JobDefinitionType job;
    private JobDescriptionType jobDescription;
    private JobIdentificationType jobIdentification;
    private ApplicationType applicationType;
    private HPCProfileApplicationType HPCapp;
    private ResourcesType resources;
    private Loader loader = null;
    private Mode mode = null;
    private String classpath = null;
    private Language lang = null;
    private Boolean tracing = null;

    public static enum Loader
    {
        PARTIAL, TOTAL
    }

    public static enum Mode
    {
        IT, SEQUENTIAL
    }

    public static enum Language
    {
        JAVA, C
    }

    /**
     * Initialize job generator with default values.
     */
    public COMPSsJobGenerator() {
        // Initialize POJO objects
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

        RangeValueType cpuCount = new RangeValueType();

        RangeType r = new RangeType();

        BoundaryType lowBound = new BoundaryType();
        BoundaryType upBound = new BoundaryType();

        lowBound.setValue(DEFAULT_MINVMS);
        upBound.setValue(DEFAULT_MAXVMS);
        r.setLowerBound(lowBound);
        r.setUpperBound(upBound);
        cpuCount.getRange().add(r);

        RangeValueType VMCores = new RangeValueType();
        RangeValueType VMMemory = new RangeValueType();
        exact.setValue(DEFAULT_CORES_PER_VM);
        VMCores.getExact().add(exact);
        exact.setValue(DEFAULT_MEMORY_PER_VM);
        VMMemory.getExact().add(exact);

        CPUArchitectureType cpuArch = new CPUArchitectureType();
        cpuArch.setCPUArchitectureName(DEFAULT_CPU_ARCH);

        resources.setIndividualDiskSpace(diskSize);
        resources.setOperatingSystem(vmImage);
        resources.setTotalCPUCount(cpuCount);
        resources.setCPUArchitecture(cpuArch);
        resources.setIndividualCPUCount(VMCores);
        resources.setIndividualPhysicalMemory(VMMemory);
    }

    /**
     * Generates job description from defined parameters
     */
    public void generateJobDescription() {
        // Assembly Job
        jobDescription.setJobIdentification(jobIdentification);
        jobDescription.setApplication(applicationType);
        if (jobDescription.getApplication().getAny().isEmpty()) {
            jobDescription.getApplication().getAny().add(new ObjectFactory().createHPCProfileApplication(HPCapp));
        }
        jobDescription.setResources(resources);
        job.setJobDescription(jobDescription);
    }

    /**
     * @return job defined as POJO objects
     */
    public JobDefinitionType getJobDefinition() {
        return job;
    }

    /**
     * Configures the job identification information
     * 
     * @param jobName
     *            Job name
     * @param jobDesc
     *            Job description
     */
    public void createJobIdentification(String jobName, String jobDesc) {
        jobIdentification.setDescription(jobDesc);
        jobIdentification.getJobProject().add(COMPSs_JOB_TAG);
        jobIdentification.setJobName(jobName);
    }

    /**
     * Configures a StageIn element for the application tar file (with the
     * COMPSs application)
     * 
     * @param appLocation
     *            Location of the tar file
     * @param cred
     *            Storage credentials
     */
    public void createApplication(URL appLocation, StorageCredential cred) {

        // Use the default FTP port when none is given
        if ((cred instanceof FTPCredential) && (appLocation.getPort() == -1)) {
            try {
                appLocation = new URL(appLocation.getProtocol(), appLocation.getHost(), 21, appLocation.getFile());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        // Application name
        StringTokenizer st = new StringTokenizer(appLocation.toString(), "/");
        String name = null;
        while (st.hasMoreElements()) {
            name = st.nextToken();
        }
        String appName = name.substring(0, name.length() - 7);
        applicationType.setApplicationName(appName);

        createStageIn(appName + ".tar.gz", appLocation, cred);

    }

    /**
     * Configure the executable
     * 
     * @param executable
     *            COMPSs application jar file
     */
    public void setExecutable(String executable) {
        HPCapp.setExecutable(executable);
    }

    /**
     * Sets the Virtual Machine image name.
     * 
     * @param VMImage
     *            name of the virtual machine image(Operating System)
     */
    public void setVMInfo(String VMImage) {
        OperatingSystemType osType = new OperatingSystemType();
        osType.setDescription(VMImage);
        resources.setOperatingSystem(osType);
    }

    /**
     * Sets the Virtual Machine disk size
     * 
     * @param diskSize
     *            available disk size
     */
    public void setVMInfo(Double diskSize) {
        RangeValueType range = new RangeValueType();
        ExactType exact = new ExactType();
        exact.setValue(diskSize);
        range.getExact().add(exact);
        resources.setIndividualDiskSpace(range);
    }

    /**
     * Sets the Virtual Machine image name and disk size.
     * 
     * @param VMImage
     *            name of the virtual machine image(Operating System)
     * @param diskSize
     *            available disk size
     */
    public void setVMInfo(String VMImage, Double diskSize) {
        RangeValueType range = new RangeValueType();
        OperatingSystemType osType = new OperatingSystemType();
        ExactType exact = new ExactType();
        exact.setValue(diskSize);
        range.getExact().add(exact);
        osType.setDescription(VMImage);
        resources.setIndividualDiskSpace(range);
        resources.setOperatingSystem(osType);
    }

    /**
     * Specify how many virtual machines to use at least.
     * 
     * @param numOfVMs
     *            minimum number of virtual machines
     */
    public void setMinVMs(Integer numOfVMs) {
        BoundaryType b = new BoundaryType();
        b.setValue(numOfVMs);
        resources.getTotalCPUCount().getRange().get(0).setLowerBound(b);
    }

    /**
     * Specify how many virtual machines to use at most.
     * 
     * @param numOfVMs
     *            maximum number of virtual machines
     */
    public void setMaxVMs(Integer numOfVMs) {
        BoundaryType b = new BoundaryType();
        b.setValue(numOfVMs);
        resources.getTotalCPUCount().getRange().get(0).setUpperBound(b);
    }

    /**
     * Specify how many cores are available per virtual machine.
     * 
     * @param numCores
     *            number of cores per virtual machine
     */
    public void setVMCores(Integer numCores) {
        RangeValueType VMCores = new RangeValueType();
        ExactType exact = new ExactType();
        exact.setValue(numCores);
        VMCores.getExact().add(exact);
        resources.setIndividualCPUCount(VMCores);
    }

    /**
     * Specifies the CPU architecture needed
     * 
     * @param arch
     *            Processor architecture
     */
    public void setCPUArchitecture(ProcessorArchitectureEnumeration arch) {
        CPUArchitectureType CPUArch = new CPUArchitectureType();
        CPUArch.setCPUArchitectureName(arch);
        resources.setCPUArchitecture(CPUArch);
    }

    /**
     * Specify how much memory is avilable per virtual machine.
     * 
     * @param memory
     *            memory per virtual machine
     */
    public void setVMMemory(Double memory) {
        RangeValueType VMMemory = new RangeValueType();
        ExactType exact = new ExactType();
        exact.setValue(memory);
        VMMemory.getExact().add(exact);
        resources.setIndividualPhysicalMemory(VMMemory);
    }

    /**
     * Maximum wallclock time of the job
     * 
     * @param time
     *            Expected maximum execution time
     */
    public void setWallClockTime(Integer time) {
        RangeValueType t = new RangeValueType();
        ExactType exact = new ExactType();
        exact.setValue(time);
        t.getExact().add(exact);
        resources.setIndividualCPUTime(t);
    }

    /**
     * Adds an argument to the job execution
     * 
     * @param arg
     *            Parameter to the application
     */
    public void createArgument(String arg) {
        HPCapp.getArgument().add(arg);
    }

    /**
     * Creates a StageIn for the given file
     * 
     * @param fileName
     *            source file location
     * @param sourceURI
     *            source URL
     * @param cred
     *            user credentials
     */
    public void createStageIn(String fileName, URL sourceURI, StorageCredential cred) {
        createStageIn(fileName, sourceURI, null, cred);
    }

    /**
     * Creates a StageIn for the given file
     * 
     * @param fileName
     *            source file location
     * @param sourceURI
     *            source URL
     * @param targetPath
     *            destination path in the remote machine
     * @param cred
     *            user credentials
     */
    public void createStageIn(String fileName, URL sourceURI, String targetPath, StorageCredential cred) {
        DataStagingType dataStage = new DataStagingType();
        SourceTargetType source = new SourceTargetType();

        // Build URI with user credentials
        String reference = sourceURI.toString();

        dataStage.setFileName(fileName);
        if (cred instanceof FTPCredential) {
            dataStage.getOtherAttributes().put(new QName("Protocol"), "ftp");
            reference = reference.replace("ftp://", "ftp://" + cred.getUserName() + ":" + cred.getPassword() + "@");

            // Append the default FTP port when the URL has none (-1)
            if (sourceURI.getPort() == -1) {
                reference = reference.replace("@" + sourceURI.getHost(), "@" + sourceURI.getHost() + ":21");
            }
        }
        if (cred instanceof CDMICredential) {
            dataStage.getOtherAttributes().put(new QName("Protocol"), "cdmi");
            reference = reference.replace("http://", "http://" + cred.getUserName() + ":" + cred.getPassword() + "@");
        }
        if (cred instanceof AzureCredential) {
            dataStage.getOtherAttributes().put(new QName("Protocol"), "azure");
        }

        // Explicit target path on the remote machine
        if (targetPath != null) {

            dataStage.getOtherAttributes().put(new QName("Direction"), "in");
            SourceTargetType target = new SourceTargetType();
            target.setURI(targetPath);
            dataStage.setTarget(target);
        }

        source.setURI(reference);
        dataStage.setSource(source);
        jobDescription.getDataStaging().add(dataStage);
    }

    /**
     * Creates a StageOut for the given file
     * 
     * @param fileName
     *            source file location
     * @param targetURI
     *            destination URL
     * @param cred
     *            user credentials
     * @param update
     *            enable update
     */
    public void createStageOut(String fileName, URL targetURI, StorageCredential cred, Boolean update) {
        createStageOut(fileName, null, targetURI, cred, false, update, false);
    }

    /**
     * Creates a StageOut for the given file
     * 
     * @param fileName
     *            source file location
     * @param sourcePath
     *            source machine route path
     * @param targetURI
     *            destination URL
     * @param cred
     *            user credentials
     * @param update
     *            enable update
     */
    public void createStageOut(String fileName, String sourcePath, URL targetURI, StorageCredential cred,
            Boolean update) {
        createStageOut(fileName, sourcePath, targetURI, cred, false, update, false);
    }

    /**
     * Creates a StageOut for the given file
     * 
     * @param fileName
     *            source file location
     * @param targetURI
     *            destination URL
     * @param cred
     *            user credentials
     * @param update
     *            enable update
     */
    public void createZippedStageOut(String fileName, URL targetURI, StorageCredential cred, Boolean update) {
        createStageOut(fileName, null, targetURI, cred, true, update, false);
    }

    /**
     * Creates a StageOut for the given file
     * 
     * @param fileName
     *            source file location
     * @param sourcePath
     *            source machine route path
     * @param targetURI
     *            destination URL
     * @param cred
     *            user credentials
     * @param update
     *            enable update
     */
    public void createZippedStageOut(String fileName, String sourcePath, URL targetURI, StorageCredential cred,
            Boolean update) {
        createStageOut(fileName, sourcePath, targetURI, cred, true, update, false);
    }

    /**
     * Creates a StageOut for the given file
     * 
     * @param fileName
     *            source file location
     * @param sourcePath
     *            source machine route path
     * @param targetURI
     *            destination URL
     * @param cred
     *            user credentials
     * @param zipped
     *            enable to zip file/directory before staging out
     * @param update
     *            enable update
     * @param syslog
     *            marks the file as a system log file
     */
    private void createStageOut(String fileName, String sourcePath, URL targetURI, StorageCredential cred,
            Boolean zipped, Boolean update, Boolean syslog) {
        DataStagingType dataStage = new DataStagingType();
        SourceTargetType target = new SourceTargetType();

        // Build URI with user credentials
        String reference = targetURI.toString();

        dataStage.setFileName(fileName);

        if (syslog) {
            dataStage.getOtherAttributes().put(new QName("Syslog"), "true");
        }
        if (zipped) {
            dataStage.getOtherAttributes().put(new QName("Zipped"), "true");
        } else {
            dataStage.getOtherAttributes().put(new QName("Zipped"), "false");
        }
        if (update) {
            dataStage.getOtherAttributes().put(new QName("Update"), "true");
        } else {
            dataStage.getOtherAttributes().put(new QName("Update"), "false");
        }
        if (cred instanceof FTPCredential) {
            dataStage.getOtherAttributes().put(new QName("Protocol"), "ftp");
            reference = reference.replace("ftp://", "ftp://" + cred.getUserName() + ":" + cred.getPassword() + "@");

            // Append the default FTP port when the URL has none (-1)
            if (targetURI.getPort() == -1) {
                reference = reference.replace("@" + targetURI.getHost(), "@" + targetURI.getHost() + ":21");
            }
        }
        if (cred instanceof CDMICredential) {
            dataStage.getOtherAttributes().put(new QName("Protocol"), "cdmi");
            reference = reference.replace("http://", "http://" + cred.getUserName() + ":" + cred.getPassword() + "@");
        }
        if (cred instanceof AzureCredential) {
            dataStage.getOtherAttributes().put(new QName("Protocol"), "azure");
        }

        // Explicit source path on the remote machine
        if (sourcePath != null) {

            dataStage.getOtherAttributes().put(new QName("Direction"), "out");
            SourceTargetType source = new SourceTargetType();
            source.setURI("file://user@hostname" + sourcePath);
            dataStage.setSource(source);
        }

        target.setURI(reference);
        dataStage.setTarget(target);
        jobDescription.getDataStaging().add(dataStage);
    }

    /**
     * Creates a StageOut for the given file
     * 
     * @param fileName
     *            source file location
     * @param targetURI
     *            destination URL
     * @param cred
     *            user credentials
     * @param update
     *            enable update
     * @param syslog
     *            marks the file as a system log file
     */
    private void createStageOut(String fileName, URL targetURI, StorageCredential cred, Boolean update, Boolean syslog) {
        createStageOut(fileName, null, targetURI, cred, false, update, syslog);
    }

    /**
     * Creates a StageOut-out log file from a COMPSs execution
     * 
     * @param targetURI
     *            Target path
     * @param cred
     *            User credentials
     */
    public void createLogs(URL targetURI, StorageCredential cred) {
        String jobName = jobIdentification.getJobName();
        String executable = HPCapp.getExecutable();
        Boolean update = true;
        Boolean syslog = true;

        try {
            createStageOut(jobName + ".out", new URL(targetURI.toString() + jobName + ".out"), cred, update, syslog);
            createStageOut(jobName + ".err", new URL(targetURI.toString() + jobName + ".err"), cred, update, syslog);
            createStageOut(jobName + ".log", new URL(targetURI.toString() + "Manager.log"), cred, update, syslog);

            createStageOut("it.log", new URL(targetURI.toString() + COMPSs_LOG), cred, update);
            createStageOut("resources.log", new URL(targetURI.toString() + RESOURCES_LOG), cred, update);
            createStageOut(executable + ".dot", new URL(targetURI.toString() + COMPSs_GRAPH), cred, update);
            createStageOut(executable + ".dot.pdf", new URL(targetURI.toString() + COMPSs_GRAPHPDF), cred, update);
            if (applicationType.getOtherAttributes().get(new QName("Tracing")) != null) {
                createStageOut(executable + ".prv", new URL(targetURI.toString() + jobName + ".prv"), cred, update);
            }
            createStageOut("jobs.tar.gz", new URL(targetURI.toString() + "jobs.tar.gz"), cred, update);
        } catch (MalformedURLException e) {
            System.out.println("Error generating job description logs. " + e);
        }
    }

    /**
     * Configure how to load the COMPSs methods and dependencies.
     * 
     * @param loader
     */
    public void setLoader(Loader loader) {
        this.loader = loader;
        if (loader == Loader.PARTIAL) {
            applicationType.getOtherAttributes().put(new QName("loader"), "partial");
        } else {
            applicationType.getOtherAttributes().put(new QName("loader"), "total");
        }
    }

    public Loader getLoader() {
        return loader;
    }

    /**
     * Configure the execution mode.
     * 
     * @param mode
     */
    public void setMode(Mode mode) {
        this.mode = mode;
        if (mode == Mode.IT) {
            applicationType.getOtherAttributes().put(new QName("mode"), "IT");
        } else {
            applicationType.getOtherAttributes().put(new QName("mode"), "sequential");
        }
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Sets the application classpath
     * 
     * @param classpath
     */
    public void setClasspath(String classpath) {
        this.classpath = classpath;
        applicationType.getOtherAttributes().put(new QName("classpath"), classpath);
    }

    public String getClasspath() {
        return classpath;
    }

    /**
     * Set the execution language.
     * 
     * @param lang
     */
    public void setLanguage(Language lang) {
        this.lang = lang;
        if (lang == Language.JAVA) {
            applicationType.getOtherAttributes().put(new QName("lang"), "java");
        }
        if (lang == Language.C) {
            applicationType.getOtherAttributes().put(new QName("lang"), "c");
        }
    }

    public Language getLanguage() {
        return lang;
    }

    /**
     * Enable tracing.
     */
    public void setTracing(String jarContainer) {
        this.tracing = true;
        applicationType.getOtherAttributes().put(new QName("Tracing"), jarContainer);
    }

    public Boolean getTracing() {
        return tracing;
    }

}
