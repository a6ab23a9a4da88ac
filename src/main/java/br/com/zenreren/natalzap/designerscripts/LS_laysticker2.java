/*
 * Stacks an info panel at the top, a grid below it, and a button below the grid. The grid height
 * is whatever remains after the info panel, the button and 5% of the height. Each position reads
 * the views placed just before it, so the order of the steps matters.
 */
package br.com.zenreren.natalzap.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_laysticker2{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("pgrid").vw.setWidth((int) (1.0*width));
views.get("pinfo").vw.setWidth((int) (1.0*width));
views.get("pinfo").vw.setTop((int) (0));
views.get("pnlsepara1").vw.setLeft((int) (0));
views.get("pnlsepara1").vw.setWidth((int) (views.get("pinfo").vw.getWidth()-(0)));
// Aligns the separator's bottom with the bottom of lbclique's height.
views.get("pnlsepara1").vw.setTop((int) (views.get("lbclique").vw.getHeight()-views.get("pnlsepara1").vw.getHeight()));
views.get("pgrid").vw.setTop((int) (views.get("pinfo").vw.getTop()+views.get("pinfo").vw.getHeight()));
// With height 800 the 40 pixels reserved here become a 16 pixel gap above the button and 24 pixels
// below it.
views.get("pgrid").vw.setHeight((int) (1.0*height-(views.get("pinfo").vw.getHeight()+views.get("btnwhatsstk").vw.getHeight()+(0.05*height))));
views.get("btnwhatsstk").vw.setLeft((int) (0.08*width));
// The button spans from 8% to 92% of the width.
views.get("btnwhatsstk").vw.setWidth((int) (0.92*width-(0.08*width)));
views.get("btnwhatsstk").vw.setTop((int) (views.get("pgrid").vw.getTop()+views.get("pgrid").vw.getHeight()+(0.02*height)));
views.get("pb1").vw.setLeft((int) (0));
views.get("pb1").vw.setWidth((int) ((1.0*width)-(0.0)));
// Puts the progress bar at the grid's bottom edge, across the full width.
views.get("pb1").vw.setTop((int) (views.get("pgrid").vw.getTop()+views.get("pgrid").vw.getHeight()));
// Right-aligns the two labels inside the info panel's width, with margins of 3% and 1% of the
// width.
views.get("lbanuncio").vw.setLeft((int) (views.get("pinfo").vw.getWidth()-(0.03*width)-views.get("lbanuncio").vw.getWidth()));
views.get("lbpremium").vw.setLeft((int) (views.get("pinfo").vw.getWidth()-(0.01*width)-views.get("lbpremium").vw.getWidth()));
views.get("lbinfopacote").vw.setLeft((int) (views.get("lbinfopacote").vw.getLeft()));
// Needs lbpremium placed first, because this width ends 3% of the width before lbpremium's left
// edge.
views.get("lbinfopacote").vw.setWidth((int) (views.get("lbpremium").vw.getLeft()-(0.03*width)-views.get("lbinfopacote").vw.getLeft()));
views.get("lbclique").vw.setLeft((int) (0));
views.get("lbclique").vw.setWidth((int) (views.get("pinfo").vw.getWidth()-(0)));
// Centres the six images at 25% through 75% of the info panel width, in 10% steps; with width 400
// the centres fall at 100, 140 and so on up to 300.
views.get("iv1").vw.setLeft((int) (views.get("pinfo").vw.getWidth()*(0.25)-views.get("iv1").vw.getWidth()/2));
views.get("iv2").vw.setLeft((int) (views.get("pinfo").vw.getWidth()*(0.35)-views.get("iv2").vw.getWidth()/2));
views.get("iv3").vw.setLeft((int) (views.get("pinfo").vw.getWidth()*(0.45)-views.get("iv3").vw.getWidth()/2));
views.get("iv4").vw.setLeft((int) (views.get("pinfo").vw.getWidth()*(0.55)-views.get("iv4").vw.getWidth()/2));
views.get("iv5").vw.setLeft((int) (views.get("pinfo").vw.getWidth()*(0.65)-views.get("iv5").vw.getWidth()/2));
views.get("iv6").vw.setLeft((int) (views.get("pinfo").vw.getWidth()*(0.75)-views.get("iv6").vw.getWidth()/2));
}
}
