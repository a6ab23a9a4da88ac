package br.com.zenreren.natalzap;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import b4a.example.dateutils;

public class utils {
    private static utils mostCurrent = new utils();
    static public String _animation_left_right = "";
    static public String _animation_left_right1 = "";
    static public String _animation_right_left = "";
    static public String _animation_right_left1 = "";
    static public String _animation_zoom_enter = "";
    static public String _animation_zoom_exit = "";
    static public long elapsedTicks;
    public Common __c = null;
    public dateutils dateUtilsModule = null;
    public main mainModule = null;
    public historico historicoModule = null;
    public starter starterModule = null;
    public funcoes funcoesModule = null;
    public alarme alarmeModule = null;
    public firebasemessaging firebaseMessagingModule = null;
    public msgerro msgErroModule = null;
    public scalexy scaleXyModule = null;
    public servicejobs serviceJobsModule = null;
    public statemanager stateManagerModule = null;
    public httputils2service httpUtils2ServiceModule = null;
    public xuiviewsutils xuiViewsUtilsModule = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String centerHorizontal(BA ba, ConcreteViewWrapper view, ConcreteViewWrapper view2) throws Exception {
        double left = (double) view2.getLeft();
        double width = (double) view2.getWidth();
        double width2 = (double) view.getWidth();
        Double.isNaN(width2);
        Double.isNaN(width);
        double d = (width - width2) / 2.0d;
        Double.isNaN(left);
        view.setLeft((int) (left + d));
        return "";
    }

    public static String centerVertical(BA ba, ConcreteViewWrapper view, ConcreteViewWrapper view2) throws Exception {
        double top = (double) view2.getTop();
        double height = (double) view2.getHeight();
        double height2 = (double) view.getHeight();
        Double.isNaN(height2);
        Double.isNaN(height);
        double d = (height - height2) / 2.0d;
        Double.isNaN(top);
        view.setTop((int) (top + d));
        return "";
    }

    public static String setSelectorBackground(BA ba, PanelWrapper panelWrapper) throws Exception {
        StateListDrawable stateListDrawable = new StateListDrawable();
        new Object();
        new Object();
        Object drawableByName = getDrawableByName(ba, "list_selector_background_pressed");
        Object drawableByName2 = getDrawableByName(ba, "list_selector_background_focus");
        stateListDrawable.Initialize();
        stateListDrawable.AddState(16842919, (Drawable) drawableByName);
        stateListDrawable.AddState(16842913, (Drawable) drawableByName2);
        stateListDrawable.AddCatchAllState(panelWrapper.getBackground());
        panelWrapper.setBackground(stateListDrawable.getObject());
        return "";
    }

    public static String substringBetween(BA ba, String str, String str2, String str3) throws Exception {
        long indexOf = str.indexOf(str2);
        String str4 = "";
        if (indexOf > -1) {
            long indexOf2 = str.indexOf(str3, (int) (indexOf + str2.length()));
            if (indexOf2 > 0) {
                str4 = str.substring((int) (indexOf + ((long) str2.length())), (int) indexOf2);
            }
        }
        return str4;
    }

    public static boolean isPortrait(BA ba, ActivityWrapper activityWrapper) throws Exception {
        return activityWrapper.getWidth() <= activityWrapper.getHeight();
    }

    public static String leftString(BA ba, String str, long j) throws Exception {
        if (j > ((long) str.length())) {
            j = (long) str.length();
        }
        return str.substring(0, (int) j);
    }

    public static Object getDrawableByName(BA ba, String str) throws Exception {
        Reflection reflection = new Reflection();
        Object context = reflection.GetContext(ba.processBA == null ? ba : ba.processBA);
        reflection.Target = context;
        Object resources = reflection.RunMethod("getResources");
        reflection.Target = resources;
        Object systemResources = reflection.RunMethod("getSystem");
        reflection.Target = systemResources;
        // Looks up the id of a built-in Android drawable by name
        int identifier = (int) BA.ObjectToNumber(reflection.RunMethod4("getIdentifier", new Object[]{str, "drawable", "android"}, new String[]{"java.lang.String", "java.lang.String", "java.lang.String"}));
        Object processContext = reflection.GetContext(ba.processBA != null ? ba.processBA : ba);
        reflection.Target = processContext;
        Object processResources = reflection.RunMethod("getResources");
        reflection.Target = processResources;
        return reflection.RunMethod2("getDrawable", BA.NumberToString(identifier), "java.lang.int");
    }

    public static String midString(BA ba, String str, int i, int i2) throws Exception {
        return str.substring(i - 1, (i + i2) - 1);
    }

    public static String _process_globals() throws Exception {
        _animation_left_right = main.decryptBytes(new byte[]{}, 867543);
        _animation_left_right1 = main.decryptBytes(new byte[]{}, 631373);
        _animation_right_left = main.decryptBytes(new byte[]{}, 62585);
        _animation_right_left1 = main.decryptBytes(new byte[]{}, 250259);
        _animation_zoom_enter = main.decryptBytes(new byte[]{}, 640166);
        _animation_zoom_exit = main.decryptBytes(new byte[]{}, 541555);
        elapsedTicks = 0;
        return "";
    }

    public static String rightString(BA ba, String str, long j) throws Exception {
        if (j > ((long) str.length())) {
            j = (long) str.length();
        }
        return str.substring(str.length() - ((int) j));
    }

    public static String overrideTransition(BA ba, String str, String str2) throws Exception {
        Reflection reflection = new Reflection();
        String packageName = BA.ObjectToString(reflection.GetStaticField("anywheresoftware.b4a.BA", "packageName"));
        int enterAnimation = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + "", str));
        int exitAnimation = (int) BA.ObjectToNumber(reflection.GetStaticField(packageName + "", str2));
        reflection.Target = reflection.GetActivity(ba.processBA != null ? ba.processBA : ba);
        reflection.RunMethod4("overridePendingTransition", new Object[]{enterAnimation, exitAnimation}, new String[]{"java.lang.int", "java.lang.int"});
        return "";
    }

    public static List splitString(BA ba, String str, String str2) throws Exception {
        List list = new List();
        list.Initialize();
        int indexOf = str.indexOf(str2);
        while (indexOf > -1) {
            String substring = str.substring(0, indexOf);
            str = str.substring(indexOf + str2.length());
            list.Add(substring);
            indexOf = str.indexOf(str2);
        }
        list.Add(str);
        return list;
    }

    public static int toNonNegativeInt(BA ba, String str) throws Exception {
        if (!Common.IsNumber(str) || Double.parseDouble(str) < 0.0d) {
            return 0;
        }
        return (int) Double.parseDouble(str);
    }
}
