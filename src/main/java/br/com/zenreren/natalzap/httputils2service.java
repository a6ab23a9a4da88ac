/*
 * Runs the request of each httpjob with HttpURLConnection on a new thread, then hands the result
 * back to that job on the main thread. _submitjob reads the job's url and postbytes. Null
 * postbytes means a GET, and anything else is sent as a form-encoded body. The body, or the error
 * body for failures, is read whole and passed with the success flag and error text to the job's
 * _complete, which runs on the main looper.
 */
package br.com.zenreren.natalzap;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs the requests of httpjob: each on its own thread, its end handed back on the main thread. A
 * refused connection or an HTTP error ends the job with Success false, and the failure is logged.
 */
public class httputils2service {
private static httputils2service mostCurrent = new httputils2service();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

public static String  _submitjob(BA _ba,final httpjob _job) throws Exception{
new Thread(new Runnable() {
public void run() {
boolean _success = false;
byte[] _body = null;
String _error = "";
try {
HttpURLConnection _conn = (HttpURLConnection) new URL(_job._url).openConnection();
if (_job._postbytes != null) {
_conn.setDoOutput(true);
_conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
try (OutputStream _out = _conn.getOutputStream()) { _out.write(_job._postbytes); }
}
int _code = _conn.getResponseCode();
// Any status below 300 counts as success. For example, 200 gives success, while 404 reads the
// error stream and the error text is "404 " plus that body.
_success = _code < 300;
_body = readAll(_success ? _conn.getInputStream() : _conn.getErrorStream());
if (!_success) _error = _code + " " + (_body == null ? "" : new String(_body, "UTF-8"));
_conn.disconnect();
} catch (Exception e) {
// A thrown exception, such as a refused connection, leaves _success false and _body null, and its
// toString becomes the logged error.
_error = e.toString();
}
if (!_success) BA.LogInfo("Job " + _job._jobname + " failed: " + _error);
final boolean _s = _success;
final byte[] _b = _body;
final String _e = _error;
// Posting to the main looper makes _complete, and so the job's event, run on the main thread.
new Handler(Looper.getMainLooper()).post(new Runnable() {
public void run() {
try {
_job._complete(_s, _b, _e);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
}
}).start();
return "";
}

private static byte[] readAll(InputStream _in) throws Exception {
// With no stream there is nothing to read, and the job gets a null body.
if (_in == null) return null;
try (InputStream _i = _in) {
ByteArrayOutputStream _out = new ByteArrayOutputStream();
byte[] _buf = new byte[8192];
for (int _n; (_n = _i.read(_buf)) > 0; ) _out.write(_buf, 0, _n);
return _out.toByteArray();
}
}
}
