package oracle.fmwplatform.tools.topeditor;

import java.io.File;
import java.util.List;
import java.util.Map;

import oracle.fmwplatform.credentials.credential.Credentials;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.EnvironmentModelValidator;
import oracle.fmwplatform.envspec.model.topology.Topology;
import oracle.fmwplatform.tools.topeditor.io.TopologyWriter;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Element;
import oracle.fmwplatform.tools.topeditor.model.ServerGroup;
import oracle.fmwplatform.tools.topeditor.model.TopologyModel;
import oracle.fmwplatform.tools.topeditor.validator.DomainProfileValidator;
import oracle.fmwplatform.tools.topeditor.validator.Problems;
import oracle.fmwplatform.util.validation.ValidationMessage;
import oracle.fmwplatform.util.validation.ValidationMessageType;

/**
 * Validate a topology and wrap any errors it finds in messages the editor will
 * display.
 */
public class TopologyValidator
{

  /**
   * Validate the topology model.  This builds a detached EnvironmentModel
   * from the topology model and runs the validator on it.
   * @param topologyModel the topology model to check.
   * @return the set of problems found.
   * @throws FMWEnvSpecException if there is a problem converting to an EnvironmentModel to validate.
   */
  public static List<Problem> validate( TopologyModel topologyModel)
    throws FMWEnvSpecException
  {
    Problems problems = new Problems();

    // Validation runs on a detached copy; the element map leads from that copy's objects back to
    // composer elements.
    MappedTopology mappedTopology = TopologyWriter.buildTopology(topologyModel);
    Topology topology = mappedTopology.getTopology();
    Map<Object, Element> elementMap = mappedTopology.getElementMap();

    Credentials credentials = ComposerSettings.getProviderCredentials();
    EnvironmentModel model = EnvironmentModel.createEnvironmentModel(topology, credentials);

    EnvironmentModelValidator validator = new EnvironmentModelValidator();
    File current = ComposerSettings.getOracleHome();
    // A null Oracle home is passed on as a null path rather than failing here.
    String path = current == null ? null : current.toString();

    List<ValidationMessage> messages = validator.validate(model, path);
    for (ValidationMessage message : messages) {
      // Map the element in the message detached model back down to the
      // composer model.
      Object element = message.getElement();
      
      Element composerElement = element == null ? null : elementMap.get(element);
      // element might not be found if it were a built in or was otherwise
      // omitted from the model.
      // Use the topology model then.
      Element displayedElement = composerElement == null ? topologyModel : composerElement;

      Element secondaryElement = null;
      MessageLevel level = getLevel(message.getType());
      
      // If this is a ServerGroup reset the problem to the parent domain element.
      // Set the secondary element to ServerGroup
      if (displayedElement instanceof ServerGroup) {
        secondaryElement = displayedElement;
        displayedElement = ((ServerGroup)displayedElement).getDomain();
      }
      // Compress the message to text.  Take the message, messagePropertyName and messagePropertyValue and
      // represent it in terms of text with the Display name for
      // messagePropertyName
      String text = getText(message, composerElement);

      // Create the problem with the preferred element (topology model used if missing).
      Problem problem = new Problem(level, text, displayedElement);
      if (secondaryElement != null) {
        problem.setSecondaryElement(secondaryElement);
      }
      problems.addProblem(problem);
    }
    // Profile checks run after the environment validator, so their problems come after its
    // problems in the list.
    for (Domain domain : topologyModel.getDomains()) {
      DomainProfileValidator.addProfileProblems(domain, problems);
    }
    return problems.getList();
  }

  /**
   * Get the text for a given validation message.
   * @param message the validation message.
   * @param element the element associated with the message.
   * @return the text of the message.
   */
  private static String getText( ValidationMessage message, Element element)
  {
    StringBuilder buffer = new StringBuilder();
    if (element != null) {
      buffer.append(NameHelper.getQualifiedLabel(element));
    } else if (message.getElement() != null) {
      // An unmapped element is named only by its class name, since it has no composer label.
      buffer.append(message.getElement().getClass().getSimpleName());
    }

    if (message.getPropertyName() != null) {
      padBuilder(buffer);
      buffer.append("(");

      // For example property "port" with value 7001 adds "(Port = '7001')", shown with whatever
      // display name the bundle gives.
      String name = NameHelper.getAttributeName(message.getPropertyName());
      buffer.append(name);

      if (message.getPropertyValue() != null) {
        buffer.append(" = ");
        buffer.append(NameHelper.quote(message.getPropertyValue().toString()));
      }
      buffer.append(")");
    }
    padBuilder(buffer);
    buffer.append(message.getMessage());

    return buffer.toString();
  }

  /**
   * Append a space if an underlying buffer is non-empty.
   * @param buffer the target buffer
   */
  private static void padBuilder( StringBuilder buffer)
  {
    if (buffer.length() > 0) {
      buffer.append(" ");
    }
  }

  private static MessageLevel getLevel( ValidationMessageType type)
  {
    switch (type) {
      case STRUCTURAL:
      case FATAL:
        return MessageLevel.CRITICAL;
      case ERROR:
        return MessageLevel.ERROR;
      case WARNING:
        return MessageLevel.WARNING;
    }
    // Any type not matched above, including ones added later, is treated as an error.
    return MessageLevel.ERROR;
  }
}
