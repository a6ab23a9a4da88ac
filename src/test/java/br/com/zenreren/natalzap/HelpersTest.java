/*
 * Calls helpers of funcoes, utils and xuiviewsutils with a BA built for the servicejobs module,
 * and checks their effect on Android views and system state. setUp makes a fresh BA and runs
 * xuiviewsutils' process globals before each test. wrap puts a view inside a B4A wrapper and
 * returns that wrapper with its own type, and sized gives a view AbsoluteLayout params. install
 * registers a launcher activity so a package looks present, and list builds a customlistview from
 * item heights.
 */
package br.com.zenreren.natalzap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ProgressBarWrapper;
import anywheresoftware.b4a.objects.TabStripViewPager;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example3.customlistview;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The helper jobs of funcoes, utils and xuiviewsutils, called with a module's BA as the app calls them. */
@SuppressWarnings("deprecation")
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private Application app;
    private BA ba;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ba = new BA(app, null, null, "br.com.zenreren.natalzap", "br.com.zenreren.natalzap.servicejobs");
        xuiviewsutils._process_globals();
    }

    private static <W extends AbsObjectWrapper<?>> W wrap(W wrapper, Object view) {
        // ConvertToWrapper's return value is ignored. The wrapper passed in is returned instead,
        // so callers keep its concrete type without a cast.
        AbsObjectWrapper.ConvertToWrapper(wrapper, view);
        return wrapper;
    }

    private static View sized(View view, int left, int top, int width, int height) {
        view.setLayoutParams(new AbsoluteLayout.LayoutParams(width, height, left, top));
        return view;
    }

    @Test
    public void deviceIdComesFromTheAndroidIdAndIsNoDevelopersDevice() throws Exception {
        // Before ANDROID_ID is set the id comes back as "0", and after setting it the same string
        // is returned.
        assertEquals("0", funcoes._get_device_id(ba));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2b3a4d5e6f70");
        assertEquals("5f1c2b3a4d5e6f70", funcoes._get_device_id(ba));
        // This id is not one _check_device_developer accepts, so the result is false.
        assertFalse(funcoes._check_device_developer(ba));
    }

    @Test
    public void deviceReportHasFourLinesAndUnknownPackagesFail() throws Exception {
        String[] lines = funcoes._getdeviceinfo(ba).split("\n");
        // There are four lines. The first ends with " (?)". The second gives the 320 x 470 screen
        // at scale 1.0 and 160 dpi. The third is FIT with a dd/MM/yyyy HH:mm:ss stamp, and the
        // fourth starts with LUT.
        assertEquals(4, lines.length);
        assertTrue(lines[0].endsWith(" (?)"));
        assertEquals("320 x 470, scale = 1.0 (160 dpi)", lines[1]);
        assertTrue(lines[2].matches("FIT: \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d:\\d\\d"));
        assertTrue(lines[3].startsWith("LUT: "));
        // An absent package makes _getfirstinstalldate throw rather than return a default.
        assertThrows(Exception.class, () -> funcoes._getfirstinstalldate(ba, "com.example.absent"));
    }

    @Test
    public void networkConnectedOrNot() throws Exception {
        assertTrue(funcoes._isnetworkconnected(ba));
        // Robolectric's default network counts as connected. Clearing the active network info
        // makes the check false.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(funcoes._isnetworkconnected(ba));
    }

    private void install(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        // After this, a launcher intent for the package resolves to the given activity.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launcher, info);
    }

    @Test
    public void whatsappChecksEachPackage() throws Exception {
        assertFalse(funcoes._isanywhatsappinstalled(ba));
        // Only the business package is present here. The any check and the business check pass,
        // and the plain check fails until com.whatsapp is added too.
        install("com.whatsapp.w4b");
        assertTrue(funcoes._isanywhatsappinstalled(ba));
        assertTrue(funcoes._iswhatsappbusinessinstalled(ba));
        assertFalse(funcoes._iswhatsappinstalled(ba));
        install("com.whatsapp");
        assertTrue(funcoes._iswhatsappinstalled(ba));
    }

    @Test
    public void tabTitlesAreTheStripsLabelsOnly() throws Exception {
        TabStripViewPager tabs = new TabStripViewPager();
        tabs.Initialize(ba, "tabs");
        tabs.LoadLayout("list1", "Mensagens");
        tabs.LoadLayout("list2", "Favoritos");
        ViewGroup strip = (ViewGroup) tabs.getObject().getChildAt(0);
        ((ViewGroup) strip.getChildAt(0)).addView(new View(app));
        List titles = funcoes._gettabtitles(ba, tabs);
        assertEquals(2, titles.getSize());
        assertEquals("Favoritos", ((TextView) titles.Get(1)).getText().toString());
    }

    @Test
    public void progressDrawableAndIconText() throws Exception {
        ProgressBar bar = new ProgressBar(app, null, android.R.attr.progressBarStyleHorizontal);
        ColorDrawable fill = new ColorDrawable(0xFFC62828), track = new ColorDrawable(0xFFEEEEEE);
        funcoes._setprogressbardrawable(ba, wrap(new ProgressBarWrapper(), bar), fill, track);
        // The progress drawable becomes a LayerDrawable. It holds the track under
        // android.R.id.background and the fill, wrapped in a ClipDrawable, under
        // android.R.id.progress.
        LayerDrawable layers = (LayerDrawable) bar.getProgressDrawable();
        assertSame(track, layers.findDrawableByLayerId(android.R.id.background));
        assertSame(fill, ((ClipDrawable) layers.findDrawableByLayerId(android.R.id.progress)).getDrawable());
        // With 3.7 the text is three copies of the same icon character, and the first span uses
        // the Material Icons typeface.
        CSBuilder icons = funcoes._buildicontext(ba, 3.7f, 0xFF2E7D32);
        assertEquals("\ue838\ue838\ue838", icons.toString());
        TypefaceSpan[] spans = icons.getObject().getSpans(0, 3, TypefaceSpan.class);
        assertSame(Common.Typeface.getMATERIALICONS(), spans[0].getTypeface());
    }

    @Test
    public void utilsCentersOrientationAndSelector() throws Exception {
        ConcreteViewWrapper box = wrap(new ConcreteViewWrapper(), sized(new View(app), 10, 20, 200, 100));
        ConcreteViewWrapper item = wrap(new ConcreteViewWrapper(), sized(new View(app), 0, 0, 50, 30));
        utils.centerHorizontal(ba, item, box);
        utils.centerVertical(ba, item, box);
        // Worked numbers: the box has left 10 and width 200, and the item has width 50, so left =
        // 10 + (200 - 50) / 2 = 85. Likewise, box top 20 and height 100 with item height 30 give
        // top = 20 + (100 - 30) / 2 = 55.
        assertEquals(85, item.getLeft());
        assertEquals(55, item.getTop());
        // The 320 x 470 screen is taller than wide, so isPortrait is true.
        assertTrue(utils.isPortrait(ba, wrap(new ActivityWrapper(), new AbsoluteLayout(app))));
        AbsoluteLayout panel = new AbsoluteLayout(app);
        panel.setBackground(new ColorDrawable(0xFF1565C0));
        utils.setSelectorBackground(ba, wrap(new PanelWrapper(), panel));
        StateListDrawable selector = (StateListDrawable) panel.getBackground();
        // The panel's plain colour background is replaced by a selector with three states.
        assertEquals(3, selector.getStateCount());
        assertNotNull(selector.getStateDrawable(0));
    }

    private customlistview list(int... itemHeights) throws Exception {
        customlistview clv = new customlistview();
        clv._initialize(ba, null, "clv");
        // Each list is 300 x 400, so items adding up to less than 400 leave a gap at the bottom.
        clv._asview().SetLayoutAnimated(0, 0, 0, 300, 400);
        for (int h : itemHeights) {
            B4XViewWrapper item = B4XViewWrapper.XUI.CreatePanel(ba, "");
            item.setHeight(h);
            clv._add(item, "");
        }
        return clv;
    }

    @Test
    public void fillListGapPadsOnlyAShortList() throws Exception {
        customlistview shortList = list(100, 100);
        xuiviewsutils.fillListGap(ba, shortList, 0xFFFFF8E1);
        assertEquals(3, shortList._getsize());
        customlistview._clvitem gap = shortList._getrawlistitem(2);
        // Worked numbers: two 100-high items give a gap panel of 400 - 102 - 100 - 3 = 195, added
        // as a third item. Its offset plus height then equals the scroll content height.
        assertEquals(400 - 102 - 100 - 3, gap.Panel.getHeight());
        assertEquals(gap.Offset + gap.Panel.getHeight(), shortList._sv.getScrollViewContentHeight());
        customlistview fullList = list(250, 250);
        xuiviewsutils.fillListGap(ba, fullList, 0xFFFFF8E1);
        // Two 250-high items already pass 400, so no gap item is added and the size stays 2.
        assertEquals(2, fullList._getsize());
    }

    @Test
    public void xuiViewHelpers() throws Exception {
        b4ximageview round = xuiviewsutils.createRoundImageView(ba);
        // The round image view is a base panel whose first child is the ImageView. The panel is
        // 100 wide, and its GradientDrawable colour is checked as the signed int -5592406.
        assertSame(round._iv.getObject(), ((ViewGroup) round._mbase.getObject()).getChildAt(0));
        assertEquals(100, round._mbase.getWidth());
        assertEquals(-5592406, ((GradientDrawable) round._mbase.getObject().getBackground()).getColor().getDefaultColor());
        B4XViewWrapper label = xuiviewsutils.createLabelView(ba);
        xuiviewsutils.setViewText(ba, label, "Feliz Natal");
        assertEquals("Feliz Natal", ((TextView) label.getObject()).getText().toString());
        xuiviewsutils.setViewAlpha(ba, label, 0.5f);
        assertEquals(0.5f, label.getObject().getAlpha(), 0);
        xuiviewsutils.performHapticFeedback(ba, label);
        // The haptic feedback performed is of the virtual-key kind.
        assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, shadowOf(label.getObject()).lastHapticFeedbackPerformed());
        B4XViewWrapper imageView = wrap(new B4XViewWrapper(), new ImageView(app));
        B4XViewWrapper.B4XBitmapWrapper bitmap = wrap(new B4XViewWrapper.B4XBitmapWrapper(), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        xuiviewsutils.setViewBitmap(ba, imageView, bitmap);
        // setViewBitmap gives the ImageView a drawable and the FIT_XY scale type.
        assertEquals(ImageView.ScaleType.FIT_XY, ((ImageView) imageView.getObject()).getScaleType());
        assertNotNull(((ImageView) imageView.getObject()).getDrawable());
    }
}
