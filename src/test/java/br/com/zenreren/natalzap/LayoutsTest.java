/*
 * Loads each designer layout with LayoutBuilder into a 320 x 470 parent and checks where its
 * script placed the views. load keeps the name-to-view map of the last layout loaded, and v,
 * bottom and right read a view's edges from it. Most checks compare edges between views, showing
 * which views stack, align, centre or fill what remains of the screen.
 */
package br.com.zenreren.natalzap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

import java.util.LinkedHashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each layout loads into a 320 x 470 parent at density 1 (a 3.55-inch screen), and its script places it. */
@SuppressWarnings("deprecation")
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    private static final int W = 320, H = 470;
    private LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // A BA for main is created before any layout loads, and the object itself is not kept.
        new BA(app, null, null, "br.com.zenreren.natalzap", "br.com.zenreren.natalzap.main");
    }

    private void load(String name) throws Exception {
        views = LayoutBuilder.loadLayout(name, new AbsoluteLayout(RuntimeEnvironment.getApplication()), W, H);
    }

    private ConcreteViewWrapper v(String name) {
        return views.get(name).vw;
    }

    private int bottom(String name) {
        return v(name).getTop() + v(name).getHeight();
    }

    private int right(String name) {
        return v(name).getLeft() + v(name).getWidth();
    }

    @Test
    public void mainAndMessageScreensFillTheirGaps() throws Exception {
        load("main");
        // In main the views stack without gaps: pnlab, then paineltab, then pbanner, which reaches
        // the bottom at 470. pcartao is square.
        assertEquals(bottom("pnlab"), v("paineltab").getTop());
        assertEquals(v("pbanner").getTop(), bottom("paineltab"));
        assertEquals(H, bottom("pbanner"));
        assertEquals(v("pcartao").getWidth(), v("pcartao").getHeight());
        load("mensagem1");
        // The two quote images sit at opposite corners of the message label, ivquoted1 at its
        // top-left and ivquoted2 at its bottom-right.
        assertEquals(v("lbtxtmensagem").getLeft(), v("ivquoted1").getLeft());
        assertEquals(v("lbtxtmensagem").getTop(), v("ivquoted1").getTop());
        assertEquals(right("lbtxtmensagem"), right("ivquoted2"));
        assertEquals(bottom("lbtxtmensagem"), bottom("ivquoted2"));
        load("laysticker2");
        assertEquals(bottom("pinfo"), v("pgrid").getTop());
        assertEquals(bottom("pgrid"), v("pb1").getTop());
        // btnwhatsstk sits 2% of the height below pgrid: 0.02 * 470 = 9.4, which the int cast
        // makes 9.
        assertEquals(bottom("pgrid") + (int) (0.02 * H), v("btnwhatsstk").getTop());
    }

    @Test
    public void adAndCellPanelsKeepTheirMargins() throws Exception {
        load("layadmob2");
        assertEquals(52, v("padmob").getHeight());
        load("layadmob250");
        assertEquals(W - 3, v("padmob").getWidth());
        assertEquals(250 - 6, bottom("btnaction"));
        assertEquals(-2, v("lbad").getWidth());
        load("cellpanel");
        // tablepanel is (int) (0.97 * 320) = 310 wide and centred, so its left is 160 - 155 = 5.
        assertEquals((int) (0.97 * W), v("tablepanel").getWidth());
        assertEquals(W / 2 - v("tablepanel").getWidth() / 2, v("tablepanel").getLeft());
        // btnshare's right edge is 2% of the width, 6.4, inside tablepanel's right edge, within 1
        // pixel.
        assertEquals(right("tablepanel") - 0.02 * W, right("btnshare"), 1);
        assertEquals(right("lborar") + 2, v("lbnome").getLeft());
    }

    @Test
    public void fullScreenLayoutsFillTheScreen() throws Exception {
        load("ajuda");
        assertEquals(H - v("pnlab").getHeight(), v("webview1").getHeight());
        load("laysplash");
        // imgsplash is (int) (0.9 * 320) = 288 wide and centred vertically.
        assertEquals((int) (0.9 * W), v("imgsplash").getWidth());
        assertEquals(H / 2 - v("imgsplash").getHeight() / 2, v("imgsplash").getTop());
        assertEquals(H - 20, bottom("lbinfosplash"));
        load("list1");
        assertEquals(H, v("pnllist").getHeight());
        load("list2");
        assertEquals(v("pnllist2").getHeight(), v("ulv2").getHeight());
        assertEquals(W - 8, right("btnadd"));
        load("splash0");
        assertEquals(W, v("pcontentsplash").getWidth());
    }

    @Test
    public void scaleOnlyLayoutsLoadAndScalingShrinksSmallScreens() throws Exception {
        for (String name : new String[] {"laytabstrip", "leftmenu", "searchtemplate"}) {
            load(name);
            // These three layouts load without error but put no views in the map.
            assertTrue(views.isEmpty());
        }
        load("mensagem1");
        // At the 3.55-inch screen the factor is 1 + 0.3 * (0.8875 - 1) = 0.96625, so 90 becomes
        // 86.96, which rounds to 87. Any screen under 4 gives a factor below 1.
        double factor = 1 + 0.3 * (LayoutBuilder.getScreenSize() / 4 - 1);
        assertEquals(Math.round(90 * factor), v("pnlcomunicado").getHeight());
        assertTrue(v("pnlcomunicado").getHeight() < 90);
    }
}
