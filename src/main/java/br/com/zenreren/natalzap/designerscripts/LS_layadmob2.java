/*
 * Picks the ad panel height from the screen size, leaving the panel's other dimensions as the
 * layout set them.
 */
package br.com.zenreren.natalzap.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layadmob2{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Taller ad panel on larger screens
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.5) { 
// With scale 2 this gives 104 pixels, against 184 in the else branch.
views.get("padmob").vw.setHeight((int) (52.0*scale));
 }else {
views.get("padmob").vw.setHeight((int) (92.0*scale));
 };
}
}
