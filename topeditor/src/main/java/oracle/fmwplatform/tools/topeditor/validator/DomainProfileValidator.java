/*
 * Checks a domain loaded from a profile and collects problems: a flag set when the external
 * profile failed to load, blueprints that carry load messages, and repeated cluster or server IDs.
 * validate wraps addProfileProblems with a fresh Problems collector and returns its sorted,
 * read-only list, while addProfileProblems can also add into a collector the caller already holds.
 */
package oracle.fmwplatform.tools.topeditor.validator;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.fmwplatform.tools.topeditor.MessageLevel;
import oracle.fmwplatform.tools.topeditor.NameHelper;
import oracle.fmwplatform.tools.topeditor.Problem;
import oracle.fmwplatform.tools.topeditor.model.Blueprint;
import oracle.fmwplatform.tools.topeditor.model.Cluster;
import oracle.fmwplatform.tools.topeditor.model.Domain;
import oracle.fmwplatform.tools.topeditor.model.Server;

public class DomainProfileValidator {

  public static List<Problem> validate(Domain profileDomain) {
    Problems problems = new Problems();
    addProfileProblems(profileDomain, problems);
    return problems.getList();
  }

  /**
   * Adds to the given collector without clearing it, so one collector can gather the results of
   * several calls.
   */
  public static void addProfileProblems(Domain domain, Problems problems) {
    // Were there any errors loading the profile
    if (domain.getDomainProfileError()) {
      String message = NameHelper.getQualifiedLabel(domain) + " was not able to load external profile";
      Problem problem = new Problem(MessageLevel.ERROR, message, domain);
      problems.addProblem(problem);
    }

    // Were there any errors loading the blueprints
    for (Blueprint blueprint : domain.getBlueprints()) {
      // Any non-empty message list counts as a failure; the problem points at the domain, with the
      // blueprint as secondary element, and the messages themselves are not copied into it.
      List<String> messages = blueprint.getMessages();
      if (!messages.isEmpty()) {
        String message = NameHelper.getQualifiedLabel(blueprint) + " was not able to load all templates";
        Problem problem = new Problem(MessageLevel.ERROR, message, domain);
        problem.setSecondaryElement(blueprint);
        problems.addProblem(problem);
      }
    }

    // The first cluster with an ID is recorded; each later one with the same ID adds one CRITICAL
    // problem, so three clusters sharing "a" give two problems.
    Set<String> clusterIds = new HashSet<>();
    for (Cluster cluster : domain.getClusters()) {
      if (clusterIds.contains(cluster.getId())) {
        String message = NameHelper.getQualifiedLabel(domain) + " has multiple clusters with ID " + NameHelper.quote(cluster.getId());
        problems.addProblem(new Problem(MessageLevel.CRITICAL, message, domain));
      }
      else {
        clusterIds.add(cluster.getId());
      }
    }

    // Same rule for servers; cluster and server IDs are kept in separate sets, so a cluster and a
    // server may share an ID without a problem.
    Set<String> serverIds = new HashSet<>();
    for (Server server : domain.getServers()) {
      if (serverIds.contains(server.getId())) {
        String message = NameHelper.getQualifiedLabel(domain) + " has multiple servers with ID " + NameHelper.quote(server.getId());
        problems.addProblem(new Problem(MessageLevel.CRITICAL, message, domain));
      }
      else {
        serverIds.add(server.getId());
      }
    }
  }
}
