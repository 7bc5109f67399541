/*
 * Checks that a text field, or each entry of a collection field, names something that exists: a
 * cluster or server of the element's domain, or a credential alias in a Credentials store supplied
 * as a Validate property. validateReference first passes the value to TextValidator with the
 * annotation's pattern, min and max. Only if that check reports nothing does it choose one of
 * three lookups by referenceType. The cluster and server lookups find the domain through
 * getDomain, collect the effective IDs into a set and match them against the value's toString.
 * Each check returns at most one message, and null values pass the lookups.
 */
package oracle.fmwplatform.envspec.validation.validators;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.envspec.common.ContainerAware;
import oracle.fmwplatform.envspec.common.ParentContainerWithVariables;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.domain.Cluster;
import oracle.fmwplatform.envspec.model.domain.Server;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.MappedDomain;
import oracle.fmwplatform.envspec.resources.EnvSpecResourceBundle;
import oracle.fmwplatform.envspec.validation.annotations.ValidateReference;
import oracle.fmwplatform.util.validation.Validate;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;
import oracle.fmwplatform.util.validation.annotations.ValidateGraph;
import oracle.fmwplatform.util.validation.validators.BaseValidator;
import oracle.fmwplatform.util.validation.validators.NullValidator;
import oracle.fmwplatform.util.validation.validators.TextValidator;
import oracle.fmwplatform.util.validation.validators.ValueHandler;

public class ReferenceValidator extends BaseValidator {
    /**
     * This is the key under which the Validate properties are expected to hold a Credentials
     * object; when nothing is stored there, credential references cannot be checked and only draw
     * a warning.
     */
    public static final String CREDENTIALS_PROPERTY_NAME = "credentials";

    public ReferenceValidator(Validate validate) {
        super(validate);
    }

    public void init() {
        setExpectedValidationAnnotationClass(ValidateGraph.class);
        setExpectedFieldClass(Object.class);
    }

    public ValidationMessage validate(Object element, Field field,
                                      Annotation validationAnnotation)
            throws IllegalArgumentException, IllegalAccessException {
        ValidateReference validateReference =
            (ValidateReference)validationAnnotation;
        // No separate null check runs here; allowNull is passed to TextValidator, which decides
        // how to handle null.
        return
        validateReference(element, field.get(element), getFieldName(field),
                          validateReference.allowNull(),
                          validateReference.referenceType(),
                          validateReference.pattern(), validateReference.min(),
                          validateReference.max());
    }

    public List<ValidationMessage> validateCollection(Collection<Object> fieldCollection,
                                                      Object element,
                                                      Field field,
                                                      Annotation validationAnnotation)
            throws IllegalArgumentException, IllegalAccessException {
        ValidateReference validateReference =
            (ValidateReference)validationAnnotation;
        return
        validateReferenceCollection(fieldCollection, element,
                                    getFieldName(field),
                                    validateReference.allowNull(),
                                    validateReference.referenceType(),
                                    validateReference.pattern(),
                                    validateReference.min(),
                                    validateReference.max());
    }

    public List<ValidationMessage> validateReferenceCollection(Collection<Object> fieldCollection,
                                                               Object element,
                                                               String fieldName,
                                                               boolean allowNull,
                                                               final ValidateReference.ReferenceType referenceType,
                                                               final String pattern,
                                                               final int min,
                                                               final int max) {
        List<ValidationMessage> messages = new ArrayList<ValidationMessage>();

        // The annotation's allowNull applies only to the collection itself, and each entry is then
        // checked with allowNull forced to true.
        ValidationMessage message =
            new NullValidator(getValidate()).validateNull(element,
                                                          fieldCollection,
                                                          fieldName,
                                                          allowNull);

        if (message == null && fieldCollection != null) {
            messages.addAll(super.iterateCollection(element, fieldCollection, fieldName, new ValueHandler() {
                @Override public ValidationMessage validateNextValue(Object element, Object nextValue, String nextFieldName) {
                    // Each entry goes through the single-value path, so it gets the same text
                    // check and lookup and contributes at most one message.
                    return validateReference(element, nextValue, nextFieldName, true, referenceType, pattern, min, max);
                }
            }));
        } else if (message != null) {
            messages.add(message);
        }

        return messages;
    }

    /**
     * Returns null when every check passes; otherwise it returns the message from the first check
     * that fails.
     */
    public ValidationMessage validateReference(Object element,
                                               Object fieldValue,
                                               String fieldName,
                                               boolean allowNull,
                                               ValidateReference.ReferenceType referenceType,
                                               String pattern,
                                               int min,
                                               int max) {
        ValidationMessage message =
            new TextValidator(getValidate()).validateText(element, fieldValue,
                                                          fieldName, allowNull,
                                                          pattern, min, max);

        // Lookups run only after the text check passes, so a value that fails the pattern is never
        // looked up and gets one message, not two.
        if (message == null) {
            switch (referenceType) {
            case ClusterReference:
                message = validateClusterReference(element, fieldValue, fieldName);
                break;
            case CredentialReference:
                message = validateCredentialReference(element, fieldValue, fieldName);
                break;
            case ServerReference:
                message = validateServerReference(element, fieldValue, fieldName);
                break;
            // Reached only for a ReferenceType constant not listed above; it reports an ERROR that
            // carries the raw value.
            default:
                // Unsupported type.
                String text = EnvSpecResourceBundle.get("FMWPLATFRM-08802");
                message = new ValidationMessage(text, ValidationMessageType.ERROR, element, fieldName, fieldValue);
                break;
            }
        }

        return message;
    }

    private ValidationMessage validateClusterReference(Object element, Object fieldValue,
                                                       String fieldName) {
        String text;

        if (fieldValue != null) {
            Domain domain = getDomain(element);
            Set<String> clusterIds = new HashSet<String>();

            // A null domain means the element is neither a MappedDomain nor contained in a Domain,
            // so there is no cluster list to check against.
            if (domain == null) {
                text = EnvSpecResourceBundle.get("FMWPLATFRM-08803");
                return new ValidationMessage(text, ValidationMessageType.ERROR, element, fieldName,
                                fieldValue);
            } else {
                try {
                    // The ID set is rebuilt from getEffectiveClusters for every value checked, so
                    // a long collection repeats this work once per entry.
                    for (Cluster cluster : domain.getEffectiveClusters()) {
                        clusterIds.add(cluster.getId());
                    }

                    // The match is exact and case-sensitive on toString. With clusters "c1" and
                    // "c2", "c1" passes, while "C1" draws FMWPLATFRM-08815 naming the domain.
                    if (clusterIds.contains(fieldValue.toString())) return null;

                    text = EnvSpecResourceBundle.get("FMWPLATFRM-08815", domain.getId());
                    return new ValidationMessage(text, ValidationMessageType.ERROR, element, fieldName, fieldValue);

                } catch (FMWEnvSpecException e) {
                    // Couldn't get clusters for domain
                    text = EnvSpecResourceBundle.get("FMWPLATFRM-08816", domain.getId());
                    // An FMWEnvSpecException while listing clusters is reported as an ERROR for
                    // this value instead of being propagated.
                    return new ValidationMessage(text, ValidationMessageType.ERROR, element, fieldName, fieldValue);
                }
            }
        }

        return null;
    }

    private ValidationMessage validateCredentialReference(Object element, Object fieldValue,
                                                  String fieldName) {
        ValidationMessage message = null;
        String text;

        if (fieldValue != null) {
            // The store is read from the shared Validate properties on each call, so it has to be
            // set before validation runs for credential checks to take effect.
            Credentials credentials =
                (Credentials)getValidate().getProperty(CREDENTIALS_PROPERTY_NAME);

            if (credentials == null) {
                text = EnvSpecResourceBundle.get("FMWPLATFRM-08800");
                // A missing store yields only a WARNING, while an alias missing from a store that
                // is present is an ERROR.
                message = new ValidationMessage(text, ValidationMessageType.WARNING, element,
                                fieldName, fieldValue);
            } else {
                String alias = (String)fieldValue;
                // The value is used as the alias exactly as given, with no variable substitution,
                // unlike in NumericValidator.
                Credential credential = credentials.getCredential(alias);

                if (credential == null) {
                    text = EnvSpecResourceBundle.get("FMWPLATFRM-08801");
                    message = new ValidationMessage(text, ValidationMessageType.ERROR, element,
                                fieldName, fieldValue);
                }
            }
        }

        return message;
    }

    private ValidationMessage validateServerReference(Object element, Object fieldValue,
                                                      String fieldName) {
        String text;

        if (fieldValue != null) {
            Domain domain = getDomain(element);
            Set<String> serverIds = new HashSet<String>();

            // Here a missing domain is only a WARNING, whereas the cluster check reports the same
            // message key as an ERROR.
            if (domain == null) {
                text = EnvSpecResourceBundle.get("FMWPLATFRM-08803");
                return new ValidationMessage(text, ValidationMessageType.WARNING, element, fieldName,
                                fieldValue);
            } else {
                try {
                    for (Server server : domain.getEffectiveServers()) {
                        serverIds.add(server.getId());
                    }

                    // This uses the same exact toString match as the cluster check; an unknown
                    // server ID yields FMWPLATFRM-08804 naming the domain.
                    if (serverIds.contains(fieldValue.toString())) return null;

                    text = EnvSpecResourceBundle.get("FMWPLATFRM-08804", domain.getId());
                    return new ValidationMessage(text, ValidationMessageType.ERROR, element, fieldName, fieldValue);

                } catch (FMWEnvSpecException e) {
                    // Couldn't get servers for domain
                    text = EnvSpecResourceBundle.get("FMWPLATFRM-08805", domain.getId());
                    // A failure while listing servers becomes an ERROR message rather than an
                    // exception.
                    return new ValidationMessage(text, ValidationMessageType.ERROR, element, fieldName, fieldValue);
                }
            }
        }

        return null;
    }

    /**
     * Finds the domain that references are checked against: a MappedDomain's own domain, or the
     * parent of a ContainerAware element when that parent is a Domain. Any other element,
     * including one whose parent is some other container, yields null.
     */
    private Domain getDomain(Object element) {
        if (element instanceof MappedDomain) {
            MappedDomain mappedDomain = (MappedDomain) element;
            return mappedDomain.getDomain();
        } else if (element instanceof ContainerAware) {
            ContainerAware<?> aware = (ContainerAware<?>) element;
            ParentContainerWithVariables parent = aware.getParent();

            if (parent instanceof Domain) {
                return (Domain)parent;
            }
        }

        return null;
    }
}
