/*
 * Scales every view, then makes the list panel cover the whole screen from the top left corner.
 */
package br.com.zenreren.natalzap.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_list1{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnllist").vw.setLeft((int) (0));
views.get("pnllist").vw.setWidth((int) (1.0*width));
views.get("pnllist").vw.setTop((int) (0));
// Runs after scaling, so this full height replaces whatever height scaling produced.
views.get("pnllist").vw.setHeight((int) (1.0*height-(0.0)));
}
}
