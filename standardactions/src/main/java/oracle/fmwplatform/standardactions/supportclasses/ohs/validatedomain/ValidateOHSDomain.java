package oracle.fmwplatform.standardactions.supportclasses.ohs.validatedomain;

import java.util.ArrayList;
import java.util.List;

import oracle.fmwplatform.credentials.credential.Credential;
import oracle.fmwplatform.envspec.exception.FMWEnvSpecException;
import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;
import oracle.fmwplatform.envspec.model.topology.Domain;
import oracle.fmwplatform.envspec.model.topology.WebTier;
import oracle.fmwplatform.envspec.model.topology.WebTierBinding;
import oracle.fmwplatform.standardactions.v2.resources.ProvisioningResourceBundle;

/** The ValidateOHSDomain performs validation on an OHS domain.
 *
 */
public class ValidateOHSDomain {

  /**
   * Messages accumulate across every validate call on this instance and are never cleared, so
   * reuse of one validator reports earlier targets' errors too.
   */
  private final List<String> resultList = new ArrayList<String>();

  /** Constructor
   */
  public ValidateOHSDomain() {
  }
    
  /** validate the model for a list of domain targets
   * 
   * @param model the environment model
   * @param targets the domain targets
   * @return true if all targets are valid
   */
  public boolean validate(EnvironmentModel model, List<ModelTarget> targets) {
    boolean oneForAll = true;
    
    for (ModelTarget target : targets) {
      // Every target is validated even after one fails, so the result list holds messages for all
      // of them, not just the first failure.
      if (!validate(model, target))
        oneForAll = false;
    }

    return oneForAll;
  }

  /** Validate the model for an individual domain
   * 
   * @param model the environment model
   * @param target the domain target
   * @return result of operation
   */
  public boolean validate(EnvironmentModel model, ModelTarget target) {
    // Non-domain targets are rejected before any model lookup, so the domain lookup below only runs
    // for domain targets.
    if (target.getTargetType() != ModelTarget.ModelTargetType.Domain) {
      resultList.add(ProvisioningResourceBundle.get("FMWPROV-11503", target.getTargetName()));
      return false;
    }
    
    boolean oneForAll = true;
    try {
      Domain domain = target.getSingleTargetFromModel(model);
      
      // A domain target that does not resolve to a single domain records a message and fails.
      if (domain == null) {      // target is not a single domain
        resultList.add(ProvisioningResourceBundle.get("FMWPROV-11607", target.getTargetName(),target
                .getTargetType()));
        return false;
      }
      
      // do we have an admin URL
      if (domain.getAdminServerUrl() == null) {
        oneForAll = false;
        resultList.add(ProvisioningResourceBundle.get("FMWPROV-11505", target.getTargetName()));
      }
      
      // do we have an admin credential
      if (domain.getAdminCredentialRef() == null) {
        oneForAll = false;
        resultList.add(ProvisioningResourceBundle.get("FMWPROV-11506", target.getTargetName()));
      }
      else {
        // The credential reference may hold substitution tokens, so it is resolved through the
        // domain before the alias lookup.
        String credRef = domain.substitute(domain.getAdminCredentialRef());
        Credential credential = model.getCredentialByAlias(credRef);
        // A credential found under the alias still fails if the password or username is null or
        // empty; both cases reuse the message for a missing credential.
        if (credential == null || credential.getPassword() == null || credential.getPassword().length == 0 ||
                credential.getUsername() == null || credential.getUsername().length() == 0) {
          oneForAll = false;
          resultList.add(ProvisioningResourceBundle.get("FMWPROV-11506", target.getTargetName()));
        } 
      }
     
      //Check that every web tier binding of the domain has a name
      for(WebTierBinding webtierBinding : domain.getWebTierBindings()) {
          if(webtierBinding.getName() == null) {
              oneForAll = false;
              resultList.add(ProvisioningResourceBundle.get("FMWPROV-11507", domain.getName()));
          }
      }
      
      // get the OHS web tiers for this domain
      List<WebTier> ohsList = new ArrayList<WebTier>();

      List<WebTier> webtiers = model.getWebTiersForDomain(domain.getId());
      for (WebTier webtier : webtiers) {
        if (webtier.getType() == WebTier.Type.OHS)
          ohsList.add(webtier);
      }
      
      // A domain with no OHS web tier fails outright; web tiers of other types do not count.
      if (ohsList.isEmpty()) {
        resultList.add(ProvisioningResourceBundle.get("FMWPROV-11504", target.getTargetName()));
        return false;
      }        
      
      for (WebTier webTier : ohsList) {
        if (!validate(webTier)) {
          oneForAll = false;
        }
      }
    }
    catch (FMWEnvSpecException fmwex) {
      // A model lookup failure records its message and makes the result false.
      oneForAll = false;
      resultList.add(fmwex.getMessage());
    }

    return oneForAll;
  }

  /** 
   * validates a single passed in web tier.
   *
   * @param webTier the web tier to validate
   * @return true if successful. Otherwise a list of errors is 
   * generated
   */
  public boolean validate(WebTier webTier) {

    // Both checks always run, so a web tier missing both name and address adds two messages.
    boolean valid = true;

    // Must have a web tier name
    if (webTier.getName() == null) {
      valid = false;
      resultList.add(ProvisioningResourceBundle.get("FMWPROV-11508", webTier.getId()));
    }

    // Must have an address
    if (webTier.getAddress() == null) {
      valid = false;
      resultList.add(ProvisioningResourceBundle.get("FMWPROV-11509", webTier.getId()));
    }

    return valid;
  }
  
  
  /**
   * Returns the live internal list, not a copy; callers that modify it change this validator's
   * state.
   */
  public List<String> retrieveErrors() {
    return resultList;
  }
  
}
