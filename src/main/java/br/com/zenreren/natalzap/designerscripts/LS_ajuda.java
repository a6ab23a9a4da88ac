/*
 * Sets the help screen layout by scaling every view, then stretching the header and content panels
 * to full width. The content panel takes the height left under the header, and the web view fills
 * that panel.
 */
package br.com.zenreren.natalzap.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_ajuda{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnlab").vw.setWidth((int)(1.0*width));
views.get("pcontent").vw.setWidth((int)(1.0*width));
// The header height must be final before this line, since the content height is measured from it;
// with height 800 and a 60 pixel header the content gets 740.
views.get("pcontent").vw.setHeight((int)(1.0*height-(views.get("pnlab").vw.getHeight())));
views.get("webview1").vw.setTop((int) (0));
views.get("webview1").vw.setHeight((int) (views.get("pcontent").vw.getHeight()));
views.get("webview1").vw.setWidth((int)(1.0*width));
}
}
