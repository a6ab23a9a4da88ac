/*
 * Lays out a 250*scale tall ad panel and the views inside it. Widths are taken from the panel's
 * own width, so the panel must be sized before the rest. The action button is pinned to the
 * panel's bottom, and both text labels start just right of the logo.
 */
package br.com.zenreren.natalzap.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layadmob250{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("padmob").vw.setHeight((int) (250.0*scale));
views.get("padmob").vw.setLeft((int) (1.0*scale));
// Leaves 1*scale on the left and 2*scale on the right of the panel.
views.get("padmob").vw.setWidth((int) (1.0*width-(2.0*scale)-(1.0*scale)));
views.get("lbad").vw.setTop((int) (3.0*scale));
views.get("lbad").vw.setLeft((int) (3.0*scale));
// -2 means wrap content
views.get("lbad").vw.setWidth((int) (-2));
views.get("pnllogo").vw.setLeft((int) (0.013000000000000001*width));
// Starts the action button just past the middle of the screen.
views.get("btnaction").vw.setLeft((int) (0.52*width));
// With width 400 and scale 2 the panel is 394 wide, so the button is 394-5.6-208, about 180, and
// its right edge falls near 388.
views.get("btnaction").vw.setWidth((int) (views.get("padmob").vw.getWidth()-(0.013999999999999999*width)-(0.52*width)));
// Keeps the button's bottom 6*scale above the panel's bottom, so its own height must already be
// final.
views.get("btnaction").vw.setTop((int) (views.get("padmob").vw.getHeight()-(6.0*scale)-views.get("btnaction").vw.getHeight()));
// Starts the heading 1.5% of the width past the logo's right edge.
views.get("lbhead").vw.setLeft((int) (views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+(0.015*width)));
views.get("lbhead").vw.setWidth((int) (views.get("padmob").vw.getWidth()-(15.0*scale)-(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+(0.015*width))));
views.get("lbbody").vw.setLeft((int) (views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+(0.015*width)));
views.get("lbbody").vw.setWidth((int) (views.get("padmob").vw.getWidth()-(6.0*scale)-(views.get("pnllogo").vw.getLeft()+views.get("pnllogo").vw.getWidth()+(0.015*width))));
views.get("pnlimage").vw.setLeft((int) (0.1*width));
// Leaves a 10% of width margin on both sides of the image panel.
views.get("pnlimage").vw.setWidth((int) (views.get("padmob").vw.getWidth()-(0.1*width)-(0.1*width)));
views.get("lbprice").vw.setLeft((int) (0.012*width));
views.get("lbstars").vw.setLeft((int) (0.012*width));
}
}
