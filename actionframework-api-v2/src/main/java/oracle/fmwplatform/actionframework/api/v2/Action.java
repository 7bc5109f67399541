/*
 * Declares the contract for an action that works on an EnvironmentModel and a list of ModelTarget
 * entries. The work is split into init, canInvoke, invoke and close calls, while run takes the
 * same inputs in a single call. Every one of these except canInvoke reports through an
 * ActionResult. Overloads add optional Properties and an ActionMode that picks between online and
 * offline work.
 */
package oracle.fmwplatform.actionframework.api.v2;

import java.util.List;
import java.util.Properties;

import oracle.fmwplatform.envspec.model.EnvironmentModel;
import oracle.fmwplatform.envspec.model.targets.ModelTarget;

public interface Action {

	 public ActionResult init(EnvironmentModel envModel, List<ModelTarget> targetList);


	public ActionResult init(EnvironmentModel envModel, List<ModelTarget> targetList, Properties actionProperties) ;
	public ActionResult init(EnvironmentModel envModel, List<ModelTarget> targetList, ActionMode actionMode);

	public ActionResult init(EnvironmentModel envModel, List<ModelTarget> targetList, Properties actionProperties, ActionMode actionMode) ;

	/**
	 * Returns a plain boolean, so a refusal carries no status detail the way an ActionResult
	 * would.
	 */
	public boolean canInvoke() ;



	public ActionResult invoke() ;



	public ActionResult close() ;


 
	/*
	 * return orchestration result data
	 */
	public ActionResult run(EnvironmentModel envSpec, List<ModelTarget> targetList) ;
	/*
	 * return orchestration result data
	 */
	public ActionResult run(EnvironmentModel envSpec, List<ModelTarget> targetList, Properties actionProperties) ;
	/*
	 * return orchestration result data
	 */
	public ActionResult run(EnvironmentModel envSpec, List<ModelTarget> targetList,  ActionMode actionMode);
	/*
	 * return orchestration result data
	 */
	public ActionResult run(EnvironmentModel envSpec, List<ModelTarget> targetList,   Properties actionProperties, ActionMode actionMode);

	public boolean canPerformOffline();

	public boolean canPerformOnline();

	/*
	 * @return name of the action
	 */
	public String getName() ;
	
	
	public ClassLoader getActionClassLoader();

	 
    /**
     * Answers only true or false; the second overload also takes Properties, as init and run do.
     */
    public boolean verify(EnvironmentModel spec, List<ModelTarget> targets);
    public boolean verify(EnvironmentModel spec, List<ModelTarget> targets, Properties props);

}
