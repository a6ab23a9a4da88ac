/*
 * Lays out the views of one screen for the given pixel width and height and scale factor, working
 * inside the views map by name. It first scales every view, then sets explicit positions and
 * sizes. Many lines read the size or position of a view set just above, so the order of the
 * statements is part of the layout. The banner height is worked out once and reused for pbanner,
 * pbanner3 and the share area, which keeps the top and bottom strips the same height.
 */
package br.com.zenreren.natalzap.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_main{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate set here is the one scaleAll uses, so the scaling happens before the explicit sizes
// below. Those explicit sizes then replace the scaled values for the views they touch.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// A span written as 100d / 100 * width minus 0d / 100 * width is the full width, so a
		// width of 720 gives 720.
		views.get("pnlab").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("pbanner").vw.setLeft((int)((0d / 100 * width)));
// banner height in dips, taller on large screens
String bannerHeight;
// Screens reported below 6.9 take the smaller value. The result is kept as a string and parsed
// back wherever it is used, so with scale 2 it holds 104 or 184.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<6.9) {
bannerHeight = BA.NumberToString((52d * scale));
} else {
bannerHeight = BA.NumberToString((92d * scale));
};
views.get("pbanner").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("pbanner").vw.setHeight((int)(Double.parseDouble(bannerHeight)));
// Anchors the banner to the bottom edge: a height of 1280 with a 104 banner puts its top at 1176.
views.get("pbanner").vw.setTop((int)(100d / 100 * height - views.get("pbanner").vw.getHeight()));
views.get("paineltab").vw.setLeft((int)((0d / 100 * width)));
views.get("paineltab").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("paineltab").vw.setTop((int)(views.get("pnlab").vw.getTop()+views.get("pnlab").vw.getHeight()));
// paineltab fills the gap between the bottom of pnlab and the top of pbanner, so both must already
// be placed. For example, pnlab at top 0 with height 120 and the banner top at 1176 give a height
// of 1056.
views.get("paineltab").vw.setHeight((int)(views.get("pbanner").vw.getTop()-(views.get("pnlab").vw.getTop()+views.get("pnlab").vw.getHeight())));
		views.get("pcompartilha").vw.setHeight((int)((100d / 100 * height) - (0d / 100 * height)));
views.get("pcompartilha").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("pnlbotoes2").vw.setWidth((int)((98d / 100 * width) - (0d / 100 * width)));
views.get("pnlbotoes2").vw.setHeight((int)((96d / 100 * height) - (0d / 100 * height)));
// Centres pnlbotoes2 inside pcompartilha, using the sizes of both set on the lines just above.
views.get("pnlbotoes2").vw.setTop((int)(views.get("pcompartilha").vw.getHeight()/2.0 - views.get("pnlbotoes2").vw.getHeight()/2));
views.get("pnlbotoes2").vw.setLeft((int)(views.get("pcompartilha").vw.getWidth()/2.0 - views.get("pnlbotoes2").vw.getWidth()/2));
views.get("pcartao").vw.setLeft((int)(2d / 100 * width));
views.get("pcartao").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth() - (2d / 100 * width) - (2d / 100 * width)));
// Makes the card square, with its height copied from its width.
views.get("pcartao").vw.setHeight(((int)(views.get("pcartao").vw.getWidth())));
// Takes the height of pnlbotoes2 left after the label, the button row and a 0.8% gap, and finds
// its middle. It then moves up by half the banner height, 1% of height and half the card height.
// The label and row heights read here are their scaled values, because those two views are only
// placed further down.
views.get("pcartao").vw.setTop((int)((views.get("pnlbotoes2").vw.getHeight()-(views.get("lbcompartilha2").vw.getHeight()+views.get("pnlbtncomp").vw.getHeight()+(0.8d /100)*height))/2.0 - Double.parseDouble(bannerHeight)/2.0 - (1.0d / 100) * height - views.get("pcartao").vw.getHeight()/2));
views.get("btnfechar2").vw.setTop((int)((1.0d / 100) * height));
// The close button's top offset doubles as its right margin, so its top must be set first.
views.get("btnfechar2").vw.setLeft((int)(views.get("pnlbotoes2").vw.getWidth() - views.get("btnfechar2").vw.getTop() - views.get("btnfechar2").vw.getWidth()));
views.get("ivcartao").vw.setLeft((int)(2d / 100 * width));
// Insets the image by 2% of width on each side and 2% of height top and bottom inside pcartao.
views.get("ivcartao").vw.setWidth((int)(views.get("pcartao").vw.getWidth() - (2d / 100 * width) - (2d / 100 * width)));
views.get("ivcartao").vw.setTop((int)((2d / 100) * height));
views.get("ivcartao").vw.setHeight((int)(views.get("pcartao").vw.getHeight() - (2d / 100) * height - (2d / 100) * height));
views.get("pnlbtncomp").vw.setLeft((int)((0d / 100 * views.get("pnlbotoes2").vw.getWidth())));
views.get("pnlbtncomp").vw.setWidth((int)((100d / 100 * views.get("pnlbotoes2").vw.getWidth()) - (0d / 100 * views.get("pnlbotoes2").vw.getWidth())));
views.get("lbcompartilha2").vw.setLeft((int)(1d / 100 * width));
views.get("lbcompartilha2").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth() - (1d / 100 * width) - (1d / 100 * width)));
// Puts the label's bottom edge above a strip as tall as 2% of height plus the banner height.
views.get("lbcompartilha2").vw.setTop((int)(views.get("pnlbotoes2").vw.getHeight() - ((2d / 100) * height + Double.parseDouble(bannerHeight))-views.get("lbcompartilha2").vw.getHeight()));
// Places the button row 0.5% of height above the label, so it depends on the label's top set just
// before.
views.get("pnlbtncomp").vw.setTop((int)(views.get("lbcompartilha2").vw.getTop() - (0.5d / 100) * height - views.get("pnlbtncomp").vw.getHeight()));
// Each button is centred on a fixed percentage of the row width. With a 700-wide row and an
// 80-wide button, 9% gives 63 - 40 = 23.
views.get("btnwhats").vw.setLeft((int)((9d / 100 * views.get("pnlbtncomp").vw.getWidth()) - views.get("btnwhats").vw.getWidth()/2));
views.get("btninsta").vw.setLeft((int)((25d / 100 * views.get("pnlbtncomp").vw.getWidth()) - views.get("btninsta").vw.getWidth()/2));
views.get("btntelegram").vw.setLeft((int)((41.5d / 100 * views.get("pnlbtncomp").vw.getWidth()) - views.get("btntelegram").vw.getWidth()/2));
views.get("btnface").vw.setLeft((int)((58.5d / 100 * views.get("pnlbtncomp").vw.getWidth()) - views.get("btnface").vw.getWidth()/2));
views.get("btntwitter").vw.setLeft((int)((75d / 100 * views.get("pnlbtncomp").vw.getWidth()) - views.get("btntwitter").vw.getWidth()/2));
views.get("btnshare3").vw.setLeft((int)((91d / 100 * views.get("pnlbtncomp").vw.getWidth()) - views.get("btnshare3").vw.getWidth()/2));
// The sticker sits 2 scaled units right of the centre of btntelegram and 1 scaled unit below its
// top, so it must come after that button is placed.
views.get("pnlsticker1").vw.setLeft((int)((views.get("btntelegram").vw.getLeft() + views.get("btntelegram").vw.getWidth()/2.0) + 2 * scale));
views.get("pnlsticker1").vw.setTop((int)(views.get("btntelegram").vw.getTop()+1 * scale));
		views.get("pbanner3").vw.setHeight((int)(Double.parseDouble(bannerHeight)));
// pbanner3 reuses the banner height and sits 1% of height above the bottom of pnlbotoes2.
views.get("pbanner3").vw.setTop((int)(views.get("pnlbotoes2").vw.getHeight() - (1d / 100) * height - views.get("pbanner3").vw.getHeight()));
views.get("pbanner3").vw.setLeft((int)((1d * scale)));
views.get("pbanner3").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth() - (1d * scale) - (1d * scale)));
// Centres lbsite horizontally and aligns it to the bottom of the card.
views.get("lbsite").vw.setLeft((int)(views.get("pcartao").vw.getWidth()/2.0 - views.get("lbsite").vw.getWidth()/2));
views.get("lbsite").vw.setTop((int)(views.get("pcartao").vw.getHeight() - views.get("lbsite").vw.getHeight()));
		views.get("pnladopen").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
views.get("pnladopen").vw.setHeight((int)((100d / 100 * height) - (0d / 100 * height)));
		views.get("padmob250").vw.setLeft((int)((0d / 100 * width)));
views.get("padmob250").vw.setWidth((int)((100d / 100 * width) - (0d / 100 * width)));
// The height is a fixed 254 scaled units, whatever the screen height.
views.get("padmob250").vw.setHeight((int)((254d * scale) - (0d / 100 * height)));
views.get("padmob250").vw.setTop((int)((15d / 100 * height)));
views.get("pcontinuar").vw.setLeft((int)((15d / 100 * width)));
// Runs from 15% to 110% of width, so with a width of 720 the left is 108 and the width is 684.
views.get("pcontinuar").vw.setWidth((int)((110d / 100 * width) - (15d / 100 * width)));
// Starts pcontinuar 8% of height below the bottom of padmob250.
views.get("pcontinuar").vw.setTop((int)(views.get("padmob250").vw.getTop()+views.get("padmob250").vw.getHeight() + (8d / 100) * height));
views.get("lbseguir").vw.setTop((int)(views.get("pcontinuar").vw.getHeight()/2.0 - views.get("lbseguir").vw.getHeight()/2));
// Places the right edge of lbseguir 11% of width inside the right edge of pcontinuar.
views.get("lbseguir").vw.setLeft((int)(views.get("pcontinuar").vw.getWidth()-(11d / 100 * width) - views.get("lbseguir").vw.getWidth()));
views.get("lbcontinuar").vw.setTop((int)(views.get("pcontinuar").vw.getHeight()/2.0 - views.get("lbcontinuar").vw.getHeight()/2));
views.get("lbcontinuar").vw.setLeft((int)((views.get("ivcontinuar").vw.getLeft()+views.get("ivcontinuar").vw.getWidth()) + (5d / 100 * width)));
// lbcontinuar spans from 5% of width past the right edge of ivcontinuar to 2% of width before
// lbseguir, so lbseguir's left must be set first. ivcontinuar keeps its scaled position.
views.get("lbcontinuar").vw.setWidth((int)(views.get("lbseguir").vw.getLeft() - (2d / 100 * width) - ((views.get("ivcontinuar").vw.getLeft()+views.get("ivcontinuar").vw.getWidth()) + (5d / 100 * width))));
}
}
