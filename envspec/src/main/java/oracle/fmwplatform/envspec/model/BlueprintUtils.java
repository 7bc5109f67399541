package oracle.fmwplatform.envspec.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.fmwplatform.envspec.model.blueprint.AppSvcGroup;
import oracle.fmwplatform.envspec.model.blueprint.AppSvcResource;
import oracle.fmwplatform.envspec.model.blueprint.Application;
import oracle.fmwplatform.envspec.model.blueprint.Blueprint;
import oracle.fmwplatform.envspec.model.blueprint.Library;
import oracle.fmwplatform.envspec.model.blueprint.ServerGroup;
import oracle.fmwplatform.envspec.model.domain.DomainProfile;
import oracle.fmwplatform.envspec.model.domain.Target;
import oracle.fmwplatform.envspec.model.topology.ClusterBinding;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.util.Utility;

/**
 * A set of utility methods for a Blueprint.
 **/
public class BlueprintUtils {
  /** This constant is used as a prefix for generated group IDs **/
  public static final String GENERATED_PREFIX = "CUSTOM-";
  /** This constant is used as part of the ServerGroup ID - if we generate them **/
  public static final String SRVR_GROUP = "SRVRGRP";
  /** This constant is used as part of the AppSvcGroup ID - if we generate them **/
  public static final String APP_SVC_GROUP = "APPSVCGRP";

  /**
   * Retrieves a list of all resources of a particular type, filtering out resources that do not match a particular set of names
   *
   * @param bp            The Blueprint to get the resources from
   * @param resourceType  The resource type
   * @param resourceNames A list of resource names
   * @param exclude       If true, then exclude the resource names listed, otherwise, only include the resource names listed
   * @param <T>           T is the generic type that extends AppSvcResource
   * @return a list of resources of a certain type with names matching the list
   */
  public static <T extends AppSvcResource> List<T> getFilteredResourcesOfType(Blueprint bp, Class<T> resourceType, List<String> resourceNames, boolean exclude) {
    // Returns an empty mutable list, never null, so callers can iterate over or add to the result
    // without a null check.
    if (bp == null || resourceType == null) {
      return new ArrayList<>();
    }

    // Copies the resources into a new list because the filter removes elements in place. Working
    // on a copy leaves the Blueprint's own collection untouched.
    List<T> resources = new ArrayList<>(bp.getAppSvcResourceByType(resourceType));
    return filterResourcesMatchingName(resources, resourceNames, exclude);
  }

  /**
   * Retrieves the first resource of a type matching a particular name
   *
   * @param bp           The Blueprint to get the resource from
   * @param resourceType The resource type
   * @param resourceName The name of the single resource name
   * @param <T>          T is the generic type that extends AppSvcResource
   * @return the first matching resource, or null if there is none
   */
  public static <T extends AppSvcResource> T getFilteredResourceOfType(Blueprint bp, Class<T> resourceType, String resourceName) {
    if (bp == null || resourceType == null) {
      return null;
    }

    // Works on a copy for the same reason: filtering removes elements from the list it is given.
    List<T> resources = new ArrayList<>(bp.getAppSvcResourceByType(resourceType));
    // Uses include mode with a single name, so only resources whose name equals resourceName
    // remain.
    List<T> selectedList = filterResourcesMatchingName(resources, Collections.singletonList(resourceName), false);

    // Returns null when nothing matches, including when no resource of this type exists.
    if (selectedList != null && selectedList.size() > 0) {
      return selectedList.get(0);
    }
    return null;
  }

  /**
   * Retrieves a list of all resources of a all types, filtering out resources that do not match a particular set of names.  Things like
   * keystores are not considered AppSvcResources, so they are not part of this list
   *
   * @param bp            The Blueprint to get the resources from
   * @param resourceNames A list of resource names
   * @param exclude       If true, then exclude the resource names listed, otherwise, only include the resource names listed
   * @return a list of resources of certain types with names matching the list
   */
  public static List<AppSvcResource> getFilteredResourcesOfAllTypes(Blueprint bp, List<String> resourceNames, boolean exclude) {
    if (bp == null) {
      return new ArrayList<>();
    }

    // This uses only bp.getResources(). Keystores are not AppSvcResources, so they never appear in
    // the result.
    List<AppSvcResource> resources = new ArrayList<>(bp.getResources());
    return filterResourcesMatchingName(resources, resourceNames, exclude);
  }

  /**
   * Filters out resources from a list of AppSvcResource where the name may, or may not, be included in the list.
   *
   * @param resources     A List of AppSvcResources
   * @param resourceNames A List of names to exclude or include
   * @param exclude       If true, exclude the list, if false, include the list
   * @param <T>           T is the generic type that extends AppSvcResource
   * @return A list of filtered resources based upon the name list
   */
  private static <T extends AppSvcResource> List<T> filterResourcesMatchingName(List<T> resources, List<String> resourceNames, boolean exclude) {
    // A null name list applies no filter, and the list is returned unchanged. The list is modified
    // in place, and the same instance is returned.
    if (resourceNames != null) {
      for (String resourceName : resourceNames) {
        // Removal goes through the iterator so the list can shrink while it is being traversed
        // without a ConcurrentModificationException.
        for (Iterator<T> resourceIterator = resources.iterator(); resourceIterator.hasNext(); ) {
          String eachResourceName = resourceIterator.next().getName();
          if (exclude) {
            // Names are compared with resourceName.equals, so a null entry in resourceNames throws
            // a NullPointerException. A resource with a null name never matches.
            if (resourceName.equals(eachResourceName)) {
              resourceIterator.remove();
            }
          } else {
            if (!resourceNames.contains(eachResourceName)) {
              resourceIterator.remove();
            }
          }
        }
      }
    }
    return resources;
  }

  /**
   * This method will return a list of AppSvcGroups from a Blueprint that do not belong to any ServerGroup
   * targeted in the Domain Profile.
   *
   * @param bp        The blueprint to parse
   * @param dp        The Domain Profile to compare with
   * @param recurseDP Whether or not to recurse through multiple domain profile levels (only 1 current traversed otherwise)
   * @return A list of AppSvcGroups which are not targeted
   */
  public static List<AppSvcGroup> getNonTargetedAppSvcGroups(Blueprint bp, DomainProfile dp, boolean recurseDP) {
    if (bp == null) {
      return new ArrayList<>();
    }

    // Starts from a copy of every AppSvcGroup and removes the ones reached through a targeted
    // ServerGroup. Whatever is left is untargeted.
    List<AppSvcGroup> allAppSvcGroups = new ArrayList<>(bp.getAppSvcGroups());

    // With a null dp this list is empty, so every AppSvcGroup is returned.
    List<String> allObjectNames = getTargetedServerGroups(dp, recurseDP);

    for (ServerGroup serverGroup : bp.getServerGroups()) {
      // A target's object name can refer to a ServerGroup by either its id or its name, so both
      // are checked.
      if (allObjectNames.contains(serverGroup.getId()) || allObjectNames.contains(serverGroup.getName())) {
        List<AppSvcGroup> appSvcGroups = serverGroup.getAppSvcGroups();
        allAppSvcGroups.removeAll(appSvcGroups);
      }
    }
    return allAppSvcGroups;
  }

  /**
   * Navigates the DomainProfile and provides a list of all distinct target object names
   * @param dp Domain Profile to navigate
   * @param recurseDP Whether to go to the nested DPs as well
   * @return a List of all objectNames contained in the DPs
   */
  private static List<String> getTargetedServerGroups(DomainProfile dp, boolean recurseDP) {
    List<String> allObjectNames = new ArrayList<>();

    if (dp != null) {
      // The targets are copied so that adding the child profiles' targets does not change dp's own
      // list.
      List<Target> dpTargets = new ArrayList<>(dp.getTargets());

      if (recurseDP) {
        DomainProfile childDP = dp.getDomainProfile();
        // Follows the chain of nested profiles until getDomainProfile returns null.
        while (childDP != null) {
          dpTargets.addAll(childDP.getTargets());
          childDP = childDP.getDomainProfile();
        }
      }

      for (Target target : dpTargets) {
        String objectName = target.getObjectName();
        // Skips names already collected, so each object name appears once, in the order it was
        // first seen.
        if (!allObjectNames.contains(objectName)) {
          allObjectNames.add(objectName);
        }
      }
    }

    return allObjectNames;
  }

  /**
   * Will return a unique server group ID, and this is used when a target name is provided.  This is a utility method to ensure that all
   * of the generated IDs are the same across the utilities.
   *
   * @param targetName The name of the Cluster or Domain
   * @return a server group ID which should be easy to identify and associate with the cluster.
   */
  public static String getGeneratedServerGroupId(String targetName) {
    // With a name "c1" this gives "CUSTOM-SRVRGRP-c1". With an empty or null name it is just
    // "CUSTOM-SRVRGRP".
    String retVal = GENERATED_PREFIX + SRVR_GROUP;
    if (!Utility.isEmptyString(targetName)) {
      retVal = retVal + "-" + targetName;
    }

    return retVal;
  }

  /**
   * Will return a unique AppSvcGroup ID, and this is used when a target name is provided.  This is a utility method to ensure that all
   * of the generated IDs are the same across the utilities.
   *
   * @param targetName The name of the Cluster or Domain
   * @return an AppSvcGroup ID which should be easy to identify and associate with the cluster.
   */
  public static String getGeneratedAppSvcGroupId(String targetName) {
    // With a name "c1" this gives "CUSTOM-APPSVCGRP-c1". With an empty or null name it is just
    // "CUSTOM-APPSVCGRP".
    String retVal = GENERATED_PREFIX + APP_SVC_GROUP;
    if (!Utility.isEmptyString(targetName)) {
      retVal = retVal + "-" + targetName;
    }
    return retVal;
  }

  /**
   * Given an application name and a List of clusters, this utility method will target the application
   * to the clusters, creating or updating application groups.
   *
   * @param bp           A Blueprint
   * @param resourceName A name of an Application that has been defined in the Blueprint
   * @param clusterNames A list of names of the clusters, those clusters need not be in the ClusterBindings list of a domain, this is generating a Blueprint Application Group
   * @param replace      Whether or not to remove the application from any other application groups
   */
  public static void targetApplicationToClusters(Blueprint bp, String resourceName, List<String> clusterNames, boolean replace) {
    targetResourceToClusters(bp, resourceName, Application.class, clusterNames, replace);
  }

  /**
   * Given an application and a List of clusters, this utility method will target the application
   * to the clusters, creating or updating application groups.
   *
   * @param bp           A Blueprint
   * @param resource     The application instance
   * @param clusterNames A list of names of the clusters, those clusters need not be in the ClusterBindings list of a domain, this is generating a Blueprint Application Group
   * @param replace      Whether or not to remove the application from any other application groups
   */
  public static void targetApplicationToClusters(Blueprint bp, AppSvcResource resource, List<String> clusterNames, boolean replace) {
    targetResourceToClusters(bp, resource, clusterNames, replace);
  }

  /**
   * Given a library name and a List of clusters, this utility method will target the library
   * to the clusters, creating or updating application groups.
   *
   * @param bp           A Blueprint
   * @param resourceName A name of a Library that has been defined in the Blueprint
   * @param clusterNames A list of names of the clusters, those clusters need not be in the ClusterBindings list of a domain, this is generating a Blueprint Application Group
   * @param replace      Whether or not to remove the library from any other appliation groups
   */
  public static void targetLibraryToClusters(Blueprint bp, String resourceName, List<String> clusterNames, boolean replace) {
    targetResourceToClusters(bp, resourceName, Library.class, clusterNames, replace);
  }

  /**
   * Given a library and a List of clusters, this utility method will target the library
   * to the clusters, creating or updating application groups.
   *
   * @param bp           A Blueprint
   * @param resource     The library instance
   * @param clusterNames A list of names of the clusters, those clusters need not be in the ClusterBindings list of a domain, this is generating a Blueprint Application Group
   * @param replace      Whether or not to remove the library from any other appliation groups
   */
  public static void targetLibraryToClusters(Blueprint bp, Library resource, List<String> clusterNames, boolean replace) {
    targetResourceToClusters(bp, resource, clusterNames, replace);
  }

  /**
   * Given the name and Resource Class of a resource, this utility method will target the resource
   * to the clusters, creating or updating application groups.
   *
   * @param bp            A Blueprint
   * @param resourceName  A name of a resource that has been defined in the Blueprint
   * @param resourceClass The class of the resource name
   * @param clusterNames  A list of names of the clusters, those clusters need not be in the ClusterBindings list of a domain, this is generating a Blueprint Application Group
   * @param replace       Whether or not to remove the libraries from any other appliation groups
   * @param <T>           T is the generic type that extends AppSvcResource
   */
  public static <T extends AppSvcResource> void targetResourceToClusters(Blueprint bp, String resourceName, Class<T> resourceClass, List<String> clusterNames, boolean replace) {
    // If no resource of this class has that name, resource is null and the call below does
    // nothing.
    T resource = getFilteredResourceOfType(bp, resourceClass, resourceName);
    targetResourceToClusters(bp, resource, clusterNames, replace);
  }

  /**
   * Given the resource class, this utility method will target the resource
   * to the clusters, creating or updating application groups.
   *
   * @param bp           A Blueprint
   * @param resource     A resource instance to be targeted
   * @param clusterNames A list of names of the clusters, those clusters need not be in the ClusterBindings list of a domain, this is generating a Blueprint Application Group
   * @param replace      Whether or not to remove the libraries from any other appliation groups
   */
  public static <T extends AppSvcResource> void targetResourceToClusters(Blueprint bp, AppSvcResource resource, List<String> clusterNames, boolean replace) {
    // Nothing is changed when there is no resource or no cluster names, even if replace is true.
    if (resource == null || clusterNames == null || clusterNames.isEmpty()) {
      return;
    }

    // Removal happens first so that the resource ends up only in the groups added below.
    if (replace) {
      removeResourceFromAppSvcGroups(bp, resource);
    }

    for (String clusterName : clusterNames) {
      // The group id comes from getGeneratedAppSvcGroupId, so a cluster named "c1" maps to group
      // "CUSTOM-APPSVCGRP-c1".
      bp.getAppSvcGroup(BlueprintUtils.getGeneratedAppSvcGroupId(clusterName)).addResource(resource);
    }
  }

  /**
   * Returns a list of AppSvcGroups containing a resource of the given name and class.
   *
   * @param bp            The parent blueprint
   * @param resourceName  A String resource name (like DefaultWebApp_myHost, or oracle.wsm.security#11.1.1).
   * @param resourceClass The sub-class of AppSvcResource which represents the resource (in lots of cases, there is an existing "name" giving uniqueness)
   * @return A List of AppSvcGroups assigned.  This list will ONLY show things in AppSvcGroups - not ServerGroups
   */
  public static List<AppSvcGroup> getAppSvcGroupsContainingResource(Blueprint bp, String resourceName, Class<? extends AppSvcResource> resourceClass) {
    List<AppSvcGroup> retVal = new ArrayList<>();

    // Iterates over a copy so the remove call below never alters the Blueprint's group list.
    // Removing a group also keeps it from being added to the result twice.
    Iterator<AppSvcGroup> appSvcGroups = new ArrayList<>(bp.getAppSvcGroups()).iterator();
    List<? extends AppSvcResource> resources = getFilteredResourcesOfType(bp, resourceClass, Collections.singletonList(resourceName), false);

    for (AppSvcResource resource : resources) {
      while (appSvcGroups.hasNext()) {
        AppSvcGroup appSvcGroup = appSvcGroups.next();
        // Membership is decided by getResources().contains, which relies on the resource's equals.
        if (appSvcGroup.getResources().contains(resource)) {
          retVal.add(appSvcGroup);
          appSvcGroups.remove();
        }
      }
    }
    return retVal;
  }

  /**
   * Given the name and class of an AppSvcResource, this method removes that resource from all AppSvcResource Groups defined.
   *
   * @param bp            The parent blueprint
   * @param resourceName  A String resource name (like DefaultWebApp_myHost, or oracle.wsm.security#11.1.1).
   * @param resourceClass The sub-class of AppSvcResource which represents the resource (in lots of cases, there is an existing "name" giving uniqueness)
   */
  public static void removeResourceFromAppSvcGroups(Blueprint bp, String resourceName, Class<? extends AppSvcResource> resourceClass) {
    // Resolves the name to the first resource of that class. An unknown name changes nothing.
    AppSvcResource resource = getFilteredResourceOfType(bp, resourceClass, resourceName);
    if (resource != null) {
      removeResourceFromAppSvcGroups(bp, resource);
    }
  }

  /**
   * Given an AppSvcResource, this method removes that resource from all AppSvcResource Groups defined.
   *
   * @param bp       The parent blueprint
   * @param resource An AppSvcResource
   */
  public static void removeResourceFromAppSvcGroups(Blueprint bp, AppSvcResource resource) {
    if (bp == null || resource == null) {
      return;
    }
    // Only resources are removed from the groups. The groups stay in the Blueprint even if they
    // become empty.
    Iterator<AppSvcGroup> appSvcGroups = bp.getAppSvcGroups().iterator();
    while (appSvcGroups.hasNext()) {
      AppSvcGroup appSvcGroup = appSvcGroups.next();
      if (appSvcGroup.getResources().contains(resource)) {
        appSvcGroup.removeResource(resource);
      }
    }
  }

  /**
   * Removes a resource from the Blueprint resources - and, if it was removed there, from all AppSvcGroups
   *
   * @param bp           The Blueprint to process
   * @param resourceType The type of the resource
   * @param resourceName The name of the resource
   */
  public static void removeResourceFromBlueprint(Blueprint bp, Class<? extends AppSvcResource> resourceType, String resourceName) {
    AppSvcResource resource = BlueprintUtils.getFilteredResourceOfType(bp, resourceType, resourceName);
    if (resource != null) {
      // Group membership is cleared only if the resource was actually removed from the Blueprint's
      // resources.
      boolean isRemoved = bp.getResources().remove(resource);
      if (isRemoved) {
        removeResourceFromAppSvcGroups(bp, resource);
      }
    }
  }

  /**
   * This method adds a JRF-MAN-SVR target for every cluster of the domain to the domain profile, so that the
   * default JRF resources are applied to ALL clusters.
   *
   * @param domain The domain
   */
  public static void applyJrfResourcesToAllClusters(Domain domain) {
    // Adds one "JRF-MAN-SVR" target per cluster binding, using the binding's name after substitute
    // is applied.
    for (ClusterBinding cb : domain.getClusterBindings()) {
      domain.getDomainProfile().addTarget("JRF-MAN-SVR", cb.substitute(cb.getName()));
    }
  }
}
