package oracle.fmwplatform.util.template.reporter;

import oracle.fmwplatform.util.Utility;

/**
 *  Conversion of FMWPLT-related exception to those non package-private exceptions
 *  which can be exposed through the outermost API.
 *
 *  FMWPLT need to hide implementation specific exceptions and convert them to exceptions
 *  which are exposed by the interface
 */
class ProxyExceptions {

    /**
     * Maps a delegate exception to a public exception type by simple class name only, so a rename
     * on either side sends it to the generic TemplateException.
     */
    static Exception proxyException(Throwable e) {

        String msg = Utility.formatException(e);
        switch(e.getClass().getSimpleName()) {
            // These three all become TemplateDependencyException, which the public API declares on
            // dependency resolution.
            case "TemplateDependencyException":
            case "SelectionConflictException":
            case "UndeterministicSelectionException":
                return new TemplateDependencyException(msg, e);
            case "TemplateLoadingException":
                return new TemplateLoadingException(msg, e);
            case "TemplateReporterException":
                return new TemplateReporterException(msg, e);
            // Any other exception type, including runtime errors, is wrapped as the base
            // TemplateException.
            default:
                return new TemplateException(msg, e);
        }
    }

}
