package oracle.fmwplatform.actionframework.api.v2.rest;

import java.util.ArrayList;

import oracle.fmwplatform.envspec.model.targets.ModelTarget;

/**
 * Generic List of ModelTargets object.
  */
public class ModelTargetList extends ArrayList<ModelTarget> {
}
