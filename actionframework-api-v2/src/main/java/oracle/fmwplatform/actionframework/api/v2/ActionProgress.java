package oracle.fmwplatform.actionframework.api.v2;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * For reporting Action progress.
 */
public class ActionProgress {

    //===================================
    // Instance Fields
    //===================================
  
    // progress report messages
    private List<String> reports ;

    //===================================
    // Instance Constructor 
    //===================================
  
    /** Instance constructor */
    public ActionProgress() {
        // Reports are kept in the order they were added; duplicates and null are accepted.
        reports = new ArrayList<String>();
    }

    //===================================
    // Instance Methods
    //===================================
 
    /**
     * Adds updates to the existing ActionProgress report
     *
     * @param update
     *          update to be added
     * @return the updated ActionProgress report
     */
    public ActionProgress addReport(String update) {
        // Returns this so calls can be chained.
        reports.add(update);
        return this;
    }

    /**
     * Adds updates to the existing ActionProgress report
     *
     * @param update
     *          ActionProgress report containing updates to be added
     * @return the updated ActionProgress report
     */
    public ActionProgress addReport(ActionProgress update) {
        // Copies the other report's entries; passing this same object adds its entries to itself.
        // A null update throws.
        reports.addAll(update.reports);
        return this;
    }

    /**
     * Clears the existing ActionProgress report
     *
     * @return an empty ActionProgress report
     */
    public ActionProgress clear() {
        reports.clear();
        return this;
    }

    /**
     * Converts ActionProgress report into a String
     *
     * @return String representation of ActionProgress report
     */
    public String toString() {
        // Each report goes on its own line with the platform line separator, so an empty report
        // gives an empty string.
        StringWriter stringWriter = new StringWriter();
        PrintWriter out           = new PrintWriter(stringWriter);

        for (String report : reports) {
            out.println(report);
        }
        out.close();
        return stringWriter.toString();
    }
}
