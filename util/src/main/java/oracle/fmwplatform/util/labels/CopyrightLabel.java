package oracle.fmwplatform.util.labels;

/**
 * Class to manage the presentation of a Copyright label for an Oracle FMW product.
 */
public class CopyrightLabel {
    public static String getLabel(final String firstYearReleased, final String latestYearReleased) {
        // The years are inserted as given, with no checks; null arguments print as the text
        // "null".
        String label = String.format("Copyright (c) %s, %s, Oracle and/or its affiliates. All rights reserved.",
                                     firstYearReleased, latestYearReleased);
        return label;
    }
}
