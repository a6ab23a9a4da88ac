/*
 * Lays out a message screen by scaling all views and then fitting them inside pcontent and
 * pnlmensagem. Positions flow downward from the share button and upward from pnlcomunicado. The
 * message label takes the space between them, and the two quote images are pinned to its opposite
 * corners. These steps only work in the order written, since each reads positions set above it.
 */
package br.com.zenreren.natalzap.designerscripts;

public class LS_mensagem1{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("pcontent").vw.setLeft((int)((0d / 100 * width)));
views.get("pcontent").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("pcontent").vw.setTop((int)((0d / 100 * height)));
views.get("pcontent").vw.setHeight((int)((100d / 100 * height) - (0d / 100 * height)));
views.get("pnlmensagem").vw.setLeft((int)((2d / 100 * width)));
views.get("pnlmensagem").vw.setWidth((int)(views.get("pcontent").vw.getWidth() - (2d / 100 * width) - (2d / 100 * width)));
// The top margin uses 2% of width rather than height, and the height below subtracts that same
// width-based value.
views.get("pnlmensagem").vw.setTop((int)((2d / 100 * width)));
views.get("pnlmensagem").vw.setHeight((int)(views.get("pcontent").vw.getHeight() - (2d / 100 * height) - (2d / 100 * width)));
views.get("ivlogo").vw.setWidth((int)((30d / 100 * width)));
// The logo is square, so its height copies its width of 30% of the screen width.
views.get("ivlogo").vw.setHeight(((int)(views.get("ivlogo").vw.getWidth())));
views.get("ivlogo").vw.setTop((int)((1d / 100 * height)));
views.get("ivlogo").vw.setLeft((int)(views.get("pnlmensagem").vw.getWidth()/2.0 - views.get("ivlogo").vw.getWidth()/2));
views.get("pnlcomunicado").vw.setLeft((int)((2d / 100 * width)));
views.get("pnlcomunicado").vw.setWidth((int)(views.get("pnlmensagem").vw.getWidth() - (2d / 100 * width) - (2d / 100 * width)));
// Anchors pnlcomunicado 2% of height above the bottom of pnlmensagem, using its height as scaled.
views.get("pnlcomunicado").vw.setTop((int)(views.get("pnlmensagem").vw.getHeight() - (2d / 100 * height) - views.get("pnlcomunicado").vw.getHeight()));
views.get("lbtitulocom").vw.setLeft((int)(views.get("ivcomunicado").vw.getLeft()+views.get("ivcomunicado").vw.getWidth() + (2d / 100 * width)));
// The title and the text below both start 2% of width right of ivcomunicado and stretch to the
// panel's right edge.
views.get("lbtitulocom").vw.setWidth((int)(views.get("pnlcomunicado").vw.getWidth() - (views.get("ivcomunicado").vw.getLeft()+views.get("ivcomunicado").vw.getWidth() + (2d / 100 * width))));
views.get("lbcomunicado").vw.setLeft((int)(views.get("ivcomunicado").vw.getLeft()+views.get("ivcomunicado").vw.getWidth() + (2d / 100 * width)));
views.get("lbcomunicado").vw.setWidth((int)(views.get("pnlcomunicado").vw.getWidth() - (views.get("ivcomunicado").vw.getLeft()+views.get("ivcomunicado").vw.getWidth() + (2d / 100 * width))));
views.get("btnsharemsg").vw.setLeft((int)(views.get("pnlmensagem").vw.getWidth() - (2.5d / 100 * width) - views.get("btnsharemsg").vw.getWidth()));
views.get("btnsharemsg").vw.setTop((int)((2d / 100 * height)));
views.get("lbtxtmensagem").vw.setLeft((int)((3d / 100 * width)));
views.get("lbtxtmensagem").vw.setWidth((int)(views.get("pnlmensagem").vw.getWidth() - (3d / 100 * width) - (3d / 100 * width)));
views.get("lbtxtmensagem").vw.setTop((int)((views.get("btnsharemsg").vw.getTop()+views.get("btnsharemsg").vw.getHeight()) + (2d / 100 * height)));
// The message fills from 2% of height below the share button to 2% of height above pnlcomunicado.
// With the button bottom at 100, the panel top at 900 and a height of 1000, that gives 120 to 880
// and a height of 760.
views.get("lbtxtmensagem").vw.setHeight((int)((views.get("pnlcomunicado").vw.getTop() - (2d / 100 * height)) - ((views.get("btnsharemsg").vw.getTop()+views.get("btnsharemsg").vw.getHeight()) + (2d / 100 * height))));
views.get("ivquoted1").vw.setLeft((int)(views.get("lbtxtmensagem").vw.getLeft()));
views.get("ivquoted1").vw.setTop((int)(views.get("lbtxtmensagem").vw.getTop()));
// The closing quote aligns its right and bottom edges with those of the message label.
views.get("ivquoted2").vw.setLeft((int)((views.get("lbtxtmensagem").vw.getLeft()+views.get("lbtxtmensagem").vw.getWidth()) - views.get("ivquoted2").vw.getWidth()));
views.get("ivquoted2").vw.setTop((int)((views.get("lbtxtmensagem").vw.getTop()+views.get("lbtxtmensagem").vw.getHeight()) - views.get("ivquoted2").vw.getHeight()));
}
}
