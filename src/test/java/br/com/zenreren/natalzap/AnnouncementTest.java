/*
 * Checks that servicejobs._carregarcomunicado fills the mensagem1 layout's title label, text label
 * and image view from a local HTTP site, and empties the labels when that site is down. setUp
 * loads the layout into a fixed-size parent, saves starter's process globals, starts the site and
 * points starter._siteurl at it. tearDown stops the site and puts the globals back. The request
 * ends on another thread and its result is posted to the main looper, so each test calls load and
 * then waitUntil, which polls while idling that looper.
 */
package br.com.zenreren.natalzap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import com.sun.net.httpserver.HttpServer;

import site.AnnouncementSite;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** servicejobs loads the announcement from the stand-in site into the layout mensagem1. */
@SuppressWarnings("deprecation")
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {
    private HttpServer site;
    private TextView title, text;
    private ImageView image;
    private String siteUrl, tempText, imgUrl, savedText;
    private Bitmap imgBmp;

    @Before
    public void setUp() throws Exception {
        // The service is created before servicejobs.processBA is handed to LoadLayout below.
        Robolectric.buildService(servicejobs.class).create();
        AbsoluteLayout parent = new AbsoluteLayout(RuntimeEnvironment.getApplication());
        parent.setLayoutParams(new AbsoluteLayout.LayoutParams(320, 470, 0, 0));
        ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), parent)).LoadLayout("mensagem1", servicejobs.processBA);
        title = parent.findViewById(R.id.lbtitulocom);
        text = parent.findViewById(R.id.lbcomunicado);
        image = parent.findViewById(R.id.ivcomunicado);
        // starter's values are process globals that later tests read: kept here and put back in tearDown.
        siteUrl = starter._siteurl;
        tempText = starter._temptext;
        imgUrl = starter._img_url;
        savedText = starter._savedtext;
        imgBmp = starter._img_bmp.getObjectOrNull();
        // The port actually bound is read back on the next line, so starter._siteurl always
        // matches this server.
        site = AnnouncementSite.start(0, starter._servicetext, Paths.get("stubs/site"));
        starter._siteurl = "http://localhost:" + site.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        site.stop(0);
        starter._siteurl = siteUrl;
        starter._temptext = tempText;
        starter._img_url = imgUrl;
        starter._savedtext = savedText;
        starter._img_bmp.setObject(imgBmp);
    }

    private void load() throws Exception {
        LabelWrapper[] labels = {(LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), title),
                (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), text)};
        servicejobs._carregarcomunicado(labels, (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), image));
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart, which is about five seconds. Each pass idles the
        // main looper so a posted job completion can run. The final assert fails the test if done
        // never turned true.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void announcementFillsLabelsAndImage() throws Exception {
        load();
        waitUntil(() -> image.getDrawable() != null);
        assertEquals("Feliz Natal!", title.getText().toString());
        assertEquals("Mensagens novas de Natal para compartilhar.", text.getText().toString());
        assertEquals("https://example.com/natal", text.getTag());
        assertEquals("Pacote de Natal", starter._temptext);
        assertEquals("abrir", starter._savedtext);
        // The image URL is built on this test's starter._siteurl, so it carries the server's port.
        assertEquals(starter._siteurl + "img/natal.png", starter._img_url);
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void siteDownLeavesLabelsEmptyAndLogsTheFailure() throws Exception {
        // The site is stopped before load so the connection fails. Setting the title to "old"
        // first means its turning empty shows that the failure path cleared it.
        site.stop(0);
        title.setText("old");
        load();
        waitUntil(() -> title.getText().length() == 0);
        assertEquals("", text.getText().toString());
        // The refused connection's exception text must reach the B4A log, read through
        // AppStartTest.logged.
        assertTrue(AppStartTest.logged("Connection refused"));
    }
}
