/*
 * Holds the settings of one log file as a JAXB-bound bean, and each concrete subclass names its
 * owner through getParent. Access is by field, so JAXB reads and writes the private fields
 * directly, each as an element in the envspec namespace, while the getters and setters serve Java
 * callers. Every value is a boxed type or a String, so null stands for a setting that was never
 * given. Setters return the same instance, typed as LogFile, so calls can be chained in any order.
 */
package oracle.fmwplatform.envspec.model.blueprint;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * Abstract base class for log files.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class LogFile {

    /**
     * Every field here names the same namespace. A new field without this annotation would still
     * be bound, because access is by field, but this namespace would not be given for it here.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer bufferSizeKb;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String dateFormatPattern;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer fileCount;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer fileMinSize;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String fileName;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Integer fileTimeSpan;
    /**
     * Unlike the span, the factor is a Long. This class neither checks the two values nor combines
     * them.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Long fileTimeSpanFactor;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String logFileRotationDir;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String name;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String notes;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean numberOfFilesLimited;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private Boolean rotateLogOnStartup;
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private String rotationTime;

    /**
     * Written through the XmlEnumValue strings of LogRotationType, so the element holds bySize,
     * byTime or none rather than the constant name.
     */
    @XmlElement(namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    private LogRotationType rotationType;

    /**
     * Returns Object, so callers must cast to whatever owner type the subclass keeps; no parent
     * field is declared here.
     */
    public abstract Object getParent();

    public Integer getBufferSizeKb() {
        return bufferSizeKb;
    }

    /**
     * A chained call from a subclass yields a LogFile, so a subclass-only method called after one
     * of these setters needs a cast. No value is checked here: null, zero or negative sizes are
     * stored as given.
     */
    public LogFile setBufferSizeKb(Integer bufferSizeKb) {
        this.bufferSizeKb = bufferSizeKb;
        return this;
    }

    public String getDateFormatPattern() {
        return dateFormatPattern;
    }

    public LogFile setDateFormatPattern(String dateFormatPattern) {
        this.dateFormatPattern = dateFormatPattern;
        return this;
    }

    public Integer getFileCount() {
        return fileCount;
    }

    public LogFile setFileCount(Integer fileCount) {
        this.fileCount = fileCount;
        return this;
    }

    public Integer getFileMinSize() {
        return fileMinSize;
    }

    public LogFile setFileMinSize(Integer fileMinSize) {
        this.fileMinSize = fileMinSize;
        return this;
    }

    public String getFileName() {
        return fileName;
    }

    public LogFile setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public Integer getFileTimeSpan() {
        return fileTimeSpan;
    }

    public LogFile setFileTimeSpan(Integer fileTimeSpan) {
        this.fileTimeSpan = fileTimeSpan;
        return this;
    }

    public Long getFileTimeSpanFactor() {
        return fileTimeSpanFactor;
    }

    public LogFile setFileTimeSpanFactor(Long fileTimeSpanFactor) {
        this.fileTimeSpanFactor = fileTimeSpanFactor;
        return this;
    }

    public String getLogFileRotationDir() {
        return logFileRotationDir;
    }

    public LogFile setLogFileRotationDir(String logFileRotationDir) {
        this.logFileRotationDir = logFileRotationDir;
        return this;
    }

    public String getName() {
        return name;
    }

    public LogFile setName(String name) {
        this.name = name;
        return this;
    }

    public String getNotes() {
        return notes;
    }

    public LogFile setNotes(String notes) {
        this.notes = notes;
        return this;
    }

    /**
     * Returns the Boolean as stored. Unboxing it while unset throws NullPointerException, so
     * compare it against Boolean.TRUE where null is possible.
     */
    public Boolean getNumberOfFilesLimited() {
        return numberOfFilesLimited;
    }

    public LogFile setNumberOfFilesLimited(Boolean numberOfFilesLimited) {
        this.numberOfFilesLimited = numberOfFilesLimited;
        return this;
    }

    public Boolean getRotateLogOnStartup() {
        return rotateLogOnStartup;
    }

    public LogFile setRotateLogOnStartup(Boolean rotateLogOnStartup) {
        this.rotateLogOnStartup = rotateLogOnStartup;
        return this;
    }

    public String getRotationTime() {
        return rotationTime;
    }

    public LogFile setRotationTime(String rotationTime) {
        this.rotationTime = rotationTime;
        return this;
    }

    public LogRotationType getRotationType() {
        return rotationType;
    }

    public LogFile setRotationType(LogRotationType rotationType) {
        this.rotationType = rotationType;
        return this;
    }
}
