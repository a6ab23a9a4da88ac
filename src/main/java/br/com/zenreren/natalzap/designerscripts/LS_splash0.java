/*
 * Scales the splash layout's views at rate 0.3, then stretches pcontentsplash to the full width
 * and height passed in.
 */
package br.com.zenreren.natalzap.designerscripts;

public class LS_splash0{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pcontentsplash").vw.setWidth((int)((100d / 100 * width)));
views.get("pcontentsplash").vw.setHeight((int)((100d / 100 * height)));
}
}
