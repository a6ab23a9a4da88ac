/*
 * Centres a square image and an oversized square background on the splash screen. An info label
 * sits at the bottom with 20*scale margins on the sides and below.
 */
package br.com.zenreren.natalzap.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_laysplash{

public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The image side is 0.9*width; with width 400 and height 800 it is 360 square at left 20, top 220.
views.get("imgsplash").vw.setHeight((int) (0.9*width));
views.get("imgsplash").vw.setWidth((int) (views.get("imgsplash").vw.getHeight()));
views.get("imgsplash").vw.setLeft((int) (0.5*width-(views.get("imgsplash").vw.getWidth()/2)));
views.get("imgsplash").vw.setTop((int) (0.5*height-(views.get("imgsplash").vw.getHeight()/2)));
// The background side is 1.1*height; with width 400 and height 800 it is 880 square at left -240,
// top -40, so it overflows every screen edge.
views.get("background").vw.setWidth((int) (1.1*height));
views.get("background").vw.setHeight((int) (1.1*height));
views.get("background").vw.setLeft((int) (0.5*width-(views.get("background").vw.getWidth()/2)));
views.get("background").vw.setTop((int) (0.5*height-(views.get("background").vw.getHeight()/2)));
views.get("lbinfosplash").vw.setWidth((int) (1.0*width-(40.0*scale)));
views.get("lbinfosplash").vw.setHeight((int) (35.0*scale));
views.get("lbinfosplash").vw.setLeft((int) (20.0*scale));
// Puts the label's bottom 20*scale above the bottom edge, so its height must be set first.
views.get("lbinfosplash").vw.setTop((int) (1.0*height-(20.0*scale)-views.get("lbinfosplash").vw.getHeight()));
}
}
