/*
 * Scales every view, then fills the screen with the list panel and the list inside it. An add
 * button is then pinned to the panel's bottom right corner.
 */
package br.com.zenreren.natalzap.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_list2{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pnllist2").vw.setLeft((int) (0));
views.get("pnllist2").vw.setWidth((int) (1.0*width));
views.get("pnllist2").vw.setTop((int) (0));
views.get("pnllist2").vw.setHeight((int) (1.0*height-(0.0)));
views.get("ulv2").vw.setLeft((int) (0));
views.get("ulv2").vw.setWidth((int) (views.get("pnllist2").vw.getWidth()-(0)));
views.get("ulv2").vw.setTop((int) (0));
// The list copies the panel's size, so the panel must be sized first.
views.get("ulv2").vw.setHeight((int) (views.get("pnllist2").vw.getHeight()-(0)));
// With width 400, scale 2 and a 112 pixel button, the left edge is 400-16-112=272.
views.get("btnadd").vw.setLeft((int) (views.get("pnllist2").vw.getWidth()-(8.0*scale)-views.get("btnadd").vw.getWidth()));
// Keeps the button's bottom 8*scale above the panel's bottom, measured from the panel's top.
views.get("btnadd").vw.setTop((int) (views.get("pnllist2").vw.getTop()+views.get("pnllist2").vw.getHeight()-(8.0*scale)-views.get("btnadd").vw.getHeight()));
}
}
