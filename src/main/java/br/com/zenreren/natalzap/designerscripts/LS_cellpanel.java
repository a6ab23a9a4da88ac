/*
 * Lays out one list row without scaling the views as a whole. The row panel is centred, and four
 * views are then chained left to right, each starting from the right edge of the one before. The
 * share button and its icon are aligned to the row panel's right edge, so the row panel must be
 * placed before everything that reads it.
 */
package br.com.zenreren.natalzap.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_cellpanel{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("tablepanel").vw.setWidth((int) (0.97*width));
// Centres the panel: with width 400 it becomes 388 wide with left 200-194=6.
views.get("tablepanel").vw.setLeft((int) (0.5*width-(views.get("tablepanel").vw.getWidth()/2)));
views.get("lbmensagem").vw.setLeft((int) (0.03*width));
// With width 400, scale 2 and an 80 pixel share button, this gives 388-(80-10)-12=306.
views.get("lbmensagem").vw.setWidth((int) (views.get("tablepanel").vw.getWidth()-(views.get("btnshare").vw.getWidth()-(5.0*scale))-(0.03*width)));
views.get("lbnome").vw.setLeft((int) (0.02*width));
views.get("lbnome").vw.setWidth((int) (width*0.59-(0.02*width)));
views.get("ivhands").vw.setLeft((int) (0.02*width));
views.get("lborar1").vw.setLeft((int) (views.get("ivhands").vw.getLeft()+views.get("ivhands").vw.getWidth()+(2.0*scale)));
views.get("lborar").vw.setLeft((int) (views.get("lborar1").vw.getLeft()+views.get("lborar1").vw.getWidth()));
views.get("lbnome").vw.setLeft((int) (views.get("lborar").vw.getLeft()+views.get("lborar").vw.getWidth()+(2.0*scale)));
// Uses the name label's new left edge so its right edge sits 2*scale inside the row panel's width.
views.get("lbnome").vw.setWidth((int) (views.get("tablepanel").vw.getWidth()-(2.0*scale)-(views.get("lborar").vw.getLeft()+views.get("lborar").vw.getWidth()+(2.0*scale))));
views.get("btnshare").vw.setTop((int) (4.0*scale));
// With the row at left 6 and width 388, width 400 and an 80 pixel button, the left edge is
// 6+388-8-80=306.
views.get("btnshare").vw.setLeft((int) (views.get("tablepanel").vw.getLeft()+views.get("tablepanel").vw.getWidth()-(0.02*width)-views.get("btnshare").vw.getWidth()));
views.get("ivshare").vw.setTop((int) (3.0*scale));
views.get("ivshare").vw.setLeft((int) (views.get("tablepanel").vw.getLeft()+views.get("tablepanel").vw.getWidth()-(0.02*width)-views.get("ivshare").vw.getWidth()));
}
}
