package oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.node;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsConfigManager;
import oracle.fmwplatform.standardactions.supportclasses.ohs.httpdconf.OhsHttpdException;

/**
 * Base for block directives written as <Type arg> ... </Type>; the name is the argument text of the
 * opening tag as written, except that a quoted argument without spaces loses its quotes.
 */
public abstract class HttpdCompoundNode extends HttpdNode {
  public HttpdCompoundNode(OhsConfigManager mgr) {
    super(mgr);
  }

  @Override
  public void clear() {
    super.clear();
    setArg("");
  }

  @Override
  public boolean isCompoundType() {
    return true;
  }

  @Override
  public String getName() {
    return getArg();
  }

  public abstract String getType();

  /**
   * Same as setData, but does not reparse the data. We only do that
   * from the top node (see {@link #refreshData()}).
   * @throws OhsHttpdException
   */
  @Override
  void assignData(String data) throws OhsHttpdException {
    // The argument is taken from the raw text before storing it, so getName reflects this data
    // without a reparse.
    matchDirective(data);
    super.assignData(data);
  }

  public String getArg() {
    return arg;
  }

  public void setArg(String arg) {
    if (arg == null) {
      this.arg = "";
    } else {
      this.arg = arg;
    }
  }

  @Override
  public void setData(String data)  throws OhsHttpdException {
    matchDirective(data);
    super.setData(data);
  }

  /**
   * Tries the fully quoted form first so a quoted argument without spaces is captured without its
   * quotes; falls back to the rest of the header as written, so several space-separated arguments
   * or a quoted one holding a space are kept whole, and to an empty argument when neither matches.
   */
  protected void matchDirective(String data) throws OhsHttpdException {
    Matcher matcher = directiveMarkerQuoted.matcher(data);
    if (matcher.find()) {
      setArg(matcher.group(2));
    } else {
      matcher = blockMarker.matcher(data);
      if (matcher.find()) {
        setArg(matcher.group(2));
      } else {
        setArg("");
      }
    }
  }

  protected String arg;

  private static final Pattern blockMarker =
    Pattern.compile("^\\s*<?\\s*([^\\s]+)\\s+(.*?)\\s*>?$", Pattern.MULTILINE);
}
