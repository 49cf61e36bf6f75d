/*
 * STAND-IN: not the real BES factory service. The real one deploys virtual machines and runs jobs
 * on them; this one runs each job's executable with its arguments as a local process on this
 * machine, stages no data, and answers every call from the jobs it was sent. It serves the tests
 * and the example only.
 */
package com.zalderen.venusbes.stubs;

import com.zalderen.venusbes.types.bes.ActivityStateEnumeration;
import com.zalderen.venusbes.types.bes.ActivityStatusType;
import com.zalderen.venusbes.types.bes.BESFactoryPortType;
import com.zalderen.venusbes.types.bes.BoundaryType;
import com.zalderen.venusbes.types.bes.CreateActivityResponseType;
import com.zalderen.venusbes.types.bes.CreateActivityType;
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
import com.zalderen.venusbes.types.bes.RangeValueType;
import com.zalderen.venusbes.types.bes.ResourcesType;
import com.zalderen.venusbes.types.bes.TerminateActivitiesResponseType;
import com.zalderen.venusbes.types.bes.TerminateActivitiesType;
import com.zalderen.venusbes.types.bes.TerminateActivityResponseType;
import com.zalderen.venusbes.types.bes.UnknownActivityIdentifierFault;
import com.zalderen.venusbes.types.bes.UnknownActivityIdentifierFaultType;
import com.zalderen.venusbes.types.bes.UnsupportedFeatureFault;
import com.zalderen.venusbes.types.bes.UnsupportedFeatureFaultType;
import com.zalderen.venusbes.types.bes.UpdateInstanceResponseType;
import com.zalderen.venusbes.types.bes.UpdateInstancesResponseType;
import com.zalderen.venusbes.types.bes.UpdateInstancesType;
import com.zalderen.venusbes.util.EPRParser;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.wsaddressing.W3CEndpointReference;
import javax.xml.ws.wsaddressing.W3CEndpointReferenceBuilder;

import org.w3c.dom.Element;

@WebService(serviceName = "BESFactoryPortTypeImplService", portName = "BESFactoryPortTypePort", targetNamespace = BESFactoryPortType.NS,
        endpointInterface = "com.zalderen.venusbes.types.bes.BESFactoryPortType")
public class BESFactoryPortTypeImpl implements BESFactoryPortType {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx");

    /** One submitted job and its local process. */
    private static class Job {
        final String id;
        final JobDefinitionType definition;
        final String owner;
        final OffsetDateTime submitted = OffsetDateTime.now();
        OffsetDateTime started;
        OffsetDateTime finished;
        Process process;
        Integer exitCode;
        String error;
        boolean cancelled;

        Job(String id, JobDefinitionType definition, String owner) {
            this.id = id;
            this.definition = definition;
            this.owner = owner;
        }

        String jobStatus() {
            if (cancelled)
                return "CANCELLED";
            if (finished == null)
                return started == null ? "PENDING" : "RUNNING_EXECUTING";
            return Integer.valueOf(0).equals(exitCode) ? "FINISHED" : "FAILED";
        }

        ActivityStateEnumeration state() {
            String status = jobStatus();
            return status.startsWith("RUNNING") ? ActivityStateEnumeration.RUNNING : ActivityStateEnumeration.valueOf(status);
        }

        long elapsedSeconds() {
            return started == null ? 0 : Duration.between(started, finished == null ? OffsetDateTime.now() : finished).getSeconds();
        }

        ResourcesType resources() {
            return definition.getJobDescription().getResources();
        }
    }

    private final String address;
    private final Map<String, Job> jobs = new LinkedHashMap<String, Job>();
    private int nextId = 1;
    @Resource
    private WebServiceContext context;

    public BESFactoryPortTypeImpl(String address) {
        this.address = address;
    }

    /** Publishes a new stand-in at the address (such as http://localhost:8080/bes). */
    public static Endpoint start(String address) {
        return Endpoint.publish(address, new BESFactoryPortTypeImpl(address));
    }

    public static void main(String[] args) {
        String address = args.length > 0 ? args[0] : "http://localhost:8080/bes";
        start(address);
        System.out.println("Stand-in BES factory service: " + address + "?wsdl");
    }

    @Override
    public synchronized CreateActivityResponseType createActivity(CreateActivityType parameters) throws UnsupportedFeatureFault {
        JobDefinitionType definition = parameters.getActivityDocument() == null ? null : parameters.getActivityDocument().getJobDefinition();
        HPCProfileApplicationType app = application(definition);
        if (app == null || app.getExecutable() == null)
            throw new UnsupportedFeatureFault("The job holds no HPC Profile application to run.", new UnsupportedFeatureFaultType());
        Job job = new Job(String.valueOf(nextId++), definition, owner());
        jobs.put(job.id, job);
        List<String> command = new ArrayList<String>();
        command.add(app.getExecutable());
        command.addAll(app.getArgument());
        try {
            File dir = Files.createTempDirectory("bes-job-" + job.id).toFile();
            File err = new File(dir, "stderr");
            job.process = new ProcessBuilder(command).directory(dir).redirectOutput(new File(dir, "stdout")).redirectError(err).start();
            job.started = OffsetDateTime.now();
            job.process.onExit().thenRun(() -> ended(job, err));
        } catch (IOException e) {
            job.finished = OffsetDateTime.now();
            job.error = "Cannot start " + app.getExecutable() + ": " + e.getMessage();
        }
        CreateActivityResponseType response = new CreateActivityResponseType();
        response.setActivityIdentifier(epr(job.id));
        return response;
    }

    private synchronized void ended(Job job, File err) {
        if (job.finished == null)
            job.finished = OffsetDateTime.now();
        job.exitCode = job.process.exitValue();
        if (job.exitCode != 0 && !job.cancelled) {
            String output = "";
            try {
                output = new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8).trim();
            } catch (IOException e) {
                output = e.getMessage();
            }
            job.error = "Exit code " + job.exitCode + ": " + output;
        }
    }

    @Override
    public synchronized GetActivityStatusesResponseType getActivityStatuses(GetActivityStatusesType parameters) throws UnknownActivityIdentifierFault {
        GetActivityStatusesResponseType response = new GetActivityStatusesResponseType();
        for (W3CEndpointReference ref : parameters.getActivityIdentifier()) {
            EPRParser epr = parse(ref);
            List<Job> selected = new ArrayList<Job>();
            // A reference without an Id but with a Command asks for every job in that status.
            if (epr.getEPRJobId() == null && epr.getEPRCommand() != null) {
                for (Job job : jobs.values())
                    if (epr.getEPRCommand().equals("ALL") || job.jobStatus().startsWith(epr.getEPRCommand()))
                        selected.add(job);
            } else {
                selected.add(find(epr));
            }
            for (Job job : selected) {
                ActivityStatusType status = new ActivityStatusType();
                status.setState(job.state());
                describe(job, status.getOtherAttributes());
                GetActivityStatusResponseType entry = new GetActivityStatusResponseType();
                entry.setActivityIdentifier(epr(job.id));
                entry.setActivityStatus(status);
                response.getResponse().add(entry);
            }
        }
        return response;
    }

    @Override
    public synchronized GetActivityDocumentsResponseType getActivityDocuments(GetActivityDocumentsType parameters) throws UnknownActivityIdentifierFault {
        GetActivityDocumentsResponseType response = new GetActivityDocumentsResponseType();
        for (W3CEndpointReference ref : parameters.getActivityIdentifier()) {
            Job job = find(parse(ref));
            GetActivityDocumentResponseType entry = new GetActivityDocumentResponseType();
            entry.setActivityIdentifier(epr(job.id));
            entry.setJobDefinition(job.definition);
            describe(job, entry.getOtherAttributes());
            response.getResponse().add(entry);
        }
        return response;
    }

    @Override
    public synchronized UpdateInstancesResponseType updateInstances(UpdateInstancesType parameters) throws UnknownActivityIdentifierFault {
        UpdateInstancesResponseType response = new UpdateInstancesResponseType();
        for (W3CEndpointReference ref : parameters.getActivityIdentifier()) {
            Job job = find(parse(ref));
            boolean update = job.finished == null;
            if (update) {
                RangeType range = job.resources().getTotalCPUCount().getRange().get(0);
                if (parameters.getMinVMs() != null)
                    range.setLowerBound(boundary(parameters.getMinVMs()));
                if (parameters.getMaxVMs() != null)
                    range.setUpperBound(boundary(parameters.getMaxVMs()));
            }
            UpdateInstanceResponseType entry = new UpdateInstanceResponseType();
            entry.setUpdated(update);
            response.getResponse().add(entry);
        }
        return response;
    }

    @Override
    public synchronized GetJobsProgressResponseType getJobsProgress(GetJobsProgressType parameters) throws UnknownActivityIdentifierFault {
        GetJobsProgressResponseType response = new GetJobsProgressResponseType();
        for (W3CEndpointReference ref : parameters.getActivityIdentifier()) {
            Job job = find(parse(ref));
            GetJobProgressResponseType entry = new GetJobProgressResponseType();
            entry.setTotal(1);
            entry.setInprogress(job.state() == ActivityStateEnumeration.RUNNING ? 1 : 0);
            entry.setCompleted(job.state() == ActivityStateEnumeration.FINISHED ? 1 : 0);
            response.getResponse().add(entry);
        }
        return response;
    }

    @Override
    public synchronized TerminateActivitiesResponseType terminateActivities(TerminateActivitiesType parameters) throws UnknownActivityIdentifierFault {
        TerminateActivitiesResponseType response = new TerminateActivitiesResponseType();
        for (W3CEndpointReference ref : parameters.getActivityIdentifier()) {
            Job job = find(parse(ref));
            TerminateActivityResponseType entry = new TerminateActivityResponseType();
            entry.setActivityIdentifier(epr(job.id));
            // The status as it was before this request.
            describe(job, entry.getOtherAttributes());
            entry.setTerminated(job.finished == null);
            if (job.finished == null) {
                job.cancelled = true;
                job.finished = OffsetDateTime.now();
                if (job.process != null)
                    job.process.destroy();
            }
            response.getResponse().add(entry);
        }
        return response;
    }

    @Override
    public synchronized GetSystemStatusResponseType getSystemStatus() {
        double usedCores = 0;
        double usedMemory = 0;
        for (Job job : jobs.values()) {
            if (job.state() == ActivityStateEnumeration.RUNNING) {
                usedCores += exact(job.resources().getIndividualCPUCount());
                usedMemory += exact(job.resources().getIndividualPhysicalMemory());
            }
        }
        int totalCores = Runtime.getRuntime().availableProcessors();
        // In GB, the unit of the jobs' IndividualPhysicalMemory.
        double totalMemory = ((com.sun.management.OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean())
                .getTotalPhysicalMemorySize() / (1024.0 * 1024 * 1024);
        GetSystemStatusResponseType response = new GetSystemStatusResponseType();
        response.setUsedcores((int) usedCores);
        response.setTotalcores(totalCores);
        response.setPercentagecoresinuse(100 * usedCores / totalCores);
        response.setUsedmemory(usedMemory);
        response.setTotalmemory(totalMemory);
        response.setPercentagememoryinuse(100 * usedMemory / totalMemory);
        return response;
    }

    /** The attributes that the client reads: status, owner, dates, times and error of a job. */
    private void describe(Job job, Map<QName, String> attributes) {
        put(attributes, "jobStatus", job.jobStatus());
        put(attributes, "jobOwner", job.owner);
        put(attributes, "jobSubmitDate", DATE.format(job.submitted));
        put(attributes, "jobStartDate", job.started == null ? null : DATE.format(job.started));
        put(attributes, "jobFinishDate", job.finished == null ? null : DATE.format(job.finished));
        put(attributes, "elapsedTime", String.valueOf(job.elapsedSeconds()));
        put(attributes, "jobExecState", job.started == null ? null : job.exitCode == null ? "EXECUTING" : "EXIT " + job.exitCode);
        put(attributes, "jobErrorMsg", job.error);
        RangeValueType time = job.resources() == null ? null : job.resources().getIndividualCPUTime();
        if (time != null) {
            long allowed = (long) exact(time);
            put(attributes, "allowedWallClockTime", String.valueOf(allowed));
            put(attributes, "jobRemaining", String.valueOf(Math.max(0, allowed - job.elapsedSeconds())));
        }
    }

    private static void put(Map<QName, String> attributes, String name, String value) {
        if (value != null)
            attributes.put(new QName(name), value);
    }

    private static double exact(RangeValueType value) {
        return value == null || value.getExact().isEmpty() ? 0 : value.getExact().get(0).getValue();
    }

    private static BoundaryType boundary(String value) {
        BoundaryType boundary = new BoundaryType();
        boundary.setValue(Double.parseDouble(value));
        return boundary;
    }

    private static HPCProfileApplicationType application(JobDefinitionType definition) {
        if (definition == null || definition.getJobDescription() == null || definition.getJobDescription().getApplication() == null)
            return null;
        for (Object any : definition.getJobDescription().getApplication().getAny())
            if (any instanceof JAXBElement && ((JAXBElement<?>) any).getValue() instanceof HPCProfileApplicationType)
                return (HPCProfileApplicationType) ((JAXBElement<?>) any).getValue();
        return null;
    }

    /** The HTTP Basic user of the current request, if any. */
    @SuppressWarnings("unchecked")
    private String owner() {
        Map<String, List<String>> headers = (Map<String, List<String>>) context.getMessageContext().get(MessageContext.HTTP_REQUEST_HEADERS);
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey() != null && header.getKey().equalsIgnoreCase("Authorization") && header.getValue().get(0).startsWith("Basic ")) {
                String login = new String(Base64.getDecoder().decode(header.getValue().get(0).substring(6).trim()), StandardCharsets.UTF_8);
                return login.substring(0, login.indexOf(':'));
            }
        }
        return null;
    }

    private static EPRParser parse(W3CEndpointReference ref) {
        EPRParser epr = new EPRParser();
        try {
            epr.ParseFromString(ref.toString());
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad endpoint reference: " + e.getMessage(), e);
        }
        return epr;
    }

    private Job find(EPRParser epr) throws UnknownActivityIdentifierFault {
        Job job = epr.getEPRJobId() == null ? null : jobs.get(epr.getEPRJobId());
        if (job == null)
            throw new UnknownActivityIdentifierFault("Unknown activity identifier: " + epr.getEPRJobId(), new UnknownActivityIdentifierFaultType());
        return job;
    }

    private W3CEndpointReference epr(String id) {
        try {
            Element ref = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("Id");
            ref.setTextContent(id);
            return new W3CEndpointReferenceBuilder().address(address).referenceParameter(ref).build();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
