package oracle.fmwplatform.envspec.model.topology;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

import oracle.fmwplatform.envspec.builder.ReaderWriterFactory;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateNumeric;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;
import oracle.fmwplatform.util.validation.annotations.ValidateText;

/**
 * Defines Dependency for tasks
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Dependency {

    /**
     * State that the dependency target is checked against.
     */
    @XmlEnum
    public enum Is {

        /**
         * RUNNING
         */
        @XmlEnumValue("RUNNING")
        RUNNING("RUNNING"),
        /**
         * SHUTDOWN
         */
        @XmlEnumValue("SHUTDOWN")
        SHUTDOWN("SHUTDOWN"),
        /**
         * EXISTS
         */
        @XmlEnumValue("EXISTS")
        EXISTS("EXISTS");
        /**
         * value
         */
        private String value;

        /**
         * Creates a new mapping between <code>value</code> and the enum constant
         *
         * @param value String representation of <code>Is</code>
         */
        private Is(String value) {

            // The string kept here is the exact text written to XML and JSON and matched by
            // fromValue, so it must stay equal to the @XmlEnumValue above.
            this.value = value;
        }

        /**
         * Returns a string representation of the particular <code>Is</code> object
         *
         * @return the String value representing the particular <code>Is</code> object
         */
        @Override
        public String toString() {

            // toString returns the serialized value, not name(); they agree today only because
            // every constant passes its own name.
            return value;
        }

        /**
         * Returns a string representation of the particular <code>Is</code> object
         *
         * @return the String value representing the particular <code>Is</code> object
         */
        @JsonValue
        public String value() {

            // Jackson writes this value for the constant, so it must match what fromValue accepts
            // when reading.
            return toString();
        }

        /**
         * Returns an <code>Is</code> enum from a string representation
         *
         * @param value the string value that will be matched with an enum object
         * @return enum representing the value
         */
        @JsonCreator
        public static Is fromValue(String value) {

            // Matching is case-insensitive, so "running" and "Running" both resolve to RUNNING.
            for (Is eachVal : Is.values()) {
                // A null argument matches nothing here, because equalsIgnoreCase returns false for
                // null, so null ends in the exception below.
                if (eachVal.value.equalsIgnoreCase(value)) {
                    return eachVal;
                }
            }
            // Unknown or null text fails here instead of yielding null; the message is the
            // rejected text itself.
            throw new IllegalArgumentException(value);
        }
    }

    /**
     * What to do when the dependency is not satisfied.
     */
    @XmlEnum
    public enum OrElse {

        /**
         * FAIL
         */
        @XmlEnumValue("FAIL")
        FAIL("FAIL"),
        /**
         * EXECUTE_ACTION
         */
        @XmlEnumValue("EXECUTE_ACTION")
        EXECUTE_ACTION("EXECUTE_ACTION");
        /**
         * value
         */
        private String value;

        /**
         * Creates a new mapping between <code>value</code> and the enum constant
         *
         * @param value String representation of <code>OrElse</code>
         */
        private OrElse(String value) {

            // This text is the serialized form and the key fromValue matches, so it must stay
            // equal to the @XmlEnumValue above.
            this.value = value;
        }

        /**
         * Returns a string representation of the particular <code>OrElse</code> object
         *
         * @return the String value representing the particular <code>OrElse</code> object
         */
        @Override
        public String toString() {

            // Returns the serialized value rather than name(); both agree only while each constant
            // passes its own name.
            return value;
        }

        /**
         * Returns a string representation of the particular <code>OrElse</code> object
         *
         * @return the String value representing the particular <code>OrElse</code> object
         */
        @JsonValue
        public String value() {

            // Jackson writes this value, so it must round-trip through fromValue.
            return toString();
        }

        /**
         * Returns an <code>OrElse</code> enum from a string representation
         *
         * @param value the string value that will be matched with an enum object
         * @return enum representing the value
         */
        @JsonCreator
        public static OrElse fromValue(String value) {

            // Lookup is case-insensitive: "fail" and "Fail" both resolve to FAIL.
            for (OrElse eachVal : OrElse.values()) {
                // A null argument never matches, since equalsIgnoreCase returns false for null.
                if (eachVal.value.equalsIgnoreCase(value)) {
                    return eachVal;
                }
            }
            // Unrecognized or null input is rejected rather than mapped to null.
            throw new IllegalArgumentException(value);
        }
    }

    /**
     * before action to perform
     */
    @XmlElement(name = "before-action")
    @ValidateText(allowNull = false, pattern = "^[a-z][a-z-]*$")
    private String beforeAction;

    /**
     * check state of action
     */
    @XmlElement(name = "check-state-of")
    @ValidateText(allowNull = false, pattern = "^(?!^_cloned$)[^.=*?%/]*$")
    private String checkStateOf;

    /**
     * Is
     */
    @XmlElement
    private Is is;

    /**
     * isNot
     */
    @XmlElement(name = "is-not")
    private Is isNot;

    /**
     * retry count
     */
    @XmlElement(name = "retry-count")
    @ValidateNumeric(type = ValidateNumeric.NumericType.Integer)
    private String retry;

    /**
     * follow orElse
     */
    @XmlElement(name = "or-else")
    private OrElse orElse;

    /**
     * list of execute actions
     */
    @XmlElementWrapper(name = "executes", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @XmlElement(name = "execute", namespace = "http://xmlns.oracle.com/fmwplatform/envspec")
    @ValidateGraph
    private List<ExecuteAction> executeActions = new NoNullArrayList<ExecuteAction>();

    /**
     * no args constructor
     */
    public Dependency() {
    }

    /**
     * Gets before action
     *
     * @return before action
     */
    public String getBeforeAction() {

        return this.beforeAction;
    }

    /**
     * Sets the before action to be performed.
     *
     * @param beforeAction -- before action
     * @return Dependency Object
     */
    public Dependency setBeforeAction(String beforeAction) {

        // The value is stored as given; the lowercase-and-hyphen pattern on the field is enforced
        // only when validation runs, not here.
        this.beforeAction = beforeAction;
        return this;
    }

    /**
     * Gets check state of
     *
     * @return check state of
     */
    public String getCheckStateOf() {

        return this.checkStateOf;
    }

    /**
     * Sets the check state of.
     *
     * @param checkStateOf check state of
     * @return Dependency Object
     */
    public Dependency setCheckStateOf(String checkStateOf) {

        // Stored unchecked; the validation pattern rejects the exact value "_cloned" and any text
        // containing . = * ? % or /. DependencyValidationHelper later requires this value to match
        // some provides entry.
        this.checkStateOf = checkStateOf;
        return this;
    }

    /**
     * Gets is
     *
     * @return is
     */
    public Is getIs() {

        return this.is;
    }

    /**
     * Sets the Is.
     *
     * @param is the expected state
     * @return Dependency Object
     */
    public Dependency setIs(Is is) {

        // is and isNot are independent fields; nothing here stops both from being set at once.
        this.is = is;
        return this;
    }

    /**
     * Gets is not
     *
     * @return Is enum
     */
    public Is getIsNot() {

        return this.isNot;
    }

    /**
     * Sets the Is not.
     *
     * @param isNot the state that must not hold
     * @return Dependency Object
     */
    public Dependency setIsNot(Is isNot) {

        this.isNot = isNot;
        return this;
    }

    /**
     * Gets retry value
     *
     * @return retry value
     */
    public String getRetry() {

        return this.retry;
    }

    /**
     * Sets retry count
     *
     * @param retry retry counter
     * @return Dependency Object
     */
    public Dependency setRetry(String retry) {

        // Kept as a String so it can hold variables; the numeric check applies only during
        // validation.
        this.retry = retry;
        return this;
    }

    /**
     * Gets or else value
     *
     * @return OrElse enum
     */
    public OrElse getOrElse() {

        return this.orElse;
    }

    /**
     * Sets orelse value
     *
     * @param orElse the action taken when the dependency is not satisfied
     * @return Dependency Object
     */
    public Dependency setOrElse(OrElse orElse) {

        this.orElse = orElse;
        return this;
    }

    /**
     * Returns the list of Execute Actions defined.
     *
     * @return List of Execute Action.
     */
    public List<ExecuteAction> getExecuteActions() {

        // Returns the live backing list, not a copy, so changes by the caller change this
        // Dependency.
        return this.executeActions;
    }

    /**
     * Adds an Execute Action to the list of Execute Action.
     *
     * @param executeAction an Execute Action.
     * @return boolean value - true only if this collection changed as a result of the call.
     * @throws IllegalArgumentException - if the specified Execute Action is null.
     */
    public boolean addExecuteAction(ExecuteAction executeAction) throws IllegalArgumentException {

        // Rejected here with a message so the caller gets a clear error rather than relying on the
        // list's own null handling.
        if (executeAction == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "executeAction"));
        }
        return getExecuteActions().add(executeAction);
    }

    /**
     * Adds all specified Execute Actions to the list of Execute Action.
     *
     * @param executeActions list of Execute Action resources.
     * @return boolean value - true only if this collection changed as a result of the call.
     * @throws IllegalArgumentException - if the specified list of Execute Action is null.
     */
    public boolean addAllExecuteActions(List<ExecuteAction> executeActions) throws IllegalArgumentException {

        // Only a null list is rejected here; null elements inside it are left to the backing list.
        if (executeActions == null) {
            throw new IllegalArgumentException(EnvSpecResourceBundle.get("FMWPLATFRM-08699", "executeActions"));
        }
        return getExecuteActions().addAll(executeActions);
    }

    /**
     * Sets the collection of Execute Actions, replacing any existing ones.
     *
     * @param executeActions list of Execute Actions.
     * @return Dependency Object
     */
    public Dependency setExecuteActions(List<ExecuteAction> executeActions) throws IllegalArgumentException {

        // Clearing first makes a null or empty argument leave the list empty rather than
        // unchanged.
        getExecuteActions().clear();
        if ((executeActions != null) && (executeActions.size() > 0)) {
            // Copies the elements into the existing list instead of keeping the caller's list, so
            // later changes to the argument do not affect this object.
            getExecuteActions().addAll(executeActions);
        }
        return this;
    }

    /**
     * Returns Compact XML String
     *
     * @return Compact XML String
     */
    public String toXmlCompactString() {

        return ReaderWriterFactory.getReaderWriter(Dependency.class).objectToCompactXmlString(this);
    }

    /**
     * Returns XML String
     *
     * @return XML String
     */
    public String toXmlString() {

        return ReaderWriterFactory.getReaderWriter(Dependency.class).objectToXmlString(this);
    }

    /**
     * Returns Compact Json String
     *
     * @return Compact Json String
     */
    public String toJsonCompactString() {

        return ReaderWriterFactory.getReaderWriter(Dependency.class).objectToCompactJsonString(this);
    }

    /**
     * Returns Json String
     *
     * @return Json String
     */
    public String toJsonString() {

        return ReaderWriterFactory.getReaderWriter(Dependency.class).objectToJsonString(this);
    }

    /**
     * Returns Compact String
     *
     * @return Compact String
     */
    public String toCompactString() {

        // The compact form is the XML one, not JSON.
        return toXmlCompactString();
    }

    /**
     * Returns Object string
     *
     * @return Object string
     */
    @Override
    public String toString() {

        // toString does a full XML serialization, so it costs more than a usual toString,
        // including in log messages.
        return toXmlString();
    }

}
