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

/**
 * The Class SAFJMSMessageLogFile.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@SuppressWarnings("serial")
public class SAFJMSMessageLogFile extends LogFile {

    /**
     * Unused within this class.
     */
    private static final PlatformLogger log = EnvSpecLoggerFactory.getDefaultLogger();

    /**
     * Transient, so JAXB field binding and Java serialization both skip this back-reference to the
     * owning agent. After an object is read back, the parent stays null until setParent is called
     * again.
     */
    private transient SAFAgent parent;

    /**
     * Gets the parent.
     *
     * @return the parent
     */
    @Override
    public SAFAgent getParent() {
        // Returns null unless setParent has run since construction or deserialization.
        return parent;
    }

    /**
     * Sets the parent.
     *
     * @param parent the new parent
     */
    public void setParent(SAFAgent parent) {
        this.parent = parent;
    }

    /**
     * Sets the buffer size kb.
     *
     * @param bufferSizeKb the buffer size kb
     * @return the SAF JMS message log file
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_BufferSizeKb)
    public SAFJMSMessageLogFile setBufferSizeKb(Integer bufferSizeKb) {
        // Each setter below stores its value through LogFile. It overrides only to return this
        // subtype, so chained calls keep SAFJMSMessageLogFile methods, and to attach the SAF agent
        // discovery alias for that attribute.
        super.setBufferSizeKb(bufferSizeKb);
        return this;
    }

    /**
     * Sets the date format pattern.
     *
     * @param dateFormatPattern the date format pattern
     * @return the SAF JMS message log file
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_DateFormatPattern)
    public SAFJMSMessageLogFile setDateFormatPattern(String dateFormatPattern) {
        super.setDateFormatPattern(dateFormatPattern);
        return this;
    }

    /**
     * Sets the file count.
     *
     * @param fileCount the file count
     * @return the SAF JMS message log file
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_FileCount)
    public SAFJMSMessageLogFile setFileCount(Integer fileCount) {
        super.setFileCount(fileCount);
        return this;
    }

    /**
     * Sets the file min size.
     *
     * @param fileMinSize the file min size
     * @return the SAF JMS message log file
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_FileMinSize)
    public SAFJMSMessageLogFile setFileMinSize(Integer fileMinSize) {
        super.setFileMinSize(fileMinSize);
        return this;
    }

    /**
     * Sets the file name.
     *
     * @param fileName the file name
     * @return the SAF JMS message log file
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_FileName)
    public SAFJMSMessageLogFile setFileName(String fileName) {
        super.setFileName(fileName);
        return this;
    }

    /**
     * Sets the file time span.
     *
     * @param fileTimeSpan the file time span
     * @return the SAF JMS message log file
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_FileTimeSpan)
    public SAFJMSMessageLogFile setFileTimeSpan(Integer fileTimeSpan) {
        super.setFileTimeSpan(fileTimeSpan);
        return this;
    }

    /**
     * Follows the same pattern as the other setters. Storage stays in LogFile, and the override
     * adds the SAF agent alias and the narrower return type.
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_FileTimeSpanFactor)
    public SAFJMSMessageLogFile setFileTimeSpanFactor(Long fileTimeSpanFactor) {
        super.setFileTimeSpanFactor(fileTimeSpanFactor);
        return this;
    }

    /**
     * Sets the log file rotation dir.
     *
     * @param logFileRotationDir the log file rotation dir
     * @return the SAF JMS message log file
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_LogFileRotationDir)
    public SAFJMSMessageLogFile setLogFileRotationDir(String logFileRotationDir) {
        super.setLogFileRotationDir(logFileRotationDir);
        return this;
    }

    /**
     * Sets the name.
     *
     * @param name the name
     * @return the SAF JMS message log file
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_Name)
    public SAFJMSMessageLogFile setName(String name) {
        super.setName(name);
        return this;
    }

    /**
     * Sets the notes.
     *
     * @param notes the notes
     * @return the SAF JMS message log file
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_Notes)
    public SAFJMSMessageLogFile setNotes(String notes) {
        super.setNotes(notes);
        return this;
    }

    /**
     * Sets the number of files limited.
     *
     * @param numberOfFilesLimited the number of files limited
     * @return the SAF JMS message log file
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_NumberOfFilesLimited)
    public SAFJMSMessageLogFile setNumberOfFilesLimited(Boolean numberOfFilesLimited) {
        super.setNumberOfFilesLimited(numberOfFilesLimited);
        return this;
    }

    /**
     * Sets the rotate log on startup.
     *
     * @param rotateLogOnStartup the rotate log on startup
     * @return the SAF JMS message log file
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_RotateLogOnStartup)
    public SAFJMSMessageLogFile setRotateLogOnStartup(Boolean rotateLogOnStartup) {
        super.setRotateLogOnStartup(rotateLogOnStartup);
        return this;
    }

    /**
     * Sets the rotation time.
     *
     * @param rotationTime the rotation time
     * @return the SAF JMS message log file
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_RotationTime)
    public SAFJMSMessageLogFile setRotationTime(String rotationTime) {
        super.setRotationTime(rotationTime);
        return this;
    }

    /**
     * Sets the rotation type.
     *
     * @param rotationType the rotation type
     * @return the SAF JMS message log file
     */
    @Override
    @DiscoveryAlias(AliasName.SAFAgent_JMSMessageLogFile_RotationType)
    public SAFJMSMessageLogFile setRotationType(LogRotationType rotationType) {
        super.setRotationType(rotationType);
        return this;
    }

    /**
     * Method to return the compact XML version of the object.
     *
     * @return XML String
     */
    public String toXmlCompactString() {
        // The reader-writer is looked up by SAFJMSMessageLogFile.class rather than getClass(), so
        // output always uses this class's binding.
        return ReaderWriterFactory.getReaderWriter(SAFJMSMessageLogFile.class).objectToCompactXmlString(this);
    }

    /**
     * Calls {@link ReaderWriterFactory#objectToXmlString(Object)
     * objectToXmlString}
     *
     * @return XML String
     */
    public String toXmlString() {
        return ReaderWriterFactory.getReaderWriter(SAFJMSMessageLogFile.class).objectToXmlString(this);
    }

    /**
     * Method to return a compact JSON version of the object.
     *
     * @return JSON String
     */
    public String toJsonCompactString() {
        // Same lookup as the XML methods, using the JSON writer.
        return ReaderWriterFactory.getReaderWriter(SAFJMSMessageLogFile.class).objectToCompactJsonString(this);
    }

    /**
     * Calls {@link ReaderWriterFactory#objectToJsonString(Object)
     * objectToJsonString}
     *
     * @return JSON String
     */
    public String toJsonString() {
        return ReaderWriterFactory.getReaderWriter(SAFJMSMessageLogFile.class).objectToJsonString(this);
    }

    /**
     * To compact string.
     *
     * @return the string
     */
    public String toCompactString() {
        // The compact form is XML, not JSON.
        return toXmlCompactString();
    }

    /**
     * Implements {@link #toXmlString() toXmlString}
     *
     * @return XML String
     */
    @Override
    public String toString() {
        // Every call serializes the whole object to XML, so logging or string concatenation pays
        // the full serialization cost.
        return toXmlString();
    }
}
