/*
 * Describes the message log file of a JMS server by reusing the settings stored in LogFile and
 * re-declaring its setters. Each override passes the value to the LogFile setter and then returns
 * this typed as JMSMessageLogFile, so a chain of calls keeps the subclass type. Each override
 * carries a DiscoveryAlias tag whose AliasName belongs to a JMS server's message log rather than
 * to log files in general. A back-reference to the owning JMSServer is held outside the bound
 * data, and serialization goes through the reader-writer that ReaderWriterFactory returns for this
 * class.
 */
package oracle.fmwplatform.envspec.model.blueprint.jms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import oracle.fmwplatform.envspec.annotations.DiscoveryAlias;
import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.common.EnvSpecLoggerFactory;
import oracle.fmwplatform.envspec.lookup.data.AliasName;
import oracle.fmwplatform.envspec.model.blueprint.LogFile;
import oracle.fmwplatform.envspec.model.blueprint.LogRotationType;
import oracle.fmwplatform.util.logging.PlatformLogger;

@XmlAccessorType(XmlAccessType.FIELD)
public class JMSMessageLogFile extends LogFile {

    private final static PlatformLogger log =  EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Narrows the parent type declared by LogFile to JMSServer; the value is null until setParent
     * is called.
     */
    @Override
    public JMSServer getParent() {
        return parent;
    }

    /**
     * Links the log file back to its server; no other method in this class sets this link, and
     * reading the object from XML or JSON does not restore it.
     */
    public void setParent(JMSServer parent) {
        this.parent = parent;
    }

    /**
     * Marked transient so JAXB, which binds fields here, skips it; the parent server therefore
     * never appears in this log file's XML or JSON output.
     */
    private transient JMSServer parent;


    /**
     * Stores nothing itself: the value is kept by LogFile, and the override exists to return
     * JMSMessageLogFile and to attach the JMS-server-specific alias.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_BufferSizeKb)
    public JMSMessageLogFile setBufferSizeKb(Integer bufferSizeKb) {
        super.setBufferSizeKb(bufferSizeKb);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_DateFormatPattern)
    public JMSMessageLogFile setDateFormatPattern(String dateFormatPattern) {
        super.setDateFormatPattern(dateFormatPattern);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_FileCount)
    public JMSMessageLogFile setFileCount(Integer fileCount) {
        super.setFileCount(fileCount);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_FileMinSize)
    public JMSMessageLogFile setFileMinSize(Integer fileMinSize) {
        super.setFileMinSize(fileMinSize);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_FileName)
    public JMSMessageLogFile setFileName(String fileName) {
        super.setFileName(fileName);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_FileTimeSpan)
    public JMSMessageLogFile setFileTimeSpan(Integer fileTimeSpan) {
        super.setFileTimeSpan(fileTimeSpan);
        return this;
    }

    /**
     * Takes a Long while the neighbouring size, count and span settings take Integer, matching the
     * LogFile setter it overrides; an int argument must be written as a long literal such as 2L,
     * since an int does not box to Long.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_FileTimeSpanFactor)
    public JMSMessageLogFile setFileTimeSpanFactor(Long fileTimeSpanFactor) {
        super.setFileTimeSpanFactor(fileTimeSpanFactor);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_LogFileRotationDir)
    public JMSMessageLogFile setLogFileRotationDir(String logFileRotationDir) {
        super.setLogFileRotationDir(logFileRotationDir);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_Name)
    public JMSMessageLogFile setName(String name) {
        super.setName(name);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_Notes)
    public JMSMessageLogFile setNotes(String notes) {
        super.setNotes(notes);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_NumberOfFilesLimited)
    public JMSMessageLogFile setNumberOfFilesLimited(Boolean numberOfFilesLimited) {
        super.setNumberOfFilesLimited(numberOfFilesLimited);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_RotateLogOnStartup)
    public JMSMessageLogFile setRotateLogOnStartup(Boolean rotateLogOnStartup) {
        super.setRotateLogOnStartup(rotateLogOnStartup);
        return this;
    }

    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_RotationTime)
    public JMSMessageLogFile setRotationTime(String rotationTime) {
        super.setRotationTime(rotationTime);
        return this;
    }

    /**
     * The enum value is forwarded unchanged, including null, to LogFile.
     */
    @Override
    @DiscoveryAlias(AliasName.JMSServer_MessageLog_RotationType)
    public JMSMessageLogFile setRotationType(LogRotationType rotationType) {
        super.setRotationType(rotationType);
        return this;
    }


    /**
     * Asks for the reader-writer keyed by JMSMessageLogFile rather than LogFile, so output is
     * produced for this subclass type.
     */
    public String toXmlCompactString() {
        return ReaderWriterFactory.getReaderWriter(JMSMessageLogFile.class).objectToCompactXmlString(this);
    }

    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(JMSMessageLogFile.class).objectToXmlString(this);
    }

    public String toJsonCompactString() {
        return ReaderWriterFactory.getReaderWriter(JMSMessageLogFile.class).objectToCompactJsonString(this);
    }

    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(JMSMessageLogFile.class).objectToJsonString(this);
    }


    /**
     * The compact form is the compact XML, not the compact JSON.
     */
    public String toCompactString() {
        return toXmlCompactString();
    }

    /**
     * Returns the full XML form, so printing or concatenating this object serializes it each time.
     */
    @Override
    public String toString() {
        return toXmlString();
    }


}
