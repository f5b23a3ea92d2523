/*
 * One shared instance, from getInstance, with text helpers for display.
 */
package com.solvero.xinxiang.base;

public class ToolBean {

    private static final ToolBean INSTANCE = new ToolBean();

    public static ToolBean getInstance() {
        return INSTANCE;
    }

    /**
     * null and the text "null" become "".
     */
    public String sentencedEmpty(String text) {
        // Any other text, blank included, comes back unchanged.
        return text == null || "null".equals(text) ? "" : text;
    }
}
