/*
 * Collects problems in a list kept sorted by level, then message, and hands out a read-only view
 * of it.
 */
package oracle.fmwplatform.tools.topeditor.validator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.fmwplatform.tools.topeditor.Problem;

public class Problems {
  private final List<Problem> problems = new ArrayList<>();

  public List<Problem> getList() {
    return Collections.unmodifiableList(problems);
  }

  // Inserts in sorted order; equal problems keep the order they were added in
  public void addProblem(Problem problem) {
    int i;
    // Scans past every entry that sorts at or before the new one, so it lands after equal
    // problems; each insertion costs time linear in the list size.
    for (i = 0; i < this.problems.size() && compare(problem, problems.get(i)) >= 0; ++i);
    problems.add(i, problem);
  }

  /**
   * Levels are ordered by their own compareTo; only when levels match does message text decide, so
   * "a" sorts before "b".
   */
  public int compare(Problem problem1, Problem problem2) {
    if (problem1.getLevel() != problem2.getLevel()) {
      return problem1.getLevel().compareTo(problem2.getLevel());
    } else {
      return problem1.getMessage().compareTo(problem2.getMessage());
    }
  }
}
