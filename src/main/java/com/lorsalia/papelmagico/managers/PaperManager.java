/*
 * Keeps a single map of Paper objects keyed by name, shared by every instance because it is
 * static; adding an existing name replaces the earlier entry.
 */
package com.lorsalia.papelmagico.managers;

import java.util.HashMap;
import java.util.Map;

public class PaperManager
{
    private static Map<String, Paper> papers = new HashMap<>();

    public static void addPaper(String name, Paper paper)
    {
        papers.put(name, paper);
    }

    public Map<String, Paper> getPapers()
    {
        return papers;
    }
}
