/*
 * Applies only the automatic scaling at rate 0.3 to this layout's views, with no per-view
 * placement.
 */
package br.com.zenreren.natalzap.designerscripts;

public class LS_searchtemplate{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
